/*
 * A title-less modal dialog with a transparent window background and a custom exit animation. It
 * exposes its cancel and OK buttons so the code that creates it can attach click handlers.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.solralix.stylishchat.stylisfont.R;

public class InternetDialog extends Dialog {


    /**
     * Both buttons are bound in the constructor, and the dialog attaches no listeners to them
     * itself.
     */
    public Button cancelButton, okButton;

    public InternetDialog(@NonNull Context context) {
        super(context);

        // Window features must be requested before setContentView; Android rejects a feature
        // request once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getAttributes().windowAnimations = R.style.ExitDialogAnimation;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_internet_layout);
        // The Back key cannot cancel the dialog.
        setCancelable(false);

        cancelButton = findViewById(R.id.cancel_btn);
        okButton = findViewById(R.id.ok_btn);
    }
}
