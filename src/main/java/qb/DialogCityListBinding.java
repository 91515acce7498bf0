/*
 * Exposes the city dialog's search field and city list. inflate builds the layout with no parent.
 * mapBindings puts the two views into slots 1 and 2 after the root at 0, and the private
 * constructor casts them into final fields and tags the root with this binding.
 */
package qb;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;

/**
 * Binds dialog_city_list: the search field over the list of cities.
 */
public class DialogCityListBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.et_search, 1);
        VIEW_IDS.put(R.id.rv_cities, 2);
    }

    public final EditText etSearch;
    public final RecyclerView rvCities;

    public DialogCityListBinding(DataBindingComponent component, View root) {
        // Three slots in all; etSearch comes from bindings[1] and rvCities from bindings[2].
        this(component, root, mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private DialogCityListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        etSearch = (EditText) bindings[1];
        rvCities = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static DialogCityListBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back unattached and the XML root's
        // layout attributes are not applied, so the caller must add the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_city_list, null, false);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
