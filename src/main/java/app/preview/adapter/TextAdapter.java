/*
 * Shows each entry of words as the inputText sample spelled in that style. The entry is split on
 * "~~~" into a glyph list, indexed by the value AppUtils.letterIndex gives for each character.
 * Taps go to a TextClickListener, which reads the adapter's public fields to build its intent.
 */
package app.preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.preview.util.AppUtils;

import com.solralix.stylishchat.stylisfont.R;

public class TextAdapter extends RecyclerView.Adapter {
    public String inputText = "Type Hear";
    public int selectedPosition;
    public int selectedSize;
    public String selectedText;
    public Context context;
    public String[] words;

    public class TextViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView label;

        public TextViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.llItemClickId);
            label = view.findViewById(R.id.txtItemTextId);
        }
    }

    public TextAdapter(Context context, String[] words) {
        this.context = context;
        this.words = words;
    }

    @Override
    public int getItemCount() {
        return words.length ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextViewHolder holder = (TextViewHolder) viewHolder;
        StringBuilder styled = new StringBuilder();
        // String.split drops trailing empty strings, so the list ends at the last non-empty part.
        // Any letter whose index reaches that length throws ArrayIndexOutOfBoundsException. The
        // default "Type Hear" needs index 45 for 'T', so each entry needs at least 46 parts.
        String[] glyphs = words[position].split("~~~");
        for (int i = 0; i < this.inputText.length(); i++) {
            String c = String.valueOf(this.inputText.charAt(i));
            int letterIndex = AppUtils.letterIndex(c);
            if (letterIndex == -1) {
                // Spaces, digits and punctuation, which letterIndex maps to -1, each become one
                // plain space.
                styled.append(" ");
            } else {
                styled.append(glyphs[letterIndex]);
            }
        }
        holder.label.setText(styled.toString());
        holder.container.setOnClickListener(new TextClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TextViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_text, viewGroup, false));
    }
}
