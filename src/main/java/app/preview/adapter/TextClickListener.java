/*
 * Handles a tap on a text row by copying the row's position, the sample text without spaces and
 * the style count onto the adapter. It then opens TextDetailActivity with those values under
 * "position", "text" and "size".
 */
package app.preview.adapter;

import android.content.Intent;
import android.view.View;

import com.solralix.stylishchat.stylisfont.TextDetailActivity;

public class TextClickListener implements View.OnClickListener {
    public final int position;
    public final TextAdapter adapter;

    public TextClickListener(TextAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Spaces are removed from the text sent on; the adapter's own inputText keeps them.
        adapter.selectedPosition = position;
        adapter.selectedText = adapter.inputText.replace(" ", "");
        // size is the number of style entries, not the length of the text: 30 entries give 30
        // whichever row was tapped.
        adapter.selectedSize = adapter.words.length;
        Intent intent = new Intent(adapter.context, TextDetailActivity.class);
        intent.putExtra("position", adapter.selectedPosition);
        intent.putExtra("text", adapter.selectedText);
        intent.putExtra("size", adapter.selectedSize);
        adapter.context.startActivity(intent);
    }
}
