package com.anythink.banner.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the ad SDK's banner view, a plain view: a load that ATSDK.loadError allows reports
 * loaded, then shown, on the main thread.
 */
public class ATBannerView extends View {
    private String unitId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.log("load " + unitId);
        AdError error = ATSDK.loadError(unitId);
        ATSDK.post(() -> {
            if (listener == null) {
                return;
            }
            if (error != null) {
                listener.onBannerFailed(error);
                return;
            }
            listener.onBannerLoaded();
            ATSDK.log("show " + unitId);
            listener.onBannerShow(new ATAdInfo(unitId));
        });
    }

    /** Takes the banner out of its parent. */
    public void clean() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
