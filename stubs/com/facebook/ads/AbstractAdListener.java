package com.facebook.ads;

/**
 * Stand-in for the ad service's listener (the ad SDK is not rebuilt here): since the stand-in ads
 * load nothing, nothing calls it.
 */
public abstract class AbstractAdListener {

	public void onAdLoaded(Ad ad) {
	}

}
