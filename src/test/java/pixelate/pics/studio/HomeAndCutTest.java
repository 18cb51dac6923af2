/*
 * Starts the app from its launch intent and follows the home screen's flows: the photo editor
 * reached from home, the share screen, and the cut tool reached from the frame editor. Requests
 * the app starts are read from activity shadows, and the screens they name are built with
 * Robolectric. Their results are fed back by hand or through AppFlow.pick. The before-each hook
 * resets the SingletonUtils fields and HandCropView's static point list, state that outlives any
 * single activity. Pixel checks use generated single-colour pictures read at fractional positions
 * through the pixel helper.
 */
package pixelate.pics.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

import pixelate.pics.studio.activities.CutActivity;
import pixelate.pics.studio.activities.EditorActivity;
import pixelate.pics.studio.activities.MainActivity;
import pixelate.pics.studio.activities.PhotoActivity;
import pixelate.pics.studio.utils.ConstantUtils.ActivityResult;
import pixelate.pics.studio.utils.ConstantUtils.EnumEditor.EditorType;
import pixelate.pics.studio.utils.FunctionUtils;
import pixelate.pics.studio.utils.SingletonUtils;
import pixelate.pics.studio.views.CutImageView;
import pixelate.pics.studio.views.PhotoView;
import pixelate.pics.studio.views.crop.HandCropView;

