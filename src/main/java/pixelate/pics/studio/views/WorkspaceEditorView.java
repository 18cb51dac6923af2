/*
 * Stacks an editor workspace: a zoomable background that stays hidden until one is set, then a
 * container holding overlay photo layers and an optional frame, with dataLayers mirroring the
 * container's child order. Adding a photo layer puts it on top and makes it the current, in-edit
 * layer. Each layer's delete, edit and bring-to-top callbacks change dataLayers and the container
 * together so their indexes stay aligned. Selection changes reach the outer listener through a
 * null-safe wrapper, and generateBitmap flattens everything as drawn into a new Bitmap after
 * clearing the selection.
 */
package pixelate.pics.studio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import pixelate.pics.studio.views.subscaleview.ImageSource;
import pixelate.pics.studio.views.subscaleview.SubsamplingScaleImageView;

public class WorkspaceEditorView extends RelativeLayout {
    /**
     * Same order as containerLayers' children, so an index here is also the z-position passed to
     * addView; every reorder must update both.
     */
    private ArrayList<View> dataLayers;
    private ImageView frameLayer;
    private RelativeLayout containerLayers;
    private SubsamplingScaleImageView backgroundLayer;
    private ImageView backgroundLayer2;
    private LayerChangeListener layerChangeListener;
    /**
     * Layer last put in edit; releaseSelected and delete only change its edit state, and nothing
     * in this class sets it back to null.
     */
    private PhotoView currentLayer;
    /**
     * Wraps layerChangeListener so internal callers need no null check; it reads the field at call
     * time, so a listener set later still receives events.
     */
    private LayerChangeListener activeLayerChangeListener;

    public WorkspaceEditorView(Context context) {
        super(context);
        init();
    }

