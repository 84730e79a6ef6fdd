/*
 * Click listener that dismisses the InternetDialog given to its constructor when its view is
 * clicked; unlike SettingsClickListener it launches nothing, so the user simply returns to the
 * activity underneath.
 */
package app.ads.callbacks;

import android.view.View;

import app.ui.InternetDialog;

import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

public class DismissClickListener implements View.OnClickListener {

    public final TapToStartActivity activity;
    public final InternetDialog dialog;

    public DismissClickListener(TapToStartActivity tap2StartActivity, InternetDialog dialog) {
        this.activity = tap2StartActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
