/*
 * Moves a point along a random upward arc. The constructor picks an angle from 0 to 179 degrees
 * and splits speed 10 into velocity parts. Each update steps the position and subtracts 1.5 from
 * velocityY as gravity.
 */
package app.game.play;

import b.a.a.t.m;
import com.badlogic.gdx.math.MathUtils;

import java.util.Random;

public class Particle {
    static Random random = new Random();
    private int angleDegrees;
    private float angleRadians;
    private float cosValue;
    public int screenX;
    public int screenY;
    private float sinValue;
    private int speed = 10;
    private float velocityX;
    private float velocityY;
    public float x;
    public float y;

    Particle(int x, int y, m texture) {
        this.x = (float) x;
        this.y = (float) y;
        // Because the angle is 0 to 179 degrees, the sine is never negative, so the starting
        // velocityY is zero or upward.
        this.angleDegrees = random.nextInt(180);
        this.angleRadians = (float) ((((double) this.angleDegrees) * Math.PI) / 180.0d);
        this.cosValue = MathUtils.cos(this.angleRadians);
        this.sinValue = MathUtils.sin(this.angleRadians);
        this.velocityX = this.cosValue * ((float) this.speed);
        this.velocityY = this.sinValue * ((float) this.speed);
        this.screenX = x;
        this.screenY = y;
    }

    public void update() {
        // The cast truncates every step. At 30° the velocity is about (8.66, 5.0), so x advances
        // by 8, not 8.66, and the fractions are lost each call.
        this.screenX = (int) (this.x + this.velocityX);
        this.screenY = (int) (this.y + this.velocityY);
        this.x = (float) this.screenX;
        this.y = (float) this.screenY;
        this.velocityY = (float) (((double) this.velocityY) - 1.5d);
    }
}
