/*
 * Abstract full-screen splash activity. onCreate lists the files under the assets folder
 * dtsdk/dt_splash_image, keeps the names matching the current orientation, sorts them, and queues
 * one asset step for each, followed by numbered drawable steps. onResume plays the queue in order
 * and calls onSplashStop when it is done. Subclasses supply the background colour and decide what
 * happens at the end. The layout starts invisible, and one ImageView inside it is reused by every
 * step.
 */
package com.calvivik.game.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 拥有多张图或者是支持横竖屏的闪屏通过使用本类支持多张图支持横竖屏
 * Use this class if you are looking to have a splash screen which has supports for multiple images
 * and are able to use an image depending on the device's orientation
 */

public abstract class DTSplashActivity extends Activity {

	private static final String SPLASH_IMAGE_PATH = "dtsdk/dt_splash_image";
	private static final String SPLASH_IMAGE_PREFIX_LAND = "splash_horizontal";
	private static final String SPLASH_IMAGE_PREFIX_PORT = "splash_vertical";

	protected RelativeLayout mLayout;
	protected ImageView mImageView;
	/**
	 * Filled in onCreate and played in onResume, so the queue is built before it is shown.
	 */
	protected DTSplashSequence mSplashSequence = new DTSplashSequence();

	public abstract int getBackgroundColor();

	//called when the splash stops
	//you should show the real main activity and finish current activity
	public abstract void onSplashStop();

	@SuppressLint("WrongConstant")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which runs later inside
		// loadImag.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		mLayout = new RelativeLayout(this);
		mLayout.setVisibility(View.INVISIBLE);
		mLayout.setBackgroundColor(getBackgroundColor());

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		mImageView = new ImageView(this);
		mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		mLayout.addView(mImageView, layoutParams);

		String[] arr;
		List<String> horizontalSplashList = new ArrayList<String>();
		List<String> verticalSplashList = new ArrayList<String>();

		try {
			// If listing fails, the splash ends at once and no content view is ever set.
			arr = getAssets().list(SPLASH_IMAGE_PATH);
			for (String name : arr) {
				// Because of the else-if, a name that contains both substrings goes only to the
				// landscape list.
				if (name.contains(SPLASH_IMAGE_PREFIX_LAND)) {
					horizontalSplashList.add(name);
				} else if (name.contains(SPLASH_IMAGE_PREFIX_PORT)) {
					verticalSplashList.add(name);
				}
			}
		} catch (IOException e) {
			onSplashStop();
			return;
		}

		String RES_ID_NAME_PREFIX = "dt_splash_image_";
		Arrays.sort(arr);

		// res counts every entry in the folder, including names that match neither orientation.
		int res = arr.length;

		Object[] horizontalNames = horizontalSplashList.toArray();
		Object[] verticalNames = verticalSplashList.toArray();
		// The names sort as strings, so "splash_vertical10.png" comes before
		// "splash_vertical2.png".
		Arrays.sort(horizontalNames);
		Arrays.sort(verticalNames);

		int orientation = getResources().getConfiguration().orientation;

		// Any orientation other than landscape, including undefined, uses the vertical images.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			loadImag(horizontalNames, res, RES_ID_NAME_PREFIX, params);
		} else {
			loadImag(verticalNames, res, RES_ID_NAME_PREFIX, params);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Every resume starts the sequence again from its first step.
		mSplashSequence.show(this, new DTSplashListener() {
			@Override
			public void onFinish() {
				onSplashStop();
			}
		});
	}

	public void loadImag(Object[] assetNames, int res, String RES_ID_NAME_PREFIX, RelativeLayout.LayoutParams params){
		// With no matching assets, onSplashStop is called here, yet the drawable lookup below
		// still runs and starts at index 0.
		if (assetNames == null || assetNames.length == 0) {
			onSplashStop();
		}
		int i = 0;
		for (; i < assetNames.length; i++) {
			mSplashSequence.add(new DTAssetSplash(mLayout, mImageView, SPLASH_IMAGE_PATH + "/" + assetNames[i]));
		}
		// drawable splashes are numbered on from the count of asset images
		while (true) {
			// For example, with two asset images this tries dt_splash_image_2, then
			// dt_splash_image_3, and so on, stopping at the first name with no drawable; indexes 0
			// and 1 are never looked up.
			int identifier = getResources().getIdentifier(RES_ID_NAME_PREFIX + i,
					"drawable", getPackageName());
			if (identifier == 0) {
				break;
			}
			mSplashSequence.add(new DTResSplash(mLayout, mImageView, identifier));
			i++;
		}
		setContentView(mLayout, params);
	}
}
