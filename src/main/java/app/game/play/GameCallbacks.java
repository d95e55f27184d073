package app.game.play;

/**
 * Host hooks for sharing the game and showing an ad, reached through GameScreen.callbacks.
 */
public interface GameCallbacks {
   void onShare();
   void onShowAd();
}
