/*
 * Shows the available frames in a two-column vertical staggered grid, along with a banner ad.
 * onCreate loads the frame list through DataUtils.loadFrames and hands it to a FrameAdapter. It
 * then requests the ad, whose view is made visible only once an ad has loaded.
 */
package pixelate.pics.studio.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import pixelate.pics.studio.R;
import pixelate.pics.studio.adapters.FrameAdapter;
import pixelate.pics.studio.databinding.ActivityFramesBinding;
import pixelate.pics.studio.utils.DataUtils;

public class FramesActivity extends AppCompatActivity {
    /**
     * Number of grid columns given to the StaggeredGridLayoutManager.
     */
    public static final int COL_COUNT = 2;
    private ActivityFramesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_frames);

        ArrayList<String> dataFrames = DataUtils.loadFrames(this);
        FrameAdapter mDataAdapter = new FrameAdapter(this, dataFrames);
        binding.recyclerFrames.setAdapter(mDataAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(COL_COUNT, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerFrames.setLayoutManager(layoutManager);

        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load changes nothing, so the banner simply stays hidden.
                super.onAdFailedToLoad(i);
            }
        });

        //ask for ad (banner)
        binding.adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Takes a View so it fits the signature Android uses for click handlers named in layout XML;
     * it only goes back.
     */
    public void onBack(View view) {
        onBackPressed();
    }
}
