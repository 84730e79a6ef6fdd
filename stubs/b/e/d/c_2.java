/*
 * Stand-in for the remote-config client's app object (no package serves these names, and its
 * server can't be had). b() hands out the app-wide instance, made from the application context
 * on the first call, at app start.
 */
package b.e.d;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import b.e.d.o.l;

public class c_2 {

    private static c_2 instance;

    private final Context context;
    public final Components d_4;

    c_2(Context context) {
        this.context = context;
        d_4 = new Components();
        d_4.services.put(l.class, new l(context.getApplicationContext()));
    }

    /** The app-wide instance of the running application; throws outside an app. */
    public static synchronized c_2 b() {
        Context app = ActivityThread.currentApplication();
        if (app == null) {
            throw new IllegalStateException("remote config app not initialised: no application is running");
        }
        if (instance == null || instance.context != app) {
            instance = new c_2(app);
        }
        return instance;
    }

    /** Checks that the instance is still usable; this stand-in is never deleted, so it always is. */
    public void a() {
    }

    /** The services this app holds, by their class. */
    public static class Components {
        final Map<Class<?>, Object> services = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(services.get(type));
        }
    }
}
