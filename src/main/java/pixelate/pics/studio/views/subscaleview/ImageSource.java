package pixelate.pics.studio.views.subscaleview;

import android.graphics.Bitmap;

/**
 * The picture handed to SubsamplingScaleImageView.setImage.
 */
public final class ImageSource {
    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Wraps a bitmap that is already decoded.
     */
    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }

    Bitmap getBitmap() {
        return bitmap;
    }
}
