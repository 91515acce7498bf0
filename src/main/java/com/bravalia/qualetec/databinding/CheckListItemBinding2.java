/*
 * Abstract binding for a single checklist row holding one text view and an EntityCheckListItem
 * variable; a subclass implements setCheckListItem, and inflate builds the item_checklist_item
 * layout through the data binding runtime.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.database.entities.EntityCheckListItem;

public abstract class CheckListItemBinding2 extends ViewDataBinding {
  public final TextView tvItem;

  /**
   * Null until setCheckListItem is called; the field is protected and has no getter here.
   */
  protected EntityCheckListItem mCheckListItem;

  protected CheckListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setCheckListItem(EntityCheckListItem checkListItem);

  public static CheckListItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent unused = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Throws ClassCastException if item_checklist_item is not mapped to this binding class.
    return (CheckListItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_checklist_item, root, attachToRoot, unused);
  }
}
