// Stand-in for Google Mobile Ads' AdRequest: no ad server is here, so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
