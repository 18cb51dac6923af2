package pixelate.pics.studio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * One layer of the workspace: a photo, a sticker or a text drawn through a matrix. The view covers
 * the whole workspace, so touches outside the picture and its controls are passed on to the views
 * below.
 */
public class PhotoView extends View {

    public enum PhotoViewType { PHOTO, STICKER, TEXT }

    /**
     * Receives the taps on the delete and to-top controls and the request to edit this layer.
     */
    public interface OperationListener {
        void onDeleteClick();

        void onEditClick(PhotoView photoView);

        void onTopClick(PhotoView photoView);
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_SCALE_ROTATE = 2;

    public Bitmap photoBitmap;
    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint controlPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private PhotoViewType photoViewType = PhotoViewType.PHOTO;
    private OperationListener operationListener;
    private WorkspaceEditorView.LayerChangeListener layerChangeListener;
    private boolean inEdit;
    private boolean deleted;
    private boolean placementPending;
    private int mode = MODE_NONE;
    private float lastX, lastY, lastDistance, lastAngle;

    public PhotoView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        radius = 12 * density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(density);
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth(2 * density);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPhotoViewType(PhotoViewType photoViewType) {
        this.photoViewType = photoViewType;
    }

    public PhotoViewType getPhotoViewType() {
        return photoViewType;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setLayerChangeListener(WorkspaceEditorView.LayerChangeListener layerChangeListener) {
        this.layerChangeListener = layerChangeListener;
    }

    /**
     * Sets a new picture centred and fitted in the workspace. Before the first layout the size is
     * unknown, so the placement waits for onSizeChanged.
     */
    public void setImageBitmap(Bitmap bitmap) {
        photoBitmap = bitmap;
        if (getWidth() > 0 && getHeight() > 0) {
            placeCentered();
        } else {
            placementPending = true;
        }
        invalidate();
    }

    public Bitmap getBitmap() {
        return photoBitmap;
    }

    /**
     * Replaces the picture with a cut of it, keeping where and how the layer stands.
     */
    public void setBitmap(Bitmap bitmap) {
        replaceBitmap(bitmap);
    }

    /**
     * Replaces the picture with the image editor's result, keeping where and how the layer stands.
     */
    public void updateBitmap(Bitmap bitmap) {
        replaceBitmap(bitmap);
    }

    /**
     * Scales the picture about a point given in the picture's own coordinates, as the Scale slider
     * does about the picture's centre.
     */
    public void setScale(float sx, float sy, float px, float py) {
        matrix.preScale(sx, sy, px, py);
        invalidate();
    }

    /**
     * Shows or hides the frame and controls of the selected layer.
     */
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Does the placement that setImageBitmap had to leave until the size was known.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (placementPending && w > 0 && h > 0) {
            placeCentered();
        }
    }

