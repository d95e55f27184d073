package com.bravalix.bubbleshooter;

import app.game.play.GameDriver;
import app.game.play.PlayScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: runs the game for a few seconds under Robolectric and saves its screen. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
    @Test
    public void run() throws Exception {
        GameDriver game = new GameDriver().frames(180);
        String where = game.screen().getClass().getSimpleName();
        if (game.screen() instanceof PlayScreen) {
            where += PlayScreen.started ? " (start menu)" : PlayScreen.inLevel ? " (a level in play)" : "";
        }
        System.out.println("Screen up: " + where);
        System.out.println("Saved: " + game.save("target/screen.png").getPath());
    }
}
