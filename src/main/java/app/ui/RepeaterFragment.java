/*
 * Repeats a user-entered text a user-entered number of times, joined by tabs or, when the toggle
 * is on, by newlines, and lets the user copy, share or clear the result. A convert click resets
 * the output, parses and checks the count, then runs RepeatTask, which shows a spinner and builds
 * the string into the shared repeatedText field. When it finishes, the task writes that field to
 * the output box. The inner listeners and the task all read and write the fragment's public
 * fields, so the views must be bound in onCreateView before any click can arrive.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solralix.stylishchat.stylisfont.R;

public class RepeaterFragment extends Fragment {


    public EditText inputText, countInput, outputText;
    public Button convertButton, copyButton, shareButton, clearButton;
    public String countText, repeatSource, repeatedText;
    public int repeatCount;
    public TextView newLineLabel;
    public ImageView newLineButton, backButton;
    /**
     * An instance field, so it keeps its value when the view is rebuilt on the same fragment
     * instance. RepeatTask reads it to pick the separator.
     */
    public boolean newLineEnabled = false;
    public ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repeater, container, false);

        // A single dialog per view, shown by RepeatTask before work starts and dismissed when the
        // result is ready.
        progressDialog = new ProgressDialog(getContext());

        newLineLabel = view.findViewById(R.id.txtNewLine);
        newLineButton = view.findViewById(R.id.btnNewLine);

        // The label and icon are set from the flag rather than assumed off, so a rebuilt view
        // matches the retained state.
        if (newLineEnabled == false){
            newLineLabel.setText("New Line Off");
            newLineButton.setImageResource(R.drawable.offs);
        } else {
            newLineLabel.setText("New Line On");
            newLineButton.setImageResource(R.drawable.ons);
        }

        newLineButton.setOnClickListener(new ToggleNewLineListener());

        inputText = view.findViewById(R.id.inputText_tools);
        countInput = view.findViewById(R.id.emojeeTxt_tools);
        outputText = view.findViewById(R.id.convertedEmoj_tools);
        convertButton = view.findViewById(R.id.convertEmojee_tools);
        copyButton = view.findViewById(R.id.copyTxtBtn_tools);
        shareButton = view.findViewById(R.id.shareTxtBtn_tools);
        clearButton = view.findViewById(R.id.clearTxtBtn_tools);

        convertButton.setOnClickListener(new ConvertListener());
        clearButton.setOnClickListener(new ClearListener());
        // Tapping the output box copies it too, but unlike the copy button it stays silent when
        // the box is empty.
        outputText.setOnClickListener(new CopyQuietListener());
        copyButton.setOnClickListener(new CopyWithToastListener());
        shareButton.setOnClickListener(new ShareListener());

        backButton = view.findViewById(R.id.txtRepeaterBackId);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen through the host activity's own back handling.
                getActivity().onBackPressed();
            }
        });

        return view;
    }

    // change new line
    public class ToggleNewLineListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Flipping only changes the flag and its display. Existing output is not rebuilt until
            // the next convert.
            if(newLineEnabled == true){
                newLineEnabled = false;
                newLineLabel.setText("New Line Off");
                newLineButton.setImageResource(R.drawable.offs);
            } else {
                newLineEnabled = true;
                newLineLabel.setText("New Line On");
                newLineButton.setImageResource(R.drawable.ons);
            }
        }
    }

    // read input and start repeating
    public class ConvertListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // reset output text box and the last result
            outputText.setText("");
            // Needed because a count of zero or less never enters the loop, so without this the
            // previous result would be shown again.
            repeatedText = "";

            // make source from text box
            repeatSource = inputText.getText().toString();

            // make source count
            countText = countInput.getText().toString();
            // A count that does not parse, such as one too large for an int, is over the limit.
            try {
                // An empty field also throws here and becomes MAX_VALUE, but the empty-field check
                // below reports it first. For example, "abc" gives MAX_VALUE, which the limit
                // check then rejects.
                repeatCount = Integer.parseInt(countText);

            } catch (NumberFormatException num){
                num.printStackTrace();
                repeatCount = Integer.MAX_VALUE;
            }

            // The text is checked before the count, so at most one toast appears per click.
            if (inputText.getText().toString().isEmpty() == true){
                Toast.makeText(getActivity().getApplicationContext(), "Enter Repeat Text", Toast.LENGTH_SHORT).show();
            } else if (countInput.getText().toString().isEmpty() == true) {
                Toast.makeText(getActivity().getApplicationContext(), "Enter Number of Repeat Text", Toast.LENGTH_SHORT).show();
            } else {
                // Only an upper bound is applied. A count of zero or less runs no loop iterations,
                // so the output stays empty.
                if(repeatCount <= 10000) {
                    // A new task is created on each click because an AsyncTask instance can be
                    // executed only once.
                    new RepeatTask().execute();
                } else {
                    Toast.makeText(getActivity().getApplicationContext(), "Number of Repeter Text Limited Please Enter Limited Number", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * The params and the String result go unused; the built text travels through the repeatedText
     * field instead.
     */
    public class RepeatTask extends AsyncTask<String, Integer, String> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Please Wait...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The spinner cannot be dismissed, so it stays up until onPostExecute closes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... params) {

            // if new line disabled
            if(newLineEnabled == false) {
                // Example: source "hi" with count 3 gives "hi", then "hi\thi", then "hi\thi\thi".
                // Each step copies the whole string so far, so the work grows with the square of
                // the count, which the 10000 cap bounds.
                for (int repts = 1; repts <= repeatCount; repts++) {
                    // create tab space
                    if (repts == 1) {
                        repeatedText = repeatSource;
                    } else {
                        repeatedText = repeatedText + "\t" + repeatSource;
                    }
                }
            } else {
                // Same build as the tab branch, with newlines: "hi" and 2 give "hi\nhi".
                for (int repts = 1; repts <= repeatCount; repts++) {
                   // add new line
                    if (repts == 1) {
                        repeatedText = repeatSource;
                    } else {
                        repeatedText = repeatedText + "\n" + repeatSource;
                    }
                }
            }
            // The null return is ignored; onPostExecute reads repeatedText.
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            // Runs on the UI thread, so it is safe to touch the views here.
            progressDialog.dismiss();
            outputText.setText(repeatedText);
        }

    }

    // copy converted text
    public class CopyWithToastListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            String copyToastMsg;
            // With nothing converted yet, the toast explains this and the clipboard is left
            // unchanged.
            if (outputText.getText().toString().isEmpty() == true){
                copyToastMsg = "Convert text before copy";
            } else {
                ClipboardManager clipboard = (ClipboardManager)
                        getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is the source text and the clip content is the repeated output.
                ClipData clip = ClipData.newPlainText(
                        inputText.getText().toString(),
                        outputText.getText().toString());
                clipboard.setPrimaryClip(clip);
                copyToastMsg = "Copied to Clipboard";
            }

            Toast.makeText(
                    getActivity().getApplicationContext(),
                    copyToastMsg,
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    // copy converted text
    public class CopyQuietListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // An empty output box does nothing at all, with no toast.
            if (outputText.getText().toString().isEmpty() == false) {
                ClipboardManager clipboard = (ClipboardManager)
                        getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(
                        inputText.getText().toString(),
                        outputText.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(
                        getActivity().getApplicationContext(),
                        "Copied to Clipboard",
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    // share converted text
    public class ShareListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            if (outputText.getText().toString().isEmpty() == true){
                Toast.makeText(
                        getActivity().getApplicationContext(),
                        "Please Convert text to share",
                        Toast.LENGTH_LONG
                ).show();
            } else {
                // Sends the output as plain text through the system chooser, so the user picks the
                // target app.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                String shareString = outputText.getText().toString();
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareString);
                shareIntent.setType("text/plain");
                getActivity().startActivity(Intent.createChooser(shareIntent, "Select an app to share"));
            }
        }
    }

    // clear text box
    public class ClearListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // Only the result is cleared; the source text and the count stay for the next convert.
            outputText.setText("");
        }
    }
}
