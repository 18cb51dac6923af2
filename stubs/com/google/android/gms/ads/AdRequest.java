// Stand-in for Google Mobile Ads' AdRequest: an empty request; no ad service is ever contacted.
package com.google.android.gms.ads;

/**
 * An ad request. It carries nothing, because the stand-in ad views never fetch ads.
 */
public class AdRequest {

    /** Error code reported when no ad is available; every load in the stand-in ends with it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Only the builder makes requests, as in the callers.
     */
    private AdRequest() {
    }

    /**
     * Builds an empty request, matching the callers' new AdRequest.Builder().build().
     */
    public static class Builder {

        /**
         * Returns a new empty request.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
