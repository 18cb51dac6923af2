package pixelate.pics.studio.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * File helpers for handing bitmaps to the image editor and cleaning up after it.
 */
public class AndroidUtils {

    /**
     * Writes the bitmap as a PNG into the temporary folder and returns the file's Uri. The caller
     * deletes the file once the editor has answered.
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) throws IOException {
        File file = new File(SaveViewBitmapUtils.getPhotoFramesPathTmp(), System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * The file path behind a file Uri, or behind a media-store Uri through its data column. Null
     * when the media store has no such entry.
     */
    public static String getPath(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (Exception ignored) {
            }
            return null;
        }
        return uri.getPath();
    }
}
