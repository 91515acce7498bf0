/*
 * Abstract binding that keeps the single Toolbar of its layout as a public final field set at
 * construction.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
  public final Toolbar toolbar;

  protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
