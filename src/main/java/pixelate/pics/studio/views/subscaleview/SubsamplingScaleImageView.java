package pixelate.pics.studio.views.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import pixelate.pics.studio.views.WorkspaceEditorView;

/**
 * Shows one bitmap scaled to the view by the minimum scale type and centred. As the workspace
 * background it also keeps the unblurred picture and the blur radius last applied to it.
 */
public class SubsamplingScaleImageView extends View {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private Bitmap savedBitmap;
    private int blurRadius;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private boolean backgroundLayer;
    private WorkspaceEditorView workspacePhotoView;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    /**
     * Shows the source's bitmap, fitted by the minimum scale type.
     */
    public void setImage(ImageSource imageSource) {
        bitmap = imageSource.getBitmap();
        updateMatrix();
        invalidate();
    }

    /**
     * Chooses centre-inside (1) or centre-crop (2) and refits the shown bitmap.
     */
    public void setMinimumScaleType(int minimumScaleType) {
        this.minimumScaleType = minimumScaleType;
        updateMatrix();
        invalidate();
    }

    /**
     * Marks this view as the workspace background, the one that gets the background tools.
     */
    public void setBackground(boolean background) {
        this.backgroundLayer = background;
    }

    public boolean isBackground() {
        return backgroundLayer;
    }

    public void setWorkspacePhotoView(WorkspaceEditorView workspacePhotoView) {
        this.workspacePhotoView = workspacePhotoView;
    }

    public Bitmap getSavedBitmap() {
        return savedBitmap;
    }

    /**
     * Keeps a new unblurred picture; a new picture has no blur, so the radius goes back to 0.
     */
    public void setSavedBitmap(Bitmap savedBitmap) {
        setSavedBitmap(savedBitmap, 0);
    }

    /**
     * Keeps the unblurred picture with the radius the Blur slider applied to what is shown.
     */
    public void setSavedBitmap(Bitmap savedBitmap, int blurRadius) {
        this.savedBitmap = savedBitmap;
        this.blurRadius = blurRadius;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    /**
     * Refits the shown bitmap to the new size.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    /**
     * Draws the shown bitmap; a missing or recycled one is skipped.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    /**
     * Scales the bitmap to fit inside or to cover the view, then centres it.
     */
    private void updateMatrix() {
        matrix.reset();
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return;
        }
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        float sx = getWidth() / bw;
        float sy = getHeight() / bh;
        float scale = minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bw * scale) / 2, (getHeight() - bh * scale) / 2);
    }
}
