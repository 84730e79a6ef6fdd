/*
 * Holds the three image views of one item layout, each found by id in the inflated root when the
 * binding is built; no data is bound, so callers set the views directly.
 */
package app.style.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.solralix.stylishchat.stylisfont.R;

/** Binding of layout items_whatsapp_view, as the Android build tools would generate it. */
public class ItemStatusBinding extends LayoutBinding {
    public final ImageView imageView;
    public final ImageView videoIcon;
    public final ImageView saveButton;

    public ItemStatusBinding(DataBindingComponent component, View root) {
        super(component, root);
        imageView = root.findViewById(R.id.imageView);
        videoIcon = root.findViewById(R.id.videoIcon);
        saveButton = root.findViewById(R.id.saveButton);
        // Runs after every field is assigned and records this binding on the root view.
        setRootTag(root);
    }
}
