/*
 * Shows sticker sets as swipeable pages with a tab strip. The list from DataUtils.loadListStickers
 * feeds a StickersFragmentAdapter on the ViewPager, and SmartTabLayout follows the pager. A banner
 * ad is made visible only once it loads.
 */
package pixelate.pics.studio.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

import pixelate.pics.studio.R;
import pixelate.pics.studio.adapters.StickersFragmentAdapter;
import pixelate.pics.studio.databinding.ActivityStickersBinding;
import pixelate.pics.studio.utils.DataUtils;

public class StickersActivity extends AppCompatActivity {

    private ActivityStickersBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this , R.layout.activity_stickers);

        // The indicator is inflated with attachToRoot false and then added to binding.tab
        // explicitly.
        binding.tab.addView(LayoutInflater.from(this).inflate(R.layout.indicator, binding.tab, false));

        ViewPager viewPager = findViewById(R.id.viewpager);
        SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
        ArrayList<String> data =  DataUtils.loadListStickers(this);

        StickersFragmentAdapter stickersFragmentAdapter = new StickersFragmentAdapter(getSupportFragmentManager() , data);
        viewPager.setAdapter(stickersFragmentAdapter);
        // setViewPager runs after the adapter is set, so the tabs are built from the adapter's
        // pages.
        viewPagerTab.setViewPager(viewPager);
        // The listener is set before loadAd, so the load callback that reveals the banner cannot
        // be missed.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
        binding.adView.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Handler for the layout's back button, which reuses the normal back behaviour.
     */
    public void onBack(View v){
        onBackPressed();
    }
}