/**
 * The home screen, photo editing from home, the share screen and cut & paste, driven from the
 * launcher as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndCutTest {

    /**
     * Pure blue and pure green mark which generated picture a render came from.
     */
    private static final int BLUE = 0xFF0000FF;
    private static final int GREEN = 0xFF00FF00;

    /**
     * These values live in a singleton and a static list, so whatever an earlier test left there
     * would leak into the next test's flow.
     */
    @Before
    public void resetSharedState() {
        SingletonUtils.getInstance().editorType = EditorType.Frame;
        SingletonUtils.getInstance().flagWaiting = -1;
        SingletonUtils.getInstance().selectedBitmap = null;
        // The traced points sit in a static list on HandCropView, which toolReset also empties.
        HandCropView.points.clear();
    }

    /**
     * The launcher opens home with the banner, the native-ad region at 2/3 of the width
     * showing the cover image, and asks for storage access.
     */
    @Test
    public void homeOpens() {
        MainActivity home = home();
        View region = home.findViewById(R.id.viewRegionAd);
        // The ad region is two thirds of the 320-pixel width, 213 pixels high.
        assertEquals(320 * 2 / 3, region.getHeight());
        View cover = home.findViewById(R.id.ivCoverApp);
        assertEquals(View.VISIBLE, cover.getVisibility());
        // Full alpha at the cover's centre shows the cover image was actually drawn.
        assertEquals(255, Color.alpha(pixel(FunctionUtils.getViewBitmap(cover), 0.5f, 0.5f)));
        View banner = home.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's bottom meets its parent's height, so it sits at the bottom edge.
        assertEquals(((View) banner.getParent()).getHeight(), banner.getBottom());
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertNotNull("no permission asked", asked);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    /**
     * Editor, Effect and Splash pick a photo, open the image editor with their tool, and
     * the edited picture opens the share screen.
     */
    @Test
    public void editPhotoFromHome() throws Exception {
        int[] buttons = {R.id.viewEffect, R.id.viewSplash, R.id.viewEditor};
        // The entries match buttons by index. The Editor button sets no quick-launch tool, so its
        // extra reads null.
        String[] tools = {"EFFECTS", "SPLASH", null};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh home each pass keeps starts recorded in earlier passes out of the queue.
            MainActivity home = home();
            home.findViewById(buttons[i]).performClick();
            AppFlow.pick(home, ActivityResult.LOAD_PHOTO_GALLERY, AppFlow.picture(BLUE, 60, 40));
            ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(ActivityResult.LOAD_PHOTO_EDITOR, edit.requestCode);
            assertEquals(tools[i], edit.intent.getStringExtra("quick-launch-tool"));
            Activity editor = Robolectric.buildActivity(AdobeImageEditorActivity.class, edit.intent).create().get();
            // The image editor screen's own result code and intent are passed back, as they would
            // be delivered when it finishes.
            shadowOf(home).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
            AppFlow.idle();
            Intent share = shadowOf(home).getNextStartedActivity();
            assertEquals(PhotoActivity.class.getName(), share.getComponent().getClassName());
            Uri edited = Uri.parse(share.getStringExtra("imageUri"));
            assertEquals(shadowOf(editor).getResultIntent().getParcelableExtra("extra-output-uri"), edited);
            // The share screen opens on the output URI the editor returned, and that file still
            // holds blue at the 60 by 40 picture's centre (30,20).
            assertEquals(BLUE, FunctionUtils.getBitmap(home, edited).getPixel(30, 20));
        }
    }

    /**
     * Rule: a cancelled picker or editor, or an editor that changed nothing, starts nothing.
     */
    @Test
    public void cancelledOrUnchangedEditIsIgnored() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.viewEditor).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        // The picker request was already taken; drain clears anything else queued, so
        // assertNothingStarted sees only what the cancel triggers.
        drain(home);
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNothingStarted(home);

        home.findViewById(R.id.viewEditor).performClick();
        AppFlow.pick(home, ActivityResult.LOAD_PHOTO_GALLERY, AppFlow.picture(BLUE, 60, 40));
        Intent edit = shadowOf(home).getNextStartedActivityForResult().intent;
        drain(home);
        shadowOf(home).receiveResult(edit, Activity.RESULT_CANCELED, null);
        assertNothingStarted(home);
        // An OK result whose bitmap-changed extra is false must be treated like a cancel.
        Intent unchanged = new Intent().putExtra("extra-output-uri", AppFlow.picture(BLUE, 60, 40))
                .putExtra("bitmap-changed", false);
        shadowOf(home).receiveResult(edit, Activity.RESULT_OK, unchanged);
        assertNothingStarted(home);
    }

    /**
     * Gallery opens an image viewer.
     */
    @Test
    public void galleryOpensImageViewer() {
        MainActivity home = home();
        home.findViewById(R.id.viewGallery).performClick();
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("image/*", viewer.getType());
    }

    /**
     * The share screen shows the edited picture, shares it and goes home.
     */
    @Test
    public void shareScreenShowsSharesAndGoesHome() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.viewEditor).performClick();
        AppFlow.pick(home, ActivityResult.LOAD_PHOTO_GALLERY, AppFlow.picture(GREEN, 60, 40));
        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        Activity editor = Robolectric.buildActivity(AdobeImageEditorActivity.class, edit.intent).create().get();
        shadowOf(home).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        AppFlow.idle();
        PhotoActivity photo = AppFlow.follow(home, PhotoActivity.class);
        // The centre of the share screen's image view shows the green picture the editor returned.
        assertEquals(GREEN, pixel(FunctionUtils.getViewBitmap(photo.findViewById(R.id.ivPhoto)), 0.5f, 0.5f));

        photo.findViewById(R.id.tvShare).performClick();
        Intent chooser = shadowOf(photo).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND whose stream is the same URI the share screen was
        // opened with.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse(photo.getIntent().getStringExtra("imageUri")), send.getParcelableExtra(Intent.EXTRA_STREAM));

        photo.findViewById(R.id.tvHome).performClick();
        assertTrue(photo.isFinishing());
        // Going home from the share screen finishes only that screen; the home screen stays.
        assertFalse(home.isFinishing());
    }

    /**
     * From the editor's Cut tool, a picked photo (changed once) is traced, cut, retraced,
     * feathered and applied; the editor adds the cut as a new photo layer.
     */
    @Test
    public void cutAndPasteIntoEditor() throws Exception {
        MainActivity home = home();
        // The Frames choice is invoked directly on home, and its gallery answer leads to an
        // EditorActivity start.
        home.onChoiceFrames(home.findViewById(R.id.viewFrames));
        AppFlow.pick(home, ActivityResult.LOAD_PHOTO_GALLERY_FOR_EDITOR, AppFlow.picture(Color.RED, 200, 150));
        ActivityController<EditorActivity> controller =
                Robolectric.buildActivity(EditorActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        EditorActivity editor = controller.get();
        AppFlow.idle();
        drain(editor); // the frame picker asked for at start is left unanswered
        // The current layer is kept so the cut can be shown to arrive as a different layer.
        PhotoView before = editor.editorSpace.getCurrentLayer();
        editor.binding.toolCutPaste.performClick();
        CutActivity cut = AppFlow.follow(editor, CutActivity.class);
        // The editor is paused and stopped while the cut screen runs, as it would be behind it,
        // and resumed only after the cut finishes.
        controller.pause().stop();
        AppFlow.pick(cut, ActivityResult.LOAD_PHOTO_GALLERY, AppFlow.picture(BLUE, 200, 150));
        ViewGroup crop = cut.findViewById(R.id.llRootCrop);
        CutImageView shown = cut.findViewById(R.id.ivImageModifier);

        // Done before any trace shows a toast and leaves the button labelled Crop.
        cut.findViewById(R.id.AviaryAppCompatButtonDone).performClick();
        assertEquals("Please select some area to cut first", ShadowToast.getTextOfLatestToast());
        assertEquals("Crop", ((TextView) cut.findViewById(R.id.AviaryAppCompatButtonDone)).getText().toString());

        cut.findViewById(R.id.toolChangePhoto).performClick();
        AppFlow.pick(cut, ActivityResult.LOAD_PHOTO_GALLERY, AppFlow.picture(GREEN, 200, 150));
        // After the photo change the crop root holds a single hand-crop view, and it shows the new
        // green picture.
        View hand = crop.getChildAt(crop.getChildCount() - 1);
        assertEquals(1, crop.getChildCount());
        assertEquals(GREEN, pixel(FunctionUtils.getViewBitmap(hand), 0.5f, 0.5f));
        // This traces an 80 by 60 rectangle around the centre. Crop then shows the cut in
        // ivImageModifier, narrower than the 200-pixel picture.
        trace(hand, 40, 30);
        cut.findViewById(R.id.AviaryAppCompatButtonDone).performClick();
        Bitmap first = shown.getCloneBitmap();
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(GREEN, pixel(first, 0.5f, 0.5f));
        assertTrue(first.getWidth() < 200);

        // Reset shows the hand view again and empties the static point list, so the next trace
        // starts fresh.
        cut.findViewById(R.id.toolReset).performClick();
        assertEquals(View.VISIBLE, hand.getVisibility());
        assertTrue(HandCropView.points.isEmpty());
        // A 40 by 40 trace gives a narrower cut than the 80-wide first one.
        trace(hand, 20, 20);
        cut.findViewById(R.id.AviaryAppCompatButtonDone).performClick();
        Bitmap second = shown.getCloneBitmap();
        assertTrue(second.getWidth() < first.getWidth());

        ((SeekBar) cut.findViewById(R.id.seekBarAlpha)).setProgress(10);
        // A feather of 10 widens the cut by 10 on each side, 20 in all. x = 6 falls inside that
        // margin, so its alpha lies strictly between 0 and 255.
        Bitmap feathered = shown.getCloneBitmap();
        assertEquals(second.getWidth() + 20, feathered.getWidth());
        int edge = Color.alpha(feathered.getPixel(6, feathered.getHeight() / 2));
        assertTrue("edge alpha " + edge, edge > 0 && edge < 255);

        // Done with a cut in place finishes the cut screen. Once restarted, the editor shows the
        // feathered bitmap as a new PHOTO layer.
        cut.findViewById(R.id.AviaryAppCompatButtonDone).performClick();
        assertTrue(cut.isFinishing());
        controller.restart().start().resume();
        PhotoView layer = editor.editorSpace.getCurrentLayer();
        assertNotSame(before, layer);
        assertEquals(PhotoView.PhotoViewType.PHOTO, layer.getPhotoViewType());
        assertTrue(feathered.sameAs(layer.getBitmap()));
    }

    /**
     * Rule: the cut keeps only the traced area, crop trims it to the trace while "None crop"
     * keeps the picture's size, and a feather softens the edge.
     */
    @Test
    public void cutKeepsOnlyTheTracedArea() throws Exception {
        Bitmap picture = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        picture.eraseColor(BLUE);
        HandCropView hand = new HandCropView(RuntimeEnvironment.getApplication(), picture);
        // The view is laid out at the picture's own size, so touch coordinates equal picture
        // pixels.
        hand.layout(0, 0, 200, 150);
        // a triangle from (50,30) to (150,30) to (50,120), in picture pixels
        AppFlow.touch(hand, MotionEvent.ACTION_DOWN, 50, 30);
        AppFlow.touch(hand, MotionEvent.ACTION_MOVE, 150, 30);
        AppFlow.touch(hand, MotionEvent.ACTION_UP, 50, 120);

        // The triangle's bounding box is 100 by 90, and the cropped result is 102 by 92. (20,20)
        // falls inside the triangle, while (90,80) lies past the long edge and is transparent.
        Bitmap cropped = hand.getResultBitmap(true, 0);
        assertEquals(102, cropped.getWidth());
        assertEquals(92, cropped.getHeight());
        assertEquals(BLUE, cropped.getPixel(20, 20));
        assertEquals(0, Color.alpha(cropped.getPixel(90, 80)));

        // Without crop the result keeps 200 by 150. (70,50) is inside the trace, (10,10) is
        // outside its box and (140,110) is past the long edge.
        Bitmap full = hand.getResultBitmap(false, 0);
        assertEquals(200, full.getWidth());
        assertEquals(150, full.getHeight());
        assertEquals(BLUE, full.getPixel(70, 50));
        assertEquals(0, Color.alpha(full.getPixel(10, 10)));
        assertEquals(0, Color.alpha(full.getPixel(140, 110)));

        // A feather of 8 leaves x = 9 on the left edge partly transparent, while (40,30), well
        // inside, stays fully blue.
        Bitmap soft = hand.getResultBitmap(true, 8);
        int edge = Color.alpha(soft.getPixel(9, 60));
        assertTrue("edge alpha " + edge, edge > 0 && edge < 255);
        assertEquals(BLUE, soft.getPixel(40, 30));

        // After reset no trace remains, so no result bitmap is made.
        hand.resetView();
        assertNull(hand.getResultBitmap(true, 0));
    }

    /** Starts home the way the launcher does. */
    private static MainActivity home() {
        // The launch intent comes from the package manager, so the test fails if no launcher
        // activity is declared.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", launch);
        MainActivity home = (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        AppFlow.idle();
        return home;
    }

    /** Forgets the starts recorded so far. */
    private static void drain(Activity activity) {
        // The non-short-circuit | polls both queues on each pass. With || a non-null plain start
        // would skip polling the for-result queue on that pass.
        while (shadowOf(activity).getNextStartedActivity() != null
                | shadowOf(activity).getNextStartedActivityForResult() != null) {
            AppFlow.idle();
        }
    }

    private static void assertNothingStarted(Activity activity) {
        // The looper runs first, so any start posted while handling the result is queued before
        // the checks.
        AppFlow.idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /** Traces a rectangle of the given half-size around the view's centre. */
    private static void trace(View view, int halfWidth, int halfHeight) {
        // The corners go top-left, top-right, bottom-right, bottom-left, as one down, two moves
        // and one up.
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        AppFlow.touch(view, MotionEvent.ACTION_DOWN, cx - halfWidth, cy - halfHeight);
        AppFlow.touch(view, MotionEvent.ACTION_MOVE, cx + halfWidth, cy - halfHeight);
        AppFlow.touch(view, MotionEvent.ACTION_MOVE, cx + halfWidth, cy + halfHeight);
        AppFlow.touch(view, MotionEvent.ACTION_UP, cx - halfWidth, cy + halfHeight);
    }

    private static int pixel(Bitmap bitmap, float fx, float fy) {
        // Positions are fractions of the size, truncated: 0.5, 0.5 on a 60 by 40 bitmap reads
        // (30,20).
        return bitmap.getPixel((int) (bitmap.getWidth() * fx), (int) (bitmap.getHeight() * fy));
    }

}
