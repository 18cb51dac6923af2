/*
 * Saves a view as a PNG in a folder under the public Pictures directory, then reports the outcome.
 * The task is run on the UI thread. doInBackground renders the view through
 * FunctionUtils.getViewBitmap, writes it to a file named by timestamp and stores that file in a
 * field. onPostExecute, which AsyncTask runs after doInBackground, reads that field, has the media
 * scanner index the file and passes the success flag, the file and a URI to the listener. The
 * static helpers create the app folder and the temp folder, creating Pictures itself first if
 * needed.
 */
package pixelate.pics.studio.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import pixelate.pics.studio.PixelateMainApplication;
import pixelate.pics.studio.R;

public class SaveViewBitmapUtils extends AsyncTask<Void, Void, Boolean> {

    /**
     * Both values are read once, when the class is initialized, from string resources through the
     * application instance. They name subfolders of Pictures.
     */
    public static final String PHOTO_PATH = PixelateMainApplication.getInstance().getString(R.string.app_dir);
    public static final String PHOTO_PATH_TMP = PixelateMainApplication.getInstance().getString(R.string.temp_dir);

    private View inputView;
    private SaveBitmapListener saveBitmapListener;
    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask runs the second after the
     * first.
     */
    private File file;


    public SaveViewBitmapUtils(View view, SaveBitmapListener listener) {
        this.inputView = view;
        this.saveBitmapListener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            Bitmap bitmap = FunctionUtils.getViewBitmap(this.inputView);

            //save to gallery
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            // The pattern gives 14 digits plus ".png". Two saves within the same second get the
            // same name, and the later one overwrites the earlier file.
            String fileName = df.format(new Date()) + ".png";

            // mkdir creates only one level, so the helper makes sure the app folder exists before
            // the child file is built inside it.
            file = SaveViewBitmapUtils.getPhotoFramesPath();

            file = new File(file, fileName);
            // try-with-resources closes the stream even if compress throws. PNG is lossless, so
            // the quality value 100 is ignored.
            try (OutputStream fOut = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            }

            return true;
        } catch (Exception e) {
            // Any failure gives false, for instance a null bitmap or an unwritable folder.
            return false;
        }
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        super.onPostExecute(result);

        try {
            // The listener is called after the scan, even when result is false, so callers get a
            // media URI; if the scan setup throws or the scan gives no URI, a URI parsed from the
            // plain path is passed instead.
            new SingleMediaScannerUtils(PixelateMainApplication.getInstance(),
                    file, uri -> saveBitmapListener.onSaved(result, file,
                            uri != null ? uri : Uri.parse(file.toString())));
        } catch (Exception e) {
            saveBitmapListener.onSaved(result, file, Uri.parse(file.toString()));
        }
    }

    /**
     * mkdir also returns false when the folder already exists, so that case also triggers the
     * retry. The retry first creates the Pictures root and then the folder again. The File is
     * returned whether or not the folder now exists.
     */
    public static File getPhotoFramesPath() {

        File file = new File(getDirectoryPictures(), PHOTO_PATH);

        try {
            if (!file.mkdir()) {
                createRootPictures();
                file.mkdir();
            }
        } catch (Exception e) {
            createRootPictures();
            file.mkdir();
        }

        return file;
    }

    /**
     * Same steps as getPhotoFramesPath, for the temp folder name.
     */
    public static File getPhotoFramesPathTmp() {
        File file = new File(getDirectoryPictures(), PHOTO_PATH_TMP);

        try {
            if (!file.mkdir()) {
                createRootPictures();
                file.mkdir();
            }
        } catch (Exception e) {
            createRootPictures();
            file.mkdir();
        }

        return file;
    }

    private static File getDirectoryPictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    /**
     * Tries to create the Pictures directory and ignores any failure; callers run their own mkdir
     * afterwards.
     */
    private static void createRootPictures() {
        try {
            File f = new File(getDirectoryPictures(), "");
            f.mkdir();
        } catch (Exception e) {

        }
    }

    public interface SaveBitmapListener {
        void onSaved(boolean success, File file, Uri uri);
    }
}
