/*
 * Binds a horoscope screen whose only bound work is handing a ViewClickListener to an included
 * choice-list layout kept as periodTabs. The include is registered as a contained binding, so
 * invalidation, pending checks and execution all pass down to it. Bit 0x1 marks a change signalled
 * by the include, 0x2 a new listener and 0x8 a full invalidation.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;

public class HoroscopeFragmentBinding extends FragmentHoroscopeBinding {

    /**
     * The included choice list sits inside view 1 and is recorded as binding index 2, the slot
     * passed to the superclass as periodTabs.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root at 0, its LinearLayout at 1, the include at 2 and six id-bearing views
        // at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"horoscope_radiobutton_layout"},
            new int[] {2},
            new int[] {R.layout.horoscope_radiobutton_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rasi_icon, 3);
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.rasi_date, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.tv_prediction, 7);
        sViewsWithIds.put(R.id.ly_share, 8);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;
    public HoroscopeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HoroscopeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 holds the include, so a whole-object notification from it reaches
        // onChangeInclude.
        super(bindingComponent, root, 1
            ,(ChoiceListBinding) bindings[2]
            ,(android.widget.LinearLayout) bindings[8]
            ,(android.widget.ProgressBar) bindings[6]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.ImageView) bindings[3]
            ,(android.widget.Spinner) bindings[4]
            ,(android.widget.TextView) bindings[7]
            );
        // Makes this binding the include's container, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.periodTabs);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full rebind also redraws its views.
        periodTabs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (periodTabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.horoscope == variableId) {
            setHoroscope((ViewClickListener) variable);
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
                return onChangeInclude((ChoiceListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ChoiceListBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside mask 0xa, so an include change leads only to the include's
                    // own execution below.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHoroscope(ViewClickListener horoscope) {
        this.mHoroscope = horoscope;
        synchronized(this) {
            // 0x2 lies inside mask 0xa, so the next pass sends the new listener to the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener horoscope = mHoroscope;
        // 0xa covers a new listener and a full invalidation; a null horoscope is passed on as
        // null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.periodTabs.setHandler(horoscope);
        }
        // Runs the include's pending bindings in the same pass, after its handler is set, so it
        // binds with the current listener.
        ViewDataBinding.executeBindingsOn(periodTabs);
    }
}
