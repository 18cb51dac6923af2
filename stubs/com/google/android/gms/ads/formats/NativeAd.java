// Stand-in for Google Mobile Ads' NativeAd: the base type of native ads, none of which ever load.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Base of the native ad formats.
 */
public abstract class NativeAd {

    /**
     * One image of a native ad.
     */
    public abstract static class Image {

        /**
         * Returns the image to draw.
         */
        public abstract Drawable getDrawable();
    }
}
