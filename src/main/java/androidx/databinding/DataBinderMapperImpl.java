/*
 * Picks the binding class for an inflated layout by comparing its layout id with three layouts,
 * each wrapped by its own LayoutBinding subclass; any other id gives null. The other lookups only
 * forward a single root view, answer 0 for every tag and null for every BR id.
 */
package androidx.databinding;

import android.view.View;

import app.style.ui.binding.ItemStatusBinding;
import app.style.ui.binding.StatusImageBinding;
import app.stylish.main.core.data.binding.ActivityWhatsappBinding;
import com.solralix.stylishchat.stylisfont.R;

/** What the Android build tools generate: DataBindingUtil looks this class up by name. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each binding constructor finds its views by id inside the given view, so that view must
        // be the root inflated from the matching layout.
        if (layoutId == R.layout.activity_whatsapp) return new ActivityWhatsappBinding(component, view);
        if (layoutId == R.layout.fragment_whatsapp_image) return new StatusImageBinding(component, view);
        if (layoutId == R.layout.items_whatsapp_view) return new ItemStatusBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only a single root view is handled; an empty array or several roots give null.
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
