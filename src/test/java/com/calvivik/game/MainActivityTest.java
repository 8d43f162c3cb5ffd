/*
 * Calls MainActivity's script-facing methods after a full setup, then idles the main looper so the
 * ATSDK classes' posted callbacks run, and reads the outcome from ShadowLog. Tag "Unity" holds
 * each result as "gameObject.method json" with resultCode and data.detail; tag "anythink" holds
 * the ATSDK calls. Those lines appear only if MainActivity turns on ATSDK.setNetworkLogDebug,
 * since ATSDK.log writes nothing otherwise. Logs build up through a test until assertPlayed clears
 * them.
 */
package com.calvivik.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Each public method the game's scripts call on MainActivity, called as a script would; what
 * reached Unity is read from the Unity stand-in's log.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void createAsTheLaunchDoes() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tdinitStartsAnalyticsWithTheManifestAppIdChannelAndPlayer() {
        main.tdinit("store", "player-7");

        assertEquals(List.of("session started: app YOUR_TD_APP_ID, channel store", "profile: player-7"),
                logs("TalkingData"));
    }

    @Test
    public void initToutiaoStartsTheSdkAndLoadsEachSlotWithItsUnit() {
        initAllSlots();

        // Init is logged first, then one load per entry in the order given.
        assertEquals(List.of("init app app-1, key key-1", "load i1", "load i2", "load f1", "load f2", "load r1", "load r2"),
                logs("anythink"));
    }

    @Test
    public void bannerShowsInRlThenCloses() throws JSONException {
        initAllSlots();
        main.showBannerAd("Ads", "OnBanner", "b1");
        idle();

        FrameLayout rl = main.findViewById(R.id.rl);
        assertEquals(View.VISIBLE, rl.getVisibility());
        assertTrue(rl.getChildAt(0) instanceof ATBannerView);
        // 10001 then 10004, matching onBannerLoaded then onBannerShow; the loaded result carries
        // the callback's name as detail, the shown one the ad info.
        assertEquals(List.of(10001, 10004), codes());
        assertEquals("onBannerLoaded", details().get(0));
        assertEquals("ATAdInfo{placementId=b1}", details().get(1));

        // Close takes effect at once on the main thread: there is no idle before these checks.
        main.closeBannerAd();
        assertEquals(View.GONE, rl.getVisibility());
        assertEquals(0, rl.getChildCount());
    }

    @Test
    public void closeBannerFromUnitysThreadHidesItOnTheUiThread() throws InterruptedException {
        initAllSlots();
        main.showBannerAd("Ads", "OnBanner", "b1");
        idle();
        // Uncaught exceptions on the script thread are collected, so a view touched off the main
        // thread fails the test rather than dying unseen with the thread.
        List<Throwable> thrown = new ArrayList<>();
        Thread unity = new Thread(main::closeBannerAd);
        unity.setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        unity.start();
        unity.join();
        idle();

        assertEquals(List.of(), thrown);
        assertEquals(View.GONE, main.findViewById(R.id.rl).getVisibility());
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.rl)).getChildCount());
    }

    @Test
    public void aNewBannerReplacesTheOldOneAndCloseRemovesItAfterAReinit() {
        initAllSlots();
        main.showBannerAd("Ads", "OnBanner", "b1");
        // Both shows are queued before one idle, yet only one banner may sit in rl.
        main.showBannerAd("Ads", "OnBanner", "b2");
        idle();
        FrameLayout rl = main.findViewById(R.id.rl);
        assertEquals(1, rl.getChildCount());

        // Close after a reinit must still reach the banner shown before it.
        initAllSlots();
        main.closeBannerAd();
        idle();
        assertEquals(View.GONE, rl.getVisibility());
        assertEquals(0, rl.getChildCount());
    }

    @Test
    public void interstitialsPlayThroughThenReload() throws JSONException {
        initAllSlots();
        main.showInterstitialAd("Ads", "OnInterstitial");
        // Show, video start, video end and close, in the order ATInterstitial plays them, then
        // 20001 from the reload that the close starts. The init's loads, finished by initAllSlots,
        // add no codes.
        assertPlayed(List.of(20004, 20006, 20007, 20005, 20001), "i1");
        main.showInterstitialAdb("Ads", "OnInterstitial");
        assertPlayed(List.of(20004, 20006, 20007, 20005, 20001), "i2");
    }

    @Test
    public void fullScreenInterstitialsPlayThroughThenReload() throws JSONException {
        initAllSlots();
        main.showInterstitialRAd("Ads", "OnFull");
        assertPlayed(List.of(40004, 40006, 40007, 40005, 40001), "f1");
        main.showInterstitialRAdb("Ads", "OnFull");
        assertPlayed(List.of(40004, 40006, 40007, 40005, 40001), "f2");
    }

    @Test
    public void rewardVideosPlayRewardThenReload() throws JSONException {
        initAllSlots();
        main.showRewardVideoAd("Ads", "OnReward");
        // Reward videos report play start, play end, reward and close, then the reload's 30001.
        assertPlayed(List.of(30003, 30004, 30007, 30006, 30001), "r1");
        main.showRewardVideoAdb("Ads", "OnReward");
        assertPlayed(List.of(30003, 30004, 30007, 30006, 30001), "r2");
    }

    @Test
    public void initEntriesOfUnknownTypeOrSlotLoadNothing() {
        // banner is not a slot type, and only no suffix or b picks a slot, so neither c nor a
        // loads.
        main.initToutiao("app-1", "key-1", "banner:z1", "chaping:i3:c", "jili:r3:a");

        assertEquals(List.of("init app app-1, key key-1"), logs("anythink"));
    }

    @Test
    public void showBeforeReadyOnlyLoads() throws JSONException {
        // There is no idle after init, so the slot is not ready when the show comes; the show only
        // starts a second load, and both loads report once the looper idles.
        main.initToutiao("app-1", "key-1", "chaping:i1");
        main.showInterstitialAd("Ads", "OnInterstitial");
        idle();

        assertEquals(List.of(20001, 20001), codes()); // the init's load, then the show's
        assertTrue(logs("anythink").stream().noneMatch(line -> line.startsWith("show")));
    }

    @Test
    public void failedLoadsSendTheErrorText() throws JSONException {
        // The empty unit makes both failed loads carry the error text as detail: the init's, which
        // sends nothing, and the show's 20002, then the banner's 10002.
        main.initToutiao("app-1", "key-1", "chaping::b");
        idle();
        main.showInterstitialAdb("Ads", "OnInterstitial");
        main.showBannerAd("Ads", "OnBanner", "");
        idle();

        assertEquals(List.of(20002, 10002), codes());
        assertEquals(List.of("the placement id is empty", "the placement id is empty"), details());
    }

    @Test
    public void closeBannerBeforeAnyShowChangesNothing() {
        initAllSlots();
        main.closeBannerAd();

        // With nothing shown, close leaves rl hidden and throws nothing.
        assertEquals(View.GONE, main.findViewById(R.id.rl).getVisibility());
    }

    @Test
    public void nullGameObjectOrCallbackSendsNothing() {
        initAllSlots();
        // The ads still play, as the anythink log shows, but no result reaches Unity with a null
        // target.
        main.showInterstitialAd(null, "OnInterstitial");
        idle();
        main.showRewardVideoAd("Ads", null);
        idle();

        assertTrue(logs("anythink").containsAll(List.of("show i1", "show r1")));
        assertEquals(List.of(), logs("Unity"));
    }

    private void initAllSlots() {
        // Entries are type:unit, with :b for the second slot of a type; the show methods ending in
        // b play the second.
        main.initToutiao("app-1", "key-1", "chaping:i1", "chaping:i2:b", "quanping:f1", "quanping:f2:b", "jili:r1", "jili:r2:b");
        idle();
    }

    private void assertPlayed(List<Integer> expected, String unit) throws JSONException {
        idle();
        assertEquals(expected, codes());
        assertEquals("ATAdInfo{placementId=" + unit + "}", details().get(0));
        // Cleared so the next show in the same test is checked against an empty log.
        ShadowLog.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The JSON results that reached Unity, each logged as "gameObject.method json". */
    private static List<JSONObject> results() throws JSONException {
        List<JSONObject> results = new ArrayList<>();
        for (String message : logs("Unity")) {
            // Parses what follows the first space; a message with no space gives indexOf -1, so
            // the whole text is parsed.
            results.add(new JSONObject(message.substring(message.indexOf(' ') + 1)));
        }
        return results;
    }

    private static List<Integer> codes() throws JSONException {
        List<Integer> codes = new ArrayList<>();
        for (JSONObject result : results()) {
            codes.add(result.getInt("resultCode"));
        }
        return codes;
    }

    private static List<String> details() throws JSONException {
        List<String> details = new ArrayList<>();
        for (JSONObject result : results()) {
            details.add(result.getJSONObject("data").getString("detail"));
        }
        return details;
    }
}
