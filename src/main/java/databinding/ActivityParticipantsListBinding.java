/*
 * Hands the participants activity its seven views as public fields. The constructor fills an
 * eight-slot array from the view tree, casts slots 1 to 7, clears the root's plain tag and
 * registers itself on the root. It holds no values, and every binding hook is empty or returns
 * false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;

/**
 * Binds activity_participants_list: the bar, the invitees with their progress, the empty message
 * and the invite button.
 */
public class ActivityParticipantsListBinding extends ViewDataBinding {
    /**
     * The content and empty layouts take slots 3 and 5, each followed by its inner view: the list
     * at 4 and the message at 6.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.progress_bar, 2);
        VIEW_IDS.put(R.id.content_layout, 3);
        VIEW_IDS.put(R.id.recycler_view, 4);
        VIEW_IDS.put(R.id.empty_layout, 5);
        VIEW_IDS.put(R.id.empty_message, 6);
        VIEW_IDS.put(R.id.invite_button, 7);
    }

    public final TextView backButton;
    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final TextView emptyMessage;
    public final Button inviteButton;

    public ActivityParticipantsListBinding(DataBindingComponent component, View root) {
        // 8 is the root slot plus the seven ids, and it must grow with the table.
        this(component, root, mapBindings(component, root, 8, null, VIEW_IDS));
    }

    private ActivityParticipantsListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        backButton = (TextView) bindings[1];
        progressBar = (ProgressBar) bindings[2];
        contentLayout = (LinearLayout) bindings[3];
        recyclerView = (RecyclerView) bindings[4];
        emptyLayout = (LinearLayout) bindings[5];
        emptyMessage = (TextView) bindings[6];
        inviteButton = (Button) bindings[7];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll is empty, so this call schedules nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variable is ever set, so nothing is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected with false, because the layout declares no variables.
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
