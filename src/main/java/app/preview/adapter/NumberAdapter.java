/*
 * Renders each entry of digits, a space-separated set of glyphs, by spelling the numbers sample
 * with it, one glyph per digit character, and hands taps to a NumberClickListener. The listener
 * can rewrite the shared numbers field, and rows bound after that use the new value.
 */
package app.preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solralix.stylishchat.stylisfont.R;

public class NumberAdapter extends RecyclerView.Adapter {
    /**
     * This sample is spelled in every row, and NumberClickListener strips spaces from it on each
     * tap.
     */
    public String numbers  = "12345";
    public int selectedPosition;
    public int selectedSize;
    public String selectedText;
    public Context context;
    public String[] digits;

    public class NumberViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView label;
        public NumberViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.llItemNumberId);
            label = view.findViewById(R.id.txtItemNumberId);
        }

    }

    public NumberAdapter(Context context, String[] digits) {
        this.context = context;
        this.digits = digits ;
    }

    @Override
    public int getItemCount() {
        return digits.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NumberViewHolder holder = (NumberViewHolder) viewHolder;
        StringBuilder sb = new StringBuilder();
        String[] glyphs = digits[position].split(" ");
        // Each digit of the sample picks an entry of the space-separated set; invalid indices are skipped.
        for (int i = 0; i < this.numbers.length(); i++) {
            try {
                // Character.digit maps '0' to '9' onto 0 to 9 and anything else to -1, so '3'
                // picks glyphs[3], the fourth entry. A -1 index or an entry with too few parts
                // throws, and the catch drops that character. With the entry "0 1 2", only the
                // glyphs for '1' and '2' of "12345" appear.
                sb.append(glyphs[Character.digit(this.numbers.charAt(i), 10)]);
            } catch (Exception e) {
            }
        }
        holder.label.setText(sb.toString());
        holder.container.setOnClickListener(new NumberClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NumberViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_number, viewGroup, false));
    }
}
