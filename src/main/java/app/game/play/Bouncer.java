package app.game.play;

import com.badlogic.gdx.math.k;

public class Bouncer {

    k velocity;
    public k position;
    private double angleDegrees;
    private boolean movingRight = true;
    int screenWidth = 480;
    int screenHeight = 800;
    private boolean atLeftEdge;

    public Bouncer(float touchX, float touchY, boolean top) {

        this.position = new k(PlayScreen.shooterX, PlayScreen.shooterY);
        this.velocity = new k(0, 0);
        // atan2 gives radians, and 57.29577951308232 is 180/π, so this is degrees. The next lines
        // convert back. A touch straight to the right gives 0°, so velocity.b is 0.
        angleDegrees = Math.atan2(touchY - position.b, touchX - position.a) * 57.29577951308232;
        velocity.a = (float) (Math.cos(angleDegrees * 3.141592653589793d / 180.0d) * (double) (1500.0f * b.a.a.g.b.a()));
        velocity.b = (float) (Math.sin(angleDegrees * 3.141592653589793d / 180.0d) * (double) (1500.0f * b.a.a.g.b.a()));
        if (PlayScreen.sfxEnabled) {
            AssetLoader.wallBounceSound.e();
        }
    }

    public void update() {


        if (movingRight) {
            position.a = position.a + velocity.a;
        }

        // Right bound uses integer division. With ballSize 40 it is 480 - (20 + 10) = 450.
        if (position.a > screenWidth - (PlayScreen.ballSize / 2 + PlayScreen.ballSize / 4)) {
            movingRight = false;
            atLeftEdge = false;
        }
        // Once movingRight is false, velocity.a is positive. A leftward shot is negated here on
        // its first edge hit. Adding then moves right and subtracting moves left.
        if (position.a < 0) {
            atLeftEdge = true;
            if (movingRight) {
                velocity.a = -velocity.a;
            }
            movingRight = false;
        }
        if (!movingRight && (atLeftEdge)) {
            position.a = position.a + velocity.a;
        }
        if (!movingRight && (!atLeftEdge)) {
            position.a = position.a - velocity.a;
        }
        // Vertical motion stops once y reaches 800 * 1.1 = 880.
        if (position.b < screenHeight * 1.1) {
            position.b = position.b + velocity.b;
        }
    }
}
