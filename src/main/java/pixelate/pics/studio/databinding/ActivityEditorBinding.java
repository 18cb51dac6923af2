/*
 * Holds typed references to every view in the activity_editor layout that has an id, so callers
 * use fields instead of repeated view lookups. A static table maps each view id to a slot number.
 * The constructor asks the data-binding base class to walk the inflated tree once and fill a
 * 75-slot array by that table, then casts each slot into its field; slot 0 holds the root
 * coordinator layout. Every static inflate and bind method ends in that constructor, and bind
 * first checks the root's layout marker tag. The dirty-flag methods follow the base class's rebind
 * protocol, but with no variables and no observed fields a rebind pass only clears the flag.
 */
package pixelate.pics.studio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * ViewDataBinding supplies mapBindings, requestRebind and the scheduling that later calls
 * executeBindings; this subclass adds only the layout-specific id table, the slot reads and the
 * entry points.
 */
public class ActivityEditorBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to place into slots.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id value to its index in the array that mapBindings returns. The slots run from
     * 1 to 74 with no gaps and no repeats, which leaves slot 0 for the root and explains the 75
     * passed in the constructor. A new view added here needs that count raised and a matching slot
     * read in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, viewHeader gets slot 1 and the constructor reads bindings[1] into the
        // viewHeader field. If a slot here and the index read there disagree, the wrong view is
        // cast, which either throws ClassCastException or quietly binds a different widget.
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewHeader, 1);
        sViewsWithIds.put(pixelate.pics.studio.R.id.activity_main_app_bar, 2);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolbar, 3);
        sViewsWithIds.put(pixelate.pics.studio.R.id.com_adobe_image_toolbar_switcher, 4);
        sViewsWithIds.put(pixelate.pics.studio.R.id.AviaryAppCompatButtonDone, 5);
        sViewsWithIds.put(pixelate.pics.studio.R.id.rlTools, 6);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolSize, 7);
        sViewsWithIds.put(pixelate.pics.studio.R.id.ivSize, 8);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvSize, 9);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolFrame, 10);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvPhotoFrame, 11);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tooSticker, 12);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvSticker, 13);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolText, 14);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvText, 15);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolPhoto, 16);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvPhotoV, 17);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolBackground, 18);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvBackground, 19);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolCutPaste, 20);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvCutPaste, 21);
        sViewsWithIds.put(pixelate.pics.studio.R.id.com_adobe_image_toolbar_text_switcher, 22);
        sViewsWithIds.put(pixelate.pics.studio.R.id.com_adobe_image_toolbar_progress, 23);
        sViewsWithIds.put(pixelate.pics.studio.R.id.AviaryAppCompatButtonApply, 24);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewFooter, 25);
        sViewsWithIds.put(pixelate.pics.studio.R.id.adView, 26);
        sViewsWithIds.put(pixelate.pics.studio.R.id.background_contain, 27);
        sViewsWithIds.put(pixelate.pics.studio.R.id.recycler_view_backgrounds, 28);
        sViewsWithIds.put(pixelate.pics.studio.R.id.containerToolsView, 29);
        sViewsWithIds.put(pixelate.pics.studio.R.id.rlToolsAll, 30);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewToolsGeneral, 31);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolDrop, 32);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvDrop, 33);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolRise, 34);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvRise, 35);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolTransparent, 36);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvTransparent, 37);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolScale, 38);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvScale, 39);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewToolsPhotoOnly, 40);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolPEditor, 41);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvEditEffect, 42);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolPCut, 43);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvPCut, 44);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewToolsBackgroundOnly, 45);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolBEditor, 46);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvEditor, 47);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolBCrop, 48);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvCrop, 49);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolBOrientation, 50);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvOrientation, 51);
        sViewsWithIds.put(pixelate.pics.studio.R.id.toolBBlur, 52);
        sViewsWithIds.put(pixelate.pics.studio.R.id.tvBBlur, 53);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewSubToolTransparent, 54);
        sViewsWithIds.put(pixelate.pics.studio.R.id.seekBarTransparent, 55);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewHideSubToolTransparent, 56);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewSubToolScale, 57);
        sViewsWithIds.put(pixelate.pics.studio.R.id.subToolScaleX, 58);
        sViewsWithIds.put(pixelate.pics.studio.R.id.subToolScale, 59);
        sViewsWithIds.put(pixelate.pics.studio.R.id.subToolScaleY, 60);
        sViewsWithIds.put(pixelate.pics.studio.R.id.seekBarScale, 61);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewHideSubToolScale, 62);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewSubToolBlur, 63);
        sViewsWithIds.put(pixelate.pics.studio.R.id.seekBarBlur, 64);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewHideSubToolBlur, 65);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewContent, 66);
        sViewsWithIds.put(pixelate.pics.studio.R.id.main_content, 67);
        sViewsWithIds.put(pixelate.pics.studio.R.id.regionNoneEditor, 68);
        sViewsWithIds.put(pixelate.pics.studio.R.id.regionScreen, 69);
        sViewsWithIds.put(pixelate.pics.studio.R.id.regionEditor, 70);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewLoading, 71);
        sViewsWithIds.put(pixelate.pics.studio.R.id.main_image_progress, 72);
        sViewsWithIds.put(pixelate.pics.studio.R.id.viewLoading2, 73);
        sViewsWithIds.put(pixelate.pics.studio.R.id.main_image_progress2, 74);
    }
    // views
    @NonNull
    public final android.widget.ImageButton AviaryAppCompatButtonApply;
    @NonNull
    public final com.adobe.android.ui.view.AdobeButton AviaryAppCompatButtonDone;
    @NonNull
    public final android.support.design.widget.AppBarLayout activityMainAppBar;
    /**
     * Slot 26; the ad view is mapped and cast like any other view, and nothing else here touches
     * it.
     */
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.RelativeLayout backgroundContain;
    @NonNull
    public final android.widget.ProgressBar comAdobeImageToolbarProgress;
    @NonNull
    public final android.widget.ViewSwitcher comAdobeImageToolbarSwitcher;
    @NonNull
    public final android.widget.TextSwitcher comAdobeImageToolbarTextSwitcher;
    @NonNull
    public final android.support.design.widget.AppBarLayout containerToolsView;
    /**
     * The root view, taken from slot 0 rather than from the id table, since it has no entry in
     * sViewsWithIds.
     */
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView ivSize;
    @NonNull
    public final android.widget.RelativeLayout mainContent;
    @NonNull
    public final android.widget.ProgressBar mainImageProgress;
    @NonNull
    public final android.widget.ProgressBar mainImageProgress2;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewBackgrounds;
    @NonNull
    public final android.widget.RelativeLayout regionEditor;
    @NonNull
    public final android.widget.RelativeLayout regionNoneEditor;
    @NonNull
    public final android.widget.RelativeLayout regionScreen;
    @NonNull
    public final android.widget.RelativeLayout rlTools;
    @NonNull
    public final android.widget.RelativeLayout rlToolsAll;
    @NonNull
    public final android.widget.SeekBar seekBarBlur;
    @NonNull
    public final android.widget.SeekBar seekBarScale;
    @NonNull
    public final android.widget.SeekBar seekBarTransparent;
    @NonNull
    public final android.widget.TextView subToolScale;
    @NonNull
    public final android.widget.TextView subToolScaleX;
    @NonNull
    public final android.widget.TextView subToolScaleY;
    @NonNull
    public final android.widget.RelativeLayout tooSticker;
    @NonNull
    public final android.widget.RelativeLayout toolBBlur;
    @NonNull
    public final android.widget.RelativeLayout toolBCrop;
    @NonNull
    public final android.widget.RelativeLayout toolBEditor;
    @NonNull
    public final android.widget.RelativeLayout toolBOrientation;
    @NonNull
    public final android.widget.RelativeLayout toolBackground;
    @NonNull
    public final android.widget.RelativeLayout toolCutPaste;
    @NonNull
    public final android.widget.RelativeLayout toolDrop;
    @NonNull
    public final android.widget.RelativeLayout toolFrame;
    @NonNull
    public final android.widget.RelativeLayout toolPCut;
    @NonNull
    public final android.widget.RelativeLayout toolPEditor;
    @NonNull
    public final android.widget.RelativeLayout toolPhoto;
    @NonNull
    public final android.widget.RelativeLayout toolRise;
    @NonNull
    public final android.widget.RelativeLayout toolScale;
    @NonNull
    public final android.widget.RelativeLayout toolSize;
    @NonNull
    public final android.widget.RelativeLayout toolText;
    @NonNull
    public final android.widget.RelativeLayout toolTransparent;
    /**
     * Filled from slot 3, so the layout must declare exactly this toolbar class at that id or the
     * constructor's cast throws.
     */
    @NonNull
    public final com.adobe.creativesdk.aviary.widget.AdobeImageToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvBBlur;
    @NonNull
    public final android.widget.TextView tvBackground;
    @NonNull
    public final android.widget.TextView tvCrop;
    @NonNull
    public final android.widget.TextView tvCutPaste;
    @NonNull
    public final android.widget.TextView tvDrop;
    @NonNull
    public final android.widget.TextView tvEditEffect;
    @NonNull
    public final android.widget.TextView tvEditor;
    @NonNull
    public final android.widget.TextView tvOrientation;
    @NonNull
    public final android.widget.TextView tvPCut;
    @NonNull
    public final android.widget.TextView tvPhotoFrame;
    @NonNull
    public final android.widget.TextView tvPhotoV;
    @NonNull
    public final android.widget.TextView tvRise;
    @NonNull
    public final android.widget.TextView tvScale;
    @NonNull
    public final android.widget.TextView tvSize;
    @NonNull
    public final android.widget.TextView tvSticker;
    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.widget.TextView tvTransparent;
    @NonNull
    public final android.widget.RelativeLayout viewContent;
    @NonNull
    public final android.widget.RelativeLayout viewFooter;
    @NonNull
    public final android.widget.RelativeLayout viewHeader;
    @NonNull
    public final android.widget.LinearLayout viewHideSubToolBlur;
    @NonNull
    public final android.widget.LinearLayout viewHideSubToolScale;
    @NonNull
    public final android.widget.LinearLayout viewHideSubToolTransparent;
    @NonNull
    public final android.widget.RelativeLayout viewLoading;
    @NonNull
    public final android.widget.RelativeLayout viewLoading2;
    @NonNull
    public final android.widget.RelativeLayout viewSubToolBlur;
    @NonNull
    public final android.widget.RelativeLayout viewSubToolScale;
    @NonNull
    public final android.widget.RelativeLayout viewSubToolTransparent;
    @NonNull
    public final android.widget.LinearLayout viewToolsBackgroundOnly;
    @NonNull
    public final android.widget.LinearLayout viewToolsGeneral;
    @NonNull
    public final android.widget.LinearLayout viewToolsPhotoOnly;

    /**
     * Bit set of pending rebind work. It starts at -1, with all bits set, so the binding reports
     * pending work from the moment it exists. After construction it is read and written only
     * inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1;

    /**
     * Used by both bind overloads. mapBindings visits the root and its descendants, stores the
     * root in slot 0 and each view whose id is in sViewsWithIds in that id's slot. The fields are
     * then cast from their slots one by one.
     */
    public ActivityEditorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 75 is the 74 id slots plus the root slot. The count must be at least the highest slot
        // plus one, or the array has no room for slot 74.
        final Object[] bindings = mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds);
        // Fields are filled in name order, not slot order. Each index must equal the slot given to
        // the same id in the static table; here the apply button's id was given slot 24 there.
        this.AviaryAppCompatButtonApply = (android.widget.ImageButton) bindings[24];
        this.AviaryAppCompatButtonDone = (com.adobe.android.ui.view.AdobeButton) bindings[5];
        this.activityMainAppBar = (android.support.design.widget.AppBarLayout) bindings[2];
        this.adView = (com.google.android.gms.ads.AdView) bindings[26];
        this.backgroundContain = (android.widget.RelativeLayout) bindings[27];
        this.comAdobeImageToolbarProgress = (android.widget.ProgressBar) bindings[23];
        this.comAdobeImageToolbarSwitcher = (android.widget.ViewSwitcher) bindings[4];
        this.comAdobeImageToolbarTextSwitcher = (android.widget.TextSwitcher) bindings[22];
        this.containerToolsView = (android.support.design.widget.AppBarLayout) bindings[29];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root's tag held the layout marker string that bind checks. Clearing it here means
        // that passing this same root to bind again finds a null tag and throws.
        this.coordinatorLayout.setTag(null);
        this.ivSize = (android.widget.ImageView) bindings[8];
        this.mainContent = (android.widget.RelativeLayout) bindings[67];
        this.mainImageProgress = (android.widget.ProgressBar) bindings[72];
        this.mainImageProgress2 = (android.widget.ProgressBar) bindings[74];
        this.recyclerViewBackgrounds = (android.support.v7.widget.RecyclerView) bindings[28];
        this.regionEditor = (android.widget.RelativeLayout) bindings[70];
        this.regionNoneEditor = (android.widget.RelativeLayout) bindings[68];
        this.regionScreen = (android.widget.RelativeLayout) bindings[69];
        this.rlTools = (android.widget.RelativeLayout) bindings[6];
        this.rlToolsAll = (android.widget.RelativeLayout) bindings[30];
        this.seekBarBlur = (android.widget.SeekBar) bindings[64];
        this.seekBarScale = (android.widget.SeekBar) bindings[61];
        this.seekBarTransparent = (android.widget.SeekBar) bindings[55];
        this.subToolScale = (android.widget.TextView) bindings[59];
        this.subToolScaleX = (android.widget.TextView) bindings[58];
        this.subToolScaleY = (android.widget.TextView) bindings[60];
        this.tooSticker = (android.widget.RelativeLayout) bindings[12];
        this.toolBBlur = (android.widget.RelativeLayout) bindings[52];
        this.toolBCrop = (android.widget.RelativeLayout) bindings[48];
        this.toolBEditor = (android.widget.RelativeLayout) bindings[46];
        this.toolBOrientation = (android.widget.RelativeLayout) bindings[50];
        this.toolBackground = (android.widget.RelativeLayout) bindings[18];
        this.toolCutPaste = (android.widget.RelativeLayout) bindings[20];
        this.toolDrop = (android.widget.RelativeLayout) bindings[32];
        this.toolFrame = (android.widget.RelativeLayout) bindings[10];
        this.toolPCut = (android.widget.RelativeLayout) bindings[43];
        this.toolPEditor = (android.widget.RelativeLayout) bindings[41];
        this.toolPhoto = (android.widget.RelativeLayout) bindings[16];
        this.toolRise = (android.widget.RelativeLayout) bindings[34];
        this.toolScale = (android.widget.RelativeLayout) bindings[38];
        this.toolSize = (android.widget.RelativeLayout) bindings[7];
        this.toolText = (android.widget.RelativeLayout) bindings[14];
        this.toolTransparent = (android.widget.RelativeLayout) bindings[36];
        // Slot 3 is cast to the toolbar widget type. A different class at that id in the layout
        // fails here at construction time, not later at first use.
        this.toolbar = (com.adobe.creativesdk.aviary.widget.AdobeImageToolBar) bindings[3];
        this.tvBBlur = (android.widget.TextView) bindings[53];
        this.tvBackground = (android.widget.TextView) bindings[19];
        this.tvCrop = (android.widget.TextView) bindings[49];
        this.tvCutPaste = (android.widget.TextView) bindings[21];
        this.tvDrop = (android.widget.TextView) bindings[33];
        this.tvEditEffect = (android.widget.TextView) bindings[42];
        this.tvEditor = (android.widget.TextView) bindings[47];
        this.tvOrientation = (android.widget.TextView) bindings[51];
        this.tvPCut = (android.widget.TextView) bindings[44];
        this.tvPhotoFrame = (android.widget.TextView) bindings[11];
        this.tvPhotoV = (android.widget.TextView) bindings[17];
        this.tvRise = (android.widget.TextView) bindings[35];
        this.tvScale = (android.widget.TextView) bindings[39];
        this.tvSize = (android.widget.TextView) bindings[9];
        this.tvSticker = (android.widget.TextView) bindings[13];
        this.tvText = (android.widget.TextView) bindings[15];
        this.tvTransparent = (android.widget.TextView) bindings[37];
        this.viewContent = (android.widget.RelativeLayout) bindings[66];
        this.viewFooter = (android.widget.RelativeLayout) bindings[25];
        this.viewHeader = (android.widget.RelativeLayout) bindings[1];
        this.viewHideSubToolBlur = (android.widget.LinearLayout) bindings[65];
        this.viewHideSubToolScale = (android.widget.LinearLayout) bindings[62];
        this.viewHideSubToolTransparent = (android.widget.LinearLayout) bindings[56];
        this.viewLoading = (android.widget.RelativeLayout) bindings[71];
        this.viewLoading2 = (android.widget.RelativeLayout) bindings[73];
        this.viewSubToolBlur = (android.widget.RelativeLayout) bindings[63];
        this.viewSubToolScale = (android.widget.RelativeLayout) bindings[57];
        this.viewSubToolTransparent = (android.widget.RelativeLayout) bindings[54];
        this.viewToolsBackgroundOnly = (android.widget.LinearLayout) bindings[45];
        this.viewToolsGeneral = (android.widget.LinearLayout) bindings[31];
        this.viewToolsPhotoOnly = (android.widget.LinearLayout) bindings[40];
        // Stores this binding on the root view so that the data-binding library can find it again
        // from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass, so hasPendingBindings
        // is true when the constructor returns.
        invalidateAll();
    }

    /**
     * Replaces whatever flags were set with the single bit 0x1, then asks the base class to
     * schedule executeBindings. The flag is written first so the scheduled pass is sure to see it.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered against hasPendingBindings and executeBindings, which
        // may run on a different thread from the caller.
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Answers from the dirty flags alone. It is true right after construction, because
     * invalidateAll leaves 0x1, and false once executeBindings has zeroed the flags.
     */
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
     * This binding keeps no variables: the id and the value are ignored, nothing is stored, and
     * true is returned for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields were registered, since the base class was given a count of 0, so no
     * change can arrive here and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Runs after requestRebind has scheduled it. It takes and zeroes the flags, after which
     * hasPendingBindings returns false. With no variables, there is no view property to update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means an invalidateAll that races with this pass
        // either lands before the copy or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Same as the four-argument form, but uses the library's default binding component.
     */
    @NonNull
    public static ActivityEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.activity_editor, adds it to root when attachToRoot is
     * true, and returns the binding it builds for that layout.
     */
    @NonNull
    public static ActivityEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEditorBinding>inflate(inflater, pixelate.pics.studio.R.layout.activity_editor, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component; see the next overload.
     */
    @NonNull
    public static ActivityEditorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is inflated with a null parent and not attached, so the root element's layout_*
     * attributes are not turned into layout params. The new view then goes through bind, including
     * its tag check.
     */
    @NonNull
    public static ActivityEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(pixelate.pics.studio.R.layout.activity_editor, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the library's default component.
     */
    @NonNull
    public static ActivityEditorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the activity_editor marker string. A view from another
     * layout, or a root whose tag an earlier bind already cleared, gets a RuntimeException that
     * names the tag found; a null tag yields a message ending in null.
     */
    @NonNull
    public static ActivityEditorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_editor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditorBinding(bindingComponent, view);
    }
}
