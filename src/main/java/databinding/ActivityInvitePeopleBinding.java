/*
 * Collects the invite screen's five views into public fields for its activity. The constructor
 * fills a six-slot array from the view tree, casts slots 1 to 5 and tags the root view with this
 * binding. There are no variables, so the binding hooks do nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds activity_invite_people: the bar, the names invited so far, the friends and contacts
 * pickers and the invite button.
 */
public class ActivityInvitePeopleBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.invited_names_text, 2);
        VIEW_IDS.put(R.id.friends_button, 3);
        VIEW_IDS.put(R.id.contacts_button, 4);
        VIEW_IDS.put(R.id.invite_button, 5);
    }

    /**
     * The back control in this layout is a TextView, and the cast in the constructor must match
     * it.
     */
    public final TextView backButton;
    public final TextView invitedNamesText;
    public final Button friendsButton;
    public final Button contactsButton;
    public final Button inviteButton;

    public ActivityInvitePeopleBinding(DataBindingComponent component, View root) {
        // 6 is slot 0 (the root) plus the five ids.
        this(component, root, mapBindings(component, root, 6, null, VIEW_IDS));
    }

    private ActivityInvitePeopleBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        backButton = (TextView) bindings[1];
        invitedNamesText = (TextView) bindings[2];
        friendsButton = (Button) bindings[3];
        contactsButton = (Button) bindings[4];
        inviteButton = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll is empty here, so this call schedules no binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No state is kept, so nothing is ever pending.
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
