/*
 * Ties an EventViewModel's eighteen observed LiveData values to the create-event screen through
 * the androidx data-binding runtime. A new view model, a new click listener or a change in any
 * observed value sets a bit in mDirtyFlags, guarded by the object's lock, and requests a rebind;
 * executeBindings then writes all values to the views and re-registers each observer. Text and
 * switch edits return to the model through inverse listeners, while taps pass through one
 * ClickHandler to onItemClick. The constructor's call to invalidateAll is what first attaches
 * those listeners.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;
import com.bravalia.qualetec.eventviewmodel.EventViewModel;

/**
 * Binds activity_create_event to an EventViewModel: title, description and both switches both
 * ways, the dates, times and location from the model, the error labels and the progress bar. A tap
 * on a date or time field asks the model for the picker of that field (date options 1 to 3, time
 * options 4 to 6); location and attachment taps go to the model, save and cancel to the click
 * listener.
 */
public class ActivityCreateEventBinding extends EventBinding implements ClickHandler.ItemClickCallback {
    /**
     * Twenty-eight bound views, indices 0 to 27; the included toolbar is 26 and the progress bar
     * 27.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // layout_progress_bar is included under root view 0, and layout_toolbar under the app bar
        // at view 1.
        sIncludes.setIncludes(0, new String[]{"layout_progress_bar"}, new int[]{27}, new int[]{R.layout.layout_progress_bar});
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{26}, new int[]{R.layout.layout_toolbar});
        // Views with ids but no expressions take indices 22 to 25: the attach button, the
        // attachment list, cancel and save.
        sViewsWithIds.put(R.id.btn_attach, 22);
        sViewsWithIds.put(R.id.rv_attach, 23);
        sViewsWithIds.put(R.id.bt_cancle, 24);
        sViewsWithIds.put(R.id.bt_save, 25);
    }

    private final LinearLayout mboundView0;
    private final AppBarLayout mboundView1;
    private final View.OnClickListener click;
    private final InverseBindingListener titleChanged;
    private final InverseBindingListener descriptionChanged;
    private final InverseBindingListener allDayChanged;
    private final InverseBindingListener reminderChanged;
    /**
     * 0x1 a model LiveData changed, 0x2 viewModel, 0x4 clickListener, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateEventBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityCreateEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of LiveData slots, matching observe ids 0 to 17 in executeBindings;
        // each cast picks a view by its index in bindings.
        super(bindingComponent, root, 18, (ToolbarBindingBase) bindings[26], (ProgressBaseBinding) bindings[27],
                (TextInputEditText) bindings[3], (TextInputEditText) bindings[5], (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[9], (TextInputEditText) bindings[11], (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[17], (TextInputEditText) bindings[19], (TextInputEditText) bindings[21],
                (TextInputLayout) bindings[2], (TextInputLayout) bindings[4], (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[10], (TextInputLayout) bindings[16], (TextInputLayout) bindings[18],
                (SwitchCompat) bindings[14], (SwitchCompat) bindings[15], (Button) bindings[22],
                (RecyclerView) bindings[23], (Button) bindings[25], (Button) bindings[24]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView1 = (AppBarLayout) bindings[1];
        // Clears the binding tags of views 0 to 21, now that mapBindings has used them to find the
        // views.
        for (int i = 0; i <= 21; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setContainedBinding(toolbarBinding);
        setContainedBinding(progressBinding);
        root.setTag(R.id.dataBinding, this);
        // A single handler serves all ten clickable views and reports source id 1 to onItemClick.
        click = new ClickHandler(this, 1);
        // Each inverse listener writes the view's new state into the current model; edits made
        // before a model is set are dropped.
        titleChanged = () -> write(viewModel != null ? viewModel.getTitle() : null, title.getText());
        descriptionChanged = () -> write(viewModel != null ? viewModel.getDescription() : null, description.getText());
        allDayChanged = () -> {
            if (viewModel != null) {
                viewModel.getAllDayEnabled().setValue(allDaySwitch.isChecked());
            }
        };
        reminderChanged = () -> {
            if (viewModel != null) {
                viewModel.getReminderEnabled().setValue(reminderSwitch.isChecked());
            }
        };
        invalidateAll();
    }

    /**
     * Ignores a null target; stores null for null text, and otherwise the text as a String.
     */
    private static void write(MutableLiveData<String> target, CharSequence text) {
        if (target != null) {
            target.setValue(text == null ? null : text.toString());
        }
    }

