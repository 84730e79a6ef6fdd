/*
 * Shows an emoji art generator. Each input character loads a text asset, every asterisk in that
 * asset becomes the user's emoji text, and the blocks are appended to an output field.
 * onCreateView binds the views and wires the listeners once. The inner listener classes then share
 * the fragment's view fields: they read the input and emoji fields and read or write the output
 * field. Copy, auto-copy and share act only on the output, and clear empties only the output.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solralix.stylishchat.stylisfont.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;

public class EmojiFragment extends Fragment{
    /**
     * Bound in onCreateView: inputText holds the source characters, emojeeTxt the text that
     * replaces each asterisk, and convertedEmojee the generated result.
     */
    public EditText inputText, emojeeTxt, convertedEmojee;
    public Button convertEmojee, copyTxtBtn, shareTxtBtn, clearTxtBtn;
    public ImageView txtEmojiBackId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_emoji, container, false);
        inputText = view.findViewById(R.id.inputText_tools);
        emojeeTxt = view.findViewById(R.id.emojeeTxt_tools);
        convertedEmojee = view.findViewById(R.id.convertedEmoj_tools);
        convertEmojee = view.findViewById(R.id.convertEmojee_tools);
        copyTxtBtn = view.findViewById(R.id.copyTxtBtn_tools);
        shareTxtBtn = view.findViewById(R.id.shareTxtBtn_tools);
        clearTxtBtn = view.findViewById(R.id.clearTxtBtn_tools);

        // OnClick listener set
        convertEmojee.setOnClickListener(new ConvertListener());
        clearTxtBtn.setOnClickListener(new ClearListener());

        // Tapping the output field itself copies it, through the same clipboard steps as the copy
        // button, but it shows no message when the output is empty.
        convertedEmojee.setOnClickListener(new AutoCopyListener());
        copyTxtBtn.setOnClickListener(new CopyListener());
        shareTxtBtn.setOnClickListener(new ShareListener());

        // Back Button
        txtEmojiBackId = view.findViewById(R.id.txtEmojiBackId);
        txtEmojiBackId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow defers to the hosting activity's back handling.
                getActivity().onBackPressed();
            }
        });
        return view;
    }

    public class ClearListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {

            // Only the output is cleared; the input and emoji fields keep their text.
            convertedEmojee.setText("");
        }
    }

    public class ConvertListener implements View.OnClickListener {

        @SuppressLint({"WrongConstant"})
        @Override
        public final void onClick(View view) {
            // Empty input stops here, leaving the previous output as it was.
            if (inputText.getText().toString().isEmpty()) {
                Toast.makeText(getActivity().getApplicationContext(), "Enter text", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                InputStream is;
                byte[] buffer;
                String library;
                char[] data = inputText.getText().toString().toCharArray();
                // Resets the output before appending, so each conversion replaces the previous
                // result rather than adding to it.
                convertedEmojee.setText(".\n");
                for (char s : data) {
                    // '?' maps to ques.txt. This branch catches its own IOException, so a missing
                    // or unreadable asset just skips this character.
                    if (s == '?') {
                        try {
                            is = getActivity().getBaseContext().getAssets().open("ques.txt");
                            // available() sizes the buffer and one read fills it, so each asset is
                            // taken whole as one string.
                            buffer = new byte[is.available()];
                            is.read(buffer);
                            is.close();
                            library = new String(buffer);
                            // quoteReplacement keeps any '$' or '\' in the emoji text literal
                            // instead of being read as group references. Two newlines separate one
                            // character's block from the next.
                            convertedEmojee.append(library.replaceAll("[*]", Matcher.quoteReplacement(emojeeTxt.getText().toString())) + "\n\n");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (s == (s & 95) || Character.isDigit(s)) {
                        is = null;
                        try {
                            is = getActivity().getBaseContext().getAssets().open(s + ".txt");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        buffer = new byte[0];
                        try {
                            // If the open above failed, is is still null and is.available() throws
                            // NullPointerException, which these IOException handlers do not catch.
                            // The outer catch then takes over, so blocks already appended stay but
                            // the remaining characters are skipped.
                            buffer = new byte[is.available()];
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            is.read(buffer);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        library = new String(buffer);
                        convertedEmojee.append(library.replaceAll("[*]", Matcher.quoteReplacement(emojeeTxt.getText().toString())) + "\n\n");
                    } else {
                        is = null;
                        // Every other character gets a "low" prefix: 'a' opens lowa.txt, and a
                        // space (32 & 95 = 0) or punctuation lands here too, e.g. "low .txt".
                        try {
                            is = getActivity().getBaseContext().getAssets().open("low" + s + ".txt");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        buffer = new byte[0];
                        try {
                            buffer = new byte[is.available()];
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            is.read(buffer);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        library = new String(buffer);

                        convertedEmojee.append(library.replaceAll("[*]", Matcher.quoteReplacement(emojeeTxt.getText().toString())) + "\n\n");
                    }
                }
            }catch (Exception e) {
                // Reached whenever any character's asset can't be loaded or another runtime error
                // occurs; conversion stops at that character.
                Toast.makeText(getActivity(), "Please write without spacing", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    public class AutoCopyListener implements View.OnClickListener {

        @SuppressLint({"WrongConstant"})
        @Override
        public final void onClick(View view) {
            ClipData clip;
            if (!convertedEmojee.getText().toString().isEmpty()) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip's label is the input text and its content the generated art.
                clip = ClipData.newPlainText(inputText.getText().toString(), convertedEmojee.getText().toString());

                clipboard.setPrimaryClip(clip);
                Toast.makeText(getActivity().getApplicationContext(), "Copied to Clipboard", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public class CopyListener implements View.OnClickListener {

        @SuppressLint({"WrongConstant"})
        @Override
        public final void onClick(View view) {
            Context context;
            String message;
            ClipData clip;
            // Unlike the auto-copy on the output field, this button always shows a message,
            // including when there is nothing to copy.
            if (convertedEmojee.getText().toString().isEmpty()) {
                context = getActivity().getApplicationContext();
                message = "Convert text before copy";
            } else {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clip = ClipData.newPlainText(inputText.getText().toString(), convertedEmojee.getText().toString());

                clipboard.setPrimaryClip(clip);
                context = getActivity().getApplicationContext();
                message = "Copied to Clipboard";
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public class ShareListener implements View.OnClickListener {

        @SuppressLint({"WrongConstant"})
        @Override
        public final void onClick(View view) {
            if (convertedEmojee.getText().toString().isEmpty()) {
                Toast.makeText(getActivity().getApplicationContext(), "Convert text to share", Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, convertedEmojee.getText().toString());
            intent.setType("text/plain");
            // createChooser makes the system show the app picker on every share instead of using a
            // remembered default app.
            EmojiFragment.this.getActivity().startActivity(Intent.createChooser(intent, "Select an app to share"));
        }
    }
}
