/*
 * Keeps a CheckListViewModel's LiveData fields and the screen's views in step, on top of the
 * androidx data-binding runtime. Setting the model, or a change in any of its ten observed
 * LiveData values, marks the binding dirty, and executeBindings then copies every value onto the
 * views and re-registers the observers. Edits flow back through inverse listeners, which write the
 * text fields and the switch into the model's MutableLiveData. mDirtyFlags is shared by the
 * setters, onFieldChange and executeBindings, and is read and written under the object's lock. The
 * constructor's call to invalidateAll is what first attaches the listeners.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.bravalia.qualetec.viewmodel.checklist.CheckListViewModel;

/**
 * Binds activity_create_check_list to a CheckListViewModel: title and description both ways, the
 * reminder switch both ways, the reminder date and time from the model, each field's error label,
 * and the progress bar. A tap on the reminder date or time asks the model for its picker; save and
 * cancel go to the click handler.
 */
public class ActivityCreateCheckListBinding extends BaseScreenBinding implements ClickHandler.ItemClickCallback {
    /**
     * Seventeen bound views, indices 0 to 16; the included toolbar and progress bar take 15 and
     * 16.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The progress bar layout is included under root view 0 and its binding lands at index 16;
        // the toolbar is included under view 1 and lands at 15.
        sIncludes.setIncludes(0, new String[]{"layout_progress_bar"}, new int[]{16}, new int[]{R.layout.layout_progress_bar});
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{15}, new int[]{R.layout.layout_toolbar});
        // Views with ids but no expressions are mapped to indices 11 to 14, so the constructor can
        // pick them out of the bindings array.
        sViewsWithIds.put(R.id.rv_check_list, 11);
        sViewsWithIds.put(R.id.iv_add_item, 12);
        sViewsWithIds.put(R.id.bt_cancle, 13);
        sViewsWithIds.put(R.id.bt_save, 14);
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener click;
    private final InverseBindingListener titleChanged;
    private final InverseBindingListener descriptionChanged;
    private final InverseBindingListener reminderChanged;
    /**
     * 0x1 a model LiveData changed, 0x2 adapterItem, 0x4 callback, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateCheckListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityCreateCheckListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData slots, matching observe ids 0 to 9 in executeBindings; null
        // is passed for base-class views this layout does not have.
        super(bindingComponent, root, 10, (AppBarLayout) bindings[1], (Button) bindings[14], (Button) bindings[13],
                (ImageView) bindings[12], null, (TextInputEditText) bindings[8], (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[10], (TextInputEditText) bindings[3], null, null,
                (ProgressBaseBinding) bindings[16], (SwitchCompat) bindings[6], (RecyclerView) bindings[11], null,
                (TextInputLayout) bindings[7], (TextInputLayout) bindings[4], (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[2], (ToolbarBindingBase) bindings[15], null, null, null);
        mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already found these views by their binding tags, so the tags are cleared
        // once mapping is done.
        for (View view : new View[]{mboundView0, appBar, editText4, editText2, editText1, editText3,
                inputLayout4, inputLayout2, inputLayout1, inputLayout3, switchView}) {
            view.setTag(null);
        }
        setContainedBinding(includedToolbar);
        setContainedBinding(includedBar);
        root.setTag(R.id.dataBinding, this);
        // One listener serves every clickable view; it calls back onItemClick with source id 1 and
        // the clicked view.
        click = new ClickHandler(this, 1);
        // Runs after each text change; while no model is set, nothing is written.
        titleChanged = () -> write(adapterItem != null ? adapterItem.getTitle() : null, editText4.getText());
        descriptionChanged = () -> write(adapterItem != null ? adapterItem.getDescription() : null, editText2.getText());
        reminderChanged = () -> {
            if (adapterItem != null) {
                adapterItem.isReminderEnabled().setValue(switchView.isChecked());
            }
        };
        invalidateAll();
    }

    /**
     * A null target, as when no model is set, is ignored; null text stores null, and any other
     * text is stored as a String.
     */
    private static void write(MutableLiveData<String> target, CharSequence text) {
        if (target != null) {
            target.setValue(text == null ? null : text.toString());
        }
    }

