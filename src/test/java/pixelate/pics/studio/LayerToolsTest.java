package pixelate.pics.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.adobe.creativesdk.aviary.AdobeImageEditorActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import pixelate.pics.studio.activities.CutActivity;
import pixelate.pics.studio.activities.EditorActivity;
import pixelate.pics.studio.databinding.ActivityEditorBinding;
import pixelate.pics.studio.utils.ConstantUtils.ActivityResult;
import pixelate.pics.studio.utils.FunctionUtils;

/**
 * The editor's layers and their tools: selecting, moving and ordering layers, the layer tools
 * (Transparent, Scale, Edit, Cut) and the background tools (Editor, Crop, Orientation, Blur).
 * The workspace is 320x320 (320x262 while the tools show); a picked 100x80 photo sits centred at
 * 110..210 x 120..200 on the first background, plain green.
 */
@RunWith(RobolectricTestRunner.class)
public class LayerToolsTest {

    private static final int GREEN = 0xFF43A047;
    private static final int ORANGE = 0xFFFB8C00;
    private static final String CIRCLE = "file:///android_asset/stickers/01. Shapes/circle.png";

    /**
     * A touch on a layer selects it (layer and photo tools show), a drag moves it, the
     * corner handle scales and turns it, a tap beside the workspace releases it (tools hide, the
     * ad shows) and a touch where no layer is reaches the background, which gets its own tools.
     */
    @Test
    public void touchSelectsMovesScalesTurnsAndReleases() throws Exception {
        EditorActivity e = editor(Color.RED, 100, 80);
        ActivityEditorBinding b = e.binding;
        assertFalse(shown(b.containerToolsView));
        tap(e, 160, 160);
        assertTrue(shown(b.containerToolsView) && shown(b.viewToolsGeneral) && shown(b.viewToolsPhotoOnly));
        assertFalse(shown(b.viewToolsBackgroundOnly));
        // The panel takes the ad's place, drawn over it.
        assertEquals(b.adView.getTop(), b.containerToolsView.getTop());
        // Moved by 20,-20: 130..230 x 100..180, centre 180,140.
        drag(e, 160, 160, 180, 140);
        assertEquals(GREEN, px(e, 115, 140));
        assertEquals(Color.RED, px(e, 220, 140));
        // The handle half as far again from the centre: 105..255 x 80..200.
        drag(e, 230, 180, 255, 200);
        assertEquals(Color.RED, px(e, 112, 140));
        // The handle a quarter turn on: 120..240 x 65..215.
        drag(e, 255, 200, 120, 215);
        assertEquals(GREEN, px(e, 112, 140));
        assertEquals(Color.RED, px(e, 180, 70));
        b.regionNoneEditor.performClick();
        assertFalse(shown(b.containerToolsView));
        assertTrue(shown(b.adView));
        tap(e, 20, 20);
        assertTrue(shown(b.containerToolsView) && shown(b.viewToolsBackgroundOnly));
        assertFalse(shown(b.viewToolsGeneral) || shown(b.viewToolsPhotoOnly));
    }

    /**
     * Layer order: the top-right control sends the top layer to the bottom and
     * another to the top; a sticker gets the layer tools but not the photo ones; Drop and Rise
     * move the selected layer a step, leaving the bottom one down and the top one up; the
     * top-left control deletes the layer and hides the tools, and a touch where it was reaches
     * the background instead.
     */
    @Test
    public void controlsAndDropRiseOrderAndDeleteLayers() throws Exception {
        // Photo at 60..260 x 130..190 under the circle sticker at 100..220 x 100..220.
        EditorActivity e = editor(Color.RED, 200, 60);
        ActivityEditorBinding b = e.binding;
        b.tooSticker.performClick();
        AppFlow.answer(e, ActivityResult.LOAD_PHOTO_STICKER, new Intent().putExtra("result", CIRCLE));
        assertEquals(ORANGE, px(e, 160, 160));
        tap(e, 220, 100);
        assertEquals(Color.RED, px(e, 160, 160));
        tap(e, 220, 100);
        assertEquals(ORANGE, px(e, 160, 160));
        tap(e, 160, 110);
        assertTrue(shown(b.viewToolsGeneral));
        assertFalse(shown(b.viewToolsPhotoOnly));
        int[] expected = {Color.RED, Color.RED, ORANGE, ORANGE};
        View[] tools = {b.toolDrop, b.toolDrop, b.toolRise, b.toolRise};
        for (int i = 0; i < tools.length; i++) {
            tools[i].performClick();
            assertEquals(expected[i], px(e, 160, 160));
        }
        assertTrue(shown(b.containerToolsView));
        tap(e, 100, 100);
        assertEquals(1, layers(e).getChildCount());
        assertEquals(Color.RED, px(e, 160, 160));
        assertFalse(shown(b.containerToolsView));
        tap(e, 160, 110);
        assertTrue(shown(b.viewToolsBackgroundOnly));
        assertFalse(shown(b.viewToolsGeneral));
    }

