/*
 * Ordered list of splash steps played one after another. Each step's completion starts the step at
 * the next index. The outer listener fires once the index passes the end, which happens
 * immediately when the list is empty.
 */
package com.calvivik.game.splash;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示一系列splash的类，即能够按序显示多张图
 */

public class DTSplashSequence {

	private List<DTSplash> list = new ArrayList<DTSplash>();

	public void add(DTSplash splash) {
		list.add(splash);
	}

	public void show(Activity activity, DTSplashListener listener) {
		show(activity, listener, 0);
	}

	//显示splash
	//show the splash
	public void show(final Activity activity, final DTSplashListener listener, final int index) {
		// For two steps, the calls run show(0), then step 0, then show(1), then step 1, then
		// show(2), and finally listener.onFinish.
		if (index >= list.size()) {
			listener.onFinish();
		} else {
			list.get(index).show(activity, new DTSplashListener() {
				@Override
				public void onFinish() {
					show(activity, listener, index + 1);
				}
			});
		}
	}
}
