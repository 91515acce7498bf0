/*
 * Exposes the four text views of the city selection screen as typed fields. mapBindings gathers
 * them into an array by VIEW_IDS, and the private constructor casts each slot and tags the root.
 * The layout binds no data, so the hooks below are empty.
 */
package qb;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds activity_select_city: the greeting, the city chooser, the city chosen and continue.
 */
public class ActivitySelectCityBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_hello, 1);
        VIEW_IDS.put(R.id.tvCity, 2);
        VIEW_IDS.put(R.id.tv_selected_city, 3);
        VIEW_IDS.put(R.id.tvContinue, 4);
    }

    public final TextView tvHello;
    public final TextView tvCity;
    public final TextView tvSelectedCity;
    public final TextView tvContinue;

    public ActivitySelectCityBinding(DataBindingComponent component, View root) {
        // Five slots: the root at 0, then tv_hello at 1 through tvContinue at 4.
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private ActivitySelectCityBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvHello = (TextView) bindings[1];
        tvCity = (TextView) bindings[2];
        tvSelectedCity = (TextView) bindings[3];
        tvContinue = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding when given the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns false because there are no expressions to run, so executePendingBindings has
        // nothing to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