    public WorkspaceEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorkspaceEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutParams(new LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));

        // Tapping empty workspace area clears the selection.
        setOnClickListener(v -> releaseSelected());

        activeLayerChangeListener = view -> {
            if (layerChangeListener != null) {
                layerChangeListener.onSelectedChanged(view);
            }
        };

        backgroundLayer = new SubsamplingScaleImageView(getContext());
        backgroundLayer.setBackground(true);
        backgroundLayer.setWorkspacePhotoView(this);
        backgroundLayer.setLayoutParams(new LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));
        backgroundLayer.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        // Hidden until setImageBackground supplies a bitmap.
        backgroundLayer.setVisibility(GONE);
        backgroundLayer.setOnClickListener(v -> onHandlingBackground());
        // Added first, so it draws beneath containerLayers and every layer inside it.
        addView(backgroundLayer);

        containerLayers = new RelativeLayout(getContext());
        containerLayers.setLayoutParams(new LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));
        addView(containerLayers);

        dataLayers = new ArrayList<>();
    }

    public void onHandlingBackground() {
        if (layerChangeListener != null) {
            // Only acts when a listener is set; without one, tapping the background leaves the
            // current layer in edit.
            if (currentLayer != null) {
                try {
                    currentLayer.setInEdit(false);
                } catch (Exception ignored) {}
            }
            layerChangeListener.onSelectedChanged(backgroundLayer);
        }
    }

    /**
     * Recycles the previously saved bitmap before showing the new one, so callers must not reuse
     * the old bitmap afterwards; the first try also absorbs the case where nothing was saved yet.
     */
    public void setImageBackground(Bitmap bitmap) {
        try {
            backgroundLayer.getSavedBitmap().recycle();
            backgroundLayer.setSavedBitmap(null);
        } catch (Exception ignored) {}
        try {
            backgroundLayer.setVisibility(VISIBLE);
            backgroundLayer.setImage(ImageSource.bitmap(bitmap));
            backgroundLayer.setSavedBitmap(bitmap);
        } catch (Exception ignored) {}
    }

    public SubsamplingScaleImageView getImageBackground() {
        return backgroundLayer;
    }

    public void setFrame(Bitmap bitmap) {
        // Created lazily and appended to both lists, so it sits above layers added before it but
        // below those added after; later calls only swap the bitmap.
        if (frameLayer == null) {
            frameLayer = new ImageView(getContext());
            frameLayer.setLayoutParams(new LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            ));
            frameLayer.setScaleType(ImageView.ScaleType.FIT_XY);
            // Non-clickable and disabled so it does not take taps meant for the layers.
            frameLayer.setClickable(false);
            frameLayer.setEnabled(false);
            containerLayers.addView(frameLayer, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            ));
            dataLayers.add(frameLayer);
        }
        frameLayer.setImageBitmap(bitmap);
    }

    public ImageView getFrame() {
        return frameLayer;
    }

    public void addPhotoView(Bitmap bitmap, PhotoView.PhotoViewType photoViewType) {
        PhotoView photoView = new PhotoView(getContext());
        // Layers get the outer listener directly, not the null-safe wrapper.
        photoView.setLayerChangeListener(layerChangeListener);
        photoView.setImageBitmap(bitmap);
        photoView.setOperationListener(new PhotoView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removed from both lists so indexes stay aligned, then the selection is reported
                // as cleared.
                dataLayers.remove(photoView);
                containerLayers.removeView(photoView);
                activeLayerChangeListener.onSelectedChanged(null);
            }

            @Override
            public void onEditClick(PhotoView photoView) {
                // Moves edit state from the current layer to the tapped one.
                currentLayer.setInEdit(false);
                currentLayer = photoView;
                currentLayer.setInEdit(true);
            }

            @Override
            public void onTopClick(PhotoView photoView) {
                // Toggles placement: the topmost layer is sent to the bottom, and any other goes
                // to the top. With three layers, index 2 moves to 0, while index 0 moves to 2.
                int position = dataLayers.indexOf(photoView);
                if (position == dataLayers.size() - 1) {
                    PhotoView temp = (PhotoView) dataLayers.remove(position);
                    dataLayers.add(0, temp);
                    containerLayers.removeView(temp);
                    containerLayers.addView(temp, 0);
                } else {
                    PhotoView temp = (PhotoView) dataLayers.remove(position);
                    dataLayers.add(dataLayers.size(), temp);
                    containerLayers.removeView(temp);
                    containerLayers.addView(temp);
                }
            }
        });
        LayoutParams lp = new LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        photoView.setPhotoViewType(photoViewType);
        // Appended last in both lists, so the new layer draws on top before becoming the current
        // layer.
        containerLayers.addView(photoView, lp);
        dataLayers.add(photoView);
        setCurrentLayer(photoView);
    }

    private void setCurrentLayer(PhotoView photoView) {
        if (currentLayer != null) {
            currentLayer.setInEdit(false);
        }

        currentLayer = photoView;
        photoView.setInEdit(true);
    }

    public void dropView(PhotoView view) {
        int position = dataLayers.indexOf(view);
        // Moves one step down in both lists, e.g. index 2 becomes 1; index 0 is already the bottom
        // and a view not found gives -1, so both are ignored.
        if (position > 0) {
            PhotoView layerTemp = (PhotoView) dataLayers.remove(position);
            dataLayers.add(position-1, layerTemp);
            containerLayers.removeView(layerTemp);
            containerLayers.addView(layerTemp, position-1);
        }
    }

    public void riseView(PhotoView view) {
        int position = dataLayers.indexOf(view);
        // Moves one step up unless the view is not found or already topmost.
        if (position >= 0 && position < dataLayers.size()-1) {
            PhotoView layerTemp = (PhotoView) dataLayers.remove(position);
            dataLayers.add(position+1, layerTemp);
            containerLayers.removeView(layerTemp);
            containerLayers.addView(layerTemp, position+1);
        }
    }

    public void releaseSelected() {
        if (currentLayer != null) {
            currentLayer.setInEdit(false);
        }
        activeLayerChangeListener.onSelectedChanged(null);
    }

    public Bitmap generateBitmap() {
        // The current drawing-cache settings are saved here and restored on both return paths.
        boolean willNotCacheDrawing = willNotCacheDrawing();
        int color = getDrawingCacheBackgroundColor();
        // Ends editing first so the current layer is captured in its non-edit state.
        releaseSelected();
        clearFocus();
        setPressed(false);
        setWillNotCacheDrawing(false);
        setDrawingCacheBackgroundColor(0);
        // A cache built with a different background color is discarded so the rebuild uses 0.
        if (color != 0) {
            destroyDrawingCache();
        }
        buildDrawingCache();
        Bitmap cacheBitmap = getDrawingCache();
        // The cache can be null, in which case settings are restored and null is returned.
        if (cacheBitmap == null) {
            setWillNotCacheDrawing(willNotCacheDrawing);
            setDrawingCacheBackgroundColor(color);
            return null;
        }
        // Copied because the cache bitmap is destroyed on the next line.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        destroyDrawingCache();
        setWillNotCacheDrawing(willNotCacheDrawing);
        setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    public void setLayerChangeListener(LayerChangeListener layerChangeListener) {
        this.layerChangeListener = layerChangeListener;
    }

    public PhotoView getCurrentLayer() {
        return currentLayer;
    }

    /**
     * Receives the selected layer, the background view, or null when the selection is cleared.
     */
    public interface LayerChangeListener {
        void onSelectedChanged(View view);
    }
}
