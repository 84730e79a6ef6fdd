/*
 * Turns a digit string into a styled number and offers it for copying or sharing. onCreateView
 * reads the "text" and "stylisfont" arguments and maps each digit to one token of the style
 * string. It shows the joined result and wires three buttons: copy to the clipboard, send straight
 * to com.whatsapp, or share through the system chooser, the last two via shareText. Both arguments
 * must be set before the view is created.
 */
package app.style.fragments;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solralix.stylishchat.stylisfont.R;

public class NumberStyleFragment extends Fragment {

    /**
     * Finds the result view and the three action buttons once per inflated layout; onCreateView
     * stores it as the root view's tag.
     */
    public class NumberHolder {
        public LinearLayout copyButton;
        public TextView numberText;
        public LinearLayout shareButton;
        public LinearLayout whatsappButton;

        public NumberHolder(View itemView) {
            numberText = itemView.findViewById(R.id.txtNumberStyleId);
            copyButton = itemView.findViewById(R.id.copyStyleId);
            whatsappButton = itemView.findViewById(R.id.whatsAppStyleId);
            shareButton = itemView.findViewById(R.id.moreShareStyleId);
        }
    }

    /**
     * Sends result as a plain-text ACTION_SEND intent. With whatsapp true the intent is bound to
     * the com.whatsapp package, and a toast replaces it if no such activity exists. Otherwise a
     * chooser lets the user pick the target. The fragment must be attached, since getActivity()
     * starts the intent.
     */
    public void shareText(boolean whatsapp, String result) {

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        share.putExtra(Intent.EXTRA_TEXT, result);
        if (whatsapp) {
            try {
                share.setPackage("com.whatsapp");
                getActivity().startActivity(share);
                return;
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "Whatsapp Not Installed/Disable.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        getActivity().startActivity(Intent.createChooser(share, "share via"));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.number_fragment, viewGroup, false);
        NumberHolder holder = new NumberHolder(view);
        view.setTag(holder);
        String typedString = getArguments().getString("text");
        String symbol = getArguments().getString("stylisfont");
        StringBuilder builder = new StringBuilder();
        // The style string holds space-separated tokens, one per digit value from 0 to 9, in that
        // order.
        String[] split = symbol.split(" ");
        for (int i = 0; i < typedString.length(); i++) {
            // Each character is expected to be a decimal digit, and its value indexes the token
            // list. For example, tokens "a b c d e f g h i j" and text "42" give split[4] +
            // split[2] = "ec".
            builder.append(split[Character.digit(typedString.charAt(i), 10)]);
        }
        holder.numberText.setText(builder.toString());

        // The listeners read builder, which does not change after the loop, so every click copies
        // or shares the string shown on screen.
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", builder.toString()));
                Toast.makeText(getActivity(), "Coppy..", Toast.LENGTH_SHORT).show();
            }
        });

        holder.whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareText(true, builder.toString());
            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareText(false, builder.toString());
            }
        });
        return view;
    }
}
