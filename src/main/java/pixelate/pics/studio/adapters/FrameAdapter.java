/*
 * Lets the user pick a frame from a grid of images, returning the choice as this activity's
 * result. Each cell is a square FitImageView half the screen wide that holds its item string in
 * tagUrl. Picasso loads each image through ResizeTransformation, which scales wide images down to
 * that same half-screen width. A tap puts the string in the "result" extra with RESULT_OK and
 * finishes, so the context passed in must be the Activity that is expecting the result.
 */
package pixelate.pics.studio.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

import pixelate.pics.studio.R;
import pixelate.pics.studio.utils.SingletonUtils;
import pixelate.pics.studio.views.FitImageView;

public class FrameAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<String> mData;
    private float itemWidth;

    public FrameAdapter(Context context, ArrayList<String> data) {
        mContext = context;
        mData = data;
        mLayoutInflater = LayoutInflater.from(context);
        // Cell size: half the screen width, used as both width and height of each square cell.
        itemWidth = SingletonUtils.getInstance().getScreenWidth(mContext) / 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        String item = mData.get(position);

        // Clears the previous bitmap so a recycled cell does not show the old frame while the new
        // one loads.
        vh.image.setImageBitmap(null);
        vh.image.getLayoutParams().width = (int) itemWidth;
        vh.image.getLayoutParams().height = (int) itemWidth;
        vh.image.widthSize = itemWidth;
        vh.image.tagUrl = mData.get(position);
        // The URL comes from the clicked view's tagUrl, not from the bound position, so it matches
        // what that cell currently shows.
        vh.image.setOnClickListener(v -> {
            FitImageView view = (FitImageView) v;
            String url = view.tagUrl;
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", url);
            ((Activity) mContext).setResult(Activity.RESULT_OK, returnIntent);
            ((Activity) mContext).finish();
        });

        Picasso.with(mContext)
                .load(item)
                .transform(new ResizeTransformation())
                .into(vh.image);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private FitImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    public class ResizeTransformation implements Transformation {

        @Override
        public Bitmap transform(Bitmap source) {
            // Target width is half the screen, matching the cell size.
            int width = SingletonUtils.getInstance().getScreenWidth(mContext) / 2;

            // Only images wider than the target are scaled; narrower ones are returned unchanged,
            // never enlarged. With a 1080-pixel screen the target is 540, and a 1080×720 source
            // becomes 540×360, since 540·720/1080 = 360.
            if (width < source.getWidth()) {
                int targetHeight = (width * source.getHeight()) / (source.getWidth());
                Bitmap result = Bitmap.createScaledBitmap(source, width, targetHeight, false);
                // The source is recycled only when a new bitmap was made, so the returned bitmap
                // is never one already recycled.
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                source = result;
            }

            return source;
        }

        @Override
        public String key() {
            // Picasso uses this key to tell transformed results apart in its cache; it is a fixed
            // string because the target width depends only on the screen.
            return "resize()";
        }
    }
}
