/*
 * Collects the phone-book screen's nine views for its activity. The constructor fills a ten-slot
 * array from the view tree, casts slots 1 to 9 into the public fields and registers the binding on
 * the root. Friends and followers use parallel runs of slots, so each field for one list has a
 * matching field for the other. No values are held, so every binding hook is empty or returns
 * false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

/**
 * Binds activity_phone_book: the toolbar with its search view, the user's friends and followers to
 * pick (each with progress and empty text) and done.
 */
public class ActivityPhoneBookBinding extends ViewDataBinding {
    /**
     * Friends take slots 3-5 and followers take 6-8, each in the order progress bar, empty view,
     * list.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.search_view, 2);
        VIEW_IDS.put(R.id.friends_progress, 3);
        VIEW_IDS.put(R.id.friends_empty_view, 4);
        VIEW_IDS.put(R.id.friends_recycler, 5);
        VIEW_IDS.put(R.id.followers_progress, 6);
        VIEW_IDS.put(R.id.followers_empty_view, 7);
        VIEW_IDS.put(R.id.followers_recycler, 8);
        VIEW_IDS.put(R.id.done_button, 9);
    }

    public final Toolbar toolbar;
    /**
     * The search view comes from the materialsearchview library, and the cast fails if the layout
     * uses another search widget.
     */
    public final MaterialSearchView searchView;
    public final ProgressBar friendsProgress;
    public final TextView friendsEmptyView;
    public final RecyclerView friendsRecycler;
    public final ProgressBar followersProgress;
    public final TextView followersEmptyView;
    public final RecyclerView followersRecycler;
    public final Button doneButton;

    public ActivityPhoneBookBinding(DataBindingComponent component, View root) {
        // 10 is the root slot plus the nine ids.
        this(component, root, mapBindings(component, root, 10, null, VIEW_IDS));
    }

    private ActivityPhoneBookBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        toolbar = (Toolbar) bindings[1];
        searchView = (MaterialSearchView) bindings[2];
        friendsProgress = (ProgressBar) bindings[3];
        friendsEmptyView = (TextView) bindings[4];
        friendsRecycler = (RecyclerView) bindings[5];
        followersProgress = (ProgressBar) bindings[6];
        followersEmptyView = (TextView) bindings[7];
        followersRecycler = (RecyclerView) bindings[8];
        doneButton = (Button) bindings[9];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll is empty, so no pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever dirty, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, since no variables exist.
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
