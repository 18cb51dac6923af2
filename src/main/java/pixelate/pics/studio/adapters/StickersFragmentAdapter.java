/*
 * Pages through sticker categories, one StickerFragment per category string, titling each tab from
 * that string. FragmentPagerAdapter calls getItem only when the fragment for a position is not
 * already held by the FragmentManager.
 */
package pixelate.pics.studio.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

import pixelate.pics.studio.fragments.StickerFragment;

public class StickersFragmentAdapter extends FragmentPagerAdapter {

    ArrayList<String> mData;

    public StickersFragmentAdapter(FragmentManager fm, ArrayList<String> data) {
        super(fm);
        mData = data;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence str;
        try {
            String s = mData.get(position);
            str = s;
            // A name containing ". " loses everything up to and including its first space, so "1.
            // Animals" is titled "Animals"; other names show in full.
            if(s.contains(". ")) {
                str = s.substring(s.indexOf(" ") + 1);
            }
        } catch (Exception e) {
            // On any exception the title falls back to the raw string.
            str = mData.get(position);
        }
        return str;
    }

    @Override
    public Fragment getItem(int position) {
        return new StickerFragment(mData.get(position));
    }

    @Override
    public int getCount() {
        return mData.size();
    }
}
