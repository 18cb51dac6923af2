/*
 * Maps layout resource ids and layout tags to the generated binding classes for the app's layouts.
 * getDataBinder takes a root view and a layout id and returns the binding built by that layout's
 * bind method, or null for an unknown id. getLayoutId turns a root view tag such as
 * "layout/activity_main_0" into its layout id, and convertBrIdToString turns a BR id back into its
 * name. The three lookups share no state; the only data is the fixed name table in InnerBrLookup.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;
    public DataBinderMapper() {
    }
    /**
     * Each case passes the same view and component straight to the binding class for that layout.
     * Ids outside the nine listed layouts fall through to null, so callers must handle a missing
     * binding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
                case  pixelate.pics.studio.R.layout.activity_cut:
                return pixelate.pics.studio.databinding.ActivityCutBinding.bind(view, bindingComponent);
                case  pixelate.pics.studio.R.layout.activity_editor:
                return pixelate.pics.studio.databinding.ActivityEditorBinding.bind(view, bindingComponent);
                case  pixelate.pics.studio.R.layout.activity_frames:
                return pixelate.pics.studio.databinding.ActivityFramesBinding.bind(view, bindingComponent);
                case  pixelate.pics.studio.R.layout.activity_main:
                return pixelate.pics.studio.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case  pixelate.pics.studio.R.layout.activity_photo:
                return pixelate.pics.studio.databinding.ActivityPhotoBinding.bind(view, bindingComponent);
                case  pixelate.pics.studio.R.layout.activity_stickers:
                return pixelate.pics.studio.databinding.ActivityStickersBinding.bind(view, bindingComponent);
                case  pixelate.pics.studio.R.layout.activity_text:
                return pixelate.pics.studio.databinding.ActivityTextBinding.bind(view, bindingComponent);
                case  pixelate.pics.studio.R.layout.content_native_ad:
                return pixelate.pics.studio.databinding.ContentNativeAdBinding.bind(view, bindingComponent);
                case  pixelate.pics.studio.R.layout.fragment_stickers:
                return pixelate.pics.studio.databinding.FragmentStickersBinding.bind(view, bindingComponent);
        }
        return null;
    }
    /**
     * Always returns null, whatever views or layout id are given.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Returns 0 for a null tag or for any tag not listed, so 0 means no known layout.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Switching on the hash narrows the tag to at most one candidate case. The equals check in
        // that case is still needed because different strings can share a hash: a match returns
        // the layout id, and a mismatch breaks out to the 0 at the end.
        final int code = tag.hashCode();
        switch(code) {
            case -1657527864: {
                if(tag.equals("layout/activity_cut_0")) {
                    return  pixelate.pics.studio.R.layout.activity_cut;
                }
                break;
            }
            case 1862993506: {
                if(tag.equals("layout/activity_frames_0")) {
                    return  pixelate.pics.studio.R.layout.activity_frames;
                }
                break;
            }
            case 1478049041: {
                if(tag.equals("layout/content_native_ad_0")) {
                    return  pixelate.pics.studio.R.layout.content_native_ad;
                }
                break;
            }
            case -1607262766: {
                if(tag.equals("layout/activity_stickers_0")) {
                    return  pixelate.pics.studio.R.layout.activity_stickers;
                }
                break;
            }
            case -73675791: {
                if(tag.equals("layout/fragment_stickers_0")) {
                    return  pixelate.pics.studio.R.layout.fragment_stickers;
                }
                break;
            }
            case 815828329: {
                if(tag.equals("layout/activity_editor_0")) {
                    return  pixelate.pics.studio.R.layout.activity_editor;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return  pixelate.pics.studio.R.layout.activity_main;
                }
                break;
            }
            case 628303849: {
                if(tag.equals("layout/activity_text_0")) {
                    return  pixelate.pics.studio.R.layout.activity_text;
                }
                break;
            }
            case -1174871944: {
                if(tag.equals("layout/activity_photo_0")) {
                    return  pixelate.pics.studio.R.layout.activity_photo;
                }
                break;
            }
        }
        return 0;
    }
    String convertBrIdToString(int localId) {
        // Valid ids run from 0 to sKeys.length - 1. Here only 0 is valid, and it yields "_all",
        // matching BR._all; negative or larger ids return null.
        if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            return InnerBrLookup.sKeys[localId];
        }
        return null;
    }
    private static class InnerBrLookup {
        /**
         * Indexed by BR id, so the order of the names must follow the values of the BR constants.
         */
        static String[] sKeys = new String[] {
            "_all"};
    }
}
