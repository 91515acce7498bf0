/*
 * Binds a FrameLayout overlay holding a ProgressBar to the loading flag. setLoading stores the
 * value and sets bit 1, and invalidateAll sets bit 2. executeBindings then shows the overlay when
 * loading is true and hides it otherwise.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

@SuppressWarnings("unchecked")
public class ProgressBinding extends ProgressBaseBinding {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final FrameLayout root;
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.progress, 1);
    }

    public ProgressBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, VIEW_IDS));
    }

    private ProgressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ProgressBar) bindings[1]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full pass; executeBindings tests mask 3, so either bit updates the
            // visibility.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so the caller knows the variable is not handled here.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoading(Boolean loading) {
        // The value is stored before the bit is set, so the scheduled pass reads the new value.
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long ldirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so a setLoading call during the pass schedules
            // another one.
            ldirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        int flag = 0;
        if ((ldirtyFlags & 3L) != 0L) {
            // safeUnbox turns null into false, so a null loading hides the overlay just as false
            // does.
            boolean visible = ViewDataBinding.safeUnbox(loading);
            if ((ldirtyFlags & 3L) != 0L) {
                ldirtyFlags |= visible ? 8L : 4L;
            }
            if (visible) {
                // 0 is View.VISIBLE and 8 is View.GONE. For example, setLoading(false) gives flag
                // 8, and the root is removed from layout.
                flag = 0;
            } else {
                flag = 8;
            }
        }
        if ((ldirtyFlags & 3L) != 0L) {
            // Visibility is applied to the FrameLayout root, not to the ProgressBar.
            root.setVisibility(flag);
        }
    }
}
