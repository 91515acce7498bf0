/*
 * Binds the search screen's views and keeps the one piece of state this binding has, a dirty flag.
 * invalidateAll sets the flag and asks the library for a rebind, and hasPendingBindings reports
 * it. executeBindings clears the flag without touching any view. Every read and write of the flag
 * happens under this object's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the search screen (activity_search): the search bar, the people/events tabs and the
 * result list. It has no variables; the views are found through the id table.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Slot numbers 1 to 7 for the views; slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.search_edit_text, 2);
        sViewsWithIds.put(R.id.clear_button, 3);
        sViewsWithIds.put(R.id.search_button, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }

    public final ImageView backButton;
    public final EditText searchEditText;
    public final ImageView clearButton;
    public final TextView searchButton;
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means a rebind is pending; -1 sets every bit until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the highest slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after matching; the root must be a LinearLayout, or
        // the cast above throws.
        this.mboundView0.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.searchEditText = (EditText) bindings[2];
        this.clearButton = (ImageView) bindings[3];
        this.searchButton = (TextView) bindings[4];
        this.tabLayout = (TabLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.emptyView = (TextView) bindings[7];
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding pending until the library runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set, so a rebind that runs sees 0x1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false again; there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
