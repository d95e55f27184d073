package app.game.play;

/**
 * Host hooks for loading and saving, reached through GameScreen.callbacks.
 */
public interface GameCallbacks {
   void onLoad();
   void onSave();
}
