/*
 * Base binding for an input form with a text field, a gender radio group, and date, time and place
 * texts. It also holds a click-listener variable that subclasses must bind through setUiState.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.ViewClickListener;

public abstract class InputFormBaseBinding extends ViewDataBinding {

    public final View divider;
    public final EditText etInput;
    public final RadioGroup rgGender;
    public final TextView tvDate;
    public final TextView tvLabel;
    public final TextView tvPlace;
    public final TextView tvTime;
    protected ViewClickListener uiState;

    /**
     * Only seven of the received views are kept. tvLabel is filled from the labelGender argument,
     * and tvPlace from placeInput rather than placeInput2.
     */
    protected InputFormBaseBinding(Object component, View root, int field, View divider, TextView placeInput, ConstraintLayout layerList, TextView dateInput, TextView timeInput, RadioButton male, RadioGroup rgGender, LinearLayout root2, RadioButton female, TextView labelGender, TextView labelTime, TextView labelDate, EditText etInput, TextView placeInput2, TextView labelPlace) {
        super(component, root, field);
        this.divider = divider;
        this.tvPlace = placeInput;
        this.tvDate = dateInput;
        this.tvTime = timeInput;
        this.rgGender = rgGender;
        this.tvLabel = labelGender;
        this.etInput = etInput;
    }

    public abstract void setUiState(ViewClickListener uiState);
}
