/*
 * Saves one status file into the adapter's save folder when its button is clicked. It makes sure
 * AppUtils.whatsappFolder exists and copies the file there. It then asks the media scanner to
 * index the shortened name, renames the copy to that name and reports through a snackbar. A failed
 * copy stops early with a failure message.
 */
package app.style.status;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import app.preview.util.AppUtils;

public class SaveStatusClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final StatusItem item;

    public SaveStatusClickListener(StatusAdapter adapter, StatusItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.whatsappFolder.exists()) {
            AppUtils.whatsappFolder.mkdirs();
        }
        // This is the part of the path after the last slash, or the whole path if there is no
        // slash.
        String filename = item.path.substring(item.path.lastIndexOf("/") + 1);
        File source = new File(item.path);
        File destination = new File(adapter.folderPath);
        try {
            // copies the status file into the save folder
            FileUtils.copyFileToDirectory(source, destination);
        } catch (IOException e) {
            e.printStackTrace();
            Snackbar.make(view, "Download Failed", Snackbar.LENGTH_SHORT).show();
            return;
        }
        // Drops the first 12 characters of the name, so a 20-character name keeps its last 8. A
        // name shorter than 12 characters makes substring throw.
        String trimmedName = filename.substring(12);
        File trimmedFile = new File(adapter.folderPath + trimmedName);
        // The MIME type follows the extension: a .mp4 file is scanned as video and anything else
        // as image.
        String filetype = item.uri.toString().endsWith(".mp4") ? "video/*" : "image/*";
        MediaScannerConnection.scanFile(adapter.context, new String[]{trimmedFile.getAbsolutePath()}, new String[]{filetype}, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {

            }

            @Override
            public void onScanCompleted(String path, Uri uri) {

            }
        });
        File from = new File(adapter.folderPath, filename);
        File to = new File(adapter.folderPath, trimmedName);
        from.renameTo(to);
        Snackbar.make(view, "Download From Gallery", Snackbar.LENGTH_SHORT).show();
    }
}
