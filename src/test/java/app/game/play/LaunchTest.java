/*
 * Launches the game under Robolectric, waits for the start menu, and checks the screen, the loaded
 * assets, the layout's second child and the fullscreen window flag.
 */
package app.game.play;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchLoadsEverythingAndShowsTheStartMenu() throws Exception {
        GameDriver game = new GameDriver().toMenu();

        assertTrue(game.screen() instanceof PlayScreen);
        assertTrue(PlayScreen.started);
        // getFields lists only public fields, and get(null) reads each one statically. Array
        // fields are also checked element by element, with the index appended to the field name in
        // the failure message.
        for (Field field : AssetLoader.class.getFields()) {
            Object value = field.get(null);
            assertNotNull(field.getName(), value);
            if (value.getClass().isArray()) {
                for (int i = 0; i < Array.getLength(value); i++) assertNotNull(field.getName() + i, Array.get(value, i));
            }
        }
        assertTrue(game.layout.getChildAt(1) instanceof com.google.android.gms.ads.h);
        assertTrue((game.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