    /**
     * Draws the picture and, while the layer is in edit, its frame and controls.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (photoBitmap == null || photoBitmap.isRecycled()) {
            return;
        }
        canvas.drawBitmap(photoBitmap, matrix, bitmapPaint);
        if (!inEdit) {
            return;
        }
        float[] c = corners();
        // The frame joins the four mapped corners in order.
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            canvas.drawLine(c[i * 2], c[i * 2 + 1], c[j * 2], c[j * 2 + 1], framePaint);
        }
        float m = radius / 2;
        // Delete: a red circle with a cross at the top-left corner.
        drawControl(canvas, c[0], c[1], Color.RED);
        canvas.drawLine(c[0] - m, c[1] - m, c[0] + m, c[1] + m, markPaint);
        canvas.drawLine(c[0] - m, c[1] + m, c[0] + m, c[1] - m, markPaint);
        // To-top/bottom: a blue circle with an upright bar at the top-right corner.
        drawControl(canvas, c[2], c[3], Color.BLUE);
        canvas.drawLine(c[2], c[3] - m, c[2], c[3] + m, markPaint);
        // Scale and rotate: a green circle with a diagonal bar at the bottom-right corner.
        drawControl(canvas, c[4], c[5], Color.GREEN);
        canvas.drawLine(c[4] - m, c[5] - m, c[4] + m, c[5] + m, markPaint);
    }

    /**
     * Handles the controls, selection, dragging and the scale/rotate handle. A touch starting
     * outside the picture and its controls returns false so it reaches the views below.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (photoBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mode = MODE_NONE;
                float[] c = corners();
                if (inEdit && near(x, y, c[0], c[1])) {
                    deleted = true;
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                if (inEdit && near(x, y, c[2], c[3])) {
                    if (operationListener != null) {
                        operationListener.onTopClick(this);
                    }
                    return true;
                }
                if (inEdit && near(x, y, c[4], c[5])) {
                    // The handle's distance and angle from the centre are the reference for the
                    // first move.
                    float[] center = center();
                    lastDistance = distance(x, y, center);
                    lastAngle = angle(x, y, center);
                    mode = MODE_SCALE_ROTATE;
                    return true;
                }
                if (!isOnPicture(x, y)) {
                    return false;
                }
                if (layerChangeListener != null) {
                    layerChangeListener.onSelectedChanged(this);
                }
                if (!inEdit && operationListener != null) {
                    operationListener.onEditClick(this);
                }
                lastX = x;
                lastY = y;
                mode = MODE_DRAG;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_SCALE_ROTATE) {
                    float[] center = center();
                    float distance = distance(x, y, center);
                    float angle = angle(x, y, center);
                    // A finger on the centre gives no usable ratio, so that move only rotates.
                    if (lastDistance > 0 && distance > 0) {
                        float s = distance / lastDistance;
                        matrix.postScale(s, s, center[0], center[1]);
                        lastDistance = distance;
                    }
                    matrix.postRotate(angle - lastAngle, center[0], center[1]);
                    lastAngle = angle;
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mode = MODE_NONE;
                return true;
            }
        }
        return true;
    }

    /**
     * Fits the picture inside the view (never enlarging it) and centres it.
     */
    private void placeCentered() {
        placementPending = false;
        matrix.reset();
        if (photoBitmap == null) {
            return;
        }
        float bw = photoBitmap.getWidth();
        float bh = photoBitmap.getHeight();
        float scale = Math.min(1f, Math.min(getWidth() / bw, getHeight() / bh));
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bw * scale) / 2, (getHeight() - bh * scale) / 2);
    }

    /**
     * Swaps in a new picture that keeps the layer's centre, rotation and displayed width.
     */
    private void replaceBitmap(Bitmap bitmap) {
        // Without a placed old picture there is nothing to keep, so it is placed like a new one.
        if (photoBitmap == null || placementPending || bitmap == null) {
            setImageBitmap(bitmap);
            return;
        }
        float[] oldCenter = center();
        float s = (float) photoBitmap.getWidth() / bitmap.getWidth();
        photoBitmap = bitmap;
        // The picture's own scale makes the new width show as wide as the old one did.
        matrix.preScale(s, s);
        float[] newCenter = center();
        matrix.postTranslate(oldCenter[0] - newCenter[0], oldCenter[1] - newCenter[1]);
        invalidate();
    }

    /**
     * The picture's corners in view coordinates: top-left, top-right, bottom-right, bottom-left.
     */
    private float[] corners() {
        float w = photoBitmap.getWidth();
        float h = photoBitmap.getHeight();
        float[] pts = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(pts);
        return pts;
    }

    /**
     * The picture's centre in view coordinates.
     */
    private float[] center() {
        float[] pts = {photoBitmap.getWidth() / 2f, photoBitmap.getHeight() / 2f};
        matrix.mapPoints(pts);
        return pts;
    }

    /**
     * Tests a view point against the picture's bounds in its own coordinates.
     */
    private boolean isOnPicture(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] pts = {x, y};
        inverse.mapPoints(pts);
        return pts[0] >= 0 && pts[1] >= 0
                && pts[0] <= photoBitmap.getWidth() && pts[1] <= photoBitmap.getHeight();
    }

    /**
     * True when the point lies within a control's circle.
     */
    private boolean near(float x, float y, float cx, float cy) {
        return Math.hypot(x - cx, y - cy) <= radius;
    }

    /**
     * Distance of the point from the centre, the base of the handle's scale ratio.
     */
    private float distance(float x, float y, float[] center) {
        return (float) Math.hypot(x - center[0], y - center[1]);
    }

    /**
     * Angle of the point around the centre, in degrees as postRotate takes them.
     */
    private float angle(float x, float y, float[] center) {
        return (float) Math.toDegrees(Math.atan2(y - center[1], x - center[0]));
    }

    /**
     * Draws a control as a plain filled circle in its own colour.
     */
    private void drawControl(Canvas canvas, float x, float y, int color) {
        controlPaint.setColor(color);
        canvas.drawCircle(x, y, radius, controlPaint);
    }
}
