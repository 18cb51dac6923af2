package pixelate.pics.studio;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host fix for Robolectric, registered in robolectric.properties: it hands back a blank 100x100
 * bitmap for any Uri, where a device decodes the picture behind it.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowDeviceMediaStore {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws Exception {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
