package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Stand-in for TalkingData's player profile: it keeps the account id of the started session and
 * logs it; before a session starts it refuses.
 */
public class TDGAProfile {
    static String accountId;

    public static void setProfile(String accountId) {
        if (TalkingDataGA.appId == null) {
            Log.w(TalkingDataGA.TAG, "profile refused: no session");
            return;
        }
        TDGAProfile.accountId = accountId;
        Log.i(TalkingDataGA.TAG, "profile: " + accountId);
    }
}
