/*
 * Exposes the fifteen views of the numerology input form to its activity as public fields. The
 * constructor gets a sixteen-slot array from mapBindings, with the root in slot 0 and each
 * id-table entry in its own slot. It casts every slot to its view type and tags the root with the
 * binding. The form's values live only in the views: the binding has no variables, runs no binding
 * pass and reports nothing pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds activity_numerology: the numerology form (name, gender, birth date, time and place). It
 * has no variables; the activity reads and fills the views itself.
 */
public class ActivityNumerologyBinding extends ViewDataBinding {
    /**
     * Date, time and place each take three slots in a row (layout, icon, text): 6-8, 9-11 and
     * 12-14.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.title_text, 2);
        VIEW_IDS.put(R.id.name_input, 3);
        VIEW_IDS.put(R.id.male_button, 4);
        VIEW_IDS.put(R.id.female_button, 5);
        VIEW_IDS.put(R.id.dob_layout, 6);
        VIEW_IDS.put(R.id.dob_icon, 7);
        VIEW_IDS.put(R.id.dob_text, 8);
        VIEW_IDS.put(R.id.birth_time_layout, 9);
        VIEW_IDS.put(R.id.birth_time_icon, 10);
        VIEW_IDS.put(R.id.birth_time_text, 11);
        VIEW_IDS.put(R.id.birth_place_layout, 12);
        VIEW_IDS.put(R.id.birth_place_icon, 13);
        VIEW_IDS.put(R.id.birth_place_text, 14);
        VIEW_IDS.put(R.id.submit_button, 15);
    }

    public final ImageView backButton;
    public final TextView titleText;
    public final EditText nameInput;
    public final RadioButton maleButton;
    public final RadioButton femaleButton;
    public final LinearLayout dobLayout;
    public final ImageView dobIcon;
    public final TextView dobText;
    public final LinearLayout birthTimeLayout;
    public final ImageView birthTimeIcon;
    public final TextView birthTimeText;
    public final LinearLayout birthPlaceLayout;
    public final ImageView birthPlaceIcon;
    public final TextView birthPlaceText;
    /**
     * The submit control is a TextView, so the constructor casts slot 15 that way.
     */
    public final TextView submitButton;

    public ActivityNumerologyBinding(DataBindingComponent component, View root) {
        // 16 is slot 0 plus the highest index, 15, in VIEW_IDS. A new view needs a new put, a
        // higher count and a new cast.
        this(component, root, mapBindings(component, root, 16, null, VIEW_IDS));
    }

    private ActivityNumerologyBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        backButton = (ImageView) bindings[1];
        titleText = (TextView) bindings[2];
        nameInput = (EditText) bindings[3];
        maleButton = (RadioButton) bindings[4];
        femaleButton = (RadioButton) bindings[5];
        dobLayout = (LinearLayout) bindings[6];
        dobIcon = (ImageView) bindings[7];
        dobText = (TextView) bindings[8];
        birthTimeLayout = (LinearLayout) bindings[9];
        birthTimeIcon = (ImageView) bindings[10];
        birthTimeText = (TextView) bindings[11];
        birthPlaceLayout = (LinearLayout) bindings[12];
        birthPlaceIcon = (ImageView) bindings[13];
        birthPlaceText = (TextView) bindings[14];
        submitButton = (TextView) bindings[15];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll is empty here, so no binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is held that could change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the caller that this layout declares no variable
        // with that id.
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
