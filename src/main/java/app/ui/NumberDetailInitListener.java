/*
 * Completion callback for Mobile Ads SDK initialization on the number detail screen. It holds that
 * activity and does nothing when initialization completes.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.solralix.stylishchat.stylisfont.NumberDetailActivity;

public class NumberDetailInitListener implements OnInitializationCompleteListener {
    public final NumberDetailActivity activity;

    public NumberDetailInitListener(NumberDetailActivity numberDetailActivity) {
        this.activity = numberDetailActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
