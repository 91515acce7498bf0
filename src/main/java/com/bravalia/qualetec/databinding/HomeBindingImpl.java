/*
 * Binds the home screen layout, with its bottom app bar, navigation view, fragment container and
 * expandable floating button menu, to the FabMenuBinding base. The constructor looks up all eleven
 * child views by id and passes them to the base constructor, and keeps the root privately. The
 * layout has no variables, so a rebind only clears the dirty flag.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class HomeBindingImpl extends FabMenuBinding {

    private static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        // Each id fills one slot of the twelve-slot bindings array; slot 0 is the root
        // LinearLayout.
        viewIdIndexes.put(R.id.parent, 1);
        viewIdIndexes.put(R.id.main_container, 2);
        viewIdIndexes.put(R.id.frameFab, 3);
        viewIdIndexes.put(R.id.expanded_menu_lay, 4);
        viewIdIndexes.put(R.id.bottom_app_bar, 5);
        viewIdIndexes.put(R.id.nav_view, 6);
        viewIdIndexes.put(R.id.fab, 7);
        viewIdIndexes.put(R.id.fab_events, 8);
        viewIdIndexes.put(R.id.fab_checklist, 9);
        viewIdIndexes.put(R.id.fab_notes, 10);
        viewIdIndexes.put(R.id.fab_holidays, 11);
    }
    // views
    private final android.widget.LinearLayout parent1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdIndexes));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: slot 5
        // (bottom_app_bar) comes first and slot 1 (parent) comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[5]
            , (com.nambimobile.widgets.efab.ExpandableFabLayout) bindings[4]
            , (com.nambimobile.widgets.efab.ExpandableFab) bindings[7]
            , (com.nambimobile.widgets.efab.FabOption) bindings[9]
            , (com.nambimobile.widgets.efab.FabOption) bindings[8]
            , (com.nambimobile.widgets.efab.FabOption) bindings[11]
            , (com.nambimobile.widgets.efab.FabOption) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root is kept as parent1; it is separate from the RelativeLayout in slot 1 that goes
        // to the base.
        this.parent1 = (android.widget.LinearLayout) bindings[0];
        this.parent1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, because with no variables the only dirty state is a full
                // refresh.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to views; clearing the flag makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
