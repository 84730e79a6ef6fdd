/*
 * Stand-in for the remote-config client's app object (no package serves these names, and its
 * server can't be had). InitProvider makes the app-wide instance from the application context at
 * app start; b() hands it out.
 */
package b.e.d;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import b.e.d.o.l;

public class c_2 {

    private static c_2 instance;

    public final Components d_4;

    c_2(Context context) {
        d_4 = new Components();
        d_4.services.put(l.class, new l(context.getApplicationContext()));
    }

    static synchronized void initialize(Context context) {
        instance = new c_2(context);
    }

    /** The app-wide instance; throws when the app start did not make one. */
    public static synchronized c_2 b() {
        if (instance == null) {
            throw new IllegalStateException("remote config app not initialised: InitProvider is missing from the manifest");
        }
        return instance;
    }

    /** Checks that the instance is usable before a caller reaches into its components. */
    public void a() {
        if (d_4.services.isEmpty()) {
            throw new IllegalStateException("remote config app has no components");
        }
    }

    /** The services this app holds, by their class. */
    public static class Components {
        final Map<Class<?>, Object> services = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(services.get(type));
        }
    }
}
