/*
 * Abstract binding for one home-screen checklist card: a card view, a nested RecyclerView and
 * three text views. The bound CheckListWithItems sits in mCheckList, and a subclass's setCheckList
 * fills it and triggers a rebind. inflate builds the item_checklist_home layout through the data
 * binding runtime.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.database.entities.CheckListWithItems;

public abstract class CheckListHomeItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final RecyclerView recyclerView;

  public final TextView tvDate;

  public final TextView tvDescription;

  public final TextView tvTitle;

  /**
   * Null until setCheckList is called; getCheckList simply returns whatever was last set,
   * including null.
   */
  protected CheckListWithItems mCheckList;

  protected CheckListHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView recyclerView, TextView tvDate, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mCheckList so that getCheckList and the next bind pass
   * see it.
   */
  public abstract void setCheckList(CheckListWithItems checkList);

  public CheckListWithItems getCheckList() {
    return mCheckList;
  }

  /**
   * The cast succeeds only if the runtime maps item_checklist_home to this binding class;
   * otherwise it throws ClassCastException.
   */
  public static CheckListHomeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent unused = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (CheckListHomeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checklist_home, root, attachToRoot, unused);
  }
}
