/*
 * Ties the note form to a NotesViewModel through ten LiveData slots. Setters and LiveData changes
 * mark bits in mDirtyFlags and ask for a rebind. executeBindings clears the bits and copies title,
 * description, reminder date and time, the switch state, four error labels and the loading state
 * into the views and the progress include. On a full rebind it also installs the text watchers,
 * the switch listener and one shared click listener. Edits flow back to the model through the
 * inverse listeners, and taps reach onItemClick. A lifecycle owner must be set for the LiveData to
 * be observed.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;
import com.bravalia.qualetec.viewmodel.notes.NotesViewModel;

/**
 * Binds activity_create_notes to a NotesViewModel: title and description both ways, the
 * reminder switch both ways, the reminder date and time from the model, each field's error label,
 * and the progress bar. A tap on the reminder date or time asks the model for its picker; save and
 * cancel go to the click handler.
 */
public class ActivityCreateNotesBinding2 extends ActivityCreateNotesBinding implements ClickHandler.ItemClickCallback {
    /**
     * Of the fifteen slots, the root's include of layout_progress_bar lands in slot 14 and the app
     * bar's include of layout_toolbar lands in slot 13. These become progressLayout and
     * toolbarLayout in the base.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"layout_progress_bar"}, new int[]{14}, new int[]{R.layout.layout_progress_bar});
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{13}, new int[]{R.layout.layout_toolbar});
        // Cancel and save are looked up by id into slots 11 and 12.
        sViewsWithIds.put(R.id.bt_cancle, 11);
        sViewsWithIds.put(R.id.bt_save, 12);
    }

    private final LinearLayout mboundView0;
    private final AppBarLayout mboundView1;
    /**
     * The listener objects are created once, so repeated full rebinds reuse them.
     */
    private final View.OnClickListener click;
    private final InverseBindingListener titleChanged;
    private final InverseBindingListener descriptionChanged;
    private final InverseBindingListener reminderChanged;
    /**
     * 0x1 a model LiveData changed, 0x2 viewModel, 0x4 clickListener, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateNotesBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the whole tree into 15 slots in one pass before the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityCreateNotesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData registration ids, 0 to 9, that executeBindings uses.
        super(bindingComponent, root, 10, (ToolbarBindingBase) bindings[13], (ProgressBaseBinding) bindings[14],
                (TextInputEditText) bindings[3], (TextInputEditText) bindings[5], (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[10], (TextInputLayout) bindings[2], (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (SwitchCompat) bindings[6],
                (Button) bindings[12], (Button) bindings[11]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView1 = (AppBarLayout) bindings[1];
        for (View view : new View[]{mboundView0, mboundView1, etTitle, etDescription, etReminderDate, etReminderTime,
                titleLayout, descriptionLayout, reminderDateLayout, reminderTimeLayout, reminderSwitch}) {
            // Drops the layout's binding tags now that each view sits in its slot.
            view.setTag(null);
        }
        // Makes the two includes children of this binding.
        setContainedBinding(progressLayout);
        setContainedBinding(toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        click = new ClickHandler(this, 1);
        // Copies the edited text into the model's title or description; with no model bound, the
        // edit stays in the view only.
        titleChanged = () -> write(viewModel != null ? viewModel.title : null, etTitle.getText());
        descriptionChanged = () -> write(viewModel != null ? viewModel.description : null, etDescription.getText());
        // The switch writes its checked state to reminderEnabled directly.
        reminderChanged = () -> {
            if (viewModel != null) {
                viewModel.reminderEnabled.setValue(reminderSwitch.isChecked());
            }
        };
        // Starts from a full rebind (0x8), overwriting the constructor's all-ones default.
        invalidateAll();
    }

    /**
     * Converts to String before storing. A missing target drops the text, and a null text is
     * stored as null.
     */
    private static void write(MutableLiveData<String> target, CharSequence text) {
        if (target != null) {
            target.setValue(text == null ? null : text.toString());
        }
    }

    @Override
    public void setClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
        // Uses the same lock as executeBindings, which swaps the flags out.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        requestRebind();
    }

    @Override
    public void setViewModel(NotesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for variables this layout does not declare.
        if (BR.clickListener == variableId) {
            setClickListener((ViewClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((NotesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes need the owner too, or their own LiveData would not be observed.
        progressLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive as BR._all and set the shared bit 0x1, so any one of the ten
        // sources refreshes the whole model block.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private <T> T observe(int localFieldId, LiveData<T> liveData) {
        // Points the registration at this id to the given LiveData, or clears it for null, and
        // returns the current value.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset together, so bits set mid-bind wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotesViewModel viewModel = this.viewModel;
        boolean hasModel = viewModel != null;
        // Example: a title edit sets 0x1 through onFieldChange; 0x1 & 0xB = 0x1, so every model
        // value is re-read, while 0x1 & 0x8 = 0 leaves the listeners as they are. A clickListener
        // change alone (0x4) skips both blocks.
        if ((dirtyFlags & 0xBL) != 0) {
            // The adapter skips setting equal text, so the watcher's write-back does not echo
            // without end.
            TextViewBindingAdapter.setText(etTitle, observe(0, hasModel ? viewModel.title : null));
            TextViewBindingAdapter.setText(etDescription, observe(1, hasModel ? viewModel.description : null));
            TextViewBindingAdapter.setText(etReminderDate, observe(2, hasModel ? viewModel.reminderDate : null));
            TextViewBindingAdapter.setText(etReminderTime, observe(3, hasModel ? viewModel.reminderTime : null));
            CompoundButtonBindingAdapter.setChecked(reminderSwitch,
                    ViewDataBinding.safeUnbox(this.<Boolean>observe(4, hasModel ? viewModel.reminderEnabled : null)));
            // Each layout shows the label LiveData it is given, and null clears the error.
            titleLayout.setError(observe(5, hasModel ? viewModel.reminderDateLabel : null));
            descriptionLayout.setError(observe(6, hasModel ? viewModel.reminderTimeLabel : null));
            reminderDateLayout.setError(observe(7, hasModel ? viewModel.notesLabel : null));
            reminderTimeLayout.setError(observe(8, hasModel ? viewModel.dateLabel : null));
            // The progress include shows the model's loading value, or null when there is no
            // model.
            progressLayout.setLoading(observe(9, hasModel ? viewModel.getLoading() : null));
        }
        // Watchers and listeners need attaching only once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etTitle, null, null, null, titleChanged);
            TextViewBindingAdapter.setTextWatcher(etDescription, null, null, null, descriptionChanged);
            CompoundButtonBindingAdapter.setListeners(reminderSwitch, null, reminderChanged);
            for (View view : new View[]{saveButton, cancelButton, etReminderDate, etReminderTime}) {
                view.setOnClickListener(click);
            }
        }
        // The includes bind after the parent's values are set.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        // A tap on the reminder date field calls resetForAdd and a tap on the reminder time field
        // calls resetForEdit; neither reaches clickListener, and both need a model. Save and
        // cancel go to clickListener and are dropped while it is null.
        if (view == etReminderDate) {
            if (viewModel != null) {
                viewModel.resetForAdd();
            }
        } else if (view == etReminderTime) {
            if (viewModel != null) {
                viewModel.resetForEdit();
            }
        } else if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own dirty bits first, then the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings() || progressLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies both blocks in executeBindings, so assigning it is enough; the
            // includes are invalidated along with this binding.
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }
}
