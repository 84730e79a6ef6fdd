/*
 * Drives the emoji-art and repeater sections: each test starts MainActivity with the frgvalue
 * extra that picks the section, then works on the fragment's public views. Expected art is rebuilt
 * from the letter assets with every "*" replaced by the emoji. Shared text is read from the send
 * intent wrapped in the chooser, and validation messages from the latest toast.
 */
package com.solralix.stylishchat.stylisfont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.ui.EmojiFragment;
import app.ui.RepeaterFragment;

@RunWith(RobolectricTestRunner.class)
public class EmojiAndRepeaterTest {

    /**
     * The cast is unchecked, so a wrong frgvalue shows up as a ClassCastException where the caller
     * assigns the result.
     */
    private static <T> T section(String frgvalue) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("frgvalue", frgvalue)).setup().get();
        @SuppressWarnings("unchecked")
        T fragment = (T) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return fragment;
    }

    private static String block(String asset, String emoji) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            // Expected art for one character is the asset text with the emoji in place of each
            // "*", then a blank line as separator.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("*", emoji) + "\n\n";
        }
    }

    /** Taps share and returns the text sent, after checking that the chooser may offer any app. */
    private static String shared(Fragment fragment, Button share) {
        share.performClick();
        // The tap starts a chooser, and the real send intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // A null package leaves the send intent open to any app that handles it.
        assertNull(send.getPackage());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static String repeat(RepeaterFragment repeater, String text, String count) throws Exception {
        // Clearing the output first lets the wait below tell a new result from the previous one.
        repeater.outputText.setText("");
        repeater.inputText.setText(text);
        repeater.countInput.setText(count);
        repeater.convertButton.performClick();
        // Waits up to about five seconds for any output, so a result that arrives after the click
        // returns is still read; on timeout the empty text comes back and the caller's assertion
        // fails.
        AppStart.await(() -> repeater.outputText.getText().length() > 0);
        return repeater.outputText.getText().toString();
    }

    @Test
    public void emojiArtWritesEachCharactersBlockWithTheEmoji() throws Exception {
        EmojiFragment emoji = section("emojifrg");
        emoji.inputText.setText("Ab?");
        emoji.emojeeTxt.setText("😀");
        emoji.convertEmojee.performClick();
        // "Ab?" maps to A.txt, lowb.txt and ques.txt in input order, and the output begins with
        // ".\n" before the first block.
        assertEquals(".\n" + block("A.txt", "😀") + block("lowb.txt", "😀") + block("ques.txt", "😀"),
                emoji.convertedEmojee.getText().toString());
        // Sharing must send exactly the text shown in the output view.
        assertEquals(emoji.convertedEmojee.getText().toString(), shared(emoji, emoji.shareTxtBtn));
    }

    @Test
    public void emojiArtToastsForEmptyInputAndForACharacterWithoutBlock() {
        EmojiFragment emoji = section("emojifrg");
        emoji.convertEmojee.performClick();
        // With nothing typed, the tap only raises the "Enter text" toast.
        assertEquals("Enter text", ShadowToast.getTextOfLatestToast());

        // The space has no block, so this input is refused with a spacing toast instead of being
        // converted.
        emoji.inputText.setText("a b");
        emoji.convertEmojee.performClick();
        assertEquals("Please write without spacing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repeaterRepeatsOneALineWhenNewLineIsOnAndTabSeparatedWhenOff() throws Exception {
        RepeaterFragment repeater = section("repeaterfrg");
        // New-line mode starts off: count 2 joins two copies with one tab and adds no trailing
        // separator.
        assertEquals("ab\tab", repeat(repeater, "ab", "2"));

        // One tap turns new-line mode on and updates the label; later results join copies with
        // "\n".
        repeater.newLineButton.performClick();
        assertEquals("New Line On", repeater.newLineLabel.getText().toString());
        assertEquals("ab\nab\nab", repeat(repeater, "ab", "3"));
        // Share sends the current output, here the three-line result.
        assertEquals("ab\nab\nab", shared(repeater, repeater.shareButton));
    }

    @Test
    public void repeaterToastsForEmptyTextEmptyCountAndCountOverTheLimit() {
        RepeaterFragment repeater = section("repeaterfrg");
        repeater.countInput.setText("2");
        // The text is checked before the count, so an empty text is reported even though a count
        // is set.
        repeater.convertButton.performClick();
        assertEquals("Enter Repeat Text", ShadowToast.getTextOfLatestToast());

        repeater.inputText.setText("ab");
        repeater.countInput.setText("");
        repeater.convertButton.performClick();
        assertEquals("Enter Number of Repeat Text", ShadowToast.getTextOfLatestToast());

        // A count of 10001 is refused with a toast and no output is written.
        repeater.countInput.setText("10001");
        repeater.convertButton.performClick();
        assertEquals("Number of Repeter Text Limited Please Enter Limited Number", ShadowToast.getTextOfLatestToast());
        assertTrue(repeater.outputText.getText().toString().isEmpty());
    }
}
