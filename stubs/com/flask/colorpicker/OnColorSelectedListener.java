// Stand-in for the colour picker library's OnColorSelectedListener: told when a wheel dot is tapped.
package com.flask.colorpicker;

/**
 * Receives the colour of a tapped dot.
 */
public interface OnColorSelectedListener {

    /**
     * Called with the colour just picked on the wheel.
     */
    void onColorSelected(int selectedColor);
}
