package com.anythink.rewardvideo.a.a;

import android.app.Activity;

import com.anythink.core.api.ATMediationSetting;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoListener;

import java.util.Map;

/**
 * Stand-in for the ad SDK's reward video load step: it hands the load to the adapter.
 */
public class a {
    public static void a(Activity activity, CustomRewardVideoAdapter adapter, Map<String, Object> extras,
                         ATMediationSetting setting, CustomRewardVideoListener listener) {
        adapter.loadRewardVideoAd(activity, extras, setting, listener);
    }
}