    @Override
    public void setCallback(ViewClickListener callback) {
        this.callback = callback;
        // Flag 0x4 lies outside the 0xB mask in executeBindings, so a new callback alone changes
        // no view; onItemClick reads the field at click time.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        requestRebind();
    }

    @Override
    public void setAdapterItem(CheckListViewModel adapterItem) {
        this.adapterItem = adapterItem;
        synchronized (this) {
            // 0x2 makes the next executeBindings rebind every model field and move the ten
            // observers onto the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapterItem);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.callback == variableId) {
            setCallback((ViewClickListener) variable);
        } else if (BR.adapterItem == variableId) {
            setAdapterItem((CheckListViewModel) variable);
        } else {
            // false tells the caller that the variable does not belong to this layout.
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their own LiveData observers follow this
        // screen's lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData registrations report changes as BR._all. A change in any of the ten values sets
        // 0x1, and then all fields are rebound, not just the one that changed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private <T> T observe(int localFieldId, LiveData<T> liveData) {
        // Registering under a fixed id replaces the observer held for that id; a null LiveData
        // drops it, and the view gets null.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change made during binding sets
            // a fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckListViewModel adapterItem = this.adapterItem;
        boolean hasModel = adapterItem != null;
        // 0xB is 0x1, 0x2 and 0x8 together. For example, after only setCallback the flags are 0x4;
        // 0x4 & 0xB is 0, so no view is touched.
        if ((dirtyFlags & 0xBL) != 0) {
            TextViewBindingAdapter.setText(editText4, observe(0, hasModel ? adapterItem.getTitle() : null));
            TextViewBindingAdapter.setText(editText2, observe(1, hasModel ? adapterItem.getDescription() : null));
            TextViewBindingAdapter.setText(editText1, observe(2, hasModel ? adapterItem.getReminderDate() : null));
            TextViewBindingAdapter.setText(editText3, observe(3, hasModel ? adapterItem.getReminderTime() : null));
            // safeUnbox turns a missing value into false, so the switch is off while no model is
            // set.
            CompoundButtonBindingAdapter.setChecked(switchView,
                    ViewDataBinding.safeUnbox(this.<Boolean>observe(4, hasModel ? adapterItem.isReminderEnabled() : null)));
            inputLayout4.setError(observe(5, hasModel ? adapterItem.getTitleError() : null));
            inputLayout2.setError(observe(6, hasModel ? adapterItem.getDescriptionError() : null));
            inputLayout1.setError(observe(7, hasModel ? adapterItem.getReminderDateError() : null));
            inputLayout3.setError(observe(8, hasModel ? adapterItem.getReminderTimeError() : null));
            includedToolbar.setLoading(observe(9, hasModel ? adapterItem.getLoading() : null));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind (0x8), which invalidateAll sets. A
            // model swap reuses them, because they read adapterItem when they fire.
            TextViewBindingAdapter.setTextWatcher(editText4, null, null, null, titleChanged);
            TextViewBindingAdapter.setTextWatcher(editText2, null, null, null, descriptionChanged);
            CompoundButtonBindingAdapter.setListeners(switchView, null, reminderChanged);
            // button1, button2 and both reminder fields share the one ClickHandler; onItemClick
            // tells them apart by view.
            for (View view : new View[]{button1, button2, editText1, editText3}) {
                view.setOnClickListener(click);
            }
        }
        ViewDataBinding.executeBindingsOn(includedBar);
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public void onItemClick(int sourceId, View view) {
        // The reminder date field calls resetForAdd and the time field calls resetForEdit; with no
        // model, the tap does nothing. Any other view goes to the callback if one is set.
        if (view == editText1) {
            if (adapterItem != null) {
                adapterItem.resetForAdd();
            }
        } else if (view == editText3) {
            if (adapterItem != null) {
                adapterItem.resetForEdit();
            }
        } else if (callback != null) {
            callback.onClick(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty includes also count as pending, since executeBindings runs their bindings too.
        return includedBar.hasPendingBindings() || includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than ORed. Since 0x8 lies inside the 0xB mask, the full
            // pass also rebinds every model field.
            mDirtyFlags = 0x8L;
        }
        includedBar.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }
}
