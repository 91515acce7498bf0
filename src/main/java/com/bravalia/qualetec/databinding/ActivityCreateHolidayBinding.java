package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;

/**
 * Binds activity_create_holiday: the holiday form; the buttons report to the click handler.
 */
public class ActivityCreateHolidayBinding extends FormBinding implements ClickHandler.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"layout_progress_bar", "layout_toolbar"},
            new int[] {9, 15},
            new int[] {R.layout.layout_progress_bar, R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
    }

    private final android.widget.LinearLayout mboundView0;
    private final androidx.databinding.ViewDataBinding[] mIncludes;
    private final View.OnClickListener mCallback1;
    private final View[] mClickViews;
    private long mDirtyFlags = -1L;

    public ActivityCreateHolidayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityCreateHolidayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.bravalia.qualetec.databinding.ProgressBaseBinding) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.bravalia.qualetec.databinding.ToolbarBindingBase) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        mIncludes = new androidx.databinding.ViewDataBinding[] {(androidx.databinding.ViewDataBinding) bindings[9], (androidx.databinding.ViewDataBinding) bindings[15]};
        for (androidx.databinding.ViewDataBinding included : mIncludes) {
            setContainedBinding(included);
        }
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        mClickViews = new View[] {(View) bindings[1], (View) bindings[2]};
        mCallback1 = new ClickHandler(this, 1);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        for (androidx.databinding.ViewDataBinding included : mIncludes) {
            included.invalidateAll();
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
        for (androidx.databinding.ViewDataBinding included : mIncludes) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.bravalia.qualetec.ViewClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravalia.qualetec.viewmodel.holiday.HolidayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(com.bravalia.qualetec.ViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.bravalia.qualetec.viewmodel.holiday.HolidayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            for (View view : mClickViews) {
                view.setOnClickListener(mCallback1);
            }
        }
        for (androidx.databinding.ViewDataBinding included : mIncludes) {
            executeBindingsOn(included);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ViewClickListener handler = clickHandler;
        if (handler != null) {
            handler.onClick(callbackArg_0);
        }
    }
}
