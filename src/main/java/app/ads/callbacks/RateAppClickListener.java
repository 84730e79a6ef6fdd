/*
 * Click handler that closes its dialog, opens the app's store listing page through an ACTION_VIEW
 * intent with request code 153, and then finishes the activity. The dialog is dismissed first so
 * it is not left attached to an activity that is finishing, and finish() removes this activity
 * from the back stack.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

public class RateAppClickListener implements View.OnClickListener {

    public final TapToStartActivity activity;
    public final Dialog dialog;

    public RateAppClickListener(TapToStartActivity tap2StartActivity, Dialog dialog) {
        this.activity = tap2StartActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startActivityForResult(
                new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.solralix.stylishchat.stylisfont")
                ), 153
        );
        activity.finish();
    }
}
