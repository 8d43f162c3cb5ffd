package com.calvivik.game.splash;

import android.app.Activity;

/**
 * One splash screen. It calls listener.onFinish when it is done, so a sequence can go on to the
 * next one.
 */
public interface DTSplash {
	void show(Activity activity, DTSplashListener listener);
}
