/*
 * Links the category-list layout's views to typed fields. The constructor fills a slot array from
 * the view tree, casts each slot to its view type and tags the root with this binding. setVariable
 * accepts no variable id, and the binding steps do nothing.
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
 * Binds activity_social_category_list: the greeting, the interest categories to tick and their
 * progress; the continue button calls the activity's continues.
 */
public class ActivitySocialCategoryListBinding extends ViewDataBinding {
    /**
     * Maps layout ids to slots. Slot 0 is the root itself, which is why the numbering starts at 1.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.greeting_text, 1);
        VIEW_IDS.put(R.id.loading_view, 2);
        VIEW_IDS.put(R.id.recycler_view, 3);
    }

    public final TextView greetingText;
    public final ProgressBar loadingView;
    public final RecyclerView recyclerView;

    public ActivitySocialCategoryListBinding(DataBindingComponent component, View root) {
        // 4 is the slot count: the root plus the three ids in VIEW_IDS.
        this(component, root, mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private ActivitySocialCategoryListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange is never asked about a
        // change.
        super(component, root, 0);
        greetingText = (TextView) bindings[1];
        loadingView = (ProgressBar) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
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
