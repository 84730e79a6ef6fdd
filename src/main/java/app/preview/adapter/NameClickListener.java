/*
 * Handles a tap on a name row by recording the row's position, the adapter's previewText and the
 * number of names on the adapter. It then starts NameDetailActivity with the same three values as
 * the extras "position", "text" and "size".
 */
package app.preview.adapter;

import android.content.Intent;
import android.view.View;

import com.solralix.stylishchat.stylisfont.NameDetailActivity;

public class NameClickListener implements View.OnClickListener {
    public final int position;
    public final NameAdapter adapter;

    public NameClickListener(NameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        // The text sent is the shared previewText sample, not the tapped name.
        adapter.selectedText = adapter.previewText;
        adapter.selectedSize = adapter.names.length;
        Intent intent = new Intent(adapter.context, NameDetailActivity.class);
        intent.putExtra("position", adapter.selectedPosition);
        intent.putExtra("text", adapter.selectedText);
        intent.putExtra("size", adapter.selectedSize);
        adapter.context.startActivity(intent);
    }
}
