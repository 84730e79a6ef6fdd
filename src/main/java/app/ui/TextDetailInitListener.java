/*
 * Completion callback for Mobile Ads SDK initialization on the text detail screen. It stores that
 * activity and takes no action when initialization completes.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.solralix.stylishchat.stylisfont.TextDetailActivity;

public class TextDetailInitListener implements OnInitializationCompleteListener {
    public final TextDetailActivity activity;

    public TextDetailInitListener(TextDetailActivity textDetailActivity) {
        this.activity = textDetailActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
