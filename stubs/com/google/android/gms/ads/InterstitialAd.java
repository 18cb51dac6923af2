// Stand-in for Google Mobile Ads' InterstitialAd: a full-screen ad that never loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. It is never loaded, so callers always take their "no ad" path.
 */
public class InterstitialAd {

    private AdListener adListener;

    /**
     * Creates the ad for a context; the context is not needed by the stand-in.
     */
    public InterstitialAd(Context context) {
    }

    /**
     * Takes the ad unit id; the stand-in has no use for it.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Sets the listener told about load results.
     */
    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Asks for an ad. None arrives: the listener, if any, gets onAdFailedToLoad(no fill) posted
     * on the main looper.
     */
    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
        }
    }

    /**
     * Always false, since no ad ever loads.
     */
    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing; there is never an ad to show.
     */
    public void show() {
    }
}
