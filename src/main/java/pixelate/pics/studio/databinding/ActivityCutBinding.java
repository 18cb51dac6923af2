/*
 * Connects the views of the activity_cut layout to typed, non-null fields so that callers can
 * reach them without using findViewById. Each inflate or bind entry point ends in the constructor.
 * The constructor walks the root view once through mapBindings and fills an array whose slots come
 * from sViewsWithIds. Each field is then cast from its slot. The layout declares no variables and
 * no observable fields, so rebinding only clears mDirtyFlags and never touches a view.
 */
package pixelate.pics.studio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.adobe.android.ui.view.AdobeButton;
import com.adobe.creativesdk.aviary.widget.AdobeImageToolBar;
import com.google.android.gms.ads.AdView;

import pixelate.pics.studio.R;
import pixelate.pics.studio.views.CutImageView;

public class ActivityCutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageButton AviaryAppCompatButtonApply;
    @NonNull
    public final AdobeButton AviaryAppCompatButtonDone;
    @NonNull
    public final AppBarLayout activityMainAppBar;
    @NonNull
    public final AdView adView;
    @NonNull
    public final CheckBox checkBoxNoneCrop;
    @NonNull
    public final ProgressBar comAdobeImageToolbarProgress;
    @NonNull
    public final ViewSwitcher comAdobeImageToolbarSwitcher;
    @NonNull
    public final TextSwitcher comAdobeImageToolbarTextSwitcher;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Bit set of pending rebinds, read and written only inside synchronized(this). Any nonzero
     * value means a rebind is still pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final CutImageView ivImageModifier;
    @NonNull
    public final LinearLayout llRootCrop;
    @NonNull
    public final LinearLayout llSubToolCrop;
    @NonNull
    public final RelativeLayout regionScreen;
    @NonNull
    public final RelativeLayout regionToolBox;
    @NonNull
    public final SeekBar seekBarAlpha;
    @NonNull
    public final RelativeLayout toolChangePhoto;
    @NonNull
    public final RelativeLayout toolReset;
    @NonNull
    public final AdobeImageToolBar toolbar;
    @NonNull
    public final TextView tvChangePhoto;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final RelativeLayout viewAd;
    @NonNull
    public final RelativeLayout viewToolFeather;

    static {
        // Null tells mapBindings that this layout has no included layouts that carry their own
        // bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which has no
        // entry here, so ids use slots 1 to 21. A view missing from this table gets no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.regionToolBox, 1);
        sViewsWithIds.put(R.id.activity_main_app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.com_adobe_image_toolbar_switcher, 4);
        sViewsWithIds.put(R.id.AviaryAppCompatButtonDone, 5);
        sViewsWithIds.put(R.id.llSubToolCrop, 6);
        sViewsWithIds.put(R.id.toolChangePhoto, 7);
        sViewsWithIds.put(R.id.tvChangePhoto, 8);
        sViewsWithIds.put(R.id.toolReset, 9);
        sViewsWithIds.put(R.id.tvReset, 10);
        sViewsWithIds.put(R.id.checkBoxNoneCrop, 11);
        sViewsWithIds.put(R.id.viewToolFeather, 12);
        sViewsWithIds.put(R.id.seekBarAlpha, 13);
        sViewsWithIds.put(R.id.com_adobe_image_toolbar_text_switcher, 14);
        sViewsWithIds.put(R.id.com_adobe_image_toolbar_progress, 15);
        sViewsWithIds.put(R.id.AviaryAppCompatButtonApply, 16);
        sViewsWithIds.put(R.id.regionScreen, 17);
        sViewsWithIds.put(R.id.ivImageModifier, 18);
        sViewsWithIds.put(R.id.llRootCrop, 19);
        sViewsWithIds.put(R.id.viewAd, 20);
        sViewsWithIds.put(R.id.adView, 21);
    }

    public ActivityCutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set. invalidateAll, called at the end of this constructor, narrows
        // it to 1, and the value stays nonzero either way.
        this.mDirtyFlags = -1;
        // The size of 22 is the root slot plus the 21 mapped ids. The casts below fail with a
        // ClassCastException if a view in the layout has a different type than its field.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.AviaryAppCompatButtonApply = (ImageButton) bindings[16];
        this.AviaryAppCompatButtonDone = (AdobeButton) bindings[5];
        this.activityMainAppBar = (AppBarLayout) bindings[2];
        this.adView = (AdView) bindings[21];
        this.checkBoxNoneCrop = (CheckBox) bindings[11];
        this.comAdobeImageToolbarProgress = (ProgressBar) bindings[15];
        this.comAdobeImageToolbarSwitcher = (ViewSwitcher) bindings[4];
        this.comAdobeImageToolbarTextSwitcher = (TextSwitcher) bindings[14];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Runs after mapBindings has used the root's tag to recognise the layout. Clearing the tag
        // means that passing this view to bind again no longer matches the expected tag.
        this.coordinatorLayout.setTag(null);
        this.ivImageModifier = (CutImageView) bindings[18];
        this.llRootCrop = (LinearLayout) bindings[19];
        this.llSubToolCrop = (LinearLayout) bindings[6];
        this.regionScreen = (RelativeLayout) bindings[17];
        this.regionToolBox = (RelativeLayout) bindings[1];
        this.seekBarAlpha = (SeekBar) bindings[13];
        this.toolChangePhoto = (RelativeLayout) bindings[7];
        this.toolReset = (RelativeLayout) bindings[9];
        this.toolbar = (AdobeImageToolBar) bindings[3];
        this.tvChangePhoto = (TextView) bindings[8];
        this.tvReset = (TextView) bindings[10];
        this.viewAd = (RelativeLayout) bindings[20];
        this.viewToolFeather = (RelativeLayout) bindings[12];
        // Stores this binding on the root view so that the data binding library can later find it
        // from that view.
        setRootTag(root);
        // Schedules the first executeBindings pass, even though that pass has nothing to set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever used, because the layout has no variables that would need bits of
            // their own.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run and reset the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPending = this.mDirtyFlags != 0;
            return hasPending;
        }
    }

    /**
     * No variables are declared, so the value is ignored and every variableId gets true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and resets them under the lock, which is what makes
     * hasPendingBindings return false afterwards. The snapshot is not used, because there are no
     * binding expressions to apply.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by its resource id and creates the binding in a
        // single step. With attachToRoot false, the parent is used only for layout params.
        return (ActivityCutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cut, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so any layout params on the root are not resolved. bind then
        // checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_cut, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource tags its root with this exact string. A view from any other layout,
        // or a view whose tag was already cleared by the constructor, fails this check.
        if ("layout/activity_cut_0".equals(view.getTag())) {
            return new ActivityCutBinding(bindingComponent, view);
        }
        // When the tag is null, the message reads "view tag isn't correct on view:null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
