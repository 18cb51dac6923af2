// Stand-in for the image editor SDK's AdobeImageToolBar: a plain FrameLayout holding the toolbar
// views of the editor layouts.
package com.adobe.creativesdk.aviary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The toolbar container; here an ordinary FrameLayout.
 */
public class AdobeImageToolBar extends FrameLayout {

    /**
     * Creates the toolbar from a layout.
     */
    public AdobeImageToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates the toolbar from a layout with a default style attribute.
     */
    public AdobeImageToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
