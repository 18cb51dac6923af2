/*
 * Groups the app's fixed integer codes and the editor-type enum into nested holder classes that
 * other classes read; SingletonUtils keeps an EditorType in its editorType field and starts it at
 * Frame.
 */
package pixelate.pics.studio.utils;

public class ConstantUtils {

    /**
     * Values stored in SingletonUtils.flagWaiting; both differ from its initial -1.
     */
    public static class FlagWaiting {
        public static final int FLAG_CROPPED = 1;
        public static final int FLAG_EDIT_CROPPED = 2;
    }

    /**
     * Seven distinct codes from 10001 to 10007, so a returned code matches at most one of these
     * names.
     */
    public static class ActivityResult {
        public static final int LOAD_PHOTO_GALLERY = 10001;
        public static final int LOAD_PHOTO_EDITOR = 10002;
        public static final int LOAD_PHOTO_STICKER = 10003;
        public static final int LOAD_PHOTO_FRAME = 10004;
        public static final int LOAD_PHOTO_GALLERY_FOR_EDITOR = 10005;
        public static final int LOAD_BACKGROUND_GALLERY = 10006;
        public static final int LOAD_BACKGROUND_EDITOR = 10007;
    }

    public static class EnumEditor {
        /**
         * Frame is the value SingletonUtils.editorType starts with.
         */
        public enum EditorType{Frame, Makeup, Editor, Cut,
            ToolEditor, ToolSplash, ToolFocus, ToolVignette, ToolEffect
        }
    }
}
