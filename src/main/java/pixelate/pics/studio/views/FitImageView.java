package pixelate.pics.studio.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Grid image that keeps its given width and takes the height of the loaded picture's ratio, so
 * the staggered grids show whole frames and stickers.
 */
public class FitImageView extends ImageView {
    /**
     * Cell width set by the adapter; 0 leaves the measured width.
     */
    public float widthSize;
    /**
     * The item bound to this view, read back by the click listener.
     */
    public String tagUrl;

    public FitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the width and sets the height from the drawable's ratio; without a picture the cell
     * stays square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = widthSize > 0 ? (int) widthSize : getMeasuredWidth();
        int height = width;
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        }
        setMeasuredDimension(width, height);
    }
}
