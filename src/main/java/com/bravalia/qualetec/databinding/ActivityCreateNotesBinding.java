/*
 * Declares the views and variables the notes form binding exposes. The variable setters and all
 * binding logic are left to a subclass that maps the layout and passes the views in here.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.viewmodel.notes.NotesViewModel;

/**
 * Base binding for activity_create_notes: the note form with its toolbar, progress bar, fields,
 * their error labels, the reminder switch and the save and cancel buttons.
 */
public abstract class ActivityCreateNotesBinding extends ViewDataBinding {
    /**
     * The included toolbar and progress bindings; the subclass registers them as contained
     * bindings and runs their bindings after its own.
     */
    public final ToolbarBindingBase toolbarLayout;
    public final ProgressBaseBinding progressLayout;
    /**
     * Public and final, so an activity can reach any view directly after inflating.
     */
    public final TextInputEditText etTitle;
    public final TextInputEditText etDescription;
    public final TextInputEditText etReminderDate;
    public final TextInputEditText etReminderTime;
    public final TextInputLayout titleLayout;
    public final TextInputLayout descriptionLayout;
    public final TextInputLayout reminderDateLayout;
    public final TextInputLayout reminderTimeLayout;
    public final SwitchCompat reminderSwitch;
    public final Button saveButton;
    public final Button cancelButton;

    /**
     * Protected so the subclass setters can write them and its bind and click code can read them;
     * both stay null until set.
     */
    protected ViewClickListener clickListener;
    protected NotesViewModel viewModel;

    protected ActivityCreateNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBindingBase toolbarLayout, ProgressBaseBinding progressLayout, TextInputEditText etTitle,
            TextInputEditText etDescription, TextInputEditText etReminderDate, TextInputEditText etReminderTime,
            TextInputLayout titleLayout, TextInputLayout descriptionLayout, TextInputLayout reminderDateLayout,
            TextInputLayout reminderTimeLayout, SwitchCompat reminderSwitch, Button saveButton, Button cancelButton) {
        // The field count is the number of observable slots the subclass needs; the notes subclass
        // passes 10.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.progressLayout = progressLayout;
        this.etTitle = etTitle;
        this.etDescription = etDescription;
        this.etReminderDate = etReminderDate;
        this.etReminderTime = etReminderTime;
        this.titleLayout = titleLayout;
        this.descriptionLayout = descriptionLayout;
        this.reminderDateLayout = reminderDateLayout;
        this.reminderTimeLayout = reminderTimeLayout;
        this.reminderSwitch = reminderSwitch;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    /**
     * The implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setClickListener(ViewClickListener clickListener);

    public abstract void setViewModel(NotesViewModel viewModel);
}
