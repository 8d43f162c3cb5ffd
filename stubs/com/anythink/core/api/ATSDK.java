package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the AnyThink ad SDK, which cannot be had here; no ad network is reached. init
 * keeps the app id that loads need. The last three members are the stand-in's own, shared by its
 * ad classes.
 */
public class ATSDK {
    private static boolean networkLogDebug;
    private static String appId;

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        log("init app " + appId + ", key " + appKey);
    }

    /** Why a load of this placement fails, or null when it succeeds. */
    public static AdError loadError(String placementId) {
        if (appId == null || appId.isEmpty()) {
            return new AdError("ATSDK.init has not run with an app id");
        }
        if (placementId == null || placementId.isEmpty()) {
            return new AdError("the placement id is empty");
        }
        return null;
    }

    /** Runs a callback on the main thread after the current call returns. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** Logs (tag "anythink") while network debug is on. */
    public static void log(String message) {
        if (networkLogDebug) {
            Log.i("anythink", message);
        }
    }
}
