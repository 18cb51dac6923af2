// Stand-in for Google Mobile Ads' NativeAppInstallAd: the app-install native ad format's accessors.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/**
 * A native ad promoting an app. The stand-in loader never makes one; this only gives callers
 * the type and its accessors.
 */
public abstract class NativeAppInstallAd extends NativeAd {

    /** Returns the app icon. */
    public abstract NativeAd.Image getIcon();

    /** Returns the headline. */
    public abstract CharSequence getHeadline();

    /** Returns the store name. */
    public abstract CharSequence getStore();

    /** Returns the call-to-action text. */
    public abstract CharSequence getCallToAction();

    /** Returns the body text. */
    public abstract CharSequence getBody();

    /** Returns the video controller. */
    public abstract VideoController getVideoController();

    /** Returns the ad's images. */
    public abstract List<NativeAd.Image> getImages();

    /**
     * Told when an app-install ad has loaded.
     */
    public interface OnAppInstallAdLoadedListener {

        /** Receives the loaded ad. */
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
