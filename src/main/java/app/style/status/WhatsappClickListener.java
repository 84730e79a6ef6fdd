/*
 * Click handler that calls AppUtils.launchApp with the activity's whatsappActivity field and the
 * package name com.whatsapp.
 */
package app.style.status;

import android.view.View;

import com.solralix.stylishchat.stylisfont.Whats.WhatsappActivity;

import app.preview.util.AppUtils;

public class WhatsappClickListener implements View.OnClickListener {

    public final WhatsappActivity activity;

    public WhatsappClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.launchApp(activity.whatsappActivity, "com.whatsapp");
    }
}
