/*
 * Shows background images as square, centre-cropped thumbnails in a RecyclerView and, on a tap,
 * passes the chosen item's string to the hosting EditorActivity through loadBackgrounds. Each
 * cell's ImageView carries its item string as a tag, which the click listener reads back.
 */
package pixelate.pics.studio.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import pixelate.pics.studio.R;
import pixelate.pics.studio.activities.EditorActivity;
import pixelate.pics.studio.utils.FunctionUtils;

public class BackgroundAdapter extends RecyclerView.Adapter {
    private LayoutInflater mLayoutInflater;
    private ArrayList<String> backgrounds;
    private EditorActivity mContext;
    int padding;

    public BackgroundAdapter(EditorActivity context, ArrayList<String> data) {
        mContext = context;
        backgrounds = data;
        mLayoutInflater = LayoutInflater.from(context);
        padding = FunctionUtils.convertDpToPixel(5.0F, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_background, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        String item = backgrounds.get(position);

        // The string is kept on the view so the listener reads the current item from the clicked
        // view instead of capturing a position that recycling could make stale.
        vh.imageBackground.setTag(backgrounds.get(position));

        // Set again on every bind, so a recycled cell always reports the item it shows now.
        vh.imageBackground.setOnClickListener(v -> mContext.loadBackgrounds(((String) v.getTag())));

        // Picasso fits each thumbnail to a square of the heightTool dimension on both sides and
        // centre-crops it to fill.
        Picasso.with(mContext)
                .load(item)
                .resizeDimen(R.dimen.heightTool, R.dimen.heightTool)
                .centerCrop()
                .into(vh.imageBackground);
    }

    @Override
    public int getItemCount() {
        return backgrounds.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            imageBackground = itemView.findViewById(R.id.image_background);
        }
    }
}
