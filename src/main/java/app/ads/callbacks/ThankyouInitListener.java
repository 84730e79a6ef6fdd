/*
 * Completion callback for ad SDK initialization on Navratri_ThankyouActivity; the status it
 * receives is ignored, so finishing initialization changes nothing here and no adapter state is
 * checked.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.solralix.stylishchat.stylisfont.localad.Navratri_ThankyouActivity;

public class ThankyouInitListener implements OnInitializationCompleteListener {

    public final Navratri_ThankyouActivity activity;

    public ThankyouInitListener(Navratri_ThankyouActivity thankyouActivity) {
        this.activity = thankyouActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // do nothing
    }
}
