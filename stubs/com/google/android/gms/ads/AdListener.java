// Stand-in for Google Mobile Ads' AdListener: a class with empty callbacks that callers override.
package com.google.android.gms.ads;

/**
 * Receives ad events. A class rather than an interface, since callers subclass it, override only
 * what they need and call super.
 */
public class AdListener {

    /**
     * Called when an ad has loaded; never called by the stand-in.
     */
    public void onAdLoaded() {
    }

    /**
     * Called when a load fails; the stand-in always reports AdRequest.ERROR_CODE_NO_FILL.
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * Called when a shown ad is closed; never called by the stand-in.
     */
    public void onAdClosed() {
    }
}
