/*
 * Click handler that opens the device's system settings screen with request code 9003 and then
 * dismisses the InternetDialog it was built with.
 */
package app.ads.callbacks;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.ui.InternetDialog;

import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

public class SettingsClickListener implements View.OnClickListener {

    public final TapToStartActivity activity;
    public final InternetDialog dialog;

    public SettingsClickListener(TapToStartActivity tap2StartActivity, InternetDialog dialog) {
        this.activity = tap2StartActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent i = new Intent(Settings.ACTION_SETTINGS);
            activity.startActivityForResult(i, 9003);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dismissal sits outside the try, so the dialog closes even when launching settings
        // throws; that failure is only printed.
        dialog.dismiss();
    }
}
