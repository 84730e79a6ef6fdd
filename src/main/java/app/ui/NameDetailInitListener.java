/*
 * Completion callback for Mobile Ads SDK initialization on the name detail screen. It keeps a
 * reference to that activity and takes no action when initialization finishes.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.solralix.stylishchat.stylisfont.NameDetailActivity;

public class NameDetailInitListener implements OnInitializationCompleteListener {
    public final NameDetailActivity activity;

    public NameDetailInitListener(NameDetailActivity nameDetailActivity) {
        this.activity = nameDetailActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
