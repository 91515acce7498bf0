/*
 * Binds one checklist row to a CheckListItemObservable in both directions. The observable's title
 * LiveData fills the text field and its checked LiveData sets the checkbox, while two inverse
 * listeners write user edits back into those same LiveData. Setters and LiveData callbacks OR bits
 * into mDirtyFlags and request a rebind: 0x1 means title changed, 0x2 checked changed, 0x4
 * observable replaced and 0x8 full invalidation. executeBindings later takes and clears those bits
 * under the lock, re-registers the LiveData observers and writes only the views whose inputs
 * changed.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.network.model.checklist.CheckListItemObservable;

public class CheckListItemBinding extends CheckListItemBinding3 {

    /**
     * Maps the input-layout id to slot 3 and the clear-button id to slot 4 of the bindings array
     * that mapBindings fills. Slot 0 is the root and slots 1 and 2 are the checkbox and text
     * field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tlItem, 3);
        sViewsWithIds.put(R.id.btnClear, 4);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Runs when the checkbox state changes and stores isChecked() into observable.checked. It does
     * nothing if the observable or its checked LiveData is null, so a tick made before
     * setObservable is not kept.
     */
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of observable.checked.value
            //         is observable.checked.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // observable
            CheckListItemObservable observable = CheckListItemBinding.this.observable;
            // observable != null
            boolean observableJavaLangObjectNull = false;
            // observable.checked
            MutableLiveData<Boolean> observableChecked = null;
            // observable.checked != null
            boolean observableCheckedJavaLangObjectNull = false;



            observableJavaLangObjectNull = (observable) != (null);
            if (observableJavaLangObjectNull) {


                observableChecked = observable.getChecked();

                observableCheckedJavaLangObjectNull = (observableChecked) != (null);
                if (observableCheckedJavaLangObjectNull) {




                    observableChecked.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Mirror of the checkbox listener for the text field: it reads the current text as a String
     * and stores it into observable.title. It skips the write when the observable or title
     * LiveData is null.
     */
    private InverseBindingListener textInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of observable.title.value
            //         is observable.title.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInput);
            // observable.title
            MutableLiveData<String> observableTitle = null;
            // observable != null
            boolean observableJavaLangObjectNull = false;
            // observable
            CheckListItemObservable observable = CheckListItemBinding.this.observable;
            // observable.title != null
            boolean observableTitleJavaLangObjectNull = false;



            observableJavaLangObjectNull = (observable) != (null);
            if (observableJavaLangObjectNull) {


                observableTitle = observable.getTitle();

                observableTitleJavaLangObjectNull = (observableTitle) != (null);
                if (observableTitleJavaLangObjectNull) {




                    observableTitle.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts as -1 (every bit set) so everything counts as dirty until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CheckListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CheckListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 is the title LiveData and slot 1 the
        // checked LiveData, matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[4]
            , (MaterialCheckBox) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[3]
            );
        this.checkBox.setTag(null);
        this.textInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding under R.id.dataBinding so the binding can be found from
        // the view later. This happens after the view tags are cleared.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask tested in executeBindings (0xd, 0xe, 0xf). A full
                // invalidation therefore rereads both values and also runs the only branch that
                // installs the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setObservable(CheckListItemObservable observable) {
        this.observable = observable;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new observable makes both title and checked
            // be reread and re-registered against it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.observable == variableId) {
            setObservable((CheckListItemObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeObservableChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableTitle(MutableLiveData<String> ObservableTitle, int fieldId) {
        // Only fieldId 0 counts as a LiveData change. It sets 0x1, so just the title branch (mask
        // 0xd) reruns and the checkbox is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableChecked(MutableLiveData<Boolean> ObservableChecked, int fieldId) {
        // Sets 0x2, which only the checked branch (mask 0xe) tests, so the text field is not
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset in one locked step, so a change arriving during the bind sets fresh bits
        // for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckListItemObservable observable = this.observable;
        LiveData<Boolean> observableChecked = null;
        LiveData<String> observableTitle1 = null;
        boolean observableCheckedGetValue = false;
        Boolean observableCheckedJavaLangBoolean = null;
        String observableTitleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8 (title changed, observable replaced or full invalidation).
            // Example: dirty 0x2 gives 0x2 & 0xd = 0, so the title is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (observable != null) {
                        // read observable.title
                        observableTitle1 = observable.getTitle();
                    }
                    // Registers even when observableTitle1 is null, which detaches the observer
                    // from any previous title LiveData.
                    updateLiveDataRegistration(0, observableTitle1);


                    if (observableTitle1 != null) {
                        // read observable.title.getValue()
                        observableTitleGetValue = observableTitle1.getValue();
                    }
            }
            // 0xe = 0x2|0x4|0x8 (checked changed, observable replaced or full invalidation).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (observable != null) {
                        // read observable.checked
                        observableChecked = observable.getChecked();
                    }
                    updateLiveDataRegistration(1, observableChecked);


                    if (observableChecked != null) {
                        // read observable.checked.getValue()
                        observableCheckedJavaLangBoolean = observableChecked.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so with no observable or no value
                    // set the box is shown unticked.
                    observableCheckedGetValue = ViewDataBinding.safeUnbox(observableCheckedJavaLangBoolean);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, observableCheckedGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listeners are attached only under the full-invalidation bit because they
            // are fixed fields. The null arguments add no other change callbacks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, textInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, observableTitleGetValue);
        }
    }
}
