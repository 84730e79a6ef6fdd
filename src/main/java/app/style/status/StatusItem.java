/*
 * Holds one status file's Uri and absolute path; the name and location constructor arguments are
 * not stored.
 */
package app.style.status;

import android.net.Uri;

public class StatusItem {
    public Uri uri;
    public String path;

    public StatusItem(String name, Uri uri, String path, String location) {
        this.uri = uri;
        this.path = path;
    }
}
