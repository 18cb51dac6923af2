/*
 * Runs the home screen, which has a banner ad, a native ad slot and an interstitial ad, plus
 * buttons that pick a gallery photo and send it to the Adobe image editor, a frame editor or a
 * share screen. Each ad-gated button stores a mode in mAdFlag. It then shows a loaded
 * interstitial, whose close callback calls beginPlayingAction, or runs the mode at once. Picker
 * and editor results come back through onActivityResult, which passes a picked photo into the
 * editor and an edited image into the share screen. The native ad is reloaded in onResume at most
 * once a minute, timed by savedCurrentTimeMillis.
 */
package pixelate.pics.studio.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.adobe.creativesdk.aviary.AdobeImageIntent;
import com.adobe.creativesdk.aviary.internal.filters.ToolsFactory.Tools;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import pixelate.pics.studio.R;
import pixelate.pics.studio.databinding.ActivityMainBinding;
import pixelate.pics.studio.utils.ConstantUtils.ActivityResult;
import pixelate.pics.studio.utils.ConstantUtils.EnumEditor.EditorType;
import pixelate.pics.studio.utils.SingletonUtils;


/**
 * Home screen. The photo-edit, frame and share actions go through an interstitial ad first.
 * mAdFlag records which action beginPlayingAction runs, either after the ad closes or straight
 * away when no ad is loaded.
 */
