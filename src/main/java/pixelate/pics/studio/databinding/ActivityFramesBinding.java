/*
 * Holds typed references to the five views of the activity_frames layout that have ids, plus its
 * root. A static table assigns those ids the slots 1 to 5. The constructor has mapBindings fill a
 * 6-slot array with the root in slot 0 and casts each slot into a field. Every inflate and bind
 * method ends in that constructor, and with no variables or observed fields a rebind only clears
 * the dirty flag.
 */
package pixelate.pics.studio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFramesBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One slot per id, from 1 to 5. Slot 0 is the root, which gives the 6 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(pixelate.pics.studio.R.id.linearLayout2, 1);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewTitle, 2);
        sViewsWithIds.put(pixelate.pics.studio.R.id.imageView, 3);
        sViewsWithIds.put(pixelate.pics.studio.R.id.recyclerFrames, 4);
        sViewsWithIds.put(pixelate.pics.studio.R.id.adView, 5);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    /**
     * The root from slot 0, kept private; callers reach it through the base class's getRoot().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerFrames;
    @NonNull
    public final android.widget.LinearLayout viewTitle;

    /**
     * Starts with all bits set, so work is pending until executeBindings zeroes it; after
     * construction it is touched only under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ActivityFramesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each index read below must equal the slot given to the same id in sViewsWithIds; for
        // example, recyclerFrames is slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[5];
        this.imageView = (android.widget.ImageView) bindings[3];
        this.linearLayout2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so passing this root to bind a second
        // time throws.
        this.mboundView0.setTag(null);
        this.recyclerFrames = (android.support.v7.widget.RecyclerView) bindings[4];
        this.viewTitle = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Only zeroes the dirty flags under the lock; no view property is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityFramesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFramesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFramesBinding>inflate(inflater, pixelate.pics.studio.R.layout.activity_frames, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFramesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFramesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then passed through bind's tag check.
        return bind(inflater.inflate(pixelate.pics.studio.R.layout.activity_frames, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFramesBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFramesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_frames_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFramesBinding(bindingComponent, view);
    }
}
