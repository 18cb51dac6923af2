/*
 * Declares decoding a whole image at a URI into a Bitmap, with any failure thrown.
 */
package pixelate.pics.studio.views.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {
    Bitmap decode(Context context, Uri uri) throws Exception;
}
