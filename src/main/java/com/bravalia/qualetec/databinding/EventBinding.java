/*
 * Abstract binding for the event form that exposes its inputs, their TextInputLayouts, the two
 * switches, the attachment list and the buttons as final fields. The toolbar and progress views
 * come in as nested bindings of included layouts. It carries two variables, a ViewClickListener
 * and an EventViewModel. A generated subclass receives them through the abstract setters, and the
 * getters here read them back.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.eventviewmodel.EventViewModel;

/**
 * Base binding for activity_create_event: the event form with its dates and times, reminder,
 * location, attachments and the save and cancel buttons.
 */
public abstract class EventBinding extends ViewDataBinding {
    /**
     * Nested bindings, so the toolbar and progress views are reached through these objects rather
     * than directly.
     */
    public final ToolbarBindingBase toolbarBinding;
    public final ProgressBaseBinding progressBinding;
    /**
     * Editable text inputs. fromTime, toTime and location have no matching TextInputLayout field
     * here, unlike title, description, fromDate, toDate, reminderDate and reminderTime.
     */
    public final TextInputEditText title;
    public final TextInputEditText description;
    public final TextInputEditText fromDate;
    public final TextInputEditText fromTime;
    public final TextInputEditText toDate;
    public final TextInputEditText toTime;
    public final TextInputEditText reminderDate;
    public final TextInputEditText reminderTime;
    public final TextInputEditText location;
    /**
     * Wrapping layouts for six of the inputs, exposed so callers can reach them alongside the edit
     * texts.
     */
    public final TextInputLayout titleLayout;
    public final TextInputLayout descriptionLayout;
    public final TextInputLayout fromDateLayout;
    public final TextInputLayout toDateLayout;
    public final TextInputLayout reminderDateLayout;
    public final TextInputLayout reminderTimeLayout;
    /**
     * Two SwitchCompat toggles exposed as fields; this class does not observe their state.
     */
    public final SwitchCompat allDaySwitch;
    public final SwitchCompat reminderSwitch;
    public final Button attachButton;
    /**
     * List for attachments; this class does not set its adapter.
     */
    public final RecyclerView rvAttach;
    public final Button saveButton;
    public final Button cancelButton;

    /**
     * Both variables are protected so the implementing subclass can store what its setters
     * receive.
     */
    protected ViewClickListener clickListener;
    protected EventViewModel viewModel;

    protected EventBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBindingBase toolbarBinding,
            ProgressBaseBinding progressBinding, TextInputEditText title, TextInputEditText description,
            TextInputEditText fromDate, TextInputEditText fromTime, TextInputEditText toDate, TextInputEditText toTime,
            TextInputEditText reminderDate, TextInputEditText reminderTime, TextInputEditText location,
            TextInputLayout titleLayout, TextInputLayout descriptionLayout, TextInputLayout fromDateLayout,
            TextInputLayout toDateLayout, TextInputLayout reminderDateLayout, TextInputLayout reminderTimeLayout,
            SwitchCompat allDaySwitch, SwitchCompat reminderSwitch, Button attachButton, RecyclerView rvAttach,
            Button saveButton, Button cancelButton) {
        // The parameters arrive in the same order as the fields, and each is stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.progressBinding = progressBinding;
        this.title = title;
        this.description = description;
        this.fromDate = fromDate;
        this.fromTime = fromTime;
        this.toDate = toDate;
        this.toTime = toTime;
        this.reminderDate = reminderDate;
        this.reminderTime = reminderTime;
        this.location = location;
        this.titleLayout = titleLayout;
        this.descriptionLayout = descriptionLayout;
        this.fromDateLayout = fromDateLayout;
        this.toDateLayout = toDateLayout;
        this.reminderDateLayout = reminderDateLayout;
        this.reminderTimeLayout = reminderTimeLayout;
        this.allDaySwitch = allDaySwitch;
        this.reminderSwitch = reminderSwitch;
        this.attachButton = attachButton;
        this.rvAttach = rvAttach;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setClickListener(ViewClickListener clickListener);

    public abstract void setViewModel(EventViewModel viewModel);

    /**
     * Returns the stored listener, or null if the subclass has not stored one.
     */
    public ViewClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Returns the stored view model, or null if none has been stored.
     */
    public EventViewModel getViewModel() {
        return viewModel;
    }
}
