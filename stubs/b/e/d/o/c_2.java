/*
 * Stand-in for the remote config's "set settings" call: stores the minimum fetch interval in the
 * fetch handler's metadata.
 */
package b.e.d.o;

import java.util.concurrent.Callable;

public class c_2 implements Callable<Void> {

    private final d_2 remoteConfig;
    private final i settings;

    public c_2(d_2 remoteConfig, i settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.f.h.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
