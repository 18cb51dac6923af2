package pixelate.pics.studio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Bitmap and size helpers shared by the screens.
 */
public class FunctionUtils {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    /**
     * Decodes the picture behind a picked Uri. A content or file Uri is opened through the content
     * resolver; a bare path, as the save step hands on when the media scan fails, is read as a
     * file. Null when it can't be read.
     */
    public static Bitmap getBitmap(Context context, Uri uri) {
        try (InputStream in = uri.getScheme() == null
                ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decodes an asset named the way DataUtils lists them ("file:///android_asset/..."); a bare
     * asset path works too. Null when it can't be read.
     */
    public static Bitmap getBitmapFromAsset(Context context, String asset) {
        String path = asset.startsWith(ASSET_PREFIX) ? asset.substring(ASSET_PREFIX.length()) : asset;
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Draws a view into a new bitmap of its size, as it shows on screen.
     */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Turns dp into whole pixels by the screen's density, e.g. 5dp at density 2 gives 10.
     */
    public static int convertDpToPixel(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
