/*
 * Drives the photo editor through its content tools under Robolectric, starting each case from a
 * frame-job editor opened on a generated single-colour picture. Picker screens are built from the
 * intents the editor starts, and their result intents are fed back through AppFlow.answer or
 * AppFlow.pick. Effects are checked by rendering the workspace to a bitmap and reading pixels at
 * known points. The helpers at the end reach into the workspace: child 1 holds the layers, and the
 * current layer gives its type and bitmap. cancelNext answers the pending request with
 * RESULT_CANCELED, and the pixel points assume the 320-pixel-wide workspace these tests measure.
 */
package pixelate.pics.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pixelate.pics.studio.activities.EditorActivity;
import pixelate.pics.studio.activities.FramesActivity;
import pixelate.pics.studio.activities.PhotoActivity;
import pixelate.pics.studio.activities.StickersActivity;
import pixelate.pics.studio.activities.TextActivity;
import pixelate.pics.studio.adapters.FrameAdapter;
import pixelate.pics.studio.adapters.StickerAdapter;
import pixelate.pics.studio.adapters.StickersFragmentAdapter;
import pixelate.pics.studio.utils.ConstantUtils.ActivityResult;
import pixelate.pics.studio.utils.DataUtils;
import pixelate.pics.studio.utils.FunctionUtils;
import pixelate.pics.studio.utils.SaveViewBitmapUtils;
import pixelate.pics.studio.views.PhotoView.PhotoViewType;

