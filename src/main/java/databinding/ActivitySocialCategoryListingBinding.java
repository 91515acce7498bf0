/*
 * Finds the category listing screen's back button, progress bar and list through a three-entry id
 * table and exposes them as final fields; no variables or expressions are bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;

/**
 * Binds activity_social_category_listing: the bar and the event categories with their progress.
 */
public class ActivitySocialCategoryListingBinding extends ViewDataBinding {
    /**
     * back_button, progress_bar and recycler_view take slots 1 to 3, after the root in slot 0.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.progress_bar, 2);
        VIEW_IDS.put(R.id.recycler_view, 3);
    }

    public final TextView backButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ActivitySocialCategoryListingBinding(DataBindingComponent component, View root) {
        // 4 slots: the root plus three ids.
        this(component, root, mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private ActivitySocialCategoryListingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // A view missing from the layout leaves its field null; one of another type throws
        // ClassCastException.
        backButton = (TextView) bindings[1];
        progressBar = (ProgressBar) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Lets the library return this binding for the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever marked dirty.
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
