// Stand-in for Google Mobile Ads' VideoOptions: video settings for native ads, unused here.
package com.google.android.gms.ads;

/**
 * Video settings for native ads. The stand-in never plays video, so the settings are not kept.
 */
public class VideoOptions {

    /**
     * Only the builder makes options, as in the callers.
     */
    private VideoOptions() {
    }

    /**
     * Builds the options.
     */
    public static class Builder {

        /**
         * Takes the start-muted setting; it has no effect here.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        /**
         * Returns the options.
         */
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
