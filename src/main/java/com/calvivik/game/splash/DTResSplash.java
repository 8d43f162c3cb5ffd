/*
 * Splash step whose image is a drawable resource. It sets the image synchronously and reports
 * success straight away, so this step never takes the failure path.
 */
package com.calvivik.game.splash;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * 加载资源包里的图片
 */

public class DTResSplash extends DTBaseImageSplash {

	private int resourceId;

	public DTResSplash(View layout, ImageView imageView, int resourceId) {
		super(layout, imageView);
		this.resourceId = resourceId;
	}

	@Override
	public void loadImage(Activity activity, ImageView imageView, LoadSplashCallback callback) {
		imageView.setImageResource(resourceId);
		callback.onLoadSuccess();
	}
}
