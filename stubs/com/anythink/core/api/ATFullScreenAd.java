package com.anythink.core.api;

import android.app.Activity;

/**
 * The ad SDK stand-in's own load and show cycle for full-screen ads: a load succeeds as
 * ATSDK.loadError allows and makes the ad ready; show plays a ready ad through at once and uses it
 * up; show when not ready does nothing. Results reach the listener on the main thread.
 */
public abstract class ATFullScreenAd {
    private final String placementId;
    private boolean ready;

    protected ATFullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void load() {
        ATSDK.log("load " + placementId);
        AdError error = ATSDK.loadError(placementId);
        ATSDK.post(() -> {
            ready = error == null;
            loaded(error);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        ATSDK.log("show " + placementId);
        ATAdInfo info = new ATAdInfo(placementId);
        ATSDK.post(() -> played(info));
    }

    /** Tells the listener, if any, how the load went: error is null when it succeeded. */
    protected abstract void loaded(AdError error);

    /** Tells the listener, if any, each step of playing the ad through. */
    protected abstract void played(ATAdInfo info);
}
