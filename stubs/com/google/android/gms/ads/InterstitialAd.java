// Stand-in for Google Mobile Ads' InterstitialAd: a request loads at once, and show() displays
// nothing but logs that the ad shows and uses it up until the next loadAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Loads without a unit ID, unlike the library, which throws.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("Ads", "Interstitial " + adUnitId + " shows");
        loaded = false;
    }
}
