/*
 * Gives the personal-data activity typed fields for the form's seven views. The constructor maps
 * the view tree into eight slots, casts slots 1 to 7 and tags the root with this binding, without
 * calling invalidateAll. The hooks below bind nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds activity_personal_data: name, star sign, religion and city, with submit and skip. It has no variables.
 */
public class ActivityPersonalDataBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.txt_name, 1);
        VIEW_IDS.put(R.id.txt_rashi, 2);
        VIEW_IDS.put(R.id.btn_rashi, 3);
        VIEW_IDS.put(R.id.spinner_religion, 4);
        VIEW_IDS.put(R.id.txt_city, 5);
        VIEW_IDS.put(R.id.btn_submit, 6);
        VIEW_IDS.put(R.id.btn_skip, 7);
    }

    public final EditText txtName;
    public final TextView txtRashi;
    /**
     * Held only as a plain View, so callers get just View methods such as click listeners,
     * whatever widget the layout uses.
     */
    public final View btnRashi;
    public final Spinner spinnerReligion;
    public final EditText txtCity;
    public final TextView btnSubmit;
    public final TextView btnSkip;

    public ActivityPersonalDataBinding(DataBindingComponent component, View root) {
        // 8 is the root slot plus the seven ids in VIEW_IDS.
        this(component, root, mapBindings(component, root, 8, null, VIEW_IDS));
    }

    private ActivityPersonalDataBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        txtName = (EditText) bindings[1];
        txtRashi = (TextView) bindings[2];
        btnRashi = (View) bindings[3];
        spinnerReligion = (Spinner) bindings[4];
        txtCity = (EditText) bindings[5];
        btnSubmit = (TextView) bindings[6];
        btnSkip = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding so it can be looked up from
        // the root view later.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there is no dirty state to report.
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
