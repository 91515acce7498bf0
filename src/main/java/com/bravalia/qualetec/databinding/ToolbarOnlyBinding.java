/*
 * Concrete binding for a layout whose only bound view is a Toolbar; with no variables, its rebind
 * pass only clears the dirty flag.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class ToolbarOnlyBinding extends ToolbarBindingBase  {
  private long dirtyFlags = -1L;

  public ToolbarOnlyBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings with one slot and no id map returns the tagged view at slot 0, which is cast to
    // the Toolbar.
    super(bindingComponent, root, 0, (Toolbar) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.toolbar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0x1 exists, so setting it is enough to make hasPendingBindings report true
        // until the next pass.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
        this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
