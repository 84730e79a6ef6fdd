/*
 * Swipe-to-refresh handler for StatusImageFragment. It gives the fragment a fresh items list
 * before calling loadStatuses, so entries are not appended twice, then stops the refresh spinner.
 */
package app.style.status;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class StatusRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final StatusImageFragment statusFragment;

    public StatusRefreshListener(StatusImageFragment statusFragment) {
        this.statusFragment = statusFragment;
    }

    @Override
    public void onRefresh() {
        statusFragment.items = new ArrayList<>();
        statusFragment.loadStatuses();
        statusFragment.binding.swipeRefresh.setRefreshing(false);
    }
}
