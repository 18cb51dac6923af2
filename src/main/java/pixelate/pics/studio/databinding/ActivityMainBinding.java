/*
 * Connects the inflated home-screen layout to typed fields, so activity code can reach the ad
 * containers, the AdView and the cover image without searching for them. Every inflate and bind
 * path ends in the constructor. The constructor has mapBindings walk the tree once into a 5-slot
 * array, then casts each slot into its field. Because the layout has no variables, the dirty flag
 * only cycles: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view. The static bind checks the root's layout tag before construction.
 */
package pixelate.pics.studio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the activity_main layout (the home screen). It holds the 4 views with ids
 * and the root, and has no variables or observed fields.
 */
public class ActivityMainBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1..4 for the views with ids. Slot 0 is the root, so mapBindings must be given at least
     * 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers come from these put calls, not from the field order below. viewRegionAd
        // gets 1 and adView gets 4, which is why the constructor reads adView from bindings[4].
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewRegionAd, 1);
        sViewsWithIds.put(pixelate.pics.studio.R.id.ivCoverApp, 2);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewNativeAd, 3);
        sViewsWithIds.put(pixelate.pics.studio.R.id.adView, 4);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.ImageView ivCoverApp;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout viewNativeAd;
    @NonNull
    public final android.widget.RelativeLayout viewRegionAd;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the moment it
     * exists. The constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each view whose id appears in sViewsWithIds lands in its slot. If the layout gives one
        // of these ids to a view of another type, the matching cast below throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[4];
        this.ivCoverApp = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind tested, so handing this same root to bind a second time
        // fails that test and throws.
        this.mboundView0.setTag(null);
        this.viewNativeAd = (android.widget.FrameLayout) bindings[3];
        this.viewRegionAd = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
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

    /**
     * No variable exists, so the value is dropped and true is returned whatever the id.
     */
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
     * Only resets the flags to 0 under the lock, which makes hasPendingBindings false until the
     * next invalidateAll. With no variables, nothing is written to the views.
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
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, pixelate.pics.studio.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies. The
        // overloads that take a parent go through DataBindingUtil.inflate instead.
        return bind(inflater.inflate(pixelate.pics.studio.R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag must equal "layout/activity_main_0". Anything else, null included, throws a
     * RuntimeException.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
