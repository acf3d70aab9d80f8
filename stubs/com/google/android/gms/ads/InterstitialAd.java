/*
 * Stand-in for Google Mobile Ads' InterstitialAd. No ad network is reached, so no ad ever loads:
 * isLoaded() stays false and callers go on as they do when no ad is available.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
