/*
 * Lists video statuses (.mp4 files) from the same .Statuses folder, newest first, reusing the
 * image layout and StatusAdapter. onCreateView starts items empty and calls loadStatuses.
 * Swipe-to-refresh goes through VideoRefreshListener, which swaps in a new list before reloading
 * because loadStatuses only appends.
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

public class StatusVideoFragment extends Fragment {

    public File[] files;
    public ArrayList<StatusItem> items;
    public StatusImageBinding binding;
    public StatusAdapter adapter;

    public final void loadStatuses() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
        File file = new File(path);
        files = file.listFiles();
        // A null listing means the folder is absent or unreadable, and the empty view shows. The
        // sort then throws and the catch logs it, but an adapter over the empty list is still
        // installed.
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
                    // Orders by modification time, newest first: a newer file returns -1 and sorts
                    // ahead, and equal times return 0.
                    return a.lastModified() > b.lastModified() ? -1 :
                            (a.lastModified() < b.lastModified() ? +1 : 0);
                }
            });
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                // Only .mp4 files are kept here; images are left to StatusImageFragment.
                if (Uri.fromFile(f).toString().endsWith(".mp4")) {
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
        binding.swipeRefresh.setOnRefreshListener(new VideoRefreshListener(this));
        return binding.getRoot();
    }
}
