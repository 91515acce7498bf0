/*
 * Gives typed access to the followers screen's six views. The public constructor has mapBindings
 * collect the views into an array, and the private one casts each slot into its final field and
 * tags the root with this binding. Nothing is bound from data, so the overridden hooks all do
 * nothing.
 */
package qb;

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
 * Binds activity_followers: the bar (back, title) and the list of users, its progress and its empty
 * text.
 */
public class ActivityFollowersBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_back, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.progress_bar, 3);
        VIEW_IDS.put(R.id.layout_followers, 4);
        VIEW_IDS.put(R.id.rv_followers, 5);
        VIEW_IDS.put(R.id.tv_no_data, 6);
    }

    public final TextView ivBack;
    public final TextView tvTitle;
    public final ProgressBar progressBar;
    public final LinearLayout layoutFollowers;
    public final RecyclerView rvFollowers;
    public final TextView tvNoData;

    public ActivityFollowersBinding(DataBindingComponent component, View root) {
        // Seven slots: slot 0 is the root and slots 1 to 6 follow VIEW_IDS, so rv_followers lands
        // in bindings[5] and becomes rvFollowers.
        this(component, root, mapBindings(component, root, 7, null, VIEW_IDS));
    }

    private ActivityFollowersBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Each cast needs the layout's view at that id to have this type, or construction throws
        // ClassCastException.
        ivBack = (TextView) bindings[1];
        tvTitle = (TextView) bindings[2];
        progressBar = (ProgressBar) bindings[3];
        layoutFollowers = (LinearLayout) bindings[4];
        rvFollowers = (RecyclerView) bindings[5];
        tvNoData = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Calls the empty override, so it schedules nothing.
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
