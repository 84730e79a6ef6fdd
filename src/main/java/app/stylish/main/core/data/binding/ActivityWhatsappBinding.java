/*
 * Holds the pager, its tab strip and two image buttons of the activity_whatsapp layout, each found
 * by id in the inflated root when the binding is built; like the other LayoutBinding subclasses it
 * carries views only.
 */
package app.stylish.main.core.data.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import app.style.ui.binding.LayoutBinding;
import com.solralix.stylishchat.stylisfont.R;

/** Binding of layout activity_whatsapp, as the Android build tools would generate it. */
public class ActivityWhatsappBinding extends LayoutBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final ImageView backButton;
    public final ImageView whatsappButton;

    public ActivityWhatsappBinding(DataBindingComponent component, View root) {
        super(component, root);
        viewPager = root.findViewById(R.id.viewPager);
        tabLayout = root.findViewById(R.id.tabLayout);
        backButton = root.findViewById(R.id.backButton);
        whatsappButton = root.findViewById(R.id.whatsappButton);
        // Called last, once every field is set, so the binding recorded on the root is complete.
        setRootTag(root);
    }
}
