/*
 * Abstract binding for a numerology table screen. It holds the loader layout and a NumeroTable
 * variable. A subclass implements setTable, and inflate builds the fragment_numeric_table layout
 * through the data binding runtime.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.NumeroTable;

public abstract class NumericTableBinding extends ViewDataBinding {
  public final LinearLayout loader;

  /**
   * Null until setTable is called; the subclass treats null as an empty table.
   */
  protected NumeroTable mTable;

  protected NumericTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  /**
   * Implementations store the table and schedule a rebind rather than updating the views right
   * away.
   */
  public abstract void setTable(NumeroTable table);

  public static NumericTableBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent unused = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The cast fails with ClassCastException if fragment_numeric_table is mapped to a different
    // binding class.
    return (NumericTableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_numeric_table, root, attachToRoot, unused);
  }
}
