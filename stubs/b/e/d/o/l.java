/*
 * Stand-in for the remote-config component: holds the default remote config of the app.
 */
package b.e.d.o;

import android.content.Context;

public class l {

    private final Context context;
    private d_2 remoteConfig;

    public l(Context context) {
        this.context = context;
    }

    /** The default remote config, made on first use. */
    public synchronized d_2 c() {
        if (remoteConfig == null) {
            remoteConfig = new d_2(context);
        }
        return remoteConfig;
    }
}