    /**
     * Scale stretches the selected layer along X, or along Y once the axis is switched;
     * touching the same layer keeps the panel open and its Close hides it; Transparent starts at
     * the layer's full alpha and its bar sets the alpha, which blends the layer with the
     * background.
     */
    @Test
    public void scaleStretchesAndTransparentFades() throws Exception {
        EditorActivity e = editor(Color.RED, 100, 80);
        ActivityEditorBinding b = e.binding;
        tap(e, 160, 160);
        b.toolScale.performClick();
        assertTrue(shown(b.viewSubToolScale));
        slide(b.seekBarScale);
        assertEquals(Color.RED, px(e, 104, 160));
        assertEquals(GREEN, px(e, 160, 114));
        tap(e, 160, 160);
        assertTrue(shown(b.viewSubToolScale));
        b.subToolScaleY.performClick();
        slide(b.seekBarScale);
        assertEquals(Color.RED, px(e, 160, 114));
        b.viewHideSubToolScale.performClick();
        assertFalse(shown(b.viewSubToolScale));
        b.toolTransparent.performClick();
        assertTrue(shown(b.viewSubToolTransparent));
        assertEquals(100, b.seekBarTransparent.getProgress());
        b.seekBarTransparent.setProgress(50);
        int p = px(e, 160, 160);
        assertEquals((255 + 0x43) / 2, Color.red(p), 3);
        assertEquals(0xA0 / 2, Color.green(p), 3);
    }

    /**
     * Edit hands the photo layer to the image editor (LOAD_PHOTO_EDITOR) in a temporary file; the
     * layer takes the edited picture, at its old width, and the editor's output and the
     * temporary file are deleted.
     */
    @Test
    public void editReplacesPhotoLayerAndDeletesFiles() throws Exception {
        EditorActivity e = editor(Color.RED, 100, 80);
        tap(e, 160, 160);
        ShadowActivity.IntentForResult request = request(e, e.binding.toolPEditor);
        assertEquals(ActivityResult.LOAD_PHOTO_EDITOR, request.requestCode);
        File temp = new File(request.intent.getData().getPath());
        assertTrue(temp.exists());
        File output = edit(e, request, Color.BLUE, 50, 40);
        assertEquals(Color.BLUE, px(e, 113, 160));
        assertEquals(Color.BLUE, px(e, 207, 160));
        assertFalse(output.exists());
        assertFalse(temp.exists());
    }

    /**
     * Cut opens CutActivity on the photo layer's picture; after a trace, a cut and Apply,
     * the editor's resume puts the cut in the layer: outside the traced triangle it is clear.
     */
    @Test
    public void cutReplacesPhotoLayerOnResume() throws Exception {
        EditorActivity e = editor(Color.RED, 100, 80);
        tap(e, 160, 160);
        e.binding.toolPCut.performClick();
        CutActivity cut = AppFlow.follow(e, CutActivity.class);
        View trace = ((ViewGroup) cut.findViewById(R.id.llRootCrop)).getChildAt(0);
        // The picture's corners as fitted centre-inside the tracing view.
        float s = Math.min(trace.getWidth() / 100f, trace.getHeight() / 80f);
        float x0 = (trace.getWidth() - 100 * s) / 2;
        float y0 = (trace.getHeight() - 80 * s) / 2;
        AppFlow.touch(trace, MotionEvent.ACTION_DOWN, x0, y0);
        AppFlow.touch(trace, MotionEvent.ACTION_MOVE, x0 + 100 * s, y0);
        AppFlow.touch(trace, MotionEvent.ACTION_UP, x0, y0 + 80 * s);
        View done = cut.findViewById(R.id.AviaryAppCompatButtonDone);
        done.performClick();
        done.performClick();
        assertTrue(cut.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(e);
        AppFlow.idle();
        assertEquals(Color.RED, px(e, 125, 135));
        assertEquals(GREEN, px(e, 190, 185));
    }

    /**
     * The background's Editor, Crop and Orientation open the image editor
     * (LOAD_BACKGROUND_EDITOR), Crop and Orientation on their own tool; the background takes the
     * edited picture and the temporary file is deleted.
     */
    @Test
    public void backgroundEditorsReplaceBackground() throws Exception {
        EditorActivity e = editor(Color.RED, 100, 80);
        ActivityEditorBinding b = e.binding;
        tap(e, 20, 20);
        View[] tools = {b.toolBEditor, b.toolBCrop, b.toolBOrientation};
        String[] launched = {null, "CROP", "ORIENTATION"};
        ShadowActivity.IntentForResult request = null;
        for (int i = 0; i < tools.length; i++) {
            request = request(e, tools[i]);
            assertEquals(ActivityResult.LOAD_BACKGROUND_EDITOR, request.requestCode);
            assertEquals(launched[i], request.intent.getStringExtra("quick-launch-tool"));
        }
        File temp = new File(request.intent.getData().getPath());
        assertTrue(temp.exists());
        File output = edit(e, request, Color.MAGENTA, 20, 20);
        assertEquals(Color.MAGENTA, px(e, 20, 20));
        assertFalse(output.exists());
        assertFalse(temp.exists());
    }

    /**
     * Blur softens the background's colour edge by the bar's radius, always from the
     * sharp picture, so 0 brings it back; reopening Blur shows the radius, which a newly picked
     * background sets back to 0.
     */
    @Test
    public void blurSoftensBackgroundFromSharpPicture() throws Exception {
        EditorActivity e = editor(Color.RED, 100, 80);
        ActivityEditorBinding b = e.binding;
        Bitmap halves = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.BLACK);
        Canvas canvas = new Canvas(halves);
        canvas.clipRect(100, 0, 200, 200);
        canvas.drawColor(Color.WHITE);
        b.toolBackground.performClick();
        AppFlow.pick(e, ActivityResult.LOAD_BACKGROUND_GALLERY, AppFlow.save(halves, File.createTempFile("background", ".png")));
        b.toolBBlur.performClick();
        assertTrue(shown(b.viewSubToolBlur));
        assertEquals(Color.BLACK, px(e, 155, 240));
        b.seekBarBlur.setProgress(10);
        int blurred = px(e, 155, 240);
        assertTrue(Color.red(blurred) > 20);
        b.seekBarBlur.setProgress(0);
        assertEquals(Color.BLACK, px(e, 155, 240));
        b.seekBarBlur.setProgress(10);
        assertEquals(blurred, px(e, 155, 240));
        b.viewHideSubToolBlur.performClick();
        assertFalse(shown(b.viewSubToolBlur));
        b.toolBBlur.performClick();
        assertEquals(10, b.seekBarBlur.getProgress());
        b.viewHideSubToolBlur.performClick();
        b.toolBackground.performClick();
        AppFlow.pick(e, ActivityResult.LOAD_BACKGROUND_GALLERY, AppFlow.save(halves, File.createTempFile("background", ".png")));
        b.toolBBlur.performClick();
        assertEquals(0, b.seekBarBlur.getProgress());
        assertEquals(Color.BLACK, px(e, 155, 240));
    }

