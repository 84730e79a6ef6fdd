/*
 * RecyclerView adapter that shows status files as thumbnails, each with its own save button.
 * onCreateViewHolder inflates a data-bound item layout. onBindViewHolder loads the file path with
 * Glide, shows a video icon for .mp4 entries and attaches a SaveStatusClickListener, which reads
 * folderPath and context from this adapter.
 */
package app.style.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.style.ui.binding.ItemStatusBinding;

import com.bumptech.glide.Glide;
import com.solralix.stylishchat.stylisfont.R;

import java.util.ArrayList;

import app.preview.util.AppUtils;

public class StatusAdapter extends RecyclerView.Adapter {

    public ArrayList<StatusItem> items;
    public LayoutInflater inflater;
    public Context context;
    /**
     * Ends with a slash so that a file name can be appended directly to form a path inside the
     * save folder.
     */
    public String folderPath = AppUtils.whatsappFolder + "/";

    public StatusAdapter(Context context, ArrayList<StatusItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built without items shows no rows.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        StatusItem item = items.get(position);
        // The icon is set explicitly in both branches because recycled rows keep the visibility
        // from their previous item.
        if (item.uri.toString().endsWith(".mp4")) {
            itemHolder.binding.videoIcon.setVisibility(View.VISIBLE);
        } else {
            itemHolder.binding.videoIcon.setVisibility(View.GONE);
        }
        Glide.with(context).load(item.path).into(itemHolder.binding.imageView);
        // A new listener is set on each bind, so a recycled row always saves the item now at its
        // position.
        itemHolder.binding.saveButton.setOnClickListener(new SaveStatusClickListener(this, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later row.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        return new ItemHolder(DataBindingUtil.inflate(this.inflater, R.layout.items_whatsapp_view, parent, false));
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public ItemStatusBinding binding;

        public ItemHolder(ItemStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
