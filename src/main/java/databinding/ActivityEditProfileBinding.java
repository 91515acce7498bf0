/*
 * Gives the edit-profile activity a direct field for each of its fourteen views. The constructor
 * asks mapBindings for a fifteen-slot array and casts each slot to the view type the layout
 * declares. It then tags the root so the binding can be found from it. The activity fills and
 * reads the views itself, and the binding holds no values and never schedules a pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds activity_edit_profile: the profile form (picture, names, contact, birth day, star sign,
 * interests and city) with cancel and save.
 */
public class ActivityEditProfileBinding extends ViewDataBinding {
    /**
     * Each put ties a view id to the slot cast in the constructor: for example, cancel goes to
     * slot 1 and save goes to slot 14.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cancel, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.iv_profile, 3);
        VIEW_IDS.put(R.id.picture, 4);
        VIEW_IDS.put(R.id.et_first_name, 5);
        VIEW_IDS.put(R.id.et_last_name, 6);
        VIEW_IDS.put(R.id.et_user_name, 7);
        VIEW_IDS.put(R.id.et_email, 8);
        VIEW_IDS.put(R.id.et_mobile, 9);
        VIEW_IDS.put(R.id.tvBirthDay, 10);
        VIEW_IDS.put(R.id.tv_selectRashi, 11);
        VIEW_IDS.put(R.id.tv_selectCategory, 12);
        VIEW_IDS.put(R.id.tv_selectCity, 13);
        VIEW_IDS.put(R.id.save, 14);
    }

    public final TextView cancel;
    public final TextView tvTitle;
    public final ImageView ivProfile;
    public final TextView picture;
    public final EditText etFirstName;
    public final EditText etLastName;
    /**
     * Cast to TextView, unlike the other et_ fields, so callers get only TextView methods for the
     * user name.
     */
    public final TextView etUserName;
    public final EditText etEmail;
    public final EditText etMobile;
    public final TextView tvBirthDay;
    public final TextView tvSelectRashi;
    public final TextView tvSelectCategory;
    public final TextView tvSelectCity;
    public final Button save;

    public ActivityEditProfileBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 15, null, VIEW_IDS));
    }

    private ActivityEditProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        cancel = (TextView) bindings[1];
        tvTitle = (TextView) bindings[2];
        ivProfile = (ImageView) bindings[3];
        picture = (TextView) bindings[4];
        etFirstName = (EditText) bindings[5];
        etLastName = (EditText) bindings[6];
        etUserName = (TextView) bindings[7];
        etEmail = (EditText) bindings[8];
        etMobile = (EditText) bindings[9];
        tvBirthDay = (TextView) bindings[10];
        tvSelectRashi = (TextView) bindings[11];
        tvSelectCategory = (TextView) bindings[12];
        tvSelectCity = (TextView) bindings[13];
        // A ClassCastException here means the save view in the layout is no longer a Button. Each
        // cast must match the view type the layout declares.
        save = (Button) bindings[14];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll is empty in this class, so this call schedules nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no value is held that could need binding.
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