    @Override
    public void setClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
        // 0x4 lies outside the 0xB mask, so a new listener changes no view; onItemClick reads
        // clickListener when a tap arrives.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        requestRebind();
    }

    @Override
    public void setViewModel(EventViewModel viewModel) {
        this.viewModel = viewModel;
        // 0x2 rebinds every field and moves the eighteen observers onto the new model's LiveData.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.clickListener == variableId) {
            setClickListener((ViewClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((EventViewModel) variable);
        } else {
            // Unknown ids return false, so the caller learns that this layout has no such
            // variable.
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar and progress bar observe their LiveData under the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData registrations report as BR._all. A change in any of the eighteen values sets
        // 0x1, and the next pass rebinds all of them.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private <T> T observe(int localFieldId, LiveData<T> liveData) {
        // Replaces whatever observer the slot held; a null LiveData clears it and yields null.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps changes made during the pass as fresh
            // flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventViewModel model = this.viewModel;
        boolean hasModel = model != null;
        // 0xB covers a LiveData change, a new model and a full rebind. For example, after
        // setViewModel the flags are 0x2; 0x2 & 0xB is 0x2, so every value is re-read.
        if ((dirtyFlags & 0xBL) != 0) {
            TextViewBindingAdapter.setText(title, observe(0, hasModel ? model.getTitle() : null));
            TextViewBindingAdapter.setText(description, observe(1, hasModel ? model.getDescription() : null));
            TextViewBindingAdapter.setText(fromDate, observe(2, hasModel ? model.getFromDate() : null));
            TextViewBindingAdapter.setText(fromTime, observe(3, hasModel ? model.getFromTime() : null));
            TextViewBindingAdapter.setText(toDate, observe(4, hasModel ? model.getToDate() : null));
            TextViewBindingAdapter.setText(toTime, observe(5, hasModel ? model.getToTime() : null));
            TextViewBindingAdapter.setText(reminderDate, observe(6, hasModel ? model.getReminderDate() : null));
            TextViewBindingAdapter.setText(reminderTime, observe(7, hasModel ? model.getReminderTime() : null));
            TextViewBindingAdapter.setText(location, observe(8, hasModel ? model.getLocation() : null));
            // safeUnbox maps an unset or null Boolean to false, which leaves the switch off.
            CompoundButtonBindingAdapter.setChecked(allDaySwitch,
                    ViewDataBinding.safeUnbox(this.<Boolean>observe(9, hasModel ? model.getAllDayEnabled() : null)));
            CompoundButtonBindingAdapter.setChecked(reminderSwitch,
                    ViewDataBinding.safeUnbox(this.<Boolean>observe(10, hasModel ? model.getReminderEnabled() : null)));
            titleLayout.setError(observe(11, hasModel ? model.getTitleError() : null));
            descriptionLayout.setError(observe(12, hasModel ? model.getDescriptionError() : null));
            fromDateLayout.setError(observe(13, hasModel ? model.getFileError() : null));
            toDateLayout.setError(observe(14, hasModel ? model.getEndDateError() : null));
            reminderDateLayout.setError(observe(15, hasModel ? model.getLocationError() : null));
            reminderTimeLayout.setError(observe(16, hasModel ? model.getAttachmentError() : null));
            progressBinding.setLoading(observe(17, hasModel ? model.isLoading() : null));
        }
        // Watchers and click listeners are set only on a full rebind. They read viewModel and
        // clickListener when they fire, so later swaps need no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(title, null, null, null, titleChanged);
            TextViewBindingAdapter.setTextWatcher(description, null, null, null, descriptionChanged);
            CompoundButtonBindingAdapter.setListeners(allDaySwitch, null, allDayChanged);
            CompoundButtonBindingAdapter.setListeners(reminderSwitch, null, reminderChanged);
            // Save and cancel share this handler with the fields; onItemClick routes them to the
            // click listener.
            for (View view : new View[]{fromDate, fromTime, toDate, toTime, reminderDate, reminderTime, location,
                    attachButton, saveButton, cancelButton}) {
                view.setOnClickListener(click);
            }
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(progressBinding);
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        EventViewModel model = this.viewModel;
        // Save and cancel are checked first, so they still reach the listener when no model is
        // set; every other tap needs a model.
        if (view == saveButton || view == cancelButton) {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        } else if (model != null) {
            if (view == reminderDate) {
                // Date fields pass options one to three to onLocationTypeSelected (reminder date,
                // from date, to date), and time fields pass options four to six to
                // onAttachmentTypeSelected in the same order.
                model.onLocationTypeSelected(model.getOptionOne());
            } else if (view == fromDate) {
                model.onLocationTypeSelected(model.getOptionTwo());
            } else if (view == toDate) {
                model.onLocationTypeSelected(model.getOptionThree());
            } else if (view == reminderTime) {
                model.onAttachmentTypeSelected(model.getOptionFour());
            } else if (view == fromTime) {
                model.onAttachmentTypeSelected(model.getOptionFive());
            } else if (view == toTime) {
                model.onAttachmentTypeSelected(model.getOptionSix());
            } else if (view == location) {
                // Location and attach taps go straight to the model; a tap on any other view is
                // ignored.
                model.onLocationClicked();
            } else if (view == attachButton) {
                model.onAttachmentClicked();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs them too.
        return toolbarBinding.hasPendingBindings() || progressBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set, not ORed, to 0x8. Since 0x8 lies in the 0xB mask, this one pass both rebinds
            // the values and attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }
}
