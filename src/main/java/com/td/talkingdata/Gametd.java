package com.td.talkingdata;

import android.app.Activity;

import com.calvivik.game.splash.ResourcesUtils;
import com.tendcloud.tenddata.TDGAProfile;
import com.tendcloud.tenddata.TalkingDataGA;

/**
 * Starts TalkingData game analytics with the app id from the manifest's "TD_APP_ID" meta-data.
 */
public class Gametd {
	public void tdinit(String channel, String userID, Activity activity) {
		String appId = ResourcesUtils.readApplicationMetaData(activity, "TD_APP_ID");
		TalkingDataGA.init(activity, appId, channel);
		TDGAProfile.setProfile(userID);
	}
}
