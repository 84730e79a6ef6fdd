/*
 * Stand-in for the remote config: a fetched cache (c) that a fetch fills, an active cache (d)
 * that activation fills, and a(key) that reads the active values.
 */
package b.e.d.o;

import android.content.Context;

import java.util.concurrent.Executor;

import b.e.d.o.n.e_2;
import b.e.d.o.n.f_2;
import b.e.d.o.n.k;

public class d_2 {

    /** Runs the config's own work; callers already run off the main thread. */
    public final Executor b = Runnable::run;
    public final e_2 c = new e_2();
    public final e_2 d = new e_2();
    public final k f;

    d_2(Context context) {
        f = new k(b, c, context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
    }

    /** The active value of the key, or "" when the key has none. */
    public String a(String key) {
        f_2 active = d.c();
        String value = active == null ? null : active.c.get(key);
        return value == null ? "" : value;
    }
}
