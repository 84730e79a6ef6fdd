/*
 * Stand-in for a remote-config cache (fetched or active), kept in memory.
 */
package b.e.d.o.n;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class e_2 {

    /** The cached container; its result is null while the cache is empty. */
    public Task<f_2> c;

    /** The cached container, as a task. */
    public synchronized Task<f_2> b() {
        if (c == null) {
            c = Tasks.forResult(null);
        }
        return c;
    }

    /** The cached container, or null when the cache is empty or still loading. */
    public f_2 c() {
        Task<f_2> cached = b();
        return cached.isComplete() && cached.isSuccessful() ? cached.getResult() : null;
    }

    /** Stores the container; the cache hands it out at once only when updateInMemory is set. */
    public synchronized Task<f_2> g(f_2 container, boolean updateInMemory) {
        Task<f_2> stored = Tasks.forResult(container);
        if (updateInMemory) {
            c = stored;
        }
        return stored;
    }
}
