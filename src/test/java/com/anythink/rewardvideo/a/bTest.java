/*
 * Drives b as the ad SDK would: builds it with a placement config, loads through an adapter that
 * only records what it gets, checks the extras that reached the adapter, then fires each listener
 * callback by hand. Each callback overwrites loader.result and its companion fields, so every
 * check sees only the latest callback.
 */
package com.anythink.rewardvideo.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATMediationSetting;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoListener;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The reward video loader driven as the ad SDK drives it, with an ad network's adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class bTest {
    static class NetworkAdapter extends CustomRewardVideoAdapter {
        Map<String, Object> extras;
        CustomRewardVideoListener listener;

        NetworkAdapter() {
            // Non-null so that the unit_group_info identity check cannot pass on two nulls.
            mUnitgroupInfo = new com.anythink.core.b.c.b();
        }

        @Override
        public void loadRewardVideoAd(Activity activity, Map<String, Object> extras, ATMediationSetting setting,
                                      CustomRewardVideoListener listener) {
            this.extras = extras;
            this.listener = listener;
        }
    }

    private final Context activity = Robolectric.buildActivity(Activity.class).get();
    private final NetworkAdapter adapter = new NetworkAdapter();

    @Test
    public void loadReachesTheAdapterAndEachCallbackReachesItsResult() {
        // The lambda is the config, whose one method D gives "placement settings"; the unit group
        // info argument is null.
        b loader = new b(1L, 2L, () -> "placement settings", null);
        loader.a(activity, 42L, adapter);

        assertEquals("placement settings", adapter.extras.get("placement_settings"));
        assertSame(adapter.getmUnitgroupInfo(), adapter.extras.get("unit_group_info"));

        // Fired through the listener b handed the adapter, each one checked before the next
        // overwrites the result.
        adapter.listener.onRewardedVideoAdDataLoaded(adapter);
        assertResult(loader, "data loaded", null);
        adapter.listener.onRewardedVideoAdLoaded(adapter);
        assertResult(loader, "loaded", null);
        AdError error = new AdError("no fill");
        adapter.listener.onRewardedVideoAdFailed(adapter, error);
        assertResult(loader, "failed", error);
    }

    @Test
    public void withoutAConfigTheExtrasAreBuiltFromEmptySettings() {
        // A null config still yields "" for the placement settings, not null or an exception.
        new b(1L, 2L, null, null).a(activity, 42L, adapter);

        assertEquals("", adapter.extras.get("placement_settings"));
    }

    /**
     * 42 is the request time given to a; the adapter and the error are compared by identity.
     */
    private void assertResult(b loader, String result, AdError error) {
        assertEquals(result, loader.result);
        assertEquals(42L, loader.resultRequestTime);
        assertSame(adapter, loader.resultAdapter);
        assertSame(error, loader.resultError);
    }
}
