/*
 * Gives typed access to the suggested-accounts layout's views. The constructor collects them into
 * slots by id, casts each to its widget type and tags the root with this binding. With no
 * variables declared, setVariable turns every id away and there is nothing to execute.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;

/**
 * Binds activity_suggested_accounts: the bar, the grid of users to follow, its progress and its
 * empty text.
 */
public class ActivitySuggestedAccountsBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.loading_view, 2);
        VIEW_IDS.put(R.id.empty_view, 3);
        VIEW_IDS.put(R.id.recycler_view, 4);
    }

    public final TextView backButton;
    public final ProgressBar loadingView;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    public ActivitySuggestedAccountsBinding(DataBindingComponent component, View root) {
        // Five slots: 0 for the root and 1 to 4 for the ids mapped above.
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private ActivitySuggestedAccountsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // If the layout holds a view of another type under one of these ids, the cast throws
        // ClassCastException here.
        backButton = (TextView) bindings[1];
        loadingView = (ProgressBar) bindings[2];
        emptyView = (TextView) bindings[3];
        recyclerView = (RecyclerView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this object later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
