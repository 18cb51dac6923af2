/*
 * Lazily created, process-wide holder for state that screens share: a flag value, a selected
 * bitmap and file, a temporary activity reference, the current editor type and a cached screen
 * width. Callers read and write the public fields directly, so a value stays until some caller
 * replaces it.
 */
package pixelate.pics.studio.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;

public class SingletonUtils {

    private static SingletonUtils INSTANCE = null;
    public int flagWaiting = -1;
    public Bitmap selectedBitmap;
    /**
     * 0 means not measured yet; getScreenWidth measures and caches the width on its first
     * successful call.
     */
    private int screenWidth = 0;
    public Activity temporaryActivity = null;
    public File selectedFile = null;

    public ConstantUtils.EnumEditor.EditorType editorType = ConstantUtils.EnumEditor.EditorType.Frame;

    /**
     * The constructor is protected, so outside code and subclasses get instances through
     * getInstance, which creates one on first use.
     */
    protected SingletonUtils() {

    }

    public static SingletonUtils getInstance() {

        if (INSTANCE == null) {
            INSTANCE = new SingletonUtils();
        }

        return INSTANCE;
    }

    /**
     * Only the first successful call measures; after that the cached value is returned and the
     * context is ignored. A display 1080 pixels wide gives 1080 from then on, even if the width
     * later changes. An activity is measured through its own WindowManager with getSize, and any
     * other context through the window service. If an exception occurs, the field stays 0, this
     * call returns 0 and the next call tries again.
     */
    public int getScreenWidth(Context context) {
        try {
            if (this.screenWidth == 0) {
                if (context instanceof Activity) {
                    WindowManager wm = ((Activity) context).getWindowManager();
                    Display display = wm.getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    this.screenWidth = size.x;
                } else {
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    this.screenWidth = display.getWidth();
                }
            }
        } catch (Exception e) {
        }
        return this.screenWidth;
    }
}
