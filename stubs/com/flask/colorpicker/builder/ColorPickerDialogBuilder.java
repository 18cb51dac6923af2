// Stand-in for the colour picker library's ColorPickerDialogBuilder: builds an AlertDialog with a
// colour wheel and an optional lightness slider.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Collects the picker's settings and builds the dialog.
 */
public class ColorPickerDialogBuilder {

    private final Context context;
    private String title;
    private int initialColor = 0xffffffff;
    private int density = 10;
    private OnColorSelectedListener onColorSelectedListener;
    private CharSequence positiveText;
    private ColorPickerClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private boolean lightnessSlider;

    /**
     * Keeps the context the dialog is built in.
     */
    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Starts a builder for a dialog in this context.
     */
    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    /** Sets the dialog title. */
    public ColorPickerDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Sets the colour selected when the dialog opens. */
    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /** Takes the wheel's type; the flower wheel is the only one drawn. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    /** Sets the number of rings of dots. */
    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    /** Sets the listener told each time a dot is tapped. */
    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.onColorSelectedListener = listener;
        return this;
    }

    /** Sets the OK button, which hands the picked colour to the listener. */
    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    /** Sets the cancel button, which only calls its listener. */
    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    /** Shows a lightness slider under the wheel. */
    public ColorPickerDialogBuilder lightnessSliderOnly() {
        this.lightnessSlider = true;
        return this;
    }

    /**
     * Builds the dialog: the wheel, then the slider if asked for, then the buttons.
     */
    public AlertDialog build() {
        // The wheel, set up with the initial colour.
        ColorPickerView picker = new ColorPickerView(context);
        picker.setDensity(density);
        picker.setInitialColor(initialColor);
        picker.setOnColorSelectedListener(onColorSelectedListener);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);
        LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pickerParams.gravity = Gravity.CENTER_HORIZONTAL;
        layout.addView(picker, pickerParams);

        // The lightness slider starts at the initial colour's value; the listener is added
        // afterwards so the start position does not recolour the pick.
        if (lightnessSlider) {
            float[] hsv = new float[3];
            Color.colorToHSV(initialColor, hsv);
            SeekBar slider = new SeekBar(context);
            slider.setMax(100);
            slider.setProgress(Math.round(hsv[2] * 100));
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    picker.setLightness(progress / 100f);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(slider, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout);
        if (positiveText != null) {
            // Hand over the picked colour; it is also the only entry of allColors.
            builder.setPositiveButton(positiveText, (dialog, which) -> {
                int picked = picker.getSelectedColor();
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, picked, new Integer[]{picked});
                }
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }
}
