package pixelate.pics.studio.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import pixelate.pics.studio.R;
import pixelate.pics.studio.databinding.ActivityPhotoBinding;
import pixelate.pics.studio.utils.FunctionUtils;
import pixelate.pics.studio.utils.SingletonUtils;

/**
 * Share screen: shows the saved or edited picture named by the "imageUri" extra, shares it and
 * leads back home.
 */
public class PhotoActivity extends AppCompatActivity {

    private ActivityPhotoBinding binding;
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo);

        imageUri = Uri.parse(getIntent().getStringExtra("imageUri"));
        binding.ivPhoto.setImageBitmap(FunctionUtils.getBitmap(this, imageUri));

        binding.tvShare.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(share, "Share"));
        });

        // Home closes this screen; after a save it closes the frames editor behind it as well.
        binding.tvHome.setOnClickListener(v -> {
            Activity editor = SingletonUtils.getInstance().temporaryActivity;
            if (getIntent().getBooleanExtra("fromFramesEditor", false) && editor != null) {
                editor.finish();
            }
            finish();
        });
    }
}
