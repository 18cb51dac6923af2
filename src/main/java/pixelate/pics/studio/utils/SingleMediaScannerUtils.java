/*
 * Scans one file into the media store and reports its content URI. The constructor connects to the
 * scanner service. When the connection is up, onMediaScannerConnected requests the scan.
 * onScanCompleted then passes the URI to the listener and disconnects. If setting up the
 * connection throws, the listener gets null at once. The fields are set before connect because
 * both callbacks read them.
 */
package pixelate.pics.studio.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class SingleMediaScannerUtils implements MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection mediaScannerConnection;
    private File fileScanning;
    private MediaScannerListener mediaScannerListener;

    /**
     * With no listener the scan still runs, but nothing is reported.
     */
    public SingleMediaScannerUtils(Context context, File file) {
        init(context, file, null);
    }

    public SingleMediaScannerUtils(Context context, File file, MediaScannerListener listener) {
        init(context, file, listener);
    }

    private void init(Context context, File file, MediaScannerListener listener) {
        try {
            this.fileScanning = file;
            this.mediaScannerListener = listener;
            mediaScannerConnection = new MediaScannerConnection(context, this);
            mediaScannerConnection.connect();
        } catch (Exception e) {
            if (this.mediaScannerListener != null) {
                this.mediaScannerListener.onScanCompleted(null);
            }
        }
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        mediaScannerConnection.scanFile(fileScanning.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The uri is null when the scan fails. Disconnecting after the one callback ends the
        // connection, since only one file is scanned.
        if (mediaScannerListener != null) mediaScannerListener.onScanCompleted(uri);
        mediaScannerConnection.disconnect();
    }

    public interface MediaScannerListener {
        void onScanCompleted(Uri uri);
    }
}
