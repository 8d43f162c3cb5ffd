package com.anythink.core.api;

import android.app.Activity;

/**
 * The ad SDK stand-in's own load and show cycle for full-screen ads: a load succeeds as
 * ATSDK.loadError allows and makes the ad ready; show plays a ready ad through at once and uses it
 * up; show when not ready does nothing. Results reach the listener L, if any, on the main thread.
 */
public abstract class ATFullScreenAd<L> {
    private final String placementId;
    private boolean ready;
    private L listener;

    protected ATFullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void load() {
        ATSDK.log("load " + placementId);
        AdError error = ATSDK.loadError(placementId);
        ATSDK.post(() -> {
            ready = error == null;
            if (listener != null) {
                loaded(listener, error);
            }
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
        ATSDK.post(() -> {
            if (listener != null) {
                played(listener, info);
            }
        });
    }

    /** Tells the listener how the load went: error is null when it succeeded. */
    protected abstract void loaded(L listener, AdError error);

    /** Tells the listener each step of playing the ad through. */
    protected abstract void played(L listener, ATAdInfo info);
}
