/*
 * Shows the editor's tool panels for whichever layer is selected on the canvas and applies the
 * tools to it. onLayerChangeListenerCanvas records the selected view in editView and picks which
 * panels to show: general and photo-only tools for a photo layer, background-only tools for the
 * background image. The click listeners either act on editView directly (drop, rise, transparency,
 * scale) or open a sub-tool slider panel. Editing work is handed to other screens: the Adobe image
 * editor through the two AsyncTasks, which write the bitmap to a temporary Uri stored on the
 * activity, and CutActivity through the shared SingletonUtils instance. The tool panel and the
 * activity's ad view are toggled as a pair.
 */
package pixelate.pics.studio.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.adobe.creativesdk.aviary.AdobeImageIntent;
import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory;
import com.commit451.nativestackblur.NativeStackBlur;

import pixelate.pics.studio.R;
import pixelate.pics.studio.activities.CutActivity;
import pixelate.pics.studio.activities.EditorActivity;
import pixelate.pics.studio.utils.AndroidUtils;
import pixelate.pics.studio.utils.ConstantUtils.ActivityResult;
import pixelate.pics.studio.utils.ConstantUtils.FlagWaiting;
import pixelate.pics.studio.utils.SingletonUtils;
import pixelate.pics.studio.views.subscaleview.ImageSource;
import pixelate.pics.studio.views.subscaleview.SubsamplingScaleImageView;

public class ToolsView {

    private EditorActivity activity;
    /**
     * Layer the tools act on; set by onSelectedChanged and may be null when nothing is selected.
     */
    public View editView;
    private View containerToolsView;
    private View viewToolsGeneral;
    private View viewToolsPhotoOnly;
    private View viewToolsBackgroundOnly;
    private View viewSubToolTransparent;
    private View viewSubToolScale;
    private View viewSubToolBlur;

    private SeekBar seekBarTransparent;
    private SeekBar seekBarScale;
    private SeekBar seekBarBlur;
    /**
     * Axis the scale slider stretches: false means horizontal, true means vertical; toggled by
     * onChangeScaleXY.
     */
    boolean isScaleY;
    /**
     * Last slider progress seen during one scale drag, used to tell whether the thumb moved up or
     * down.
     */
    int valueScale;
    /**
     * Tool the background editor opens straight into; null opens the full editor. Written on the
     * UI thread before the task runs and read in doInBackground.
     */
    private ToolsFactory.Tools toolSelected = null;

    public ToolsView(EditorActivity activity) {
        this.activity = activity;
        init();
        // The tool panel starts hidden with the ad showing until a layer is selected.
        hideAllTools();
    }

    private void init() {
        containerToolsView = activity.findViewById(R.id.containerToolsView);
        viewToolsGeneral = activity.findViewById(R.id.viewToolsGeneral);
        viewToolsPhotoOnly = activity.findViewById(R.id.viewToolsPhotoOnly);
        viewToolsBackgroundOnly = activity.findViewById(R.id.viewToolsBackgroundOnly);
        viewSubToolTransparent = activity.findViewById(R.id.viewSubToolTransparent);
        viewSubToolScale = activity.findViewById(R.id.viewSubToolScale);
        viewSubToolBlur = activity.findViewById(R.id.viewSubToolBlur);

        seekBarTransparent = activity.findViewById(R.id.seekBarTransparent);
        seekBarTransparent.setOnSeekBarChangeListener(onTransparentSeekBarChangeListener);

        seekBarScale = activity.findViewById(R.id.seekBarScale);
        // The neutral midpoint 50 is set before the listener is attached, so this call does not
        // reach onScaleSeekBarChangeListener.
        seekBarScale.setProgress(50);
        seekBarScale.setOnSeekBarChangeListener(onScaleSeekBarChangeListener);

        seekBarBlur = activity.findViewById(R.id.seekBarBlur);
        seekBarBlur.setOnSeekBarChangeListener(onBlurSeekBarChangeListener);

        activity.findViewById(R.id.toolDrop).setOnClickListener(onToolGeneralClickListener);
        activity.findViewById(R.id.toolRise).setOnClickListener(onToolGeneralClickListener);
        activity.findViewById(R.id.toolTransparent).setOnClickListener(onToolGeneralClickListener);
        activity.findViewById(R.id.toolScale).setOnClickListener(onToolGeneralClickListener);

        activity.findViewById(R.id.toolPEditor).setOnClickListener(onToolsPhotoOnlyClickListener);
        activity.findViewById(R.id.toolPCut).setOnClickListener(onToolsPhotoOnlyClickListener);

        activity.findViewById(R.id.toolBEditor).setOnClickListener(onToolsBackgroundOnlyClickListener);
        activity.findViewById(R.id.toolBCrop).setOnClickListener(onToolsBackgroundOnlyClickListener);
        activity.findViewById(R.id.toolBOrientation).setOnClickListener(onToolsBackgroundOnlyClickListener);
        activity.findViewById(R.id.toolBBlur).setOnClickListener(onToolsBackgroundOnlyClickListener);

        activity.findViewById(R.id.subToolScaleX).setOnClickListener(onToolGeneralClickListener);
        activity.findViewById(R.id.subToolScaleY).setOnClickListener(onToolGeneralClickListener);
        activity.findViewById(R.id.subToolScale).setOnClickListener(onToolGeneralClickListener);

        activity.findViewById(R.id.viewHideSubToolTransparent).setOnClickListener(onToolGeneralClickListener);
        activity.findViewById(R.id.viewHideSubToolScale).setOnClickListener(onToolGeneralClickListener);
        activity.findViewById(R.id.viewHideSubToolBlur).setOnClickListener(onToolGeneralClickListener);
    }

