package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad (the ad SDK is not rebuilt here): it loads and
 * shows nothing, so its listener is never told of a loaded ad.
 */
public class InterstitialAd {

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(AbstractAdListener listener) {
	}

	public void loadAd() {
	}

	public void show() {
	}

}
