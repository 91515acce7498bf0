/*
 * Keeps the holiday form and a HolidayViewModel in step through LiveData. setViewModel,
 * setClickHandler, invalidateAll and LiveData changes (through onFieldChange) each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and pushes
 * model values into the fields, error labels and the included progress binding; on a full rebind
 * it also attaches the text, switch and click listeners. Typing or toggling writes back into the
 * model through the inverse listeners, and taps reach onItemClick through one ClickHandler. Values
 * flow only once a lifecycle owner is set, because LiveData observation needs one.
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
import com.bravalia.qualetec.viewmodel.holiday.HolidayViewModel;

/**
 * Binds activity_create_holiday to a HolidayViewModel: title and description both ways, the
 * reminder switch both ways, the reminder date and time from the model, each field's error label,
 * and the progress bar. A tap on the reminder date or time asks the model for its picker; save and
 * cancel go to the click handler.
 */
public class ActivityCreateHolidayBinding extends FormBinding implements ClickHandler.ItemClickCallback {
    /**
     * Fifteen binding slots. The root (slot 0) includes layout_progress_bar into slot 14 and the
     * app bar (slot 1) includes layout_toolbar into slot 13, so mapBindings returns both included
     * bindings as ready objects.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"layout_progress_bar"}, new int[]{14}, new int[]{R.layout.layout_progress_bar});
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{13}, new int[]{R.layout.layout_toolbar});
        // The two buttons have plain ids, so they are found by id into slots 11 and 12; slots 2 to
        // 10 come from the views the layout tags for binding.
        sViewsWithIds.put(R.id.bt_cancle, 11);
        sViewsWithIds.put(R.id.bt_save, 12);
    }

    private final LinearLayout mboundView0;
    private final AppBarLayout mboundView1;
    /**
     * Built once in the constructor and reused by every rebind, so a full rebind re-attaches the
     * same instances.
     */
    private final View.OnClickListener click;
    private final InverseBindingListener titleChanged;
    private final InverseBindingListener descriptionChanged;
    private final InverseBindingListener reminderChanged;
    /**
     * 0x1 a model LiveData changed, 0x2 viewModel, 0x4 clickHandler, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateHolidayBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityCreateHolidayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields matches LiveData ids 0 to 9 used by observe in executeBindings. Base
        // parameters passed as null stay null.
        super(bindingComponent, root, 10, (Button) bindings[12], (Button) bindings[11], null,
                (TextInputEditText) bindings[8], (TextInputEditText) bindings[5], (TextInputEditText) bindings[10],
                (TextInputEditText) bindings[3], null, (ProgressBaseBinding) bindings[14], (SwitchCompat) bindings[6],
                (TextInputLayout) bindings[7], (TextInputLayout) bindings[4], (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[2], (ToolbarBindingBase) bindings[13], null, null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView1 = (AppBarLayout) bindings[1];
        for (View view : new View[]{mboundView0, mboundView1, inputFourth, inputSecond, inputFirst, inputThird,
                layoutFourth, layoutSecond, layoutFirst, layoutThird, switchToggle}) {
            // Clears the binding tags left by the layout once every view sits in its slot.
            view.setTag(null);
        }
        // Registers both included bindings as children of this one.
        setContainedBinding(includeFirst);
        setContainedBinding(includeSecond);
        root.setTag(R.id.dataBinding, this);
        click = new ClickHandler(this, 1);
        // Each text-watcher callback copies the field's current text into the model's LiveData;
        // with no model it does nothing.
        titleChanged = () -> write(viewModel != null ? viewModel.title : null, inputFourth.getText());
        descriptionChanged = () -> write(viewModel != null ? viewModel.description : null, inputSecond.getText());
        // Writes the switch state straight into reminderEnabled, and skips the write when no model
        // is bound.
        reminderChanged = () -> {
            if (viewModel != null) {
                viewModel.reminderEnabled.setValue(switchToggle.isChecked());
            }
        };
        // Replaces the initial all-ones mask with the full-rebind bit 0x8 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * A null target means no model is bound, so the text is dropped; a null text is stored as
     * null, not as an empty string.
     */
    private static void write(MutableLiveData<String> target, CharSequence text) {
        if (target != null) {
            target.setValue(text == null ? null : text.toString());
        }
    }

