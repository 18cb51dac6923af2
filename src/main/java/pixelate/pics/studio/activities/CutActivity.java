/*
 * Lets the user trace an area on a photo, cut it out, and pass the result back through
 * SingletonUtils. onCreate wires the buttons and the slider, then loads the photo from the
 * "imageUri" intent extra, else from a bitmap waiting in SingletonUtils, else from a gallery pick
 * whose result arrives in onActivityResult. Each load builds a fresh HandCropView inside
 * llRootCrop. The Done button works in two steps tracked by the cropped field: the first press
 * turns the trace into bmR and previews it in ivImageModifier, and the second stores bmR and flag
 * in SingletonUtils and finishes. Reset returns to the tracing step.
 */
package pixelate.pics.studio.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import pixelate.pics.studio.R;
import pixelate.pics.studio.databinding.ActivityCutBinding;
import pixelate.pics.studio.utils.ConstantUtils.ActivityResult;
import pixelate.pics.studio.utils.ConstantUtils.FlagWaiting;
import pixelate.pics.studio.utils.FunctionUtils;
import pixelate.pics.studio.utils.SingletonUtils;
import pixelate.pics.studio.views.crop.HandCropView;

public class CutActivity extends Activity {

    /**
     * True after the first Done press has produced bmR. It decides whether Done cuts or applies,
     * and what Reset restores.
     */
    private boolean cropped;
    /**
     * The latest cut result, rebuilt by Done and by every slider change, and handed out when Done
     * applies.
     */
    private Bitmap bmR;
    /**
     * The tracing view for the current photo, or null before any photo is loaded; llRootCrop holds
     * only one of these at a time.
     */
    private HandCropView handCropView;
    private Uri photoCutUri;
    /**
     * FLAG_CROPPED for a photo loaded from a URI or the gallery, FLAG_EDIT_CROPPED when the bitmap
     * came from SingletonUtils. It is passed on as flagWaiting.
     */
    private int flag = FlagWaiting.FLAG_CROPPED;

    private ActivityCutBinding binding;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cut);
        this.mContext = this;

        binding.ivImageModifier.setRotateTouchCount(3);

        binding.toolChangePhoto.setOnClickListener(v -> pickFromGallery(ActivityResult.LOAD_PHOTO_GALLERY));

        binding.toolReset.setOnClickListener(v -> {
            // After a cut, Reset also puts the crop label back on Done and shows the checkbox
            // again, so the next press cuts anew. Before a cut, it only clears the trace.
            if (cropped) {
                cropped = false;
                binding.AviaryAppCompatButtonDone.setText(getString(R.string.feather_crop));

                if (handCropView != null) {
                    binding.checkBoxNoneCrop.setVisibility(View.VISIBLE);
                    binding.viewToolFeather.setVisibility(View.GONE);
                    handCropView.resetView();
                    binding.ivImageModifier.setVisibility(View.GONE);
                    handCropView.setVisibility(View.VISIBLE);
                }

            } else {
                if (handCropView != null) {
                    handCropView.resetView();
                    binding.ivImageModifier.setVisibility(View.GONE);
                    handCropView.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.AviaryAppCompatButtonDone.setOnClickListener(v -> {
            if (cropped) {
                // The second press publishes the cut and the flag for whichever screen reads
                // SingletonUtils next.
                SingletonUtils.getInstance().selectedBitmap = bmR;
                SingletonUtils.getInstance().flagWaiting = flag;
                finish();
            } else {
                if (handCropView != null) {
                    // HandCropView.points is static, so this checks the trace of the current view.
                    // Fewer than two points cannot enclose an area, so the cut is refused with a
                    // toast.
                    if (HandCropView.points == null || HandCropView.points.size() < 2) {
                        Toast.makeText(this, "Please select some area to cut first", Toast.LENGTH_LONG).show();
                        return;
                    }
                    binding.toolChangePhoto.setVisibility(View.GONE);
                    binding.checkBoxNoneCrop.setVisibility(View.GONE);
                    binding.viewToolFeather.setVisibility(View.VISIBLE);
                    // The checkbox value is inverted into the first argument and the slider
                    // progress is the second, so the same options shape both this cut and the cuts
                    // made on slider changes.
                    bmR = handCropView.getResultBitmap(!binding.checkBoxNoneCrop.isChecked(), binding.seekBarAlpha.getProgress());

                    binding.ivImageModifier.setImageBitmap(bmR);
                    binding.ivImageModifier.setVisibility(View.VISIBLE);
                    handCropView.setVisibility(View.GONE);

                    binding.AviaryAppCompatButtonDone.setText(getString(R.string.feather_apply));
                }
                cropped = true;
            }
        });


        binding.seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                if (handCropView != null) {
                    binding.checkBoxNoneCrop.setVisibility(View.GONE);
                    binding.viewToolFeather.setVisibility(View.VISIBLE);
                    // Every slider change rebuilds the cut from the current trace, so the preview
                    // and what Apply hands back follow the slider.
                    bmR = handCropView.getResultBitmap(!binding.checkBoxNoneCrop.isChecked(), binding.seekBarAlpha.getProgress());
                    binding.ivImageModifier.setImageBitmap(bmR);
                    binding.ivImageModifier.setVisibility(View.VISIBLE);
                    handCropView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
            }
        });

        String strUri = getIntent().getStringExtra("imageUri");
        if (strUri != null) {
            photoCutUri = Uri.parse(strUri);
        }

        if (photoCutUri != null) {
            handleLoadPhoto(photoCutUri);
        } else {
            // The waiting bitmap is taken and the singleton field is cleared at once, so it is not
            // picked up again. The flag switches to FLAG_EDIT_CROPPED to mark the result as coming
            // from that bitmap.
            if (SingletonUtils.getInstance().selectedBitmap != null) {
                flag = FlagWaiting.FLAG_EDIT_CROPPED;
                Bitmap bitmap = SingletonUtils.getInstance().selectedBitmap;
                SingletonUtils.getInstance().selectedBitmap = null;
                handleLoadPhoto(bitmap);
            } else {
                pickFromGallery(ActivityResult.LOAD_PHOTO_GALLERY);
            }
        }

        // The banner stays hidden until an ad has actually loaded.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                binding.adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

        //ask for ad (banner)
        binding.adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled gallery pick, leaves the screen
        // through onBackPressed, even when a photo is already loaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ActivityResult.LOAD_PHOTO_GALLERY:
                    handleLoadPhoto(data.getData());
                    break;
                default:
                    break;
            }
        } else {
            onBackPressed();
        }
    }

    private void handleLoadPhoto(Uri selectedImage) {
        Bitmap bitmap = FunctionUtils.getBitmap(this, selectedImage);
        handleLoadPhoto(bitmap);
    }

    private void handleLoadPhoto(Bitmap bitmap) {
        // Any previous tracing view is removed before the new one is added, so changing the photo
        // starts a new trace. The preview image stays invisible until a cut is made.
        if (handCropView != null) {
            binding.checkBoxNoneCrop.setVisibility(View.GONE);
            binding.viewToolFeather.setVisibility(View.VISIBLE);
            binding.llRootCrop.removeView(handCropView);
            handCropView = null;
        }

        handCropView = new HandCropView(mContext, bitmap);
        binding.llRootCrop.addView(handCropView);
        binding.ivImageModifier.setVisibility(View.INVISIBLE);
    }

    public void onApply() {
        binding.ivImageModifier.getCloneBitmap();
    }

    /**
     * The request code must match the case handled in onActivityResult, LOAD_PHOTO_GALLERY.
     */
    private void pickFromGallery(int pendingResult) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(intent, pendingResult);
    }
}
