/*
 * Runs the picture editor screen. It sizes a square work region to the screen width, puts a
 * WorkspaceEditorView inside it, and seeds that view according to the editor type shared through
 * SingletonUtils. In Frame mode the photo becomes a layer and the frame picker opens; other modes
 * use the image as the background or pass it to CutActivity. Tool buttons launch pickers and
 * sibling screens, whose results return through onActivityResult, or, for cropping, through a flag
 * and bitmap left in the singleton that onResume consumes. Done saves the workspace with
 * SaveViewBitmapUtils, then opens PhotoActivity directly or after an interstitial ad closes.
 */
package pixelate.pics.studio.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.adobe.android.ui.utils.UIUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.ArrayList;

import pixelate.pics.studio.PixelateMainApplication;
import pixelate.pics.studio.R;
import pixelate.pics.studio.adapters.BackgroundAdapter;
import pixelate.pics.studio.databinding.ActivityEditorBinding;
import pixelate.pics.studio.utils.AndroidUtils;
import pixelate.pics.studio.utils.ConstantUtils.ActivityResult;
import pixelate.pics.studio.utils.ConstantUtils.FlagWaiting;
import pixelate.pics.studio.utils.DataUtils;
import pixelate.pics.studio.utils.FunctionUtils;
import pixelate.pics.studio.utils.SaveViewBitmapUtils;
import pixelate.pics.studio.utils.SingleMediaScannerUtils;
import pixelate.pics.studio.utils.SingletonUtils;
import pixelate.pics.studio.views.PhotoView.PhotoViewType;
import pixelate.pics.studio.views.ToolsView;
import pixelate.pics.studio.views.WorkspaceEditorView;

public class EditorActivity extends AppCompatActivity {

    /**
     * Built only after a successful save and read by startPhotoActivity. That call may run later
     * from the ad's close callback, so the intent must be assigned before the ad is shown.
     */
    private Intent intentPhotoSaved;

    /**
     * Side length of the square work region, equal to the screen width. onClickSize compares the
     * region's size against it to tell square mode from full mode.
     */
    private int itemSize;

    ArrayList arrBackgrounds;
    BackgroundAdapter backgroundAdapter;

    public ActivityEditorBinding binding;
    private ToolsView toolsView;
    /**
     * Holds the same screen width as itemSize; AutoImageSize multiplies it by a frame's
     * height-to-width ratio to size the region.
     */
    public int screenWidth;

    public WorkspaceEditorView editorSpace;
    /**
     * Set only in Frame mode, before the first photo load, so that onLoadPhotoGallery opens the
     * frame picker exactly once and then clears the flag.
     */
    private boolean isFrameFirst = false;

