// Stand-in for Google Mobile Ads' InterstitialAd: no ad network is here, so a requested ad
// counts as loaded at once, and show() displays nothing but logs the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdRequest request;

    /**
     * The context is ignored here, whereas the real class keeps it.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoaded() {
        return request != null;
    }

    public void show() {
        Log.i("InterstitialAd", "show " + adUnitId);
    }
}
