package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for TalkingData's game analytics, which cannot be had here: init starts a session for
 * an app id and channel and logs it (tag "TalkingData"); with no app id it refuses and no session
 * starts.
 */
public class TalkingDataGA {
    static final String TAG = "TalkingData";
    static String appId;
    static String channelId;

    public static void init(Context context, String appId, String channelId) {
        if (appId == null || appId.isEmpty()) {
            Log.w(TAG, "init refused: no app id");
            return;
        }
        TalkingDataGA.appId = appId;
        TalkingDataGA.channelId = channelId;
        Log.i(TAG, "session started: app " + appId + ", channel " + channelId);
    }
}
