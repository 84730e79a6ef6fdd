/*
 * Stand-in for the remote-config fetch handler. Its server can't be had: the stand-in server is a
 * file of key=value lines (java.util.Properties format) named by the system property
 * "remoteconfig.file". No setting or no file: the fetch fails, as with no network.
 */
package b.e.d.o.n;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

public class k {

    public static final String SERVER_FILE_SETTING = "remoteconfig.file";

    public final Executor c;
    public final e_2 f;
    public final Metadata h;

    public k(Executor executor, e_2 fetchedCache, SharedPreferences metadata) {
        c = executor;
        f = fetchedCache;
        h = new Metadata(metadata);
    }

    /**
     * Fetches unless the cached fetch is younger than the interval; puts what it fetched into the
     * fetched cache.
     */
    public static Task<f_2> b(k handler, long minimumFetchIntervalSeconds, Task<f_2> cached) {
        f_2 last = cached.isSuccessful() ? cached.getResult() : null;
        long now = System.currentTimeMillis();
        if (last != null && last.b + minimumFetchIntervalSeconds * 1000 > now) {
            return Tasks.forResult(last);
        }
        String path = System.getProperty(SERVER_FILE_SETTING);
        if (path == null) {
            return Tasks.forException(new IOException("no remote config server: " + SERVER_FILE_SETTING + " is not set"));
        }
        Properties server = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            server.load(reader);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        Map<String, String> values = new HashMap<>();
        for (String key : server.stringPropertyNames()) {
            values.put(key, server.getProperty(key));
        }
        return handler.f.g(new f_2(values, now), true);
    }

    /** The fetch handler's stored settings. */
    public static class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            a = preferences;
        }
    }
}
