package com.calvivik.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ads.toutiao.AdsActivity;
import com.td.talkingdata.Gametd;
import com.unity3d.player.UnityPlayerActivity;

/**
 * Unity host activity that forwards ad and analytics calls to AdsActivity and Gametd.
 */
public class MainActivity extends UnityPlayerActivity {
	public FrameLayout mRl;

	private LinearLayout uView;

	AdsActivity adsActivity;

	/**
	 * Set in onCreate. tdinit and initINIT read it, so they only work after this activity has been
	 * created.
	 */
	public static Activity activity;

	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.unity_activity);

		activity = this;

		this.mRl = (FrameLayout) findViewById(R.id.rl);
		// 8 is View.GONE, so the ad container stays hidden until the ad code shows it.
		this.mRl.setVisibility(8);

		this.uView = (LinearLayout) findViewById(R.id.unity_view);
		View localView = this.mUnityPlayer.getView();
		this.uView.addView(localView);
		this.uView.setFocusable(true);
		this.mUnityPlayer.requestFocus();
	}

	public void tdinit(String channel, String userID){
		Gametd gametd = new Gametd();
		gametd.tdinit(channel, userID, activity);
	}

	/**
	 * Each overload passes its arguments to initINIT in the order given, so position decides
	 * meaning. The 7-argument and 8-argument forms differ only by count.
	 */
	public void initToutiao(String albumId, String cashId, String atlasId) {
		initINIT(albumId, cashId, atlasId);
	}

	public void initToutiao(String albumId, String cashId, String atlasId, String gzlId) {
		initINIT(albumId, cashId, atlasId, gzlId);
	}

	public void initToutiao(String albumId, String cashId, String atlasId, String gzlId, String BannerId) {
		initINIT(albumId, cashId, atlasId, gzlId, BannerId);
	}

	public void initToutiao(String albumId, String cashId, String atlasId, String gzlId, String BannerId, String aId) {
		initINIT(albumId, cashId, atlasId, gzlId, BannerId, aId);
	}

	public void initToutiao(String albumId, String cashId, String atlasId, String gzlId, String BannerId, String aId, String ttSdkAppId) {
		initINIT(albumId, cashId, atlasId, gzlId, BannerId, aId, ttSdkAppId);
	}

	public void initToutiao(String albumId, String cashId, String atlasId, String gzlId, String BannerId, String aId, String IisId, String IisGId) {
		initINIT(albumId, cashId, atlasId, gzlId, BannerId, aId, IisId, IisGId);
	}


	/**
	 * Every call builds a new AdsActivity and drops the one before it.
	 */
	public void initINIT(String... data) {

		adsActivity = new AdsActivity();
		adsActivity.doInit(activity, mRl);
		adsActivity.init(data);

	}

	/**
	 * adsActivity is null until initINIT has run, so call an initToutiao overload before any show
	 * or close method.
	 */
	public void closeBannerAd() {
		adsActivity.closeBannerAd();
	}

	public  void showBannerAd(String bannerAdStyle, String bannerId, String showStyle) {
		adsActivity.showBannerAd(bannerAdStyle, bannerId, showStyle);
	}

	public void showInterstitialAd(String interstitialAdType, String interstitialId) {
		adsActivity.showInterstitialAda(interstitialAdType, interstitialId);
	}

	public void showInterstitialRAd(String interstitialRAdType, String interstitialRId) {
		adsActivity.showInterstitialRAda(interstitialRAdType, interstitialRId);
	}

	public void showRewardVideoAd(String isAdType, String rewardVideoId) {
		adsActivity.showRewardVideoAda(isAdType, rewardVideoId);
	}
	public void showInterstitialAdb(String interstitialAdType, String interstitialId) {
		adsActivity.showInterstitialAdb(interstitialAdType, interstitialId);
	}

	public void showInterstitialRAdb(String interstitialRAdType, String interstitialRId) {
		adsActivity.showInterstitialRAdb(interstitialRAdType, interstitialRId);
	}

	public void showRewardVideoAdb(String isAdType, String rewardVideoId) {
		adsActivity.showRewardVideoAdb(isAdType, rewardVideoId);
	}
}
