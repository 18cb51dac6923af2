package pixelate.pics.studio.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import pixelate.pics.studio.R;
import pixelate.pics.studio.databinding.ActivityPhotoBinding;
import pixelate.pics.studio.utils.FunctionUtils;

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
            startActivity(share);
        });

        // Clearing the top of the task closes the editor behind this screen as well.
        binding.tvHome.setOnClickListener(v -> {
            Intent home = new Intent(this, MainActivity.class);
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(home);
            finish();
        });
    }
}
