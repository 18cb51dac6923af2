package pixelate.pics.studio.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.IOException;
import java.util.ArrayList;

public class DataUtils {

    public static ArrayList loadFrames(Context context) {

        ArrayList dataFrames = new ArrayList<>();
        AssetManager assets = context.getResources().getAssets();
        String[] fileList;

        try {
            fileList = assets.list("frames");
            // list may return null, in which case the result stays empty.
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    dataFrames.add("file:///android_asset/frames/" + fileList[i]);
                }
            }
        } catch (Exception e) {
        }

        return dataFrames;
    }

    /**
     * Same as loadFrames for assets/backgrounds.
     */
    public static ArrayList loadBackgrounds(Context context) {

        ArrayList dataBackgrounds = new ArrayList<>();
        AssetManager assets = context.getResources().getAssets();
        String[] fileList;

        try {
            fileList = assets.list("backgrounds");
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    dataBackgrounds.add("file:///android_asset/backgrounds/" + fileList[i]);
                }
            }
        } catch (Exception e) {
        }

        return dataBackgrounds;
    }

    /**
     * Returns bare entry names with no URL prefix, the form that loadStickers(context, key) takes
     * as its key.
     */
    public static ArrayList<String> loadListStickers(Context context) {
        ArrayList<String> result = new ArrayList<>();
        Resources res = context.getResources();
        AssetManager am = res.getAssets();

        String[] fileList;

        try {
            fileList = am.list("stickers");
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    result.add(fileList[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Bare file names from assets/fonts, with no path or URL prefix.
     */
    public static ArrayList<String> getListFont(Context context) {
        ArrayList<String> result = new ArrayList<>();
        Resources res = context.getResources();
        AssetManager am = res.getAssets();

        String[] fileList;

        try {
            fileList = am.list("fonts");
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    result.add(fileList[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static ArrayList<String> loadStickers(Context context, String key) {
        ArrayList<String> result = new ArrayList<>();
        Resources res = context.getResources();
        AssetManager am = res.getAssets();

        String[] fileList;

        try {
            fileList = am.list("stickers/" + key);
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    result.add("file:///android_asset/stickers/" + key + "/" + fileList[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same as loadListStickers, but each name is turned into a full asset URL directly under
     * stickers.
     */
    public static ArrayList<String> loadStickers(Context context) {
        ArrayList<String> result = new ArrayList<>();
        Resources res = context.getResources();
        AssetManager am = res.getAssets();

        String[] fileList;

        try {
            fileList = am.list("stickers");
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    result.add("file:///android_asset/stickers/" + fileList[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }
}
