/*
 * Base for bindings that only hold views: it declares zero observable fields to ViewDataBinding
 * and makes each binding hook do nothing, so no variable is ever accepted.
 */
package app.style.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** What the generated bindings of plain layouts share: views only, no variables to bind. */
public abstract class LayoutBinding extends ViewDataBinding {

    protected LayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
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
        // False for every id, because no layout using this base declares variables.
        return false;
    }
}
