/*
 * Declares a decoder set up by init for a URI, then asked for source rectangles at a sample size,
 * checked with isReady and released with recycle.
 */
package pixelate.pics.studio.views.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface ImageRegionDecoder {

    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();
}
