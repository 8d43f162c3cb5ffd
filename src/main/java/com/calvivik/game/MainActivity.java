/*
 * Hosts the Unity player view and exposes public entry points for analytics and ads, each
 * forwarding to a Gametd or AdsActivity helper. onCreate must run first, because it sets the
 * static activity reference and the hidden container mRl that initINIT later hands to AdsActivity.
 * An init overload, or initINIT itself, must run before any show or close call, since adsActivity
 * stays null until then and every one of those calls dereferences it.
 */
package com.calvivik.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ads.toutiao.AdsActivity;
import com.td.talkingdata.Gametd;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
	public FrameLayout mRl;

	private LinearLayout uView;

	AdsActivity adsActivity;

	/**
	 * Set in onCreate to the most recently created instance; tdinit and initINIT read it, so they
	 * are valid only after onCreate.
	 */
	public static Activity activity;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unity_activity);

		activity = this;

		this.mRl = findViewById(R.id.rl);
		// The ad container stays hidden until the ad code shows it.
		this.mRl.setVisibility(View.GONE);

		this.uView = findViewById(R.id.unity_view);
		// The Unity player's view is placed inside unity_view, and focus is requested so that
		// input reaches the player.
		this.uView.addView(this.mUnityPlayer.getView());
		this.uView.setFocusable(true);
		this.mUnityPlayer.requestFocus();
	}

	public void tdinit(String channel, String userID){
		Gametd gametd = new Gametd();
		gametd.tdinit(channel, userID, activity);
	}

	/**
	 * These overloads differ only in how many ad unit ids they take, and all of them pack their
	 * arguments in order into one varargs array. For example, the three-unit form passes five
	 * strings: appId, appKey, adUnit1, adUnit2 and adUnit3.
	 */
	public void initToutiao(String appId, String appKey, String adUnit1) {
		initINIT(appId, appKey, adUnit1);
	}

	public void initToutiao(String appId, String appKey, String adUnit1, String adUnit2) {
		initINIT(appId, appKey, adUnit1, adUnit2);
	}

	public void initToutiao(String appId, String appKey, String adUnit1, String adUnit2, String adUnit3) {
		initINIT(appId, appKey, adUnit1, adUnit2, adUnit3);
	}

	public void initToutiao(String appId, String appKey, String adUnit1, String adUnit2, String adUnit3, String adUnit4) {
		initINIT(appId, appKey, adUnit1, adUnit2, adUnit3, adUnit4);
	}

	public void initToutiao(String appId, String appKey, String adUnit1, String adUnit2, String adUnit3, String adUnit4, String adUnit5) {
		initINIT(appId, appKey, adUnit1, adUnit2, adUnit3, adUnit4, adUnit5);
	}

	public void initToutiao(String appId, String appKey, String adUnit1, String adUnit2, String adUnit3, String adUnit4, String adUnit5, String adUnit6) {
		initINIT(appId, appKey, adUnit1, adUnit2, adUnit3, adUnit4, adUnit5, adUnit6);
	}


	/**
	 * Each call builds a new AdsActivity and replaces the previous one, so initialising twice
	 * drops the first helper and its state.
	 */
	public void initINIT(String... data) {

		adsActivity = new AdsActivity();
		adsActivity.doInit(activity, mRl);
		adsActivity.init(data);

	}

	public void closeBannerAd() {
		adsActivity.closeBannerAd();
	}

	public  void showBannerAd(String gameObject, String callback, String bannerId) {
		adsActivity.showBannerAd(gameObject, callback, bannerId);
	}

	/**
	 * Methods without a suffix forward to the AdsActivity methods ending in a, and the ones ending
	 * in b forward to the b variants; the arguments are passed through unchanged.
	 */
	public void showInterstitialAd(String gameObject, String callback) {
		adsActivity.showInterstitialAda(gameObject, callback);
	}

	public void showInterstitialRAd(String gameObject, String callback) {
		adsActivity.showInterstitialRAda(gameObject, callback);
	}

	public void showRewardVideoAd(String gameObject, String callback) {
		adsActivity.showRewardVideoAda(gameObject, callback);
	}
	public void showInterstitialAdb(String gameObject, String callback) {
		adsActivity.showInterstitialAdb(gameObject, callback);
	}

	public void showInterstitialRAdb(String gameObject, String callback) {
		adsActivity.showInterstitialRAdb(gameObject, callback);
	}

	public void showRewardVideoAdb(String gameObject, String callback) {
		adsActivity.showRewardVideoAdb(gameObject, callback);
	}
}
