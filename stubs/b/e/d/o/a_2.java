/*
 * Stand-in for the remote config's activation step: once the fetched values are active, the
 * fetched cache is emptied.
 */
package b.e.d.o;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Tasks;

import b.e.d.o.n.e_2;
import b.e.d.o.n.f_2;

public class a_2 implements OnSuccessListener<f_2> {

    private final d_2 remoteConfig;

    public a_2(d_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onSuccess(f_2 activated) {
        e_2 fetched = remoteConfig.c;
        synchronized (fetched) {
            fetched.c = Tasks.forResult(null);
        }
    }
}
