package com.anythink.core.b;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.AdError;

/**
 * Stand-in for the ad SDK's internal loader base, which com.anythink.rewardvideo.a.b extends:
 * b is the placement config it was built with; each load result that reaches it is logged (tag
 * "anythink") and kept.
 */
public abstract class e {
    protected com.anythink.core.c.c.b b;

    /** What arrived last: "data loaded", "loaded" or "failed", with its request time, adapter and error. */
    public String result;
    public long resultRequestTime;
    public com.anythink.core.b.a.b resultAdapter;
    public AdError resultError;

    public e(long first, long second, com.anythink.core.c.c.b config, com.anythink.core.b.c.b info) {
        this.b = config;
    }

    protected abstract void a(Context context, long requestTime, com.anythink.core.b.a.b adapter);

    /** The adapter's ad data has loaded. */
    protected void a(long requestTime, com.anythink.core.b.a.b adapter) {
        keep("data loaded", requestTime, adapter, null);
    }

    /** The adapter's ad has loaded; ads is what it loaded, if it says. */
    protected void a(Context context, long requestTime, com.anythink.core.b.a.b adapter, Object ads) {
        keep("loaded", requestTime, adapter, null);
    }

    /** The adapter's load failed. */
    protected void a(long requestTime, com.anythink.core.b.a.b adapter, AdError error) {
        keep("failed", requestTime, adapter, error);
    }

    private void keep(String result, long requestTime, com.anythink.core.b.a.b adapter, AdError error) {
        Log.i("anythink", result + " " + requestTime + (error == null ? "" : ": " + error.printStackTrace()));
        this.result = result;
        this.resultRequestTime = requestTime;
        this.resultAdapter = adapter;
        this.resultError = error;
    }
}
