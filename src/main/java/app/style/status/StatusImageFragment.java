/*
 * Lists image statuses from the .Statuses folder under external storage in a RecyclerView, newest
 * first. onCreateView inflates the layout, starts items empty and calls loadStatuses. loadStatuses
 * reads the folder, adds the .png and .jpg files to items and installs a new StatusAdapter.
 * Swipe-to-refresh goes through StatusRefreshListener, which replaces items before reloading.
 */
package app.style.status;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solralix.stylishchat.stylisfont.R;

import app.style.ui.binding.StatusImageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class StatusImageFragment extends Fragment {

    public File[] files;
    public ArrayList<StatusItem> items;
    public StatusImageBinding binding;
    public StatusAdapter adapter;

    /**
     * Appends to items rather than clearing it, so callers must supply a fresh list first, as
     * onCreateView and the refresh listener do; otherwise entries would repeat.
     */
    public final void loadStatuses() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
        File file = new File(path);
        files = file.listFiles();
        // listFiles returns null when the folder is missing or unreadable. In that case the empty
        // view shows, the sort below throws, and the catch leaves items empty.
        if (files == null) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        try {
            // newest first
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    if (a.lastModified() > b.lastModified()) {
                        return -1;
                    }
                    if (a.lastModified() < b.lastModified()) {
                        return +1;
                    }
                    return 0;
                }
            });
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                // Only names ending in .png or .jpg become items. The label number i + 1 counts
                // every file in the sorted array, not just images.
                if (Uri.fromFile(f).toString().endsWith(".png") || Uri.fromFile(f).toString().endsWith(".jpg")) {
                    StatusItem statusItem = new StatusItem("WhatsStatus: " + (i + 1), Uri.fromFile(f), files[i].getAbsolutePath(), f.getName());
                    items.add(statusItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter = new StatusAdapter(getActivity(), items);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_whatsapp_image, viewGroup, false);
        items = new ArrayList<>();
        loadStatuses();
        binding.swipeRefresh.setOnRefreshListener(new StatusRefreshListener(this));
        return binding.getRoot();
    }
}
