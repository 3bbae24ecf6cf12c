package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's full-screen ad (the ad SDK is not rebuilt here): the app only
 * declares fields of this type.
 */
public class InterstitialAd {
}
