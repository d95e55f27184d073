/*
 * Drives the start screen through GameDriver under Robolectric and checks the static flags, sound
 * counters and started intents that each tap or back press leaves behind. Each test builds its own
 * driver with toMenu. It then alternates taps or back presses with frames calls, so panels finish
 * moving before a flag is read. Outgoing intents are read back from the shadow activity with
 * getNextStartedActivity, and the ad test reaches private delegates by reflection to count load
 * requests.
 */
package app.game.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravalix.bubbleshooter.AndroidLauncher;
import com.google.android.gms.internal.ads.py2;

import java.lang.reflect.Field;
import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void startMenuSettingsShareAndPlay() {
        GameDriver game = new GameDriver().toMenu();
        game.tap(430, 40).frames(20);
        assertTrue(StartMenu.menuOpen);

        // Two taps at the same point switch music off and then on again, so the second check also
        // proves the main track plays with looping set.
        game.tap(370, 110);
        assertFalse(PlayScreen.musicEnabled);
        assertFalse(AssetLoader.musicMain.playing);
        game.tap(370, 110);
        assertTrue(AssetLoader.musicMain.playing && AssetLoader.musicMain.looping);

        game.tap(347, 37);
        assertFalse(PlayScreen.sfxEnabled);
        // Sound effects are off now, so the count is taken first and the next tap must not add to
        // it.
        int clicks = AssetLoader.clickSound.plays;
        game.tap(447, 157);
        assertEquals(clicks, AssetLoader.clickSound.plays);
        // The tap at (447, 157) must start a chooser whose inner intent, read from EXTRA_INTENT,
        // carries the store page as its text.
        Intent chooser = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.bravalix.bubbleshooter",
                share.getStringExtra(Intent.EXTRA_TEXT));

        game.tap(430, 40).frames(20);
        assertFalse(StartMenu.menuOpen);
        game.tap(240, 340).frames(2);
        assertTrue(game.screen() instanceof LevelMapScreen);
    }

    @Test
    public void exitDialogKeepPlayingRateAndExit() {
        GameDriver game = new GameDriver().toMenu();
        game.back().frames(40);
        assertTrue(PlayScreen.exitDialogOpen);
        // Closing the dialog this way is expected to also leave a GameLevel entry in the GameLevel
        // preferences.
        game.tap(134, 285).frames(40);
        assertFalse(PlayScreen.exitDialogOpen);
        assertTrue(game.activity.getSharedPreferences("GameLevel", 0).contains("GameLevel"));

        game.back().frames(40).tap(245, 285);
        Intent rate = shadowOf(game.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/details"));

        // Any System.exit call during the exit tap reaches checkExit and throws instead of
        // stopping the test JVM. Every other permission check passes, and finally puts the
        // previous manager back.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit kept from the test JVM");
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            game.tap(357, 285).frames(40);
        } finally {
            System.setSecurityManager(previous);
        }
        // Exit is judged by the activity finishing, not by the process ending.
        assertTrue(game.activity.isFinishing());
    }

    @Test
    public void adFlowFallsBackToTheRewardedVideoAndReloads() throws Exception {
        GameDriver game = new GameDriver().toMenu();
        com.google.android.gms.ads.d0.c rewarded = com.google.android.gms.ads.o.a(game.activity);
        Field interstitialField = AndroidLauncher.class.getDeclaredField("interstitialAd");
        interstitialField.setAccessible(true);
        Field delegateField = com.google.android.gms.ads.l.class.getDeclaredField("a");
        delegateField.setAccessible(true);
        // Reads the activity's private interstitialAd field, then that object's field a, to reach
        // the py2 whose loadRequests counter is compared.
        py2 interstitial = (py2) delegateField.get(interstitialField.get(game.activity));
        // Baseline counts, so the asserts below measure only the loads caused by the back press
        // and by Q().
        int rewardedLoads = rewarded.loadRequests, interstitialLoads = interstitial.loadRequests;

        // One back press must add one load request to each ad, and a direct call to the activity's
        // Q() adds one more rewarded load.
        game.back();
        assertEquals(rewardedLoads + 1, rewarded.loadRequests);
        assertEquals(interstitialLoads + 1, interstitial.loadRequests);
        game.activity.Q();
        assertEquals(rewardedLoads + 2, rewarded.loadRequests);
    }
}
