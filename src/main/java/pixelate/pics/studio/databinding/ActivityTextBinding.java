/*
 * Maps the text screen's controls into typed fields: the cancel and done buttons, the edit field,
 * the three style toggles, the colour image, the spinner and the seek bar. All creation paths meet
 * in the constructor, which fills a 10-slot array from one tree walk and casts each slot,
 * including the AdobeButton, to its declared type. Since the layout declares no variables,
 * rebinding does no view work. invalidateAll sets a single dirty bit and requests a rebind, and
 * executeBindings only clears that bit. bind accepts a root only when its tag names this layout.
 */
package pixelate.pics.studio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the activity_text layout (the text screen). It holds the 9 views with ids
 * and the root, and has no variables or observed fields.
 */
public class ActivityTextBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1..9 for the views with ids. Slot 0 is the root, so mapBindings must be given at least
     * 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvCancel, 1);
        // AviaryAppCompatButtonDone is declared first among the fields but is put second here, so
        // it lives in slot 2, not 1.
        sViewsWithIds.put(pixelate.pics.studio.R.id.AviaryAppCompatButtonDone, 2);
        sViewsWithIds.put(pixelate.pics.studio.R.id.editText, 3);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvBold, 4);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvItalic, 5);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvUnderline, 6);
        sViewsWithIds.put(pixelate.pics.studio.R.id.ivColor, 7);
        sViewsWithIds.put(pixelate.pics.studio.R.id.spinner, 8);
        // textSeekBar takes the last slot, 9. With slot 0 for the root, the array passed to
        // mapBindings must have size 10.
        sViewsWithIds.put(pixelate.pics.studio.R.id.textSeekBar, 9);
    }
    // views
    @NonNull
    public final com.adobe.android.ui.view.AdobeButton AviaryAppCompatButtonDone;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.ImageView ivColor;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final android.widget.SeekBar textSeekBar;
    @NonNull
    public final android.widget.TextView tvBold;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvItalic;
    @NonNull
    public final android.widget.TextView tvUnderline;

    /**
     * -1 sets every bit, so the binding is pending from creation; invalidateAll in the constructor
     * then leaves only 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityTextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots are read by number, not in put order. For example, bindings[8] is the Spinner
        // because R.id.spinner was mapped to 8. A view of another class under one of these ids
        // makes its cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.AviaryAppCompatButtonDone = (com.adobe.android.ui.view.AdobeButton) bindings[2];
        this.editText = (android.widget.EditText) bindings[3];
        this.ivColor = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the root's layout tag is cleared, so calling bind again with this root
        // fails the tag comparison.
        this.mboundView0.setTag(null);
        this.spinner = (android.widget.Spinner) bindings[8];
        this.textSeekBar = (android.widget.SeekBar) bindings[9];
        this.tvBold = (android.widget.TextView) bindings[4];
        this.tvCancel = (android.widget.TextView) bindings[1];
        this.tvItalic = (android.widget.TextView) bindings[5];
        this.tvUnderline = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the same lock that hasPendingBindings and
                // executeBindings use, and requestRebind runs after it.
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
        // There are no variables to set, so the argument is ignored and true comes back for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call got 0 local fields, so no listener exists to report a change, and false
        // is the only answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed atomically under the lock; no view receives a value
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, inflation and binding are left to DataBindingUtil, and attachToRoot
        // decides whether the root joins that parent.
        return android.databinding.DataBindingUtil.<ActivityTextBinding>inflate(inflater, pixelate.pics.studio.R.layout.activity_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the root is inflated detached, then validated and bound by bind, so a
        // mismatched tag throws.
        return bind(inflater.inflate(pixelate.pics.studio.R.layout.activity_text, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tag must equal "layout/activity_text_0". Anything else, null included, throws a
     * RuntimeException.
     */
    @NonNull
    public static ActivityTextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTextBinding(bindingComponent, view);
    }
}
