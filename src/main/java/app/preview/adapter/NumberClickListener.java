/*
 * Handles a tap on a number row by writing the tapped position, the sample text and the style
 * count into the adapter. It then starts NumberDetailActivity with them as the extras "position",
 * "text" and "size".
 */
package app.preview.adapter;

import android.content.Intent;
import android.view.View;

import com.solralix.stylishchat.stylisfont.NumberDetailActivity;

public class NumberClickListener implements View.OnClickListener {
    public final int position;
    public final NumberAdapter adapter;

    public NumberClickListener(NumberAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The space-free sample is stored back into the adapter, so rows bound after this tap
        // spell it without spaces too.
        adapter.numbers =  adapter.numbers.replace(" ", "");
        adapter.selectedPosition = position;
        adapter.selectedText = adapter.numbers;
        adapter.selectedSize = adapter.digits.length;
        Intent intent = new Intent(adapter.context, NumberDetailActivity.class);
        intent.putExtra("position", adapter.selectedPosition);
        intent.putExtra("text", adapter.selectedText);
        intent.putExtra("size", adapter.selectedSize);
        adapter.context.startActivity(intent);
    }
}
