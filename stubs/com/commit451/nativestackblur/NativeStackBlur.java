// Stand-in for NativeStackBlur: the same blur call, done in plain Java instead of native code.
package com.commit451.nativestackblur;

import android.graphics.Bitmap;

import java.util.Arrays;

/**
 * Blurs bitmaps with triangle ("stack") weights: a pixel k steps from the centre weighs
 * radius + 1 - k. The blur runs along rows, then along columns, on all four channels.
 */
public class NativeStackBlur {

    /**
     * Returns a new bitmap blurred by the radius; the original is left untouched. A radius of
     * zero or less returns a plain copy.
     */
    public static Bitmap process(Bitmap original, int radius) {
        Bitmap.Config config = original.getConfig() != null ? original.getConfig() : Bitmap.Config.ARGB_8888;
        if (radius <= 0) {
            return original.copy(config, true);
        }
        int width = original.getWidth();
        int height = original.getHeight();
        int[] pixels = new int[width * height];
        int[] temp = new int[width * height];
        original.getPixels(pixels, 0, width, 0, 0, width, height);
        // Rows first (lines one row apart, pixels one apart), then columns.
        blur(pixels, temp, height, width, width, 1, radius);
        blur(temp, pixels, width, height, 1, width, radius);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Blurs each line of `in` into `out`. A line starts at line * lineStep and its pixels are
     * pixelStep apart; positions past either end read the end pixel.
     */
    private static void blur(int[] in, int[] out, int lines, int length, int lineStep, int pixelStep, int radius) {
        int divisor = (radius + 1) * (radius + 1);
        Arrays.fill(out, 0);
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int shift = 0; shift <= 24; shift += 8) {
                // Weighted sum for position 0, plus the plain sums of its left half (with the
                // centre) and of the pixels just right of the window's centre.
                int sum = 0;
                int left = 0;
                int right = 0;
                for (int k = -radius; k <= radius; k++) {
                    sum += (radius + 1 - Math.abs(k)) * channel(in, base, pixelStep, length, k, shift);
                }
                for (int k = -radius; k <= 0; k++) {
                    left += channel(in, base, pixelStep, length, k, shift);
                }
                for (int k = 1; k <= radius + 1; k++) {
                    right += channel(in, base, pixelStep, length, k, shift);
                }
                // Slide along the line: the right half gains one weight step, the left loses one.
                for (int i = 0; i < length; i++) {
                    int value = (sum + divisor / 2) / divisor;
                    out[base + i * pixelStep] |= value << shift;
                    sum += right - left;
                    int next = channel(in, base, pixelStep, length, i + 1, shift);
                    left += next - channel(in, base, pixelStep, length, i - radius, shift);
                    right += channel(in, base, pixelStep, length, i + radius + 2, shift) - next;
                }
            }
        }
    }

    /**
     * Reads one 8-bit channel of the line's pixel at position, clamped to the line's ends.
     */
    private static int channel(int[] in, int base, int pixelStep, int length, int position, int shift) {
        int clamped = position < 0 ? 0 : (position >= length ? length - 1 : position);
        return (in[base + clamped * pixelStep] >>> shift) & 0xff;
    }
}
