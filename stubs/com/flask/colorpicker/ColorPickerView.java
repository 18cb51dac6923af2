// Stand-in for the colour picker library's ColorPickerView: a small wheel of colour dots with one
// picked colour and a lightness set from outside.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws rings of colour dots: hue goes round the wheel, saturation grows outward, and all dots
 * share the current lightness (HSV value). Tapping picks the nearest dot.
 */
public class ColorPickerView extends View {

    /**
     * How the dots are sized: FLOWER dots grow toward the rim.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Each dot is {x, y, hue, saturation, radius}, rebuilt when the size changes.
    private final List<float[]> dots = new ArrayList<>();
    private int density = 10;
    private float lightness = 1f;
    private float selectedHue = 0f;
    private float selectedSaturation = 0f;
    private int alpha = 255;
    private int selectedColor = Color.WHITE;
    private OnColorSelectedListener onColorSelectedListener;

    /**
     * Creates the wheel; the dialog builder sets it up.
     */
    public ColorPickerView(Context context) {
        super(context);
        markPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Selects the starting colour: its hue and saturation place the mark, its value becomes the
     * lightness, and the colour itself is returned until something changes.
     */
    public void setInitialColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        selectedHue = hsv[0];
        selectedSaturation = hsv[1];
        lightness = hsv[2];
        alpha = Color.alpha(color);
        selectedColor = color;
        invalidate();
    }

    /**
     * Sets the number of rings (at least two: the centre dot and one ring).
     */
    public void setDensity(int density) {
        this.density = Math.max(2, density);
        buildDots();
        invalidate();
    }

    /**
     * Sets the listener told about tapped dots.
     */
    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        onColorSelectedListener = listener;
    }

    /**
     * Sets the lightness (0..1) of every dot, recolouring the wheel and the picked colour.
     */
    public void setLightness(float lightness) {
        this.lightness = Math.max(0f, Math.min(1f, lightness));
        selectedColor = Color.HSVToColor(alpha,
                new float[]{selectedHue, selectedSaturation, this.lightness});
        invalidate();
    }

    /**
     * Returns the picked colour.
     */
    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * Takes a square: about 280dp, or less when the space given is smaller.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (280 * getResources().getDisplayMetrics().density);
        int size = Math.min(resolveSize(wanted, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    /**
     * Lays the dots out again for the new size.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildDots();
    }

    /**
     * Draws the dots at the current lightness and a ring around the picked colour.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dots.isEmpty()) {
            return;
        }
        // The dots.
        float[] hsv = new float[]{0f, 0f, lightness};
        for (float[] dot : dots) {
            hsv[0] = dot[2];
            hsv[1] = dot[3];
            dotPaint.setColor(Color.HSVToColor(hsv));
            canvas.drawCircle(dot[0], dot[1], dot[4], dotPaint);
        }
        // The mark: a white ring inside a black one, at the picked hue and saturation.
        float gap = ringGap();
        float r = selectedSaturation * (density - 1) * gap;
        double angle = Math.toRadians(selectedHue);
        float x = getWidth() / 2f + (float) (r * Math.cos(angle));
        float y = getHeight() / 2f - (float) (r * Math.sin(angle));
        float markRadius = gap * 0.5f;
        markPaint.setStrokeWidth(gap * 0.15f);
        markPaint.setColor(Color.BLACK);
        canvas.drawCircle(x, y, markRadius, markPaint);
        markPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, markRadius - gap * 0.15f, markPaint);
    }

    /**
     * Picks the dot nearest the touch; the listener hears about it when the finger lifts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dots.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE
                && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        // Find the nearest dot.
        float[] nearest = dots.get(0);
        float best = Float.MAX_VALUE;
        for (float[] dot : dots) {
            float dx = dot[0] - event.getX();
            float dy = dot[1] - event.getY();
            float distance = dx * dx + dy * dy;
            if (distance < best) {
                best = distance;
                nearest = dot;
            }
        }
        // Select it at the current lightness and redraw with it marked.
        selectedHue = nearest[2];
        selectedSaturation = nearest[3];
        selectedColor = Color.HSVToColor(alpha, new float[]{selectedHue, selectedSaturation, lightness});
        invalidate();
        if (action == MotionEvent.ACTION_UP) {
            if (onColorSelectedListener != null) {
                onColorSelectedListener.onColorSelected(selectedColor);
            }
            performClick();
        }
        return true;
    }

    /**
     * Returns the distance between rings for the current size.
     */
    private float ringGap() {
        return Math.min(getWidth(), getHeight()) / 2f / density;
    }

    /**
     * Places the dots: one in the centre, then ring i holds about 2*pi*i dots one gap apart.
     */
    private void buildDots() {
        dots.clear();
        float gap = ringGap();
        if (gap <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int ring = 0; ring < density; ring++) {
            float saturation = ring / (float) (density - 1);
            // Flower: the dots grow toward the rim.
            float radius = gap * (0.25f + 0.22f * saturation);
            int count = ring == 0 ? 1 : Math.round((float) (2 * Math.PI * ring));
            for (int i = 0; i < count; i++) {
                float hue = 360f * i / count;
                double angle = Math.toRadians(hue);
                float x = cx + (float) (ring * gap * Math.cos(angle));
                float y = cy - (float) (ring * gap * Math.sin(angle));
                dots.add(new float[]{x, y, hue, saturation, radius});
            }
        }
    }
}
