package app.game.play;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * The swap animation, on BezierMover's curve. PlayScreen has already exchanged the two types: draw
 * brings the new current bubble to the shooter and drawBack the new next bubble to the preview, and
 * each empties its list once the curve is done.
 */
public class SwapMover extends BezierMover {

	public SwapMover(Vector2 start, Vector2 ctrl1, Vector2 ctrl2,
			Vector2 end) {
		super(start, ctrl1, ctrl2, end);
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.m batch) {
		step(batch, PlayScreen.currentBubbleType, PlayScreen.blocks);
	}

	public void drawBack(com.badlogic.gdx.graphics.g2d.m batch) {
		step(batch, PlayScreen.nextBubbleType, PlayScreen.floatingBlocks);
	}

	private void step(com.badlogic.gdx.graphics.g2d.m batch, int type, ArrayList<SwapMover> list) {
		if (progress < 1.0f) {
			progress += 0.1f;
		}
		Vector2 point = bezierPoint(progress, start, ctrl1, ctrl2, end);
		batch.a(AssetLoader.bubbles[type], point.x, point.y);
		if (progress > 1.0f) {
			list.clear();
		}
	}
}