    /**
     * Set when Cut mode hands the image to CutActivity. onResume clears it when the first cropped
     * bitmap arrives and runs the background-strip scroll only that time.
     */
    private boolean isCutPasteFirst = false;
    /**
     * After each photo- or background-editor result, onActivityResult deletes the file and content
     * entry behind this URI. Any failure there, including an unset value, ends in a swallowed
     * exception.
     */
    public Uri temporaryUri;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be created first, because every later step reaches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editor);
        UIUtils.setIndeterminateProgressBarTint(binding.mainImageProgress,
                getResources().getColor(R.color.adobe_csdk_activity_common_color_accent));
        toolsView = new ToolsView(this);
        itemSize = SingletonUtils.getInstance().getScreenWidth(this);
        screenWidth = SingletonUtils.getInstance().getScreenWidth(this);
        // Makes the work region a screen-width square; with a 1080-pixel-wide screen the region is
        // 1080 x 1080.
        binding.regionScreen.getLayoutParams().height = itemSize;
        binding.regionScreen.getLayoutParams().width = itemSize;
        // The workspace view is created in code and added to regionEditor, so every layer,
        // background and frame goes through editorSpace.
        editorSpace = new WorkspaceEditorView(this);
        binding.regionEditor.addView(editorSpace);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // When the ad is closed, the next ad is preloaded and PhotoActivity is started. This
        // callback is how the user reaches the result screen whenever an ad was shown.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                startPhotoActivity();
            }
        });

        // Loading starts early so that isLoaded can already be true by the time Done is tapped.
        requestNewInterstitial();

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        // Layer changes in the workspace are reported to the ToolsView created above.
        editorSpace.setLayerChangeListener(toolsView.onLayerChangeListenerCanvas);
        binding.AviaryAppCompatButtonDone.setOnClickListener(v -> {
            // The selection is released before the save runs and the loading overlay covers the
            // screen.
            editorSpace.releaseSelected();
            binding.viewLoading.setVisibility(View.VISIBLE);
            new SaveViewBitmapUtils(this.editorSpace, (isSuccess, file, uri) -> {
                if (isSuccess) {
                    // Only on success are this activity stored in the singleton and the result
                    // intent filled with the saved URI and the fromFramesEditor flag.
                    SingletonUtils.getInstance().temporaryActivity = this;
                    intentPhotoSaved = new Intent(this, PhotoActivity.class);
                    intentPhotoSaved.putExtra("imageUri", uri.toString());
                    intentPhotoSaved.putExtra("fromFramesEditor", true);
                    // The ad show and activity start are posted to the UI thread because the save
                    // callback's thread is not fixed here.
                    runOnUiThread(() -> {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            startPhotoActivity();
                        }
                    });
                }
                // The loading overlay is hidden whether or not the save succeeded.
                binding.viewLoading.setVisibility(View.GONE);
            }).execute();

        });

        // All seven tool buttons share onToolClick, which dispatches on the view id.
        binding.toolFrame.setOnClickListener(onToolClick);
        binding.tooSticker.setOnClickListener(onToolClick);
        binding.toolText.setOnClickListener(onToolClick);
        binding.toolPhoto.setOnClickListener(onToolClick);
        binding.toolSize.setOnClickListener(onToolClick);
        binding.toolBackground.setOnClickListener(onToolClick);
        binding.toolCutPaste.setOnClickListener(onToolClick);

        Intent intent = getIntent();
        // The launching intent must carry an imageUri extra, because Uri.parse throws on a null
        // string.
        Uri imageUri = Uri.parse(intent.getStringExtra("imageUri"));

        switch (SingletonUtils.getInstance().editorType) {
            // isFrameFirst is set before loading, so the photo becomes a layer and the frame
            // picker opens straight after it.
            case Frame: {
                isFrameFirst = true;
                onLoadPhotoGallery(imageUri);
                binding.toolFrame.setVisibility(View.VISIBLE);
                break;
            }
            // The image becomes the background, the size toggle and dotted backdrop are shown, and
            // the sticker label gets its stickers text.
            case Makeup: {
                onLoadBackgroundGallery(imageUri);
                binding.toolSize.setVisibility(View.VISIBLE);
                binding.regionScreen.setBackgroundResource(R.drawable.background_dotted);
                binding.tvSticker.setText(getString(R.string.stickers_name));
                break;
            }
            case Editor: {
                binding.toolSize.setVisibility(View.VISIBLE);
                onLoadBackgroundGallery(imageUri);
                binding.toolSize.setVisibility(View.VISIBLE);
                break;
            }
            // The image is not loaded here. It goes to CutActivity, and the cut result arrives
            // later through onResume's FLAG_CROPPED branch; isCutPasteFirst marks that first
            // return.
            case Cut: {
                binding.toolSize.setVisibility(View.VISIBLE);
                Intent intentPhotoCut = new Intent(this, CutActivity.class);
                binding.regionScreen.setBackgroundResource(R.drawable.background_dotted);
                intentPhotoCut.putExtra("imageUri", imageUri.toString());
                startActivity(intentPhotoCut);
                isCutPasteFirst = true;
                break;
            }
        }

        //backgrounds
        arrBackgrounds = DataUtils.loadBackgrounds(this);
        // When asset backgrounds exist, the first one is applied to the workspace and the
        // horizontal strip is filled. Otherwise the strip is hidden, and backgroundAdapter stays
        // null.
        if (arrBackgrounds != null && arrBackgrounds.size() > 0) {
            binding.backgroundContain.setVisibility(View.VISIBLE);
            loadBackgrounds(arrBackgrounds.get(0).toString());
            binding.recyclerViewBackgrounds.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            backgroundAdapter = new BackgroundAdapter(this, arrBackgrounds);
            binding.recyclerViewBackgrounds.setAdapter(backgroundAdapter);
        } else {
            binding.backgroundContain.setVisibility(View.GONE);
        }
        // Tapping the area outside the editor deselects the current layer.
        binding.regionNoneEditor.setOnClickListener(v -> {
            this.editorSpace.releaseSelected();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // FLAG_CROPPED adds selectedBitmap as a new photo layer; FLAG_EDIT_CROPPED replaces the
        // current layer's bitmap. The bitmap is nulled after use so a later resume does not apply
        // it again.
        switch (SingletonUtils.getInstance().flagWaiting) {
            case FlagWaiting.FLAG_CROPPED: {
                if (SingletonUtils.getInstance().selectedBitmap != null) {
                    this.editorSpace.addPhotoView(SingletonUtils.getInstance().selectedBitmap, PhotoViewType.PHOTO);
                    this.editorSpace.releaseSelected();
                    SingletonUtils.getInstance().selectedBitmap = null;
                    // Only this branch resets flagWaiting; the FLAG_EDIT_CROPPED branch relies on
                    // the nulled bitmap to avoid applying the same result twice.
                    SingletonUtils.getInstance().flagWaiting = -1;
                    if (isCutPasteFirst) {
                        isCutPasteFirst = false;
                        // The nested delays run at about 100, 600 and 1600 ms after resume:
                        // refresh the strip, scroll to its last item, then scroll back to the
                        // first. Exceptions are swallowed; with no backgrounds, the null
                        // backgroundAdapter throws and the hint is skipped.
                        binding.recyclerViewBackgrounds.postDelayed(() -> {
                            try {
                                backgroundAdapter.notifyDataSetChanged();
                                binding.recyclerViewBackgrounds.invalidate();
                            } catch (Exception ignored) {
                            }

                            binding.recyclerViewBackgrounds.postDelayed(() -> {
                                try {
                                    binding.recyclerViewBackgrounds.smoothScrollToPosition(
                                            arrBackgrounds.size() - 1
                                    );
                                } catch (Exception ignored) {
                                }
                                binding.recyclerViewBackgrounds.postDelayed(() -> {
                                    try {
                                        binding.recyclerViewBackgrounds.smoothScrollToPosition(
                                                0
                                        );
                                    } catch (Exception ignored) {
                                    }
                                }, 1000);
                            }, 500);
                        }, 100);
                    }
                }
                break;
            }
            case FlagWaiting.FLAG_EDIT_CROPPED: {
                if (SingletonUtils.getInstance().selectedBitmap != null) {
                    // The cropped bitmap replaces the pixels of whichever layer is current and
                    // does not add a new layer.
                    this.editorSpace
                            .getCurrentLayer()
                            .setBitmap(SingletonUtils.getInstance().selectedBitmap);
                    SingletonUtils.getInstance().selectedBitmap = null;
                }
                break;
            }
        }
    }

    /**
     * Cut and paste starts CutActivity without an image extra and without a request code, so its
     * output comes back only through the flags checked in onResume.
     */
    private View.OnClickListener onToolClick = v -> {
        switch (v.getId()) {
            case R.id.toolFrame: {
                onClickFrame();
                break;
            }
            case R.id.tooSticker: {
                onClickSticker();
                break;
            }
            case R.id.toolText: {
                onClickText();
                break;
            }
            case R.id.toolPhoto: {
                onClickPhoto();
                break;
            }
            case R.id.toolSize: {
                onClickSize();
                break;
            }
            case R.id.toolBackground: {
                onClickBackground();
                break;
            }
            case R.id.toolCutPaste: {
                startActivity(new Intent(this, CutActivity.class));
                break;
            }
        }
    };

    private void onBackgroundViewClick(View view) {
        onClickBackground();
    }

    /**
     * The URI is decoded with FunctionUtils and passed to the bitmap overload.
     */
    private void onLoadPhotoGallery(Uri uri) {
        Bitmap bitmap = FunctionUtils.getBitmap(this, uri);
        onLoadPhotoGallery(bitmap);
    }

    /**
     * A null bitmap adds no layer, but the frame picker still opens when isFrameFirst is set.
     * Exceptions are swallowed, so a failed add leaves the workspace unchanged.
     */
    private void onLoadPhotoGallery(Bitmap bitmap) {
        try {
            if (bitmap != null) {
                this.editorSpace.addPhotoView(bitmap, PhotoViewType.PHOTO);
            }
            if (isFrameFirst) {
                isFrameFirst = false;
                onClickFrame();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A null bitmap leaves the background as it was. Otherwise the image is set and
     * onHandlingBackground runs on it, with any exception swallowed.
     */
    private void onLoadBackgroundGallery(Uri uri) {
        Bitmap bitmap = FunctionUtils.getBitmap(this, uri);
        if (bitmap != null) {
            try {
                this.editorSpace.setImageBackground(bitmap);
                this.editorSpace.onHandlingBackground();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ActivityResult.LOAD_PHOTO_GALLERY: {
                    Uri selectedImage = data.getData();
                    onLoadPhotoGallery(selectedImage);
                    break;
                }
                // The external editor returns an output URI and a bitmap-changed flag; only a true
                // flag replaces the current layer's bitmap. An exception here leaves the case
                // before the cleanup steps below run.
                case ActivityResult.LOAD_PHOTO_EDITOR: {
                    Uri imageResult;
                    try {
                        imageResult = data.getParcelableExtra("extra-output-uri");
                        Bundle extra = data.getExtras();
                        if (extra != null) {
                            boolean isImageEdited = extra.getBoolean("bitmap-changed");
                            if (isImageEdited) {
                                Bitmap bitmapResult = MediaStore.Images.Media.getBitmap(getContentResolver(), imageResult);
                                this.editorSpace.getCurrentLayer().updateBitmap(bitmapResult);
                            }
                        }
                    } catch (Exception e) {
                        break;
                    }
                    // Each cleanup step has its own try, so a failure on the output URI does not
                    // stop removal of temporaryUri. The media scan follows the file delete, and
                    // the content entry is then removed.
                    try {
                        File file = new File(AndroidUtils.getPath(this, imageResult));
                        if (file.exists()) {
                            file.delete();
                        }
                        new SingleMediaScannerUtils(PixelateMainApplication.getInstance(), file);
                        getContentResolver().delete(imageResult, null, null);
                    } catch (Exception ignored) {
                    }
                    try {
                        File file = new File(AndroidUtils.getPath(this, temporaryUri));
                        if (file.exists()) {
                            file.delete();
                        }
                        new SingleMediaScannerUtils(PixelateMainApplication.getInstance(), file);
                        getContentResolver().delete(temporaryUri, null, null);
                    } catch (Exception ignored) {
                    }
                    break;
                }
                // The result string names an asset, which addCanvasSticker decodes into a new
                // sticker layer.
                case ActivityResult.LOAD_PHOTO_STICKER: {
                    String sticker = data.getStringExtra("result");
                    addCanvasSticker(sticker);
                    break;
                }
                // The frame result is a string that Picasso loads; when it arrives, target resizes
                // the region and applies the frame.
                case ActivityResult.LOAD_PHOTO_FRAME: {
                    String frame = data.getStringExtra("result");
                    loadFrame(frame);
                    break;
                }
                case ActivityResult.LOAD_BACKGROUND_GALLERY: {
                    Uri selectedBackground = data.getData();
                    onLoadBackgroundGallery(selectedBackground);
                    break;
                }
                // Works like the photo-editor case above, but a changed bitmap replaces the
                // workspace background instead of the current layer.
                case ActivityResult.LOAD_BACKGROUND_EDITOR: {
                    Uri imageResult;
                    try {
                        imageResult = data.getParcelableExtra("extra-output-uri");
                        Bundle extra = data.getExtras();
                        if (extra != null) {
                            boolean isImageEdited = extra.getBoolean("bitmap-changed");
                            if (isImageEdited) {
                                Bitmap bitmapResult = MediaStore.Images.Media.getBitmap(getContentResolver(), imageResult);
                                this.editorSpace.setImageBackground(bitmapResult);
                            }
                        }
                    } catch (Exception e) {
                        break;
                    }
                    try {
                        File file = new File(AndroidUtils.getPath(this, imageResult));
                        if (file.exists()) {
                            file.delete();
                        }
                        new SingleMediaScannerUtils(PixelateMainApplication.getInstance(), file);
                        getContentResolver().delete(imageResult, null, null);
                    } catch (Exception ignored) {
                    }
                    try {
                        File file = new File(AndroidUtils.getPath(this, temporaryUri));
                        if (file.exists()) {
                            file.delete();
                        }
                        new SingleMediaScannerUtils(PixelateMainApplication.getInstance(), file);
                        getContentResolver().delete(temporaryUri, null, null);
                    } catch (Exception ignored) {
                    }
                    break;
                }
            }
        }
    }

    /**
     * Decodes the asset with FunctionUtils and adds it as a layer of type STICKER.
     */
    private void addCanvasSticker(String asset) {
        Bitmap bitmap = FunctionUtils.getBitmapFromAsset(this, asset);
        addCanvasSticker(bitmap);
    }

    private void addCanvasSticker(Bitmap bitmap) {
        this.editorSpace.addPhotoView(bitmap, PhotoViewType.STICKER);
    }

    /**
     * Toggles between the square and full layouts. With itemSize 1080, a 1080 x 1080 region
     * becomes MATCH_PARENT and the label reads "1 : 1"; the next tap sees unequal values and
     * restores 1080 x 1080 with "Fit". A region whose height a frame has changed also counts as
     * not square and is reset.
     */
    public void onClickSize() {
        if ((binding.regionScreen.getLayoutParams().width == binding.regionScreen.getLayoutParams().height)
                && (binding.regionScreen.getLayoutParams().height == itemSize)) {
            binding.regionScreen.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            binding.tvSize.setText("1 : 1");
            binding.ivSize.setImageResource(R.mipmap.icon_square);
        } else {
            binding.regionScreen.getLayoutParams().width = itemSize;
            binding.regionScreen.getLayoutParams().height = itemSize;
            binding.regionScreen.requestLayout();
            binding.tvSize.setText("Fit");
            binding.ivSize.setImageResource(R.mipmap.icon_extend);
        }
    }

    /**
     * Opens any image picker; the chosen URI returns as LOAD_PHOTO_GALLERY and becomes a new photo
     * layer.
     */
    public void onClickPhoto() {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(i, ActivityResult.LOAD_PHOTO_GALLERY);
    }

    /**
     * Same picker, but the result returns as LOAD_BACKGROUND_GALLERY and replaces the background.
     */
    public void onClickBackground() {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(i, ActivityResult.LOAD_BACKGROUND_GALLERY);
    }

    public void onClickFrame() {
        Intent intent = new Intent(this, FramesActivity.class);
        startActivityForResult(intent, ActivityResult.LOAD_PHOTO_FRAME);
    }

    public void onClickSticker() {
        //STICKER
        Intent intent = new Intent(this, StickersActivity.class);
        startActivityForResult(intent, ActivityResult.LOAD_PHOTO_STICKER);
    }

    /**
     * The text screen is started without a request code, so no text result reaches
     * onActivityResult. This activity is stored in SingletonUtils, and onResultTextBitmap is the
     * public entry that adds a TEXT layer.
     */
    public void onClickText() {
        //TEXT
        Intent intent = new Intent(this, TextActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        SingletonUtils.getInstance().temporaryActivity = this;
    }

    public void onResultTextBitmap(Bitmap bitmap) {
        this.editorSpace.addPhotoView(bitmap, PhotoViewType.TEXT);
    }

    /**
     * Decodes a background asset and sets it on the workspace; onCreate uses it for the first
     * entry of the background list.
     */
    public void loadBackgrounds(String asset) {
        editorSpace.setImageBackground(FunctionUtils.getBitmapFromAsset(this, asset));
    }

    /**
     * Resizes the work region to a frame's aspect ratio, waiting for the surrounding area to be
     * laid out when its height is not yet known.
     */
    private class AutoImageSize {
        private View regionNoneEditor;
        private View regionSizeFit;

        public AutoImageSize(View regionNoneEditor, View regionSizeFit) {
            this.regionNoneEditor = regionNoneEditor;
            this.regionSizeFit = regionSizeFit;
        }

        /**
         * A height below 1 means the area has no layout yet. A one-shot listener removes itself on
         * the first layout change and then sizes the region, so it runs once.
         */
        public void generate(float ratio) {
            if (regionNoneEditor.getHeight() < 1) {
                regionNoneEditor.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        regionNoneEditor.removeOnLayoutChangeListener(this);
                        autoSize(ratio);
                    }
                });
            } else {
                autoSize(ratio);
            }
        }

        /**
         * Only the height changes: it becomes screenWidth times ratio, capped at the surrounding
         * area's height. With width 1080, a 1000x1500 frame gives 1.5 and 1620, cut to 1400 if the
         * area is 1400 tall; a 1000x800 frame gives 864. No cap applies when the area's height
         * equals itemSize.
         */
        private void autoSize(float ratio) {
            binding.tvSize.setText("Option");
            if (screenWidth * ratio > regionNoneEditor.getHeight() && regionNoneEditor.getHeight() != itemSize) {
                regionSizeFit.getLayoutParams().height = regionNoneEditor.getHeight();
            } else {
                regionSizeFit.getLayoutParams().height = (int) (screenWidth * ratio);
            }
            regionSizeFit.requestLayout();
        }
    }

    /**
     * Picasso keeps only weak references to targets, so the target is held in a field rather than
     * created inline.
     */
    private void loadFrame(String asset) {
        Picasso
                .with(this)
                .load(asset)
                .into(target);
    }

    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // The ratio is height over width and drives the region's new height before the frame
            // bitmap is set on the workspace.
            float ratio = (float) bitmap.getHeight() / (float) bitmap.getWidth();
            new AutoImageSize(binding.regionNoneEditor, binding.regionScreen).generate(ratio);
            editorSpace.setFrame(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };

    /**
     * An interstitial can be shown once, so a new one is requested at startup and again after
     * every close.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Depends on intentPhotoSaved, which the Done handler assigns before either path can reach
     * this call.
     */
    private void startPhotoActivity() {
        startActivity(intentPhotoSaved);
    }
}