public class MainActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    /**
     * Screen width in pixels, read once in onCreate and used only to size the native ad region.
     */
    private int screenWidth;

    private ActivityMainBinding binding;
    /**
     * Built only in the LOAD_PHOTO_EDITOR result branch, and started by beginPlayingAction in mode
     * 0 or any unknown mode.
     */
    private Intent intentPhotoShare;
    private int mAdFlag = 0;//0: display share, 1: pick frame photo, 2: pick photo to edit
    /**
     * Kept as a field so onResume can request a fresh native ad with the same listeners and
     * options.
     */
    private AdLoader adLoader;
    /**
     * Time in milliseconds of the last native ad request or load. It stays zero until onCreate's
     * first request, and onResume skips reloading while it is zero.
     */
    private long savedCurrentTimeMillis = 0;//ung dung moi duoc mo


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before the ad callbacks below run, because they render into
        // binding.viewNativeAd and hide binding.ivCoverApp.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.adView.loadAd(new AdRequest.Builder().build());

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        // The native ad region is two thirds as tall as the screen is wide, e.g. 1080 px wide
        // gives (int)(1080 * 2 / 3) = 720 px.
        binding.viewRegionAd.getLayoutParams().height = (int) (screenWidth * 2.0f / 3.0f);

        // Video in the native ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        // Either native format may arrive. Each listener renders it into viewNativeAd, replacing
        // whatever was there, and restarts the one-minute timer that onResume checks.
        adLoader = new AdLoader.Builder(MainActivity.this, getString(R.string.ad_native_advanced))
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                        displayAppInstallAd(binding.viewNativeAd, appInstallAd);
                        try {
                            savedCurrentTimeMillis = System.currentTimeMillis();
                        } catch (Exception ignored) {
                        }
                    }
                })
                .forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                    @Override
                    public void onContentAdLoaded(final NativeContentAd contentAd) {
                        displayContentAd(binding.viewNativeAd, contentAd);
                        try {
                            savedCurrentTimeMillis = System.currentTimeMillis();
                        } catch (Exception ignored) {
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        // A failed load is only logged, so viewNativeAd keeps its previous ad or
                        // the cover image.
                        Log.e("help", "err");
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
        try {
            // Stamps the request time so onResume waits at least a minute before asking again,
            // even if no ad ever arrives.
            savedCurrentTimeMillis = System.currentTimeMillis();
        } catch (Exception ignored) {
        }
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // When the ad closes, a new ad is requested first so the next gated action may have one
        // ready, and then the saved action runs.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                beginPlayingAction();
                // Code to be executed when the interstitial ad is closed.
            }
        });
        // First interstitial load. Until it completes, isLoaded() is false and gated actions run
        // without an ad.
        requestNewInterstitial();

        //permision
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // When write access is missing, both read and write storage are requested together under
        // request code 100.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest
                    .permission.READ_EXTERNAL_STORAGE, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, 100);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, fall through with no action.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PERM_REQUEST_CODE_DRAW_OVERLAYS:
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(this)) {
                        }
                    }
                    break;
                // The editorType set by onActionEditor picks the tool the editor opens straight
                // into. ToolEditor, Frame or any other type sets no quick-launch tool, so the
                // editor opens on its main screen.
                case ActivityResult.LOAD_PHOTO_GALLERY:
                    //edit
                    Uri uriPhotoGallery = data.getData();
                    AdobeImageIntent.Builder builder = new AdobeImageIntent.Builder(this)
                            .setData(uriPhotoGallery)
                            .withNoExitConfirmation(false);
                    if (SingletonUtils.getInstance().editorType == EditorType.ToolSplash) {
                        builder.quickLaunchTool(Tools.SPLASH, null);
                    } else if (SingletonUtils.getInstance().editorType == EditorType.ToolEffect) {
                        builder.quickLaunchTool(Tools.EFFECTS, null);
                    } else if (SingletonUtils.getInstance().editorType == EditorType.ToolFocus) {
                        builder.quickLaunchTool(Tools.FOCUS, null);
                    } else if (SingletonUtils.getInstance().editorType == EditorType.ToolVignette) {
                        builder.quickLaunchTool(Tools.VIGNETTE, null);
                    }
                    Intent imageEditorIntent = builder.build();
                    // The editor's result comes back as LOAD_PHOTO_EDITOR.
                    startActivityForResult(imageEditorIntent, ActivityResult.LOAD_PHOTO_EDITOR);

                    break;
                // Reads the edited image's output URI and its "bitmap-changed" flag. The share
                // screen follows only when the editor reports a change; otherwise the user simply
                // lands back on this screen.
                case ActivityResult.LOAD_PHOTO_EDITOR:
                    Uri editedImageUri = data.getParcelableExtra("extra-output-uri");
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        boolean isModifiedBitmap = bundle.getBoolean("bitmap-changed");
                        if (isModifiedBitmap) {
                            intentPhotoShare = new Intent(this, PhotoActivity.class);
                            intentPhotoShare.putExtra("imageUri", editedImageUri.toString());
                            // Mode 0 makes the ad close callback, or the direct call below, open
                            // the share screen with the intent built just above.
                            mAdFlag = 0;
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                beginPlayingAction();
                            }
                        }
                    }
                    break;
                // The frame-picker result opens EditorActivity, passing the picked URI as a string
                // under "imageUri".
                case ActivityResult.LOAD_PHOTO_GALLERY_FOR_EDITOR:
                    Uri uriPhotoGalleryFrame = data.getData();
                    Intent intent = new Intent(this, EditorActivity.class);
                    intent.putExtra("imageUri", uriPhotoGalleryFrame.toString());
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Fills an app-install ad view after clearing the slot and hiding the cover image. Each asset
     * is set in its own try block, so a missing asset leaves only that view empty and the ad view
     * is still attached.
     */
    private void displayAppInstallAd(ViewGroup viewGroup, NativeAppInstallAd appInstallAd) {
        viewGroup.removeAllViews();
        binding.ivCoverApp.setVisibility(View.GONE);
        try {
            // Inflated with no parent, so it is not attached until the addView call at the end,
            // after setNativeAd.
            NativeAppInstallAdView adView = (NativeAppInstallAdView) ((LayoutInflater) viewGroup.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_native_app_install_ad,
                    null);
            try {
                ImageView ivLogo = adView.findViewById(R.id.ivLogo);
                ivLogo.setImageDrawable(appInstallAd.getIcon().getDrawable());
                adView.setIconView(ivLogo);
            } catch (Exception ignored) {
            }

            try {
                TextView tvHeadline = adView.findViewById(R.id.tvHeadline);
                tvHeadline.setText(appInstallAd.getHeadline());
                adView.setHeadlineView(tvHeadline);
            } catch (Exception ignored) {
            }

            try {
                TextView tvAdvertiser = adView.findViewById(R.id.tvAdvertiser);
                tvAdvertiser.setText(appInstallAd.getStore());
                adView.setStoreView(tvAdvertiser);
            } catch (Exception ignored) {
            }

            try {
                TextView tvActionCall = adView.findViewById(R.id.tvActionCall);
                String text = appInstallAd.getCallToAction().toString().toLowerCase();
                // Lower-cases the call to action and capitalises the first letter, e.g. "INSTALL
                // NOW" becomes "install now", then "Install now", and a space is appended. Empty
                // text makes charAt throw, and the catch then leaves the call-to-action view
                // unset.
                text = String.valueOf(text.charAt(0)).toUpperCase() + text.subSequence(1, text.length());
                tvActionCall.setText(text + " ");
                adView.setCallToActionView(tvActionCall);
                Typeface type = Typeface.createFromAsset(getAssets(), "fonts/SVN-Amperzand.ttf");
                tvActionCall.setTypeface(type);
            } catch (Exception ignored) {
            }

            try {
                TextView tvBody = adView.findViewById(R.id.tvBody);
                tvBody.setText(appInstallAd.getBody());
                adView.setBodyView(tvBody);
            } catch (Exception ignored) {
            }

            try {
                MediaView mediaView = adView.findViewById(R.id.media);
                ImageView mainImageView = adView.findViewById(R.id.ivCoverPhoto);
                VideoController vc = appInstallAd.getVideoController();

                // An ad with video shows the media view and hides the cover image. Otherwise the
                // media view is hidden and the ad's first image fills the cover.
                if (vc.hasVideoContent()) {
                    mainImageView.setVisibility(View.GONE);
                    adView.setMediaView(mediaView);
                } else {
                    mediaView.setVisibility(View.GONE);
                    adView.setImageView(mainImageView);
                    mainImageView.setImageDrawable(appInstallAd.getImages().get(0).getDrawable());
                    adView.setImageView(mainImageView);
                }
            } catch (Exception ignored) {
            }


            // setNativeAd comes after every asset view is registered, so the ad is bound to the
            // views set above.
            adView.setNativeAd(appInstallAd);
            viewGroup.addView(adView);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same flow as displayAppInstallAd, for content ads. The media section here has no try block
     * of its own, so an exception there skips setNativeAd and addView, and the slot stays empty.
     */
    private void displayContentAd(ViewGroup viewGroup, NativeContentAd contentAd) {
        viewGroup.removeAllViews();
        binding.ivCoverApp.setVisibility(View.GONE);
        try {
            NativeContentAdView adView = (NativeContentAdView) ((LayoutInflater) viewGroup.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_native_content_ad,
                    null);
            try {
                ImageView ivLogo = adView.findViewById(R.id.ivLogo);
                // The advertiser logo is used and registered when present. Otherwise the second
                // image is shown if there are at least two (three images gives index 1) or the
                // first if there is one. These fallback images are not registered as the logo
                // view.
                if (contentAd.getLogo() != null) {
                    ivLogo.setImageDrawable(contentAd.getLogo().getDrawable());
                    adView.setLogoView(ivLogo);
                } else if (contentAd.getImages().size() > 1) {
                    ivLogo.setImageDrawable(contentAd.getImages().get(1).getDrawable());
                } else {
                    ivLogo.setImageDrawable(contentAd.getImages().get(0).getDrawable());
                }
            } catch (Exception ignored) {
            }

            try {
                TextView tvHeadline = adView.findViewById(R.id.tvHeadline);
                tvHeadline.setText(contentAd.getHeadline());
                adView.setHeadlineView(tvHeadline);
            } catch (Exception ignored) {
            }

            try {
                TextView tvAdvertiser = adView.findViewById(R.id.tvAdvertiser);
                tvAdvertiser.setText(contentAd.getAdvertiser());
                adView.setAdvertiserView(tvAdvertiser);
            } catch (Exception ignored) {
            }

            try {
                TextView tvActionCall = adView.findViewById(R.id.tvActionCall);
                tvActionCall.setText(contentAd.getCallToAction());
                adView.setCallToActionView(tvActionCall);
                Typeface type = Typeface.createFromAsset(getAssets(), "fonts/SVN-Amperzand.ttf");
                tvActionCall.setTypeface(type);
            } catch (Exception ignored) {
            }

            try {
                TextView tvBody = adView.findViewById(R.id.tvBody);
                tvBody.setText(contentAd.getBody());
                adView.setBodyView(tvBody);
            } catch (Exception ignored) {
            }

            MediaView mediaView = adView.findViewById(R.id.media);
            ImageView mainImageView = adView.findViewById(R.id.ivCoverPhoto);
            VideoController vc = contentAd.getVideoController();
            if (vc.hasVideoContent()) {
                mainImageView.setVisibility(View.GONE);
                adView.setMediaView(mediaView);
            } else {
                mediaView.setVisibility(View.GONE);
                adView.setImageView(mainImageView);
                mainImageView.setImageDrawable(contentAd.getImages().get(0).getDrawable());
                adView.setImageView(mainImageView);
            }

            adView.setNativeAd(contentAd);
            viewGroup.addView(adView);
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens whatever app views images, in a new task. No result is expected.
     */
    public void onActionGallery(View v) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setType("image/*");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * editorType must be set before the picker opens, because the LOAD_PHOTO_GALLERY result reads
     * it. Any other view id keeps the previous type.
     */
    public void onActionEditor(View v) {
        if (v.getId() == R.id.viewEffect) {
            SingletonUtils.getInstance().editorType = EditorType.ToolEffect;
        } else if (v.getId() == R.id.viewEditor) {
            SingletonUtils.getInstance().editorType = EditorType.ToolEditor;
        } else if (v.getId() == R.id.viewEffect) {
            SingletonUtils.getInstance().editorType = EditorType.ToolEffect;
        } else if (v.getId() == R.id.viewSplash) {
            SingletonUtils.getInstance().editorType = EditorType.ToolSplash;
        }
        // Mode 2 opens the edit picker (LOAD_PHOTO_GALLERY) once the ad closes.
        mAdFlag = 2;
        // With no ad loaded, the picker starts directly with the same request code that mode 2
        // uses in beginPlayingAction.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent photoPicker = new Intent();
            photoPicker.setType("image/*");
            photoPicker.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(photoPicker, ActivityResult.LOAD_PHOTO_GALLERY);
        }
    }

    public void onChoiceFrames(View v) {
        // Mode 1 opens the frame picker (LOAD_PHOTO_GALLERY_FOR_EDITOR) once the ad closes or is
        // skipped.
        mAdFlag = 1;
        SingletonUtils.getInstance().editorType = EditorType.Frame;
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            beginPlayingAction();
        }
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Runs the action saved in mAdFlag. Modes 0 and any other value start intentPhotoShare, which
     * only the LOAD_PHOTO_EDITOR result sets.
     */
    private void beginPlayingAction() {
        // Modes 1 and 2 both open an image picker and differ only in request code, which selects
        // the onActivityResult branch that handles the pick.
        switch (mAdFlag) {
            case 0:
                startActivity(intentPhotoShare);
                break;
            case 1:
                Intent photoPicker = new Intent();
                photoPicker.setType("image/*");
                photoPicker.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(photoPicker, ActivityResult.LOAD_PHOTO_GALLERY_FOR_EDITOR);
                break;
            case 2:
                Intent photoPickerEdit = new Intent();
                photoPickerEdit.setType("image/*");
                photoPickerEdit.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(photoPickerEdit, ActivityResult.LOAD_PHOTO_GALLERY);
                break;
            default:
                startActivity(intentPhotoShare);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        long timeNow = System.currentTimeMillis();

        // Elapsed time in minutes, e.g. 90,000 ms gives 1.5, which triggers a reload, and 30,000
        // ms gives 0.5, which does not.
        float timeDelta = (timeNow - savedCurrentTimeMillis) / (60.0f * 1000.0f);
        if (timeDelta >= 1.0f && savedCurrentTimeMillis != 0) {
            adLoader.loadAd(new AdRequest.Builder().build());
            // Resetting the stamp means the next reload needs another full minute.
            savedCurrentTimeMillis = timeNow;
        }

    }

    /**
     * Request code matched by the overlay-permission branch of onActivityResult.
     */
    public static final int PERM_REQUEST_CODE_DRAW_OVERLAYS = 1234;
}
