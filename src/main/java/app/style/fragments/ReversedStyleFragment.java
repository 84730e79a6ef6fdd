/*
 * Frames the typed text with a symbol string, placing the symbol before the text and its mirror
 * after it, and offers the result for copying or sharing. onCreateView reads the "text" and
 * "stylisfont" arguments, then builds and shows the framed string. It then wires the copy,
 * com.whatsapp and chooser buttons; the last two go through shareText. Both arguments must be
 * present.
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

public class ReversedStyleFragment extends Fragment {

    /**
     * Holds the result view and the three action buttons of the inflated layout; onCreateView
     * stores it as the root view's tag.
     */
    public class StyleHolder {
        public LinearLayout copyButton;
        public TextView nameText;
        public LinearLayout shareButton;
        public LinearLayout whatsappButton;

        public StyleHolder(View itemView) {
            nameText = itemView.findViewById(R.id.txtNameStyleId);
            copyButton = itemView.findViewById(R.id.copyStyleId);
            whatsappButton = itemView.findViewById(R.id.whatsAppStyleId);
            shareButton = itemView.findViewById(R.id.moreShareStyleId);
        }
    }

    /**
     * Shares result as plain text. When whatsapp is true it is bound to com.whatsapp, with a toast
     * if that activity cannot be found; otherwise it goes through a system chooser.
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
        View view = layoutInflater.inflate(R.layout.name_fragment, viewGroup, false);
        StyleHolder holder = new StyleHolder(view);
        view.setTag(holder);
        final String typedString = getArguments().getString("text");
        String symbol = getArguments().getString("stylisfont");
        // The builder starts as a copy of symbol, so reversing it leaves symbol itself intact.
        // reverse() keeps surrogate pairs together. For example, symbol "<(" and text "abc" give
        // "<(abc(<".
        final StringBuilder builder = new StringBuilder(symbol);
        // The symbol goes before the text and, mirrored, after it
        final String result = symbol + typedString + builder.reverse().toString();
        holder.nameText.setText(result);

        // result is final and fixed when the view is created, so all three buttons act on the
        // displayed text.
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
}
