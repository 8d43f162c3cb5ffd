/*
 * Connects a Unity game to the ad SDK through public methods that take a GameObject name and a
 * method name, and reports every ad event back to that pair as a JSON string. doInit must run
 * first, since every other method uses the activity or container it stores. init then starts the
 * SDK and creates and preloads up to six full-screen ads (two interstitial pairs and a
 * rewarded-video pair, each with an a and b slot), all held in static fields shared by every
 * instance. Each show method attaches a fresh listener, whose events pass through createJSONResult
 * and sendMsg2Unity, and then shows the ad if it is ready or loads it otherwise. The banner is
 * built on the UI thread inside the FrameLayout, and isBannderShow decides whether closeBannerAd
 * has anything to remove.
 */
package com.ads.toutiao;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsActivity {
    /**
     * Static and set only by doInit, so every instance and every SDK callback uses the activity
     * passed last; loading, showing and the UI-thread hops all go through it.
     */
    public static Activity activity;
    /**
     * Holds only the newest banner view; showBannerAd reassigns it on each call and closeBannerAd
     * cleans whatever it holds then.
     */
    static ATBannerView mBannerView;
    /**
     * Interstitial pair filled by init from chaping entries: slot a from entries with two parts,
     * slot b from entries whose third part is b.
     */
    static ATInterstitial mInterstitialAda;
    static ATInterstitial mInterstitialAdb;
    /**
     * Second interstitial pair, filled from quanping entries in the same way; its events report
     * 4000x codes instead of 2000x.
     */
    static ATInterstitial mInterstitialRAda;
    static ATInterstitial mInterstitialRAdb;
    /**
     * Rewarded-video pair, filled from jili entries in the same way; its events report 3000x
     * codes.
     */
    static ATRewardVideoAd mRewardVideoAda;
    static ATRewardVideoAd mRewardVideoAdb;
    /**
     * Banner container; an instance field, unlike the ad fields, so the banner methods need the
     * same instance that received doInit.
     */
    public FrameLayout mRl;

    static String [] strs;
    /**
     * True from the banner's show callback until closeBannerAd clears it; onBannerClose hides the
     * container but leaves this flag set.
     */
    static boolean isBannderShow = false;

    /**
     * Nothing else sets activity or mRl, so this must run before init and before every show or
     * close method.
     */
    public void doInit(Activity activity, FrameLayout mRl){
        this.activity = activity;
        this.mRl = mRl;
    }


    /**
     * args[0] is the app id and args[1] the app key. The loop then splits every entry, these two
     * included, and an entry loads a slot only when its part before the first colon is exactly
     * chaping, quanping or jili.
     */
    public void init(String... args){
        System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u20265656\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026");
        String appID = args[0];
        String appKey = args[1];
        // SDK network debug logging is switched on each time, before the SDK is started.
        ATSDK.setNetworkLogDebug(true);
        ATSDK.init(activity.getApplicationContext(), appID, appKey);
        // entries look like "type:unitId" (slot a) or "type:unitId:b" (slot b)
        for (int i =0;i<args.length;i++){
            // For jili:123:b the split gives three parts, so reward slot b loads unit 123. For
            // jili:123 it gives two, reading strs[2] throws, and the catch loads slot a with unit
            // 123.
            String[] strs = args[i].split(":");
            if (strs[0].equals("chaping")){
                try{
                    // A third part other than b, as in chaping:123:x, neither throws nor matches,
                    // so no slot is loaded. A bare keyword with no unit id makes strs[1] in the
                    // catch throw as well, which leaves init and skips the remaining entries.
                    if (strs[2].equals("b")){
                        InterstitialAdb(strs[1]);
                    }
                }catch (ArrayIndexOutOfBoundsException e){
                    InterstitialAda(strs[1]);
                }

            }
            if (strs[0].equals("quanping")){
                // strs.toString() prints the array's identity, not its parts.
                System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u20265656\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026"+strs.toString());
                try{
                    if (strs[2].equals("b")){
                        System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u20265656\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u5168\u5c4fB\u8c03\u7528");
                        InterstitialRAdb(strs[1]);
                    }
                }catch (ArrayIndexOutOfBoundsException e){
                    System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u20265656\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u5168\u5c4fA\u8c03\u7528");
                    InterstitialRAda(strs[1]);
                }

            }
            if (strs[0].equals("jili")){
                try{
                    if (strs[2].equals("b")){
                        RewardVideoAdb(strs[1]);
                    }
                }catch (ArrayIndexOutOfBoundsException e){
                    RewardVideoAda(strs[1]);
                }

            }
        }
    }


    /**
     * Acts only after onBannerShow has set the flag, so a call made while the banner is still
     * loading removes nothing and the banner can still appear afterwards.
     */
    public void closeBannerAd(){
        // Unity calls this from its own thread, so the views and the flag are changed on the UI
        // thread, as in showBannerAd.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isBannderShow){
                    mBannerView.clean();
                    mRl.setVisibility(View.GONE);
                    isBannderShow = false;
                }
            }
        });

    }

    //banner
    public void showBannerAd(String gameObject, String callback, String ADID) {
        // All view work runs in this runnable on the UI thread. The listener below captures this
        // call's gameObject and callback, so this banner's events are reported only to them.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every call cleans the banner shown before, then builds a new banner view and
                // adds it to mRl. mBannerView refers only to the newest one.
                if (mBannerView != null) {
                    mBannerView.clean();
                }
                // bannerView keeps this call's own view for onBannerClose, even after a later call
                // reassigns mBannerView.
                ATBannerView bannerView = mBannerView = new ATBannerView(activity);
                mBannerView.setUnitId(ADID);
                int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
                // Height is the width divided by 6.6666665 and truncated: on a 1080-pixel-wide
                // screen the banner is laid out 1080 by 162 pixels.
                int height = (int)(screenWidth/6.6666665f);
                mRl.setVisibility(View.VISIBLE);
                mRl.addView(mBannerView, new FrameLayout.LayoutParams(screenWidth, height));
                mBannerView.loadAd();
                // One JSONObject serves every event of this banner. Each put replaces the single
                // detail key, so every message carries only the latest event's text, for example
                // {"resultCode":10001,"data":{"detail":"onBannerLoaded"}}.
                JSONObject job = new JSONObject();
                // Codes 10001 to 10007 stand, in order, for loaded, failed, clicked, shown,
                // closed, auto-refreshed and auto-refresh failed.
                mBannerView.setBannerAdListener(new ATBannerListener() {
                    @Override
                    public void onBannerLoaded() {
                        try {
                            job.put("detail", "onBannerLoaded");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(gameObject, callback, createJSONResult(10001, job));

                    }

                    @Override
                    public void onBannerFailed(AdError adError) {
                        try {
                            // A load failure reports the value returned by the AdError's
                            // printStackTrace(), while the auto-refresh failure below reports its
                            // toString().
                            job.put("detail", adError.printStackTrace());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(gameObject, callback, createJSONResult(10002, job));

                    }

                    @Override
                    public void onBannerClicked(ATAdInfo atAdInfo) {
                        try {
                            job.put("detail", atAdInfo.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(gameObject, callback, createJSONResult(10003, job));

                    }

                    @Override
                    public void onBannerShow(ATAdInfo atAdInfo) {
                        // This is the only place the flag is set, and closeBannerAd depends on it.
                        isBannderShow = true;
                        try {
                            job.put("detail", atAdInfo.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(gameObject, callback, createJSONResult(10004, job));

                    }

                    @Override
                    public void onBannerClose(ATAdInfo atAdInfo) {
                        // This only acts on this listener's own view while it is still attached,
                        // so a close after the view is detached only reports to Unity.
                        if (bannerView != null) {
                            if (bannerView.getParent() != null) {
                                bannerView.clean();
                                // Only the container is hidden here. isBannderShow stays true, so
                                // a later closeBannerAd cleans mBannerView and hides the container
                                // again.
                                mRl.setVisibility(View.GONE);
                            }

                        }
                        try {
                            job.put("detail", atAdInfo.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(gameObject, callback, createJSONResult(10005, job));

                    }

                    @Override
                    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                        try {
                            job.put("detail", atAdInfo.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(gameObject, callback, createJSONResult(10006, job));

                    }

                    @Override
                    public void onBannerAutoRefreshFail(AdError adError) {
                        try {
                            job.put("detail", adError.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        sendMsg2Unity(gameObject, callback, createJSONResult(10007, job));

                    }
                });

            }
        });
    }



    /**
     * Replaces any earlier slot-a object and starts preloading it. A later chaping entry in init
     * overwrites it the same way, and the show method uses whatever object the field holds at that
     * moment.
     */
    public void  InterstitialAda(String  ADID){

        mInterstitialAda = new ATInterstitial(activity, ADID);
        mInterstitialAda.load();
    }
    public void  InterstitialAdb(String  ADID){

        mInterstitialAdb = new ATInterstitial(activity, ADID);
        mInterstitialAdb.load();
    }
    /**
     * The field is used without a null check, so InterstitialAda must have run first. Each call
     * replaces the listener, so events go only to the gameObject and callback of the latest call.
     */
    public void showInterstitialAda(String gameObject, String callback){
        JSONObject job = new JSONObject();
        // Codes 20001 to 20008 stand, in order, for loaded, load failed, clicked, shown, closed,
        // video start, video end and video error.
        mInterstitialAda.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                try {
                    job.put("detail", "onInterstitialAdLoaded");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20001, job));

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                try {
                    job.put("detail", adError.printStackTrace());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20002, job));

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20003, job));

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20004, job));

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Reloading on close readies the next ad; the result of that load is reported
                // through this same listener as 20001 or 20002.
                mInterstitialAda.load();
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20005, job));

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20006, job));

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20007, job));

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                try {
                    job.put("detail", adError.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20008, job));

            }
        });
        // When no ad is ready, this only starts a load and nothing is shown once it finishes, so
        // Unity receives 20001 and must call again to show the ad.
        if (mInterstitialAda.isAdReady()) {
            mInterstitialAda.show(activity);
        }else {
            mInterstitialAda.load();
        }

    }

    /**
     * Same flow as showInterstitialAda, on slot b with the same codes, so Unity can tell the slots
     * apart only by the gameObject and callback it passes in.
     */
    public void showInterstitialAdb(String gameObject, String callback){
        JSONObject job = new JSONObject();
        mInterstitialAdb.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                try {
                    job.put("detail", "onInterstitialAdLoaded");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20001, job));

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                try {
                    job.put("detail", adError.printStackTrace());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20002, job));

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20003, job));

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20004, job));

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                mInterstitialAdb.load();
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20005, job));

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20006, job));

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20007, job));

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                try {
                    job.put("detail", adError.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(20008, job));

            }
        });
        if (mInterstitialAdb.isAdReady()) {
            mInterstitialAdb.show(activity);
        }else {
            mInterstitialAdb.load();
        }

    }
    /**
     * Creates and preloads the quanping slot a, which init fills from entries with two parts.
     */
    public void  InterstitialRAda(String  ADID){

        mInterstitialRAda = new ATInterstitial(activity, ADID);
        mInterstitialRAda.load();
    }
    /**
     * Creates and preloads the quanping slot b, which init fills from entries ending in b.
     */
    public void  InterstitialRAdb(String  ADID){

        mInterstitialRAdb = new ATInterstitial(activity, ADID);
        mInterstitialRAdb.load();
    }
    /**
     * Same flow as the chaping interstitials, but this pair reports codes 40001 to 40008 in the
     * same event order, and its loaded detail text differs. InterstitialRAda must have run first.
     */
    public void showInterstitialRAda(String gameObject, String callback){
        JSONObject job = new JSONObject();
        mInterstitialRAda.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                try {
                    job.put("detail", "onInterstitialRAdLoaded");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40001, job));

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                try {
                    job.put("detail", adError.printStackTrace());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40002, job));

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40003, job));

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40004, job));

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Reload on close, so the next call finds an ad ready; the load result comes back
                // here as 40001 or 40002.
                mInterstitialRAda.load();
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40005, job));

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40006, job));

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40007, job));

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                try {
                    job.put("detail", adError.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40008, job));

            }
        });
        // If the ad is not ready, only a load starts; Unity receives 40001 when it finishes and
        // must call again to show it.
        if (mInterstitialRAda.isAdReady()) {
            mInterstitialRAda.show(activity);
        }else {
            mInterstitialRAda.load();
        }

    }
    /**
     * Slot b of the quanping pair, with the same 4000x codes as slot a.
     */
    public void showInterstitialRAdb(String gameObject, String callback){
        JSONObject job = new JSONObject();
        mInterstitialRAdb.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                try {
                    job.put("detail", "onInterstitialRAdLoaded");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40001, job));

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                try {
                    job.put("detail", adError.printStackTrace());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40002, job));

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40003, job));

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40004, job));

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                mInterstitialRAdb.load();
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40005, job));

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40006, job));

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40007, job));

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                try {
                    job.put("detail", adError.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(40008, job));

            }
        });
        if (mInterstitialRAdb.isAdReady()) {
            mInterstitialRAdb.show(activity);
        }else {
            mInterstitialRAdb.load();
        }

    }


    /**
     * Creates and preloads reward slot a from a jili entry with two parts; calling it again
     * replaces the object the show method will use.
     */
    public void  RewardVideoAda(String  ADID){

        mRewardVideoAda = new ATRewardVideoAd(activity, ADID);
        mRewardVideoAda.load();

    }
    /**
     * Creates and preloads reward slot b from a jili entry ending in b.
     */
    public void  RewardVideoAdb(String  ADID){
        mRewardVideoAdb = new ATRewardVideoAd(activity, ADID);
        mRewardVideoAdb.load();
    }

    //JL
    public void showRewardVideoAda(String gameObject, String callback){
        // RewardVideoAda must have run first. Codes 30001 to 30008 stand, in order, for loaded,
        // load failed, play start, play end, play failed, closed, onReward and clicked.
        JSONObject job = new JSONObject();
        mRewardVideoAda.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                try {
                    job.put("detail", "onRewardedVideoAdLoaded");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30001, job));

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                try {
                    job.put("detail", adError.printStackTrace());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30002, job));

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30003, job));

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30004, job));

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                try {
                    // Play failure puts the error text and the ad info text together into a single
                    // detail string.
                    job.put("detail", "errorCode\uff1a"+adError.toString()+"   entity\uff1a"+atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30005, job));

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                // Reload on close, so the next call finds an ad ready; its load result arrives
                // here as 30001 or 30002.
                mRewardVideoAda.load();
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30006, job));

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30007, job));

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30008, job));

            }
        });
        // If no ad is ready, this only starts a load; Unity receives 30001 when it finishes and
        // has to call again to play it.
        if (mRewardVideoAda.isAdReady()) {
            mRewardVideoAda.show(activity);
        }else {
            mRewardVideoAda.load();
        }

    }

    /**
     * Same flow as showRewardVideoAda on slot b, with the same 3000x codes.
     */
    public void showRewardVideoAdb(String gameObject, String callback){
        JSONObject job = new JSONObject();
        mRewardVideoAdb.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                try {
                    job.put("detail", "onRewardedVideoAdLoaded");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30001, job));

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                try {
                    job.put("detail", adError.printStackTrace());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30002, job));

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30003, job));

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30004, job));

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                try {
                    job.put("detail", "errorCode\uff1a"+adError.toString()+"   entity\uff1a"+atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30005, job));

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                mRewardVideoAdb.load();
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30006, job));

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30007, job));

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                try {
                    job.put("detail", atAdInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMsg2Unity(gameObject, callback, createJSONResult(30008, job));

            }
        });
        if (mRewardVideoAdb.isAdReady()) {
            mRewardVideoAdb.show(activity);
        }else {
            mRewardVideoAdb.load();
        }

    }


    /**
     * Drops the message when either name is null. Otherwise it logs the message at error level and
     * passes msg to UnitySendMessage, which calls the method named callback on the GameObject
     * named gameObject.
     */
    public void sendMsg2Unity(String gameObject, String callback, String msg){
        if(gameObject != null && callback != null){
            Log.e("TopOn", gameObject + "============sendMsg2Unity============="+callback+"===="+msg);
            UnityPlayer.UnitySendMessage(gameObject, callback, msg);
        }
    }

    /**
     * Puts resultCode and data side by side, and a JSONObject passed as data nests as an object:
     * code 20004 with detail x gives {"resultCode":20004,"data":{"detail":"x"}}. If a put throws,
     * the exception is printed and the JSON of whatever was added so far is returned.
     */
    public String createJSONResult(int resultCode, Object data){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resultCode", resultCode);
            jsonObject.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();

    }
}
