/*
 * Renders the typed text in a letter style chosen by the "stylisfont" argument and offers the
 * result for copying or sharing. onCreateView splits the style string into pieces and picks one
 * piece per typed character, by the index AppUtils.letterIndex returns. It shows the concatenation
 * and wires the copy, com.whatsapp and chooser buttons, the last two through shareText.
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

import app.preview.util.AppUtils;

public class TextStyleFragment extends Fragment {
    /**
     * Sends result as a plain-text ACTION_SEND intent. It is restricted to com.whatsapp, with a
     * toast when no matching activity exists, or sent through a chooser otherwise. getActivity()
     * must be non-null, so call this only while the fragment is attached.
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
        View view = layoutInflater.inflate(R.layout.text_fragment, viewGroup, false);
        TextHolder holder = new TextHolder(view);
        view.setTag(holder);
        final String typedString = getArguments().getString("text");
        String symbol = getArguments().getString("stylisfont");
        StringBuilder builder = new StringBuilder();
        // Pieces are separated by "~~~" rather than by spaces, so a single piece may itself
        // contain spaces.
        String[] split = symbol.split("~~~");
        int i = 0;
        while (i < typedString.length()) {
            // Each character is passed as a one-character string, and the returned index must fall
            // within split. Pieces are appended in typing order, one per character of typedString.
            builder.append(split[AppUtils.letterIndex(String.valueOf(typedString.charAt(i)))]);
            i++;
        }
        // The listeners below capture this value, so copy and both share buttons use exactly the
        // displayed text.
        final String result = builder.toString();
        holder.textView.setText(builder.toString());
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", result));
                Toast.makeText(getActivity(), "Coppy..", Toast.LENGTH_SHORT).show();
            }
        });
        holder.whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareText(true, result);
            }
        });
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareText(false, result);
            }
        });
        return view;
    }

    /**
     * Looks up the result view and the copy, com.whatsapp and share buttons once per inflated
     * view.
     */
    public class TextHolder {
        public LinearLayout copyButton;
        public LinearLayout shareButton;
        public TextView textView;
        public LinearLayout whatsappButton;

        public TextHolder(View itemView) {
            textView = itemView.findViewById(R.id.txtTextStyleId);
            copyButton = itemView.findViewById(R.id.copyStyleId);
            whatsappButton = itemView.findViewById(R.id.whatsAppStyleId);
            shareButton = itemView.findViewById(R.id.moreShareStyleId);
        }
    }
}
