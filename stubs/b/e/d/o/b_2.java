/*
 * Stand-in for the remote config's "fetch done" step: turns a fetched container into a plain
 * completion.
 */
package b.e.d.o;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import b.e.d.o.n.f_2;

public final class b_2 {

    public static final SuccessContinuation<f_2, Void> a = fetched -> Tasks.forResult(null);

    private b_2() {
    }
}
