/*
 * Base for a single splash step. show asks the subclass's loadImage to fill the ImageView; on
 * success it fades the layout in and out before calling the listener, and on failure it calls the
 * listener at once. The layout and ImageView come from the caller and can be shared by every step
 * in a sequence, so each step replaces the previous image.
 */
package com.calvivik.game.splash;

import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * 在界面能显示前预加载图片的抽象类，由具体子类决定怎么加载图片
 */

public abstract class DTBaseImageSplash implements DTSplash {

	private ImageView mImageView;
	private View mLayout;

	public interface LoadSplashCallback {
		void onLoadSuccess();
		void onLoadFailed();
	}

	public DTBaseImageSplash(View layout, ImageView imageView) {
		this.mImageView = imageView;
		this.mLayout = layout;
	}

	@Override
	public void show(final Activity activity, final DTSplashListener listener) {
		loadImage(activity, mImageView, new LoadSplashCallback() {
			@Override
			public void onLoadSuccess() {
				showSplash(activity, listener);
			}

			@Override
			public void onLoadFailed() {
				listener.onFinish();
			}
		});
	}

	public void showSplash(Activity activity, final  DTSplashListener listener) {
		Animation animation = genAnimation();
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) { }

			@Override
			public void onAnimationEnd(Animation animation) {
				// The layout is hidden again once the fade ends, and only then is the listener
				// told, so the next step starts from a hidden layout.
				mLayout.setVisibility(View.INVISIBLE);
				listener.onFinish();
			}

			@Override
			public void onAnimationRepeat(Animation animation) { }
		});

		mLayout.startAnimation(animation);
	}

	/**
	 * The timeline runs 2000 ms in all: fade in from 0 to 500 ms, fully shown from 500 to 1500 ms,
	 * then fade out from 1500 to 2000 ms.
	 */
	public Animation genAnimation() {
		AlphaAnimation in = new AlphaAnimation(0.0f, 1.0f);
		in.setInterpolator(new DecelerateInterpolator());
		in.setDuration(500);

		AlphaAnimation out = new AlphaAnimation(1.0f, 0.0f);
		out.setInterpolator(new AccelerateInterpolator());
		out.setStartOffset(1500);
		out.setDuration(500);

		// With false, each child animation keeps its own interpolator instead of sharing one from
		// the set.
		AnimationSet animationSet = new AnimationSet(false);

		animationSet.addAnimation(in);
		animationSet.addAnimation(out);

		return animationSet;
	}

	public abstract void loadImage(Activity activity, ImageView imageView, LoadSplashCallback loadSplashCallback);
}
