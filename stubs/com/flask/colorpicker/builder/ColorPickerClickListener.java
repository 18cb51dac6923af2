// Stand-in for the colour picker library's ColorPickerClickListener: the dialog's OK callback.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Receives the picked colour when the dialog's positive button is pressed.
 */
public interface ColorPickerClickListener {

    /**
     * Called with the dialog, the picked colour and all colours of the picker (just the picked one).
     */
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
