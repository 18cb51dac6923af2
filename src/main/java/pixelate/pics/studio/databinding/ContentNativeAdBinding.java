/*
 * Wraps the native-ad holder layout, whose only mapped view is its root FrameLayout. The
 * constructor asks mapBindings for a 1-slot array, takes slot 0 as the root and clears its layout
 * tag. With no variables, the dirty flag is only set by invalidateAll and cleared by
 * executeBindings. The inflate overloads either hand off to DataBindingUtil or inflate detached
 * and pass through bind's tag check.
 */
package pixelate.pics.studio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the content_native_ad layout (the native ad holder). It holds no view with an id
 * and the root, and has no variables or observed fields.
 */
public class ContentNativeAdBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null rather than an empty map: no view is looked up by id, so mapBindings fills slot 0
     * alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1 marks every bit dirty before the constructor's invalidateAll leaves just 0x1.
     */
    private long mDirtyFlags = -1;

    public ContentNativeAdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 1 is enough because only the root, at slot 0, is kept. The cast to FrameLayout
        // assumes the layout's root is one.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag that bind tested means a second bind on this root fails and throws.
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared; the value is not kept and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the only work done here; with no variables, the FrameLayout is
            // left untouched.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ContentNativeAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentNativeAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ContentNativeAdBinding>inflate(inflater, pixelate.pics.studio.R.layout.content_native_ad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentNativeAdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentNativeAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation then bind, so this path also throws when the root's tag is not this
        // layout's tag.
        return bind(inflater.inflate(pixelate.pics.studio.R.layout.content_native_ad, null, false), bindingComponent);
    }
    @NonNull
    public static ContentNativeAdBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag must equal "layout/content_native_ad_0". Anything else, null included, throws a
     * RuntimeException.
     */
    @NonNull
    public static ContentNativeAdBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/content_native_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentNativeAdBinding(bindingComponent, view);
    }
}
