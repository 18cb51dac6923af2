// Stand-in for the image editor SDK's AdobeButton: a plain Button for the layouts that use it.
package com.adobe.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button of the editor's toolbar; here an ordinary Button.
 */
public class AdobeButton extends Button {

    /**
     * Creates the button from a layout.
     */
    public AdobeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates the button from a layout with a default style attribute.
     */
    public AdobeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
