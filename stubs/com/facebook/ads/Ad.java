package com.facebook.ads;

/**
 * Stand-in for the ad service's ad type (the ad SDK is not rebuilt here).
 */
public interface Ad {
}
