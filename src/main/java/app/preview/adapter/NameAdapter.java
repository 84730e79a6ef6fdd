/*
 * Shows each entry of names as one row whose label joins the entry, the previewText sample and the
 * entry reversed, and hands row taps to a NameClickListener. That listener reads and writes the
 * adapter's public fields (context, names, previewText and the three selected* fields), so those
 * fields are the state the two classes share. Each bind replaces the row's listener with a new one
 * holding the position just bound.
 */
package app.preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.TextBuilders;

import com.solralix.stylishchat.stylisfont.R;

public class NameAdapter extends RecyclerView.Adapter {
    public String previewText = "Preview";
    public int selectedPosition;
    public int selectedSize;
    public String selectedText;
    public Context context;
    public String[] names ;

    public class NameViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView label;

        public NameViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.llItemNameId);
            label = view.findViewById(R.id.txtItemNameId);
        }
    }

    public NameAdapter(Context context,String[] names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getItemCount() {
        return this.names.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NameViewHolder holder = (NameViewHolder) viewHolder;
        // position runs from 0 to names.length - 1, the range getItemCount reports.
        String name = this.names[position];
        StringBuilder sb = new StringBuilder(name);
        // sb is reversed in place, and StringBuilder.reverse keeps surrogate pairs together, so
        // two-unit characters survive. For example, name "ab" gives what
        // TextBuilders.builderOf("ab") holds, then "Preview", then "ba".
        StringBuilder preview = TextBuilders.builderOf(name).append(this.previewText).append(sb.reverse().toString());
        holder.label.setText(preview.toString());
        holder.container.setOnClickListener(new NameClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NameViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_name, viewGroup, false));
    }
}
