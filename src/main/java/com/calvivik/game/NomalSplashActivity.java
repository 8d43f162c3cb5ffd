/*
 * Concrete splash screen with a transparent background. When the image sequence ends, it waits two
 * seconds, starts the activity named by the application meta-data key main_act, and then finishes
 * itself whether or not that start happened.
 */
package com.calvivik.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.calvivik.game.splash.ResourcesUtils;
import com.calvivik.game.splash.SplashActivityImpl;

public class NomalSplashActivity extends SplashActivityImpl {
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public int getBackgroundColor() {
		// A colour value of 0 has zero alpha, so the splash background is transparent.
		return 0;
	}

	@Override
	public void onSplashStop() {
		showAdSplash();
	}

	public void showAdSplash() {
		// The Handler is bound to the thread that calls this method, which here is the main thread
		// through the splash callback.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Class<?> clazz = getAdActivity();
				// A missing meta-data value or an unknown class name leaves clazz null, and in
				// that case the splash only finishes.
				if (clazz != null) {
					Intent intent = new Intent(NomalSplashActivity.this, clazz);
					startActivity(intent);
				}
				finish();
			}
		}, 2000);

	}

	private Class<?> getAdActivity() {
		String className = ResourcesUtils.readApplicationMetaData(NomalSplashActivity.this, "main_act");
		Class<?> obj = null;
		try {
			obj = Class.forName(className);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

}
