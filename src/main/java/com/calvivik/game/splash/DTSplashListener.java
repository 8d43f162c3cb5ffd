package com.calvivik.game.splash;

/**
 * Told when a splash, or a whole sequence of them, has finished.
 */
public interface DTSplashListener {
	void onFinish();
}
