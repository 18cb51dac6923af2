// Stand-in for the image editor SDK's editor activity: with no editing UI, it hands the given
// picture back as a copy in the cache directory.
package com.adobe.creativesdk.aviary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The editor screen. It has no layout: it copies the picture it was given to a new cache file
 * and returns that file, as the real editor returns its output, so callers' result code runs.
 */
public class AdobeImageEditorActivity extends Activity {

    /** Result extra holding the output picture's Uri. */
    private static final String EXTRA_OUTPUT_URI = "extra-output-uri";
    /** Result extra telling whether the picture changed. */
    private static final String EXTRA_BITMAP_CHANGED = "bitmap-changed";

    /**
     * Copies the input picture and finishes with the result at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Copy the picture byte for byte; openInputStream reads file:// and content:// alike.
            File output = new File(getCacheDir(), "edited_" + System.currentTimeMillis() + ".png");
            try (InputStream in = getContentResolver().openInputStream(getIntent().getData());
                 OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Hand the copy back as the edited picture.
            Intent result = new Intent();
            result.putExtra(EXTRA_OUTPUT_URI, Uri.fromFile(output));
            result.putExtra(EXTRA_BITMAP_CHANGED, true);
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            // No data, unreadable picture or full disk: report a cancel.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
