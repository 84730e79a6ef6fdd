/*
 * Click listener that closes the dialog passed to its constructor whenever its view is clicked; it
 * starts no other screen, so the underlying activity stays where it is.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.view.View;

import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final TapToStartActivity activity;
    public final Dialog dialog;

    public DialogDismissListener(TapToStartActivity tap2StartActivity, Dialog dialog) {
        this.activity = tap2StartActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
