// Stand-in for Google Mobile Ads' NativeAdOptions: native-ad settings, unused by the stand-in loader.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Settings for native ads. The stand-in loader never loads an ad, so nothing is kept.
 */
public class NativeAdOptions {

    /**
     * Only the builder makes options, as in the callers.
     */
    private NativeAdOptions() {
    }

    /**
     * Builds the options.
     */
    public static class Builder {

        /**
         * Takes the video settings; they have no effect here.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        /**
         * Returns the options.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
