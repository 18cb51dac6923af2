// Stand-in for Google Mobile Ads' NativeAppInstallAdView: the app-install ad's container view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds an app-install ad's views. Layouts inflate it; the asset setters only note the views,
 * since the stand-in tracks no clicks or impressions.
 */
public class NativeAppInstallAdView extends FrameLayout {

    /**
     * Creates the view from a layout.
     */
    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the icon view; nothing is tracked. */
    public void setIconView(View view) {
    }

    /** Takes the headline view; nothing is tracked. */
    public void setHeadlineView(View view) {
    }

    /** Takes the store view; nothing is tracked. */
    public void setStoreView(View view) {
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
