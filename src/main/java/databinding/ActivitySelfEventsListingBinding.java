/*
 * Finds the own-events screen's six views through the id table and exposes them as final fields.
 * The list's container and the empty-state container are exposed alongside their children. Nothing
 * is bound from variables, so the rebinding methods are all empty.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;

/**
 * Binds activity_self_events_listing: the bar, the events with their progress, and the empty
 * text.
 */
public class ActivitySelfEventsListingBinding extends ViewDataBinding {
    /**
     * Slots 1 to 6; slot 0 is the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.loading_view, 2);
        VIEW_IDS.put(R.id.events_layout, 3);
        VIEW_IDS.put(R.id.events_recycler_view, 4);
        VIEW_IDS.put(R.id.no_data_layout, 5);
        VIEW_IDS.put(R.id.no_data_text, 6);
    }

    public final TextView backButton;
    public final ProgressBar loadingView;
    public final LinearLayout eventsLayout;
    public final RecyclerView eventsRecyclerView;
    public final LinearLayout noDataLayout;
    public final TextView noDataText;

    public ActivitySelfEventsListingBinding(DataBindingComponent component, View root) {
        // 7 slots: the root plus the six ids.
        this(component, root, mapBindings(component, root, 7, null, VIEW_IDS));
    }

    private ActivitySelfEventsListingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        backButton = (TextView) bindings[1];
        loadingView = (ProgressBar) bindings[2];
        eventsLayout = (LinearLayout) bindings[3];
        eventsRecyclerView = (RecyclerView) bindings[4];
        noDataLayout = (LinearLayout) bindings[5];
        noDataText = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Empty in this class, so no rebind is scheduled.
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
        // Declares no variables and refuses every id.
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