/**
 * The editor's content jobs, driven from the home screen: frames, stickers, text, photo layers,
 * backgrounds and saving, with the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorContentTest {

    /**
     * Opaque colours with distinct channels, so a pixel read from a render tells which picture,
     * frame, sticker or background is on top. GREEN, PURPLE, BLUE and RED are matched against the
     * bundled backgrounds, frame border and sticker rather than against generated pictures.
     */
    private static final int ORANGE = 0xFFFF8800;
    private static final int CYAN = 0xFF00CCCC;
    private static final int GREEN = 0xFF43A047;
    private static final int PURPLE = 0xFF8E24AA;
    private static final int BLUE = 0xFF1E88E5;
    private static final int RED = 0xFFD32F2F;
    /**
     * Prefix of Android's asset URL scheme; picker results come back as full asset URLs built on
     * it, such as the frame and sticker paths checked below.
     */
    private static final String ASSETS = "file:///android_asset/";

    /**
     * Photo frame from home: the picked photo becomes a layer and the frame picker opens by itself.
     */
    @Test
    public void frameJobOpensEditorWithPhotoAndFramePicker() throws Exception {
        // The frame picker request stays queued on the editor's shadow, which the last assertions
        // read. The 100 by 50 photo still covers the workspace centre at (160,160).
        EditorActivity editor = AppFlow.frameEditor(AppFlow.picture(ORANGE, 100, 50));
        assertEquals(1, layers(editor).getChildCount());
        assertEquals(PhotoViewType.PHOTO, type(editor));
        assertEquals(ORANGE, shown(editor).getPixel(160, 160));
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ActivityResult.LOAD_PHOTO_FRAME, request.requestCode);
        assertEquals(FramesActivity.class.getName(), request.intent.getComponent().getClassName());
    }

    /**
     * Frames: the 2-column grid shows each frame at its ratio; the tapped one comes back, the
     * workspace takes its ratio (capped by the free height) and the frame lies over the photo.
     */
    @Test
    public void pickedFrameResizesWorkspaceAndCoversPhoto() throws Exception {
        EditorActivity editor = AppFlow.frameEditor(AppFlow.picture(ORANGE, 320, 320));
        FramesActivity frames = AppFlow.follow(editor, FramesActivity.class);
        ViewGroup grid = frames.findViewById(R.id.recyclerFrames);
        assertEquals(2, grid.getChildCount());
        View square = grid.getChildAt(0);
        View tall = grid.getChildAt(1);
        // On a 320-wide screen each of the two columns is 160 wide. So the square frame's cell is
        // 160 tall and the 2:3 frame's is 160 * 3 / 2 = 240.
        assertEquals(0, square.getLeft());
        assertEquals(160, tall.getLeft());
        assertEquals(160, square.getHeight());
        assertEquals(240, tall.getHeight());

        ((ViewGroup) tall).getChildAt(0).performClick();
        assertTrue(frames.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(frames).getResultCode());
        Intent result = shadowOf(frames).getResultIntent();
        assertEquals(ASSETS + "frames/frame_02.png", result.getStringExtra("result"));

        // At 320 wide a 2:3 frame would need 480 rows, more than the free height. So the height is
        // capped at regionNoneEditor's height while the width stays 320.
        AppFlow.answer(editor, ActivityResult.LOAD_PHOTO_FRAME, result);
        View region = editor.binding.regionScreen;
        assertEquals(320, region.getWidth());
        assertEquals(editor.binding.regionNoneEditor.getHeight(), region.getHeight());
        assertTrue(region.getHeight() > 320);
        Bitmap shown = shown(editor);
        // Column 1 falls on the frame's blue border drawn over the photo, while the centre shows
        // the orange photo through the frame.
        assertEquals(BLUE, shown.getPixel(1, 170));
        assertEquals(ORANGE, shown.getPixel(160, 170));
    }

    /**
     * Stickers: one tab per sticker folder; a tapped sticker comes back and becomes a STICKER
     * layer.
     */
    @Test
    public void pickedStickerBecomesStickerLayer() throws Exception {
        EditorActivity editor = editor(AppFlow.picture(ORANGE, 100, 50));
        // The intent is taken from the started-activity queue, and the screen is kept as a
        // controller so it can be recreated below.
        editor.binding.tooSticker.performClick();
        ActivityController<StickersActivity> controller =
                Robolectric.buildActivity(StickersActivity.class, shadowOf(editor).getNextStartedActivity()).setup();
        StickersActivity stickers = controller.get();
        AppFlow.idle();
        // The tab strip's first child holds one TextView per sticker folder; the titles have lost
        // their numeric prefix.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) stickers.findViewById(R.id.viewpagertab))
                .getChildAt(0);
        assertEquals(2, tabs.getChildCount());
        assertEquals("Shapes", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Hearts", ((TextView) tabs.getChildAt(1)).getText().toString());

        // The second page is selected before recreating, so the restore has a non-default page to
        // keep.
        tabs.getChildAt(1).performClick();
        AppFlow.idle();
        // A rotation rebuilds the screen, and the restored pages keep their folders.
        stickers = controller.recreate().get();
        AppFlow.idle();
        assertEquals(1, ((ViewPager) stickers.findViewById(R.id.viewpager)).getCurrentItem());
        // Fragment 1 is the Hearts page; its grid holds two stickers, and the second one's image
        // is heart_red.
        ViewGroup hearts = stickers.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.recyclerShape);
        assertEquals(2, hearts.getChildCount());
        ((ViewGroup) hearts.getChildAt(1)).getChildAt(0).performClick();
        assertTrue(stickers.isFinishing());
        Intent result = shadowOf(stickers).getResultIntent();
        assertEquals(ASSETS + "stickers/02. Hearts/heart_red.png", result.getStringExtra("result"));

        // The new layer goes on top, so the workspace centre shows the sticker's red instead of
        // the orange photo.
        AppFlow.answer(editor, ActivityResult.LOAD_PHOTO_STICKER, result);
        assertEquals(2, layers(editor).getChildCount());
        assertEquals(PhotoViewType.STICKER, type(editor));
        assertEquals(RED, shown(editor).getPixel(160, 160));
    }

    /**
     * Text: style toggles, colour picker, size slider and font spinner shape the text; Done adds it
     * as a TEXT layer drawn in the picked colour, about as big as the text, so a tap on the photo
     * beside the words still selects the photo.
     */
    @Test
    public void styledTextBecomesTextLayer() throws Exception {
        EditorActivity editor = editor(AppFlow.picture(ORANGE, 240, 160));
        editor.binding.toolText.performClick();
        TextActivity text = AppFlow.follow(editor, TextActivity.class);
        EditText edit = text.findViewById(R.id.editText);
        edit.setText("Hi 42");

        Spinner fonts = text.findViewById(R.id.spinner);
        assertEquals(2, fonts.getAdapter().getCount());
        assertEquals("Default", fonts.getAdapter().getItem(0));
        assertEquals("SVN-Amperzand", fonts.getAdapter().getItem(1));
        // Bold then italic combine rather than replace each other, giving BOLD_ITALIC.
        text.findViewById(R.id.tvBold).performClick();
        text.findViewById(R.id.tvItalic).performClick();
        assertEquals(Typeface.BOLD_ITALIC, edit.getTypeface().getStyle());
        // This is the text's width in the default face. It shows that picking the second font
        // changes the glyphs by more than half a pixel, while the bold-italic style survives the
        // face change.
        float plainWidth = edit.getPaint().measureText("Hi 42");
        fonts.setSelection(1);
        AppFlow.idle();
        assertNotEquals(plainWidth, edit.getPaint().measureText("Hi 42"), 0.5f);
        assertEquals(Typeface.BOLD_ITALIC, edit.getTypeface().getStyle());
        text.findViewById(R.id.tvUnderline).performClick();
        assertTrue((edit.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);

        text.findViewById(R.id.ivColor).performClick();
        AppFlow.idle();
        // The colour button opens an AlertDialog hosting a ColorPickerView, which find locates by
        // a depth-first search of the decor view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        // A down and up touch at 90% of the width on the middle row picks whatever colour lies
        // there. The test only requires that colour to differ from white and to reach the edit
        // text after the positive button.
        float x = picker.getWidth() * 0.9f;
        AppFlow.touch(picker, MotionEvent.ACTION_DOWN, x, picker.getHeight() / 2f);
        AppFlow.touch(picker, MotionEvent.ACTION_UP, x, picker.getHeight() / 2f);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        int picked = picker.getSelectedColor();
        assertNotEquals(Color.WHITE, picked);
        assertEquals(picked, edit.getCurrentTextColor());

        ((SeekBar) text.findViewById(R.id.textSeekBar)).setProgress(60);
        // The slider's progress is applied directly as the text size in pixels, so 60 gives 60.
        assertEquals(60f, edit.getTextSize(), 0.01f);
        AppFlow.idle();

        // Done closes the text screen and hands the rendered text to the editor as a second layer.
        text.findViewById(R.id.AviaryAppCompatButtonDone).performClick();
        assertTrue(text.isFinishing());
        assertEquals(2, layers(editor).getChildCount());
        assertEquals(PhotoViewType.TEXT, type(editor));
        Bitmap layer = editor.editorSpace.getCurrentLayer().getBitmap();
        assertTrue(contains(layer, picked));
        // The layer bitmap is cut close to the text. It must be narrower than two thirds of the
        // 320-wide workspace, so at most 213 pixels.
        assertTrue(layer.getWidth() * 3 < editor.editorSpace.getWidth() * 2);
        // The photo spans 40..280 x 80..240, the text's box about 65..255 x 93..227.
        AppFlow.touch(editor.editorSpace, MotionEvent.ACTION_DOWN, 60, 100);
        AppFlow.touch(editor.editorSpace, MotionEvent.ACTION_UP, 60, 100);
        // (60,100) lies inside the photo but left of the text's box, so the tap selects the photo
        // layer and the photo-only tools appear.
        AppFlow.idle();
        assertEquals(PhotoViewType.PHOTO, type(editor));
        assertEquals(View.VISIBLE, editor.binding.viewToolsPhotoOnly.getVisibility());
    }

    /**
     * Photo layer: the Photo tool asks the gallery for a picture and adds it on top as a PHOTO
     * layer.
     */
    @Test
    public void photoToolAddsPhotoLayer() throws Exception {
        EditorActivity editor = editor(AppFlow.picture(ORANGE, 100, 50));
        editor.binding.toolPhoto.performClick();
        // The pending LOAD_PHOTO_GALLERY request is answered with the cyan picture, and the
        // request returned must be a GET_CONTENT for any image type.
        Intent request = AppFlow.pick(editor, ActivityResult.LOAD_PHOTO_GALLERY, AppFlow.picture(CYAN, 60, 60));
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        assertEquals(2, layers(editor).getChildCount());
        assertEquals(PhotoViewType.PHOTO, type(editor));
        assertEquals(CYAN, shown(editor).getPixel(160, 160));
    }

    /**
     * Background: the first strip item shows at start, a tap on another applies it, and the
     * Background tool applies a gallery picture.
     */
    @Test
    public void backgroundFromStripAndGallery() throws Exception {
        EditorActivity editor = editor(AppFlow.picture(ORANGE, 100, 50));
        // (5,5) lies outside the photo, so before any tap it shows the first strip item's green.
        assertEquals(GREEN, shown(editor).getPixel(5, 5));
        ViewGroup strip = editor.binding.recyclerViewBackgrounds;
        assertEquals(2, strip.getChildCount());
        strip.getChildAt(1).performClick();
        AppFlow.idle();
        assertEquals(PURPLE, shown(editor).getPixel(5, 5));

        editor.binding.toolBackground.performClick();
        AppFlow.pick(editor, ActivityResult.LOAD_BACKGROUND_GALLERY, AppFlow.picture(CYAN, 50, 50));
        // A gallery picture replaces the strip background at the corner, while the orange photo
        // layer stays on top in the centre.
        assertEquals(CYAN, shown(editor).getPixel(5, 5));
        assertEquals(ORANGE, shown(editor).getPixel(160, 160));
    }

    /**
     * Save: Done writes the workspace, without selection controls, to a PNG in the app's Pictures
     * folder and opens the share screen on that file.
     */
    @Test
    public void doneSavesWorkspaceAndOpensShareScreen() throws Exception {
        EditorActivity editor = editor(AppFlow.picture(ORANGE, 200, 100));
        editor.binding.AviaryAppCompatButtonDone.performClick();
        Intent share = null;
        // Saving can finish only after several idle passes. Up to five passes run, stopping once a
        // queued start names PhotoActivity.
        for (int i = 0; i < 5 && share == null; i++) {
            AppFlow.idle();
            Intent next = shadowOf(editor).peekNextStartedActivity();
            if (next != null
                    && PhotoActivity.class.getName().equals(next.getComponent().getClassName())) {
                share = next;
            }
        }
        assertNotNull("the share screen did not open", share);
        // The share intent carries the file as a URI string under imageUri. Its parent folder must
        // be the one SaveViewBitmapUtils reports.
        File file = new File(Uri.parse(share.getStringExtra("imageUri")).getPath());
        assertEquals(SaveViewBitmapUtils.getPhotoFramesPath(), file.getParentFile());
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(file)) {
            saved = BitmapFactory.decodeStream(in);
        }
        // Bitmap.sameAs compares size, config and every pixel, so the decoded PNG must equal a
        // fresh render of the workspace.
        assertTrue(saved.sameAs(shown(editor)));
        // The photo's top-left corner, where a selected layer shows its delete control.
        assertEquals(ORANGE, saved.getPixel(62, 112));
        // The loading overlay is hidden again once saving has ended.
        assertEquals(View.GONE, editor.binding.viewLoading.getVisibility());

        // Home on the share screen closes the editor too, leaving the home screen.
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, share).setup().get();
        // One Home tap finishes both the share screen and the editor beneath it.
        photo.findViewById(R.id.tvHome).performClick();
        assertTrue(photo.isFinishing());
        assertTrue(editor.isFinishing());
    }

    /**
     * Cancelled pickers (frame, photo, sticker, background) and empty text leave the editor as it
     * was.
     */
    @Test
    public void cancelledPickersAndEmptyTextLeaveEditorUnchanged() throws Exception {
        // The frame picker request from the start is still pending. So the first cancelNext
        // answers it, and then each tool's request is cancelled in turn.
        EditorActivity editor = AppFlow.frameEditor(AppFlow.picture(ORANGE, 100, 50));
        Bitmap before = shown(editor);
        cancelNext(editor);
        for (View tool : new View[]{editor.binding.toolPhoto, editor.binding.tooSticker,
                editor.binding.toolBackground, editor.binding.toolFrame}) {
            tool.performClick();
            cancelNext(editor);
        }
        editor.binding.toolText.performClick();
        TextActivity text = AppFlow.follow(editor, TextActivity.class);
        // Done with an empty field finishes the text screen without adding a layer.
        text.findViewById(R.id.AviaryAppCompatButtonDone).performClick();
        assertTrue(text.isFinishing());
        assertEquals(1, layers(editor).getChildCount());
        assertNull(editor.editorSpace.getFrame());
        // A render equal to the one taken before the cancels shows nothing changed, and getFrame
        // stays null since no frame was ever applied.
        assertTrue(before.sameAs(shown(editor)));
    }

    /**
     * Sticker tab titles drop a leading "NN. " and keep other names as they are; a sticker folder
     * that isn't there lists no stickers.
     */
    @Test
    public void stickerTitlesAndMissingFolder() {
        StickersActivity activity = Robolectric.buildActivity(StickersActivity.class).setup().get();
        // The adapter is built directly on hand-made folder names to check title stripping on its
        // own: a numbered name, a single word and a name with a space.
        StickersFragmentAdapter adapter = new StickersFragmentAdapter(
                activity.getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList("01. Shapes", "Plain", "Two words")));
        assertEquals("Shapes", adapter.getPageTitle(0).toString());
        assertEquals("Plain", adapter.getPageTitle(1).toString());
        assertEquals("Two words", adapter.getPageTitle(2).toString());
        // A folder name with no assets behind it gives an empty list rather than an exception.
        assertTrue(DataUtils.loadStickers(activity, "missing").isEmpty());
    }

    /**
     * The grid thumbnails' ResizeTransformation scales a wide picture down to the cell width (half
     * the screen for frames, a third for stickers) keeping its ratio, and leaves a narrow one
     * alone.
     */
    @Test
    public void thumbnailsOnlyScaleDownKeepingRatio() {
        FramesActivity activity = Robolectric.buildActivity(FramesActivity.class).setup().get();
        ArrayList<String> none = new ArrayList<>();
        // ResizeTransformation is an inner class, so it needs an adapter instance, and an empty
        // list is enough. 640 by 960 scaled to the 160-wide frame cell keeps 2:3, giving 160 by
        // 240.
        Bitmap frame = new FrameAdapter(activity, none).new ResizeTransformation()
                .transform(Bitmap.createBitmap(640, 960, Bitmap.Config.ARGB_8888));
        assertEquals(160, frame.getWidth());
        assertEquals(240, frame.getHeight());
        // The sticker cell is a third of 320, truncated to 106. So 318 by 159 scales by 1/3 to 106
        // by 53.
        Bitmap sticker = new StickerAdapter(activity, none).new ResizeTransformation()
                .transform(Bitmap.createBitmap(318, 159, Bitmap.Config.ARGB_8888));
        assertEquals(106, sticker.getWidth());
        assertEquals(53, sticker.getHeight());
        Bitmap small = Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888);
        // At 100 pixels this picture is already narrower than the 160 cell, so the very same
        // Bitmap instance comes back unscaled.
        assertSame(small, new FrameAdapter(activity, none).new ResizeTransformation()
                .transform(small));
    }

    /**
     * The editor after the frame job's start, with the frame picker closed unanswered.
     */
    private static EditorActivity editor(Uri photo) {
        EditorActivity editor = AppFlow.frameEditor(photo);
        cancelNext(editor);
        return editor;
    }

    private static void cancelNext(Activity activity) {
        // Needs a pending for-result request. It is answered as cancelled with no data, and the
        // looper is run so the activity handles the answer.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        AppFlow.idle();
    }

    private static PhotoViewType type(EditorActivity editor) {
        return editor.editorSpace.getCurrentLayer().getPhotoViewType();
    }

    private static ViewGroup layers(EditorActivity editor) {
        // Child 1 of the workspace is the layer container, so its child count is the number of
        // layers.
        return (ViewGroup) editor.editorSpace.getChildAt(1);
    }

    private static Bitmap shown(EditorActivity editor) {
        // Renders the whole workspace, with background, layers and frame, into one bitmap for
        // pixel checks.
        return FunctionUtils.getViewBitmap(editor.editorSpace);
    }

    private static boolean contains(Bitmap bitmap, int color) {
        // Scans column by column and returns at the first exact ARGB match; a bitmap without that
        // colour gives false.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first and pre-order: the view itself is tested before its children,
        // the first match in child order wins, and null comes back when nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
