/*
 * Abstract data-binding base for a checklist row. It keeps the row's icon, check box and text
 * input, and holds the CheckListItemObservable the layout binds against. A concrete subclass
 * supplies the setter. Callers get an instance through inflate, which selects the concrete class
 * from the layout resource.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.network.model.checklist.CheckListItemObservable;

public abstract class CheckListItemBinding3 extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final MaterialCheckBox checkBox;

    public final TextInputEditText textInput;

    @Bindable
    protected CheckListItemObservable observable;

    /**
     * Only three of the four view arguments are kept as fields. The root view and the local field
     * count go to ViewDataBinding, which uses that count to track observed fields.
     */
    protected CheckListItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, MaterialCheckBox checkBox, TextInputEditText textInput, TextInputLayout textLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.checkBox = checkBox;
        this.textInput = textInput;
    }

    public abstract void setObservable(@Nullable CheckListItemObservable observable);

    @NonNull
    public static CheckListItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // inflateInternal inflates item_check_list and returns its binding. With attachToRoot
        // false, the row is not added to root, and root only supplies layout parameters.
        return ViewDataBinding.<CheckListItemBinding3>inflateInternal(inflater, R.layout.item_check_list, root, attachToRoot, defaultComponent);
    }

}
