/*
 * Dialog key listener that consumes the back key by returning true for it, so back does not reach
 * the dialog's default handling; every other key returns false and is handled as usual.
 */
package app.ads.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.solralix.stylishchat.stylisfont.localad.TapToStartActivity;

public class BackKeyListener implements DialogInterface.OnKeyListener {

    public final TapToStartActivity activity;

    public BackKeyListener(TapToStartActivity tap2StartActivity) {
        this.activity = tap2StartActivity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
