// Stand-in for the image editor SDK's UIUtils: the one helper the app uses, tinting a progress bar.
package com.adobe.android.ui.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

/**
 * Small view helpers.
 */
public class UIUtils {

    /**
     * Tints a progress bar's spinning drawable with one colour, when the bar has one.
     */
    public static void setIndeterminateProgressBarTint(ProgressBar progressBar, int color) {
        Drawable drawable = progressBar.getIndeterminateDrawable();
        if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
