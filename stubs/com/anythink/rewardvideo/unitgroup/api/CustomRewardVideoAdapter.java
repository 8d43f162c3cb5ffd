package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATMediationSetting;

import java.util.Map;

/**
 * Stand-in for the ad SDK's reward video adapter base, which an ad network's adapter extends.
 */
public abstract class CustomRewardVideoAdapter extends com.anythink.core.b.a.b {
    public abstract void loadRewardVideoAd(Activity activity, Map<String, Object> extras,
                                           ATMediationSetting setting, CustomRewardVideoListener listener);
}
