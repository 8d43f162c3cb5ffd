/*
 * Abstract full-screen splash activity. onCreate picks image names under dtsdk/dt_splash_image
 * that contain "horizontalx_img" in landscape or "vertical_img" otherwise, sorts them, and queues
 * an asset step for each, followed by numbered drawable steps. onResume plays the queue and then
 * calls onSplashStop. Subclasses give the background colour and decide what follows the splash.
 * All steps share one ImageView inside a layout that starts invisible.
 */
package com.calvivik.game.splash;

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

public abstract class SplashActivityImpl extends Activity {

	private static final String SPLASH_IMAGE_PATH = "dtsdk/dt_splash_image";
	private static final String SPLASH_IMAGE_PREFIX_LAND = "splash_horizontal";
	private static final String SPLASH_IMAGE_PREFIX_PORT = "splash_vertical";

	protected RelativeLayout mLayout;
	protected ImageView mImageView;
	/**
	 * Built in onCreate and then played from the first step on every onResume.
	 */
	protected DTSplashSequence mSplashSequence = new DTSplashSequence();

	public abstract int getBackgroundColor();

	//called when the splash stops
	//you should show the real main activity and finish current activity
	public abstract void onSplashStop();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This request has to come before setContentView, which happens later in loadImag.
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
			arr = getAssets().list(SPLASH_IMAGE_PATH);
			for (String name : arr) {
				// A name such as "a_vertical_img.png" goes to portrait, while one matching neither
				// substring, such as "splash_vertical1.png", is skipped.
				if (name.contains("horizontalx_img")) {
					horizontalSplashList.add(name);
				} else if (name.contains("vertical_img")) {
					verticalSplashList.add(name);
				}
			}
		} catch (IOException e) {
			// If the folder cannot be listed, the splash ends immediately and no content view is
			// set.
			onSplashStop();
			return;
		}
		String RES_ID_NAME_PREFIX = "dt_splash_image_";
		Arrays.sort(arr);
		int res = arr.length;
		Object[] horizontalNames = horizontalSplashList.toArray();
		Object[] verticalNames = verticalSplashList.toArray();
		// Sorting is by string order, so "vertical_img10" comes before "vertical_img2".
		Arrays.sort(horizontalNames);
		Arrays.sort(verticalNames);
		int orientation = getResources().getConfiguration().orientation;
		// Portrait and undefined orientations both take the vertical list.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			loadImag(horizontalNames, res, RES_ID_NAME_PREFIX, params);
		} else {
			loadImag(verticalNames, res, RES_ID_NAME_PREFIX, params);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mSplashSequence.show(this, new DTSplashListener() {
			@Override
			public void onFinish() {
				onSplashStop();
			}
		});
	}

	public void loadImag(Object[] assetNames, int res, String RES_ID_NAME_PREFIX, RelativeLayout.LayoutParams params){
		if (assetNames == null || assetNames.length == 0) {
			// An empty list triggers onSplashStop, yet execution continues, so drawable steps are
			// still queued from index 0.
			onSplashStop();
		}
		int i = 0;
		for (; i < assetNames.length; i++) {
			mSplashSequence.add(new DTAssetSplash(mLayout, mImageView, SPLASH_IMAGE_PATH + "/" + assetNames[i]));
		}
		// drawable splashes are numbered on from the count of asset images
		while (true) {
			// Numbering continues from the asset count; with three asset images, lookup starts at
			// dt_splash_image_3 and stops at the first missing drawable.
			int identifier = getResources().getIdentifier(RES_ID_NAME_PREFIX + i,
					"drawable", getPackageName());
			if (identifier == 0) {
				break;
			}
			mSplashSequence.add(new DTResSplash(mLayout, mImageView, identifier));
			i++;
		}
		// The layout becomes the content view even when no steps were queued.
		setContentView(mLayout, params);
	}
}
