package pixelate.pics.studio.views.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a picture fitted inside the view and lets the user trace, with one finger, the area to
 * cut out of it. The trace is kept in the picture's own pixel coordinates.
 */
public class HandCropView extends View {

    /**
     * The current trace in picture pixels. It is static because CutActivity reads its size
     * through the class to decide whether there is anything to cut.
     */
    public static List<Point> points = new ArrayList<>();

    private final Bitmap bitmap;
    /** Maps picture pixels to view pixels (centre-inside), and back through inverseMatrix. */
    private final Matrix fitMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Creates the view for the given picture, which may be null when it could not be read. The
     * view fills its parent, and any trace left from an earlier picture is dropped.
     */
    public HandCropView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        points.clear();

        // The trace is a white 3dp line over a darker, wider one, so it shows on any picture.
        float density = getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{outlinePaint, linePaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        outlinePaint.setColor(0x99000000);
        outlinePaint.setStrokeWidth(5 * density);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(3 * density);
    }

    /**
     * Refits the picture centre-inside the new size, so drawing and touch mapping follow it.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap == null) {
            return;
        }
        fitMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        fitMatrix.invert(inverseMatrix);
    }

    /**
     * Draws the fitted picture and, over it, the trace mapped into view coordinates.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, fitMatrix, bitmapPaint);
        if (points.size() > 1) {
            Path path = buildPath(false);
            path.transform(fitMatrix);
            canvas.drawPath(path, outlinePaint);
            canvas.drawPath(path, linePaint);
        }
    }

    /**
     * Records the trace: a touch down starts a new one, moves extend it and lifting the finger
     * ends it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                points.clear();
                addPoint(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                addPoint(event.getX(), event.getY());
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    /**
     * Clears the trace so the user can draw it again.
     */
    public void resetView() {
        points.clear();
        invalidate();
    }

    /**
     * Returns the traced area of the picture on a transparent bitmap, or null when there is no
     * picture or fewer than two points. With crop, the bitmap is trimmed to the trace (plus the
     * feather); without, it keeps the picture's size. A feather above 0 blurs the mask's edge
     * by that many pixels.
     */
    public Bitmap getResultBitmap(boolean crop, int feather) {
        if (bitmap == null || points == null || points.size() < 2) {
            return null;
        }
        Path path = buildPath(true);

        // The trimmed area leaves room for the soft edge, and falls back to the whole picture
        // when the trace lies outside it.
        Rect area = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (crop) {
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            bounds.inset(-feather - 1, -feather - 1);
            Rect traced = new Rect();
            bounds.roundOut(traced);
            if (traced.intersect(area)) {
                area = traced;
            }
        }

        Bitmap result = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.translate(-area.left, -area.top);

        // The closed trace is drawn as the mask, softened when feathered, then the picture is
        // kept only where the mask is.
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.BLACK);
        if (feather > 0) {
            maskPaint.setMaskFilter(new BlurMaskFilter(feather, BlurMaskFilter.Blur.NORMAL));
        }
        canvas.drawPath(path, maskPaint);
        Paint picturePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        picturePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, picturePaint);
        return result;
    }

    /**
     * Maps a touch from view pixels into picture pixels and adds it to the trace.
     */
    private void addPoint(float x, float y) {
        float[] xy = {x, y};
        inverseMatrix.mapPoints(xy);
        Point point = new Point();
        point.x = xy[0];
        point.y = xy[1];
        points.add(point);
    }

    /**
     * Builds the trace as a path in picture pixels, closed when it is used to cut.
     */
    private Path buildPath(boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point point = points.get(i);
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        if (close) {
            path.close();
        }
        return path;
    }
}
