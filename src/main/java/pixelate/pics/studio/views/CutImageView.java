package pixelate.pics.studio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the cut made in CutActivity and hands out a copy of it.
 */
public class CutImageView extends ImageView {

    /** How many fingers rotate the picture, as set by the screen that shows it. */
    private int rotateTouchCount;

    /**
     * Creates the view when it is inflated from a layout.
     */
    public CutImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the number of fingers that rotate the picture.
     */
    public void setRotateTouchCount(int count) {
        rotateTouchCount = count;
    }

    /**
     * Returns a mutable copy of the bitmap shown, or null when no bitmap is shown, so the
     * caller can keep it after this view changes.
     */
    public Bitmap getCloneBitmap() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return null;
        }
        return ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
    }
}
