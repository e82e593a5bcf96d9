// Stand-in for Google Mobile Ads' banner AdView: a plain view that answers each request itself.
// As from an ad network, the answer comes later on the main thread, to the listener set by then.
// As in the ads library, the ad unit ID must be set before loadAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdListener adListener = new AdListener();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Checks only the unit ID; the library also requires an ad size.
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdLoaded());
    }
}
