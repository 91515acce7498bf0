/*
 * Holds typed references to the thirteen views of the form and wires their clicks. The constructor
 * fills the fields from the array that mapBindings builds by VIEW_IDS. It then searches the
 * context chain for an object that listens to clicks. If one is found, that object gets the clicks
 * of the three picker frames and the confirm button. Each text field forwards its own click to its
 * frame, so the screen only has to handle the frame ids. Forwarding is set up even when no
 * listener is found.
 */
package databinding;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds activity_add_profile_know_about: the birth-profile form of the know-about flows. When the screen showing it is a View.OnClickListener, it gets the clicks of the date, time and place fields and of the save button (edit_date, time_picker, edit_birth_place, btn_confirm).
 */
public class ActivityAddProfileKnowAboutBinding extends ViewDataBinding {
    /**
     * Slots 1 to 13 hold the mapped ids and slot 0 is the root, which is why mapBindings is asked
     * for 14.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.img_back, 1);
        VIEW_IDS.put(R.id.txt_title, 2);
        VIEW_IDS.put(R.id.radio_group, 3);
        VIEW_IDS.put(R.id.male_btn, 4);
        VIEW_IDS.put(R.id.female_btn, 5);
        VIEW_IDS.put(R.id.edit_name, 6);
        VIEW_IDS.put(R.id.edit_date, 7);
        VIEW_IDS.put(R.id.et_dob, 8);
        VIEW_IDS.put(R.id.time_picker, 9);
        VIEW_IDS.put(R.id.edit_time, 10);
        VIEW_IDS.put(R.id.edit_birth_place, 11);
        VIEW_IDS.put(R.id.et_place, 12);
        VIEW_IDS.put(R.id.btn_confirm, 13);
    }

    public final ImageView imgBack;
    public final TextView txtTitle;
    public final RadioGroup radioGroup;
    public final RadioButton maleBtn;
    public final RadioButton femaleBtn;
    public final EditText editName;
    public final FrameLayout editDate;
    public final EditText etDob;
    public final FrameLayout timePicker;
    public final EditText editTime;
    public final FrameLayout editBirthPlace;
    public final EditText etPlace;
    public final TextView btnConfirm;

    public ActivityAddProfileKnowAboutBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 14, null, VIEW_IDS));
    }

    private ActivityAddProfileKnowAboutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        imgBack = (ImageView) bindings[1];
        txtTitle = (TextView) bindings[2];
        radioGroup = (RadioGroup) bindings[3];
        maleBtn = (RadioButton) bindings[4];
        femaleBtn = (RadioButton) bindings[5];
        editName = (EditText) bindings[6];
        // The date, time and place pickers are bound as FrameLayouts around their EditTexts, and
        // those frames are what the screen receives clicks from.
        editDate = (FrameLayout) bindings[7];
        etDob = (EditText) bindings[8];
        timePicker = (FrameLayout) bindings[9];
        editTime = (EditText) bindings[10];
        editBirthPlace = (FrameLayout) bindings[11];
        etPlace = (EditText) bindings[12];
        btnConfirm = (TextView) bindings[13];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The root's context may wrap the activity instead of being it, so findClickListener
        // unwraps it rather than casting directly.
        View.OnClickListener screen = findClickListener(root.getContext());
        if (screen != null) {
            editDate.setOnClickListener(screen);
            timePicker.setOnClickListener(screen);
            editBirthPlace.setOnClickListener(screen);
            btnConfirm.setOnClickListener(screen);
        }
        // The fields themselves are not focusable; a tap on one counts as a tap on its frame.
        etDob.setOnClickListener(v -> editDate.performClick());
        // performClick runs the frame's listener as if the frame were tapped. For example, tapping
        // et_dob reaches the screen's onClick with editDate as the view, so the screen sees one id
        // per field.
        editTime.setOnClickListener(v -> timePicker.performClick());
        etPlace.setOnClickListener(v -> editBirthPlace.performClick());
    }

    private static View.OnClickListener findClickListener(Context context) {
        // Walks outward through ContextWrapper base contexts until one implements
        // View.OnClickListener. A context that is neither ends the loop with null. An activity
        // that implements the listener is returned at once; a wrapper around it is unwrapped
        // first.
        while (context != null) {
            if (context instanceof View.OnClickListener) {
                return (View.OnClickListener) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        // With null, the constructor leaves the frames and the confirm button without a click
        // listener.
        return null;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables or expressions are declared, so binding never has pending state.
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
