package pixelate.pics.studio;

import android.app.Application;

/**
 * The app's Application. getInstance gives the running instance to code that has no context of
 * its own, such as SaveViewBitmapUtils' folder names and the media scanner.
 */
public class PixelateMainApplication extends Application {

    private static PixelateMainApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Null until the Application has been created, which the system does before any activity.
     */
    public static PixelateMainApplication getInstance() {
        return instance;
    }
}
