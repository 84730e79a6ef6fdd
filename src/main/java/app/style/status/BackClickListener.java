/*
 * Click handler that closes the given WhatsappActivity by calling finish(), acting as a back
 * action on whatever view it is set on.
 */
package app.style.status;

import android.view.View;

import com.solralix.stylishchat.stylisfont.Whats.WhatsappActivity;

public class BackClickListener implements View.OnClickListener {

    public final WhatsappActivity activity;

    public BackClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
