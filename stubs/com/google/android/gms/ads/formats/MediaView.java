// Stand-in for Google Mobile Ads' MediaView: an empty container where a native ad's video would go.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds a native ad's video. Layouts inflate it; it stays empty.
 */
public class MediaView extends FrameLayout {

    /**
     * Creates the view from a layout.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
