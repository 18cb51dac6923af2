// Stand-in for Google Mobile Ads' NativeContentAd: the content native ad format's accessors.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/**
 * A native content ad. The stand-in loader never makes one; this only gives callers the type
 * and its accessors.
 */
public abstract class NativeContentAd extends NativeAd {

    /** Returns the advertiser's logo, or null when there is none. */
    public abstract NativeAd.Image getLogo();

    /** Returns the ad's images. */
    public abstract List<NativeAd.Image> getImages();

    /** Returns the headline. */
    public abstract CharSequence getHeadline();

    /** Returns the advertiser's name. */
    public abstract CharSequence getAdvertiser();

    /** Returns the call-to-action text. */
    public abstract CharSequence getCallToAction();

    /** Returns the body text. */
    public abstract CharSequence getBody();

    /** Returns the video controller. */
    public abstract VideoController getVideoController();

    /**
     * Told when a content ad has loaded.
     */
    public interface OnContentAdLoadedListener {

        /** Receives the loaded ad. */
        void onContentAdLoaded(NativeContentAd ad);
    }
}
