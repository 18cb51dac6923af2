package pixelate.pics.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import pixelate.pics.studio.activities.EditorActivity;
import pixelate.pics.studio.activities.MainActivity;
import pixelate.pics.studio.utils.ConstantUtils;
import pixelate.pics.studio.utils.SingletonUtils;

/**
 * Does the host's part for the tests: runs the main looper, makes the pictures a user would pick,
 * answers the Intents the app starts and starts the activities it asks for.
 */
final class AppFlow {

    private AppFlow() {
    }

    /**
     * Lets posted work, AsyncTasks and Picasso's delayed deliveries finish.
     */
    static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * A picture of one colour, as the gallery would hand it over: a file Uri.
     */
    static Uri picture(int color, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return save(bitmap, File.createTempFile("picked", ".png", RuntimeEnvironment.getApplication().getCacheDir()));
    }

    /**
     * Writes the bitmap to the file as a PNG and returns the file's Uri.
     */
    static Uri save(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Answers the activity's next request for a result, which must carry the given request code.
     */
    static Intent answer(Activity activity, int requestCode, Intent data) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no request for a result", request);
        assertEquals(requestCode, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
        return request.intent;
    }

    /**
     * Answers a picker request with a picked picture.
     */
    static Intent pick(Activity activity, int requestCode, Uri picture) {
        return answer(activity, requestCode, new Intent().setData(picture));
    }

    /**
     * Starts the activity that the given one started last, with its Intent, as the system would.
     */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /**
     * The frame job's way into the editor: home, Frames, a picked photo, with no cut result left
     * waiting by an earlier test.
     */
    static EditorActivity frameEditor(Uri photo) {
        SingletonUtils.getInstance().flagWaiting = -1;
        SingletonUtils.getInstance().selectedBitmap = null;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onChoiceFrames(home.findViewById(R.id.viewFrames));
        pick(home, ConstantUtils.ActivityResult.LOAD_PHOTO_GALLERY_FOR_EDITOR, photo);
        return follow(home, EditorActivity.class);
    }

    /**
     * Sends one touch event to a view, at a point in the view's own coordinates.
     */
    static boolean touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        boolean taken = view.dispatchTouchEvent(event);
        event.recycle();
        return taken;
    }
}