    @Override
    public void setClickHandler(ViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
        // Synchronized because executeBindings reads and clears the same field under the same
        // lock; requestRebind defers the work to the next bind pass.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        requestRebind();
    }

    @Override
    public void setViewModel(HolidayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.clickHandler == variableId) {
            setClickHandler((ViewClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HolidayViewModel) variable);
        } else {
            // An unknown variable id is left to the caller by returning false.
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their LiveData is observed under the same owner as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        includeFirst.setLifecycleOwner(lifecycleOwner);
        includeSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A registered LiveData reports its change with BR._all, and any other field id is
        // ignored. All ten LiveData share bit 0x1, so one change refreshes every model-driven
        // view.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private <T> T observe(int localFieldId, LiveData<T> liveData) {
        // Registers this binding on the LiveData under the given id and replaces what was there. A
        // null LiveData only drops the old registration, and the value read is then null.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means bits set during binding are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HolidayViewModel viewModel = this.viewModel;
        boolean hasModel = viewModel != null;
        // 0xB covers 0x1, 0x2 and 0x8. Example: setViewModel leaves 0x2; 0x2 & 0xB = 0x2, so
        // values are re-read, but the listener block below is skipped. setClickHandler alone
        // leaves 0x4; 0x4 & 0xB = 0, so nothing here runs, because the handler is read at click
        // time.
        if ((dirtyFlags & 0xBL) != 0) {
            // setText leaves a field alone when its text already matches, which keeps the text
            // watcher's write-back from looping.
            TextViewBindingAdapter.setText(inputFourth, observe(0, hasModel ? viewModel.title : null));
            TextViewBindingAdapter.setText(inputSecond, observe(1, hasModel ? viewModel.description : null));
            TextViewBindingAdapter.setText(inputFirst, observe(2, hasModel ? viewModel.reminderDate : null));
            TextViewBindingAdapter.setText(inputThird, observe(3, hasModel ? viewModel.reminderTime : null));
            CompoundButtonBindingAdapter.setChecked(switchToggle,
                    ViewDataBinding.safeUnbox(this.<Boolean>observe(4, hasModel ? viewModel.reminderEnabled : null)));
            // A null label clears the error on that layout.
            layoutFourth.setError(observe(5, hasModel ? viewModel.reminderDateLabel : null));
            layoutSecond.setError(observe(6, hasModel ? viewModel.reminderTimeLabel : null));
            layoutFirst.setError(observe(7, hasModel ? viewModel.holidayLabel : null));
            layoutThird.setError(observe(8, hasModel ? viewModel.titleLabel : null));
            // includeFirst is the progress include; it gets the model's loading LiveData, or null
            // when there is no model.
            includeFirst.setLoading(observe(9, hasModel ? viewModel.getLoading() : null));
        }
        // The listeners depend on no variable, so only a full rebind attaches them.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(inputFourth, null, null, null, titleChanged);
            TextViewBindingAdapter.setTextWatcher(inputSecond, null, null, null, descriptionChanged);
            CompoundButtonBindingAdapter.setListeners(switchToggle, null, reminderChanged);
            // All four views share the one ClickHandler, and onItemClick tells them apart.
            for (View view : new View[]{buttonFirst, buttonSecond, inputFirst, inputThird}) {
                view.setOnClickListener(click);
            }
        }
        // The included bindings run their own pending work after this one's.
        ViewDataBinding.executeBindingsOn(includeSecond);
        ViewDataBinding.executeBindingsOn(includeFirst);
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        // Dispatches by view identity and ignores the source id. The reminder date field calls
        // resetForAdd and the reminder time field calls resetForEdit; both are skipped without a
        // model. Save and cancel go to the handler if one is set and are dropped otherwise.
        if (view == inputFirst) {
            if (viewModel != null) {
                viewModel.resetForAdd();
            }
        } else if (view == inputThird) {
            if (viewModel != null) {
                viewModel.resetForEdit();
            }
        } else if (clickHandler != null) {
            clickHandler.onClick(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any bit is set here or either include has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includeSecond.hasPendingBindings() || includeFirst.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because 0x8 passes both checks in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        includeSecond.invalidateAll();
        includeFirst.invalidateAll();
        requestRebind();
    }
}
