/*
 * Initializes the Audience Network ad SDK once, as the app process starts.
 */
package com.evrerix.aviation_management;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class ads extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		AudienceNetworkAds.initialize(this);
	}
}