    /**
     * The editor in Frame mode on a photo of one colour, with the frame picker dismissed.
     */
    private static EditorActivity editor(int color, int width, int height) throws Exception {
        EditorActivity e = AppFlow.frameEditor(AppFlow.picture(color, width, height));
        ShadowActivity.IntentForResult frames = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(ActivityResult.LOAD_PHOTO_FRAME, frames.requestCode);
        shadowOf(e).receiveResult(frames.intent, Activity.RESULT_CANCELED, null);
        AppFlow.idle();
        return e;
    }

    /**
     * Clicks a tool that saves a picture for the image editor in the background, and returns the
     * editor's request once the loading overlay is gone.
     */
    private static ShadowActivity.IntentForResult request(EditorActivity e, View tool) {
        tool.performClick();
        for (int i = 0; i < 50 && shown(e.binding.viewLoading2); i++) {
            AppFlow.idle();
        }
        return shadowOf(e).getNextStartedActivityForResult();
    }

    /**
     * Runs the image editor stand-in on the request, puts the user's edit (a picture of one
     * colour) in its output and hands the result back; returns the output file.
     */
    private static File edit(EditorActivity e, ShadowActivity.IntentForResult request, int color,
                             int width, int height) throws Exception {
        Activity stand = Robolectric.buildActivity(AdobeImageEditorActivity.class, request.intent).setup().get();
        Intent result = shadowOf(stand).getResultIntent();
        File output = new File(((Uri) result.getParcelableExtra("extra-output-uri")).getPath());
        Bitmap edited = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        edited.eraseColor(color);
        AppFlow.save(edited, output);
        shadowOf(e).receiveResult(request.intent, shadowOf(stand).getResultCode(), result);
        AppFlow.idle();
        return output;
    }

    /**
     * Drags the seek bar's thumb from the middle to the right end, as a finger would.
     */
    private static void slide(View bar) {
        AppFlow.idle();
        int y = bar.getHeight() / 2;
        AppFlow.touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y);
        for (int x = bar.getWidth() / 2 + 4; x < bar.getWidth(); x += 4) {
            AppFlow.touch(bar, MotionEvent.ACTION_MOVE, x, y);
        }
        AppFlow.touch(bar, MotionEvent.ACTION_UP, bar.getWidth(), y);
        AppFlow.idle();
    }

    private static void tap(EditorActivity e, float x, float y) {
        drag(e, x, y, x, y);
    }

    private static void drag(EditorActivity e, float x0, float y0, float x1, float y1) {
        AppFlow.touch(e.editorSpace, MotionEvent.ACTION_DOWN, x0, y0);
        AppFlow.touch(e.editorSpace, MotionEvent.ACTION_MOVE, x1, y1);
        AppFlow.touch(e.editorSpace, MotionEvent.ACTION_UP, x1, y1);
        AppFlow.idle();
    }

    private static int px(EditorActivity e, int x, int y) {
        return FunctionUtils.getViewBitmap(e.editorSpace).getPixel(x, y);
    }

    private static ViewGroup layers(EditorActivity e) {
        return (ViewGroup) e.editorSpace.getChildAt(1);
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
