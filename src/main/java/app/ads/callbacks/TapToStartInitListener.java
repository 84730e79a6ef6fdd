/*
 * Completion callback for ad SDK initialization on TapToStartActivity; it ignores the status it
 * receives, so completion has no effect here and the reported per-adapter states are never
 * examined.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

public class TapToStartInitListener implements OnInitializationCompleteListener {

    public final TapToStartActivity activity;

    public TapToStartInitListener(TapToStartActivity tap2StartActivity) {
        this.activity = tap2StartActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // do nothing
    }
}
