/*
 * Abstract binding base for a form layout. It stores two buttons, a card, four text inputs with
 * four input layouts, a switch, two dividers and two included bindings in final public fields. It
 * also declares setters for a HolidayViewModel and a click listener, which a concrete subclass
 * implements. The constructor passes the root and field count to ViewDataBinding and copies the
 * views, so the fields never change after construction.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.viewmodel.holiday.HolidayViewModel;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonFirst;
    @NonNull
    public final Button buttonSecond;
    public final MaterialCardView cardView;
    public final TextInputEditText inputFirst;
    public final TextInputEditText inputSecond;
    public final TextInputEditText inputThird;
    public final TextInputEditText inputFourth;
    /**
     * The included bindings are marked nullable, so callers check them before use.
     */
    @Nullable
    public final ProgressBaseBinding includeFirst;
    @NonNull
    public final SwitchCompat switchToggle;
    @NonNull
    public final TextInputLayout layoutFirst;
    @NonNull
    public final TextInputLayout layoutSecond;
    @NonNull
    public final TextInputLayout layoutThird;
    @Nullable
    public final ToolbarBindingBase includeSecond;
    public final View dividerFirst;
    public final View dividerSecond;
    @NonNull
    public final TextInputLayout layoutFourth;
    /**
     * These variables start as null, and this class never assigns or reads them itself; only the
     * abstract setters refer to them.
     */
    @Nullable
    protected HolidayViewModel viewModel;
    @Nullable
    protected ViewClickListener clickHandler;

    /**
     * The caller passes every view already located in the inflated layout, in this parameter
     * order. A type mismatch fails to compile, but two views of the same type in swapped positions
     * would land in the wrong fields.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount, final Button buttonFirst, final
    Button buttonSecond, final MaterialCardView cardView, final TextInputEditText inputFirst, final
                          TextInputEditText inputSecond, final TextInputEditText inputThird, final TextInputEditText
                                  inputFourth, final AppCompatImageView imageFirst, ProgressBaseBinding
                                  includeFirst, final SwitchCompat switchToggle, final TextInputLayout layoutFirst, final
                          TextInputLayout layoutSecond, final TextInputLayout layoutThird, final TextInputLayout
                                  layoutFourth, ToolbarBindingBase includeSecond, final View dividerFirst, final View
                                  dividerSecond) {
        super(_bindingComponent, _root, _localFieldCount);

        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.cardView = cardView;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.includeFirst = includeFirst;
        this.switchToggle = switchToggle;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.includeSecond = includeSecond;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
    }


    public abstract void setClickHandler(@Nullable ViewClickListener callback);

    public abstract void setViewModel(@Nullable HolidayViewModel viewmodel);

}
