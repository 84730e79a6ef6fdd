/*
 * Swipe-to-refresh handler for StatusVideoFragment. It replaces the items list so the reload does
 * not duplicate entries, calls loadStatuses, then hides the spinner.
 */
package app.style.status;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StatusVideoFragment fragment;

    public VideoRefreshListener(StatusVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.items = new ArrayList<>();
        fragment.loadStatuses();
        fragment.binding.swipeRefresh.setRefreshing(false);
    }
}
