// Stand-in for Google Mobile Ads' NativeContentAdView: the content ad's container view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a content ad's views. Layouts inflate it; the asset setters do nothing, since
 * the stand-in tracks no clicks or impressions.
 */
public class NativeContentAdView extends FrameLayout {

    /**
     * Creates the view from a layout.
     */
    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the logo view; nothing is tracked. */
    public void setLogoView(View view) {
    }

    /** Takes the headline view; nothing is tracked. */
    public void setHeadlineView(View view) {
    }

    /** Takes the advertiser view; nothing is tracked. */
    public void setAdvertiserView(View view) {
    }

    /** Takes the call-to-action view; nothing is tracked. */
    public void setCallToActionView(View view) {
    }

    /** Takes the body view; nothing is tracked. */
    public void setBodyView(View view) {
    }

    /** Takes the media view; nothing is tracked. */
    public void setMediaView(MediaView view) {
    }

    /** Takes the main image view; nothing is tracked. */
    public void setImageView(View view) {
    }

    /** Takes the ad shown in this view; nothing is tracked. */
    public void setNativeAd(NativeAd ad) {
    }
}
