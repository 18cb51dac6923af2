package pixelate.pics.studio.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import pixelate.pics.studio.R;
import pixelate.pics.studio.adapters.StickerAdapter;
import pixelate.pics.studio.utils.DataUtils;

/**
 * Suppresses the lint check for fragments with constructor arguments, since this one takes the
 * sticker folder key directly. The key is kept in the arguments too, so a fragment the fragment
 * manager restores through the empty constructor gets it back.
 */
@SuppressLint("ValidFragment")
public class StickerFragment extends Fragment {

    private RecyclerView recyclerShape;
    private ArrayList<String> dataStickers;
    private String sticker;

    public static final int COL_COUNT = 3;

    public StickerFragment() {
    }

    public StickerFragment(String sticker) {
        this.sticker = sticker;
        Bundle arguments = new Bundle();
        arguments.putString("sticker", sticker);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stickers, container, false);

        //loadData
        recyclerShape = view.findViewById(R.id.recyclerShape);
        sticker = getArguments().getString("sticker");
        // Lists files under assets/stickers/<sticker>; a key naming no folder gives an empty list
        // and an empty grid.
        dataStickers = DataUtils.loadStickers(getActivity(), sticker);
        StickerAdapter mDataAdapter = new StickerAdapter(getActivity(), dataStickers);
        recyclerShape.setAdapter(mDataAdapter);
        // Three vertical columns; staggered so items of differing heights pack without row gaps.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(COL_COUNT, StaggeredGridLayoutManager.VERTICAL);
        recyclerShape.setLayoutManager(manager);
        return view;
    }

}