    private void hideAllTools() {
        containerToolsView.setVisibility(View.GONE);
        // Hiding the tool panel shows the ad view in its place.
        activity.binding.adView.setVisibility(View.VISIBLE);
    }

    private void hideAllSubTools() {
        viewSubToolTransparent.setVisibility(View.GONE);
        viewSubToolScale.setVisibility(View.GONE);
        viewSubToolBlur.setVisibility(View.GONE);
    }

    /**
     * Hides the clicked view's parent, not the view itself, so each hide button must be a direct
     * child of the sub-tool panel it closes.
     */
    private void hideSubTools(View subTools) {
        ((ViewGroup) subTools.getParent()).setVisibility(View.GONE);
    }

    private void showSubTools(View subTools) {
        subTools.setVisibility(View.VISIBLE);
    }

    public WorkspaceEditorView.LayerChangeListener onLayerChangeListenerCanvas = new WorkspaceEditorView.LayerChangeListener() {
        @Override
        public void onSelectedChanged(View view) {
            // Selecting the same view again is ignored, so open sub-tool panels stay as they are.
            if (editView != view) {

                hideAllSubTools();
                hideAllTools();
                // editView is assigned before the transparency slider is set, so the slider's
                // listener fires against the new view and writes the alpha back to it (0.8 becomes
                // progress 80, then 0.8 again).
                editView = view;

                if (editView != null) {
                    if (editView instanceof PhotoView) {
                        // A deleted photo layer leaves the panel hidden, as if nothing were
                        // selected.
                        if (!((PhotoView) editView).isDeleted()) {
                            containerToolsView.setVisibility(View.VISIBLE);
                            seekBarTransparent.setProgress((int) (view.getAlpha() * 100));
                            viewToolsGeneral.setVisibility(View.VISIBLE);
                            viewToolsPhotoOnly.setVisibility(View.GONE);
                            viewToolsBackgroundOnly.setVisibility(View.GONE);

                            PhotoView current = (PhotoView) editView;
                            switch (current.getPhotoViewType()) {
                                // Only PHOTO layers also get the editor and cut tools; other
                                // PhotoView types see just the general tools.
                                case PHOTO: {
                                    viewToolsPhotoOnly.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                        }
                    } else if (editView instanceof SubsamplingScaleImageView) {
                        // A SubsamplingScaleImageView that is not the background gets no tools.
                        if (((SubsamplingScaleImageView) editView).isBackground()) {
                            containerToolsView.setVisibility(View.VISIBLE);
                            viewToolsGeneral.setVisibility(View.GONE);
                            viewToolsPhotoOnly.setVisibility(View.GONE);
                            viewToolsBackgroundOnly.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    };

    private View.OnClickListener onToolGeneralClickListener = (v) -> {

        switch (v.getId()) {
            case R.id.toolDrop: {
                // Drop and rise act only on PhotoView layers; with the background or nothing
                // selected the click does nothing.
                if (editView != null) {
                    if (editView instanceof PhotoView) {
                        activity.editorSpace.dropView((PhotoView) editView);
                    }
                }
            }
            break;
            case R.id.toolRise: {
                if (editView != null) {
                    if (editView instanceof PhotoView) {
                        activity.editorSpace.riseView((PhotoView) editView);
                    }
                }
            }
            break;
            case R.id.toolTransparent: {
                showSubTools(viewSubToolTransparent);
            }
            break;
            case R.id.toolScale: {
                showSubTools(viewSubToolScale);
            }
            break;
            case R.id.subToolScaleX:
            case R.id.subToolScaleY:
            // All three scale buttons flip the axis, so tapping the already-active axis switches
            // to the other one.
            case R.id.subToolScale: {
                onChangeScaleXY();
            }
            break;
            case R.id.viewHideSubToolTransparent:
            case R.id.viewHideSubToolScale:
            case R.id.viewHideSubToolBlur: {
                hideSubTools(v);
            }
            break;
        }

    };

    private View.OnClickListener onToolsPhotoOnlyClickListener = (v) -> {

        switch (v.getId()) {
            case R.id.toolPEditor: {
                EditorPhotoBitmapAsyncTask task = new EditorPhotoBitmapAsyncTask();
                task.execute();
            }
            break;
            case R.id.toolPCut: {
                Intent intentPhotoCut = new Intent(activity, CutActivity.class);
                // The bitmap and a FLAG_EDIT_CROPPED flag travel through the shared singleton
                // rather than the intent, so CutActivity depends on this state being set before it
                // starts.
                SingletonUtils.getInstance().selectedBitmap = activity.editorSpace.getCurrentLayer().getBitmap();
                SingletonUtils.getInstance().flagWaiting = FlagWaiting.FLAG_EDIT_CROPPED;
                activity.startActivity(intentPhotoCut);
            }
            break;
        }
    };

    private View.OnClickListener onToolsBackgroundOnlyClickListener = (v) -> {

        switch (v.getId()) {
            case R.id.toolBEditor: {
                // toolSelected is reset here so an earlier crop or orientation choice does not
                // carry over into the full editor.
                toolSelected = null;
                EditorBackgroundBitmapAsyncTask task = new EditorBackgroundBitmapAsyncTask();
                task.execute();
            }
            break;
            case R.id.toolBCrop: {
                toolSelected = ToolsFactory.Tools.CROP;
                EditorBackgroundBitmapAsyncTask task = new EditorBackgroundBitmapAsyncTask();
                task.execute();
            }
            break;
            case R.id.toolBOrientation: {
                toolSelected = ToolsFactory.Tools.ORIENTATION;
                EditorBackgroundBitmapAsyncTask task = new EditorBackgroundBitmapAsyncTask();
                task.execute();
            }
            break;
            case R.id.toolBBlur: {
                // The slider is restored from the radius stored with the background before the
                // panel opens; the listener then re-blurs with that same radius.
                seekBarBlur.setProgress(activity.editorSpace.getImageBackground().getBlurRadius());
                showSubTools(viewSubToolBlur);
            }
            break;
        }


    };

    private SeekBar.OnSeekBarChangeListener onTransparentSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            if (editView != null) {
                // Progress 0..100 maps linearly to alpha, e.g. 35 gives 0.35.
                editView.setAlpha((float) progress / 100.0f);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    private SeekBar.OnSeekBarChangeListener onScaleSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            // 50 is the neutral position; it arrives when onStopTrackingTouch snaps the thumb
            // back, and must not rescale the view.
            if (progress == 50) {
                return;
            }

            try {
                // Only the direction of each step matters, not its size: with valueScale 50,
                // progress 53 gives 1.02 and stores 53, and a following 52 gives 0.98.
                float s = progress > valueScale ? 1.02f : 0.98f;
                valueScale = progress;

                if (editView != null) {
                    if (editView instanceof PhotoView) {
                        PhotoView v = (PhotoView) editView;
                        int vWidth = v.photoBitmap.getWidth();
                        int vHeight = v.photoBitmap.getHeight();

                        if (!isScaleY) {
                            // Scaling is centred on half the photo bitmap's width and height; the
                            // other axis keeps factor 1.0.
                            v.setScale(s, 1.0f, vWidth / 2, vHeight / 2);
                        } else {
                            v.setScale(1.0f, s, vWidth / 2, vHeight / 2);
                        }
                    }
                }
            } catch (Exception e) {

            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Every drag starts from the midpoint, so the first move is compared against 50.
            valueScale = 50;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Snapping back to 50 lets the user drag again in either direction for further steps.
            seekBar.setProgress(50);
        }
    };

    private SeekBar.OnSeekBarChangeListener onBlurSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            try {
                // Each change starts from the background's saved bitmap, copied as a mutable
                // bitmap before blurring with the progress as radius.
                Bitmap bitmapO = activity.editorSpace.getImageBackground().getSavedBitmap();
                Bitmap newBmp = bitmapO.copy(bitmapO.getConfig(), true);
                Bitmap bitmapB = NativeStackBlur.process(newBmp, progress);

                // The blurred result is displayed, while the copy taken before blurring is saved
                // together with the radius, which toolBBlur later reads back into the slider.
                activity.editorSpace.getImageBackground().setImage(ImageSource.bitmap(bitmapB));
                activity.editorSpace.getImageBackground().setSavedBitmap(newBmp, progress);
            } catch (Exception e) {

            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    private void onChangeScaleXY() {

        // The flag flips before the labels are recoloured, so red always marks the axis now
        // active.
        isScaleY = !isScaleY;

        TextView tvScaleX = activity.findViewById(R.id.subToolScaleX);
        TextView tvScaleY = activity.findViewById(R.id.subToolScaleY);


        if (isScaleY) {
            tvScaleX.setTextColor(Color.WHITE);
            tvScaleY.setTextColor(Color.RED);

        } else {
            tvScaleY.setTextColor(Color.WHITE);
            tvScaleX.setTextColor(Color.RED);

        }
    }

    /**
     * Sends the current layer's bitmap to the Adobe image editor without user login, showing the
     * loading view until the background work finishes.
     */
    class EditorPhotoBitmapAsyncTask extends AsyncTask<Void, Void, Void> {

        private Bitmap bitmap;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The bitmap is read on the UI thread before doInBackground runs, so the worker thread
            // does not query the editor space.
            bitmap = activity.editorSpace.getCurrentLayer().getBitmap();
            activity.binding.viewLoading2.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            activity.binding.viewLoading2.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Writing the bitmap to a Uri is the slow step done off the UI thread; the Uri is
                // kept on the activity for use when the editor's result comes back.
                activity.temporaryUri = AndroidUtils.getImageUri(activity, bitmap);
                Intent imageEditorIntent = new AdobeImageIntent.Builder(activity)
                        .setData(activity.temporaryUri)
                        .disableUserLogin()
                        .build();
                // LOAD_PHOTO_EDITOR marks the result as belonging to the photo layer; the
                // background task uses LOAD_BACKGROUND_EDITOR.
                activity.startActivityForResult(imageEditorIntent, ActivityResult.LOAD_PHOTO_EDITOR);
            } catch (Exception e) {

                // Toast must be shown on the UI thread, hence runOnUiThread from the worker
                // thread.
                activity.runOnUiThread(() -> {
                    Toast.makeText(activity, "Oop! Error has occurred in processing bitmap...", Toast.LENGTH_SHORT).show();
                });
            }
            return null;
        }
    }

    /**
     * Sends the background's saved bitmap to the Adobe editor, optionally opening straight into
     * one tool, with the result tagged as a background edit.
     */
    class EditorBackgroundBitmapAsyncTask extends AsyncTask<Void, Void, Void> {

        private Bitmap bitmap;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Uses the saved bitmap rather than what is on screen, so a blur shown only in the
            // displayed image is not part of what gets edited.
            bitmap = activity.editorSpace.getImageBackground().getSavedBitmap();
            activity.binding.viewLoading2.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            activity.binding.viewLoading2.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                activity.temporaryUri = AndroidUtils.getImageUri(activity, bitmap);

                AdobeImageIntent.Builder builder = new AdobeImageIntent.Builder(activity)
                        .setData(activity.temporaryUri)
                        .disableUserLogin();

                if (toolSelected != null) {
                    // With CROP or ORIENTATION the editor opens directly on that tool; the null
                    // argument passes no extra tool options.
                    builder.quickLaunchTool(toolSelected, null);
                }

                Intent imageEditorIntent = builder.build();

                activity.startActivityForResult(imageEditorIntent, ActivityResult.LOAD_BACKGROUND_EDITOR);

            } catch (Exception e) {
                // Any failure, including writing the Uri or building the intent, shows a short
                // toast and the loading view is still hidden in onPostExecute.
                activity.runOnUiThread(() -> {
                    Toast.makeText(activity, "Oop! Error has occurred in processing bitmap...", Toast.LENGTH_SHORT).show();
                });
            }
            return null;
        }
    }

}
