package app.game.play;

import com.badlogic.gdx.math.Vector2;

public class Bouncer {

    Vector2 velocity;
    public Vector2 position;
    private double angleDegrees;
    private boolean movingRight = true;
    int screenWidth = 480;
    int screenHeight = 800;
    private boolean atLeftEdge;

    public Bouncer(float touchX, float touchY, boolean top) {

        this.position = new Vector2(PlayScreen.shooterX, PlayScreen.shooterY);
        this.velocity = new Vector2(0, 0);
        // atan2 gives radians, and 57.29577951308232 is 180/π, so this is degrees. The next lines
        // convert back. A touch straight to the right gives 0°, so velocity.y is 0.
        angleDegrees = Math.atan2(touchY - position.y, touchX - position.x) * 57.29577951308232;
        velocity.x = (float) (Math.cos(angleDegrees * 3.141592653589793d / 180.0d) * (double) (1500.0f * b.a.a.g.b.a()));
        velocity.y = (float) (Math.sin(angleDegrees * 3.141592653589793d / 180.0d) * (double) (1500.0f * b.a.a.g.b.a()));
        if (PlayScreen.sfxEnabled) {
            AssetLoader.wallBounceSound.e();
        }
    }

    public void update() {


        if (movingRight) {
            position.x = position.x + velocity.x;
        }

        // Right bound uses integer division. With ballSize 40 it is 480 - (20 + 10) = 450.
        if (position.x > screenWidth - (PlayScreen.ballSize / 2 + PlayScreen.ballSize / 4)) {
            movingRight = false;
            atLeftEdge = false;
        }
        // Once movingRight is false, velocity.x is positive. A leftward shot is negated here on
        // its first edge hit. Adding then moves right and subtracting moves left.
        if (position.x < 0) {
            atLeftEdge = true;
            if (movingRight) {
                velocity.x = -velocity.x;
            }
            movingRight = false;
        }
        if (!movingRight && (atLeftEdge)) {
            position.x = position.x + velocity.x;
        }
        if (!movingRight && (!atLeftEdge)) {
            position.x = position.x - velocity.x;
        }
        // Vertical motion stops once y reaches 800 * 1.1 = 880.
        if (position.y < screenHeight * 1.1) {
            position.y = position.y + velocity.y;
        }
    }
}
