/*
 * Binds the featured items row: four views come through the id table, and the root LinearLayout is
 * also kept, all as final fields. A static inflate builds the layout through the data-binding
 * library. Unlike most bindings here, the constructor does not call invalidateAll, and nothing is
 * bound from variables.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds featured_list_layout_main: the featured shop items row with its title, Amazon label and "view all".
 */
public class FeaturedListBinding extends ViewDataBinding {
    /**
     * Slots 1 to 4; the root takes slot 0.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.featured_title, 1);
        VIEW_IDS.put(R.id.amazon_label, 2);
        VIEW_IDS.put(R.id.view_all_button, 3);
        VIEW_IDS.put(R.id.featured_recycler, 4);
    }

    public final LinearLayout featuredRoot;
    public final TextView featuredTitle;
    public final TextView amazonLabel;
    public final TextView viewAllButton;
    public final RecyclerView featuredRecycler;

    public FeaturedListBinding(DataBindingComponent component, View root) {
        // 5 slots: the root plus the four ids.
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private FeaturedListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The root is kept as a public field; it must be a LinearLayout, or this cast throws.
        featuredRoot = (LinearLayout) bindings[0];
        featuredTitle = (TextView) bindings[1];
        amazonLabel = (TextView) bindings[2];
        viewAllButton = (TextView) bindings[3];
        featuredRecycler = (RecyclerView) bindings[4];
        // Clears the matched layout tag from the root.
        featuredRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public static FeaturedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates featured_list_layout_main with the library's default component and casts the
        // result to this type; attachToRoot decides whether the new view is added to root.
        return (FeaturedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.featured_list_layout_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, as no bindings are declared.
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
