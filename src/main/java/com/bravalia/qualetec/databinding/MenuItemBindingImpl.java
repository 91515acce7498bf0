/*
 * Binds the menu layout by passing ten views found by id to the MenuItemBinding base. These are a
 * card with name and description texts, an image and an install button, plus five option views. No
 * variables are bound, so a rebind just clears the dirty flag.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class MenuItemBindingImpl extends MenuItemBinding {

    private static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        // These ids fill slots 1 to 10; slot 0 is the root LinearLayout, kept as mboundView0.
        viewIdIndexes.put(R.id.cv_menuPramosion, 1);
        viewIdIndexes.put(R.id.tv_name, 2);
        viewIdIndexes.put(R.id.tv_des, 3);
        viewIdIndexes.put(R.id.iv_image, 4);
        viewIdIndexes.put(R.id.bt_install, 5);
        viewIdIndexes.put(R.id.ly_chogadia, 6);
        viewIdIndexes.put(R.id.ly_pro, 7);
        viewIdIndexes.put(R.id.ly_remove_ad, 8);
        viewIdIndexes.put(R.id.ly_remove_horo_ad, 9);
        viewIdIndexes.put(R.id.ly_translation, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdIndexes));
    }
    private MenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not slot numbers: the button in slot 5 is first
        // and the name text in slot 2 is last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one bit is used, and it marks a full refresh.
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
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
