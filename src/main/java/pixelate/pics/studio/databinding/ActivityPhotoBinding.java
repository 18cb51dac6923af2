/*
 * Gives the share screen typed access to its picture view and its two text buttons after
 * inflation. Every path, through inflate or bind, reaches the constructor, which fills a 4-slot
 * array from one tree walk and casts the slots into fields. No variables or observed fields exist,
 * so the pending state is just one flag. invalidateAll sets that flag and executeBindings clears
 * it, and no view value is ever changed by a rebind. The static bind refuses any root whose tag is
 * not this layout's tag.
 */
package pixelate.pics.studio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the activity_photo layout (the share screen). It holds the 3 views with ids
 * and the root, and has no variables or observed fields.
 */
public class ActivityPhotoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1..3 for the views with ids. Slot 0 is the root, so mapBindings must be given at least
     * 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The put order fixes the slots: ivPhoto is 1, tvShare is 2 and tvHome is 3. That is why
        // tvHome is read from bindings[3] even though it is declared before tvShare.
        sViewsWithIds.put(pixelate.pics.studio.R.id.ivPhoto, 1);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvShare, 2);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvHome, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvHome;
    @NonNull
    public final android.widget.TextView tvShare;

    /**
     * -1 means all bits dirty, so there is a pending state before the constructor's invalidateAll
     * sets it to exactly 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityPhotoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root at slot 0 plus the three id slots. A smaller size would leave no
        // room for the highest slot, 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivPhoto = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag now that the views are mapped. A later bind call on this root then
        // no longer matches the expected tag and throws.
        this.mboundView0.setTag(null);
        this.tvHome = (android.widget.TextView) bindings[3];
        this.tvShare = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
        // Requests the rebind only after the flag is set inside the lock, so the executeBindings
        // that follows sees it and clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, since the layout declares no variables, and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, and that is all; there is no variable
        // to apply to a view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPhotoBinding>inflate(inflater, pixelate.pics.studio.R.layout.activity_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent with attach false gives a detached root. The call then goes
        // through bind, so a wrong root tag throws here too.
        return bind(inflater.inflate(pixelate.pics.studio.R.layout.activity_photo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhotoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag must equal "layout/activity_photo_0". Anything else, null included, throws a
     * RuntimeException.
     */
    @NonNull
    public static ActivityPhotoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoBinding(bindingComponent, view);
    }
}
