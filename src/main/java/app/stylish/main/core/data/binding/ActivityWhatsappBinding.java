package app.stylish.main.core.data.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solralix.stylishchat.stylisfont.R;

/** Binding of layout activity_whatsapp, as the Android build tools would generate it. */
public class ActivityWhatsappBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final ImageView backButton;
    public final ImageView whatsappButton;

    public ActivityWhatsappBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        viewPager = root.findViewById(R.id.viewPager);
        tabLayout = root.findViewById(R.id.tabLayout);
        backButton = root.findViewById(R.id.backButton);
        whatsappButton = root.findViewById(R.id.whatsappButton);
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
