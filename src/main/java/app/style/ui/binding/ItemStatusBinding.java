package app.style.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solralix.stylishchat.stylisfont.R;

/** Binding of layout items_whatsapp_view, as the Android build tools would generate it. */
public class ItemStatusBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView videoIcon;
    public final ImageView saveButton;

    public ItemStatusBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        imageView = root.findViewById(R.id.imageView);
        videoIcon = root.findViewById(R.id.videoIcon);
        saveButton = root.findViewById(R.id.saveButton);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
