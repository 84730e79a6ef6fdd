/*
 * Holds the swipe-refresh container, the list and the empty-state text of one layout, each found
 * by id in the inflated root when the binding is built; nothing is bound through it.
 */
package app.style.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import com.solralix.stylishchat.stylisfont.R;

/** Binding of layout fragment_whatsapp_image, as the Android build tools would generate it. */
public class StatusImageBinding extends LayoutBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public StatusImageBinding(DataBindingComponent component, View root) {
        super(component, root);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        recyclerView = root.findViewById(R.id.recyclerView);
        // A field is null if the root has no view with that id, since no lookup is checked.
        emptyView = root.findViewById(R.id.emptyView);
        setRootTag(root);
    }
}
