/*
 * Binds a CheckListWithItems to a checklist card. setCheckList stores the value, raises dirty bit
 * 0x1 and queues a rebind. executeBindings later snapshots and clears the dirty bits under the
 * lock, reads title, description, date and items from the entity, and pushes them into the text
 * views and a fresh list adapter. Both dirty bits, the value bit and invalidate-all, cause the
 * same full rebind.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.database.entities.CheckListWithItems;
import com.bravalia.qualetec.database.entities.EntityCheckList;
import com.bravalia.qualetec.database.entities.EntityCheckListItem;
import com.bravalia.qualetec.ui.checklist.CheckListEntityAdapter;

import java.util.Date;
import java.util.List;

public class CheckListHomeItemBindingImpl extends CheckListHomeItemBinding {
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 so the first bind
   * pass still rebinds everything.
   */
  private long mDirtyFlags = -1L;

  public CheckListHomeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five binding slots are collected from tagged views in the layout; no views are looked up by
    // id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private CheckListHomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the layout tags: 0 is the card, 3 the list, 4 the date, 2 the description
    // and 1 the title.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Each bound view's tag is reset to null once it has been located, so the view's tag slot is
    // free for other uses.
    this.cardView.setTag(null);
    this.recyclerView.setTag(null);
    this.tvDate.setTag(null);
    this.tvDescription.setTag(null);
    this.tvTitle.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets it be recovered from the view
    // later, for example by an adapter reusing this card.
    root.setTag(R.id.dataBinding, this);
    // Without this call the first bind pass would have no dirty bits and the card would stay
    // empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits rather than OR-ing, because 0x2 alone already forces every
        // binding in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any pending bit, either the checkList bit or the invalidate-all bit, counts as a pending
        // binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setCheckList(CheckListWithItems CheckList) {
    // The field is written before the dirty bit is raised, so the scheduled bind pass reads the
    // new value.
    this.mCheckList = CheckList;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // property id of the checkList variable
    notifyPropertyChanged(74);
    // Only queues a rebind; the views change when executeBindings runs, not during this call.
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the checkList variable id is accepted; any other id leaves the binding untouched
        // and returns false.
        if (BR.checkList == variableId) {
            setCheckList((CheckListWithItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under one lock, so a setter called during this pass raises a new
    // bit and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    CheckListWithItems checkList = mCheckList;
    EntityCheckList checkListCheckList = null;
    List<EntityCheckListItem> checkListItems = null;
    Date checkListCheckListChecklistDate = null;
    java.lang.String checkListCheckListDescription = null;
    java.lang.String checkListCheckListTitle = null;
    java.lang.String checkListCheckListGetDateDisplayCheckListCheckListChecklistDate = null;

    // Mask 0x3 covers both bits: after setCheckList the flags are 0x1, and 0x1 & 0x3 = 1 is
    // nonzero, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {
        if (checkList != null) {
          // read checkList.checkList
          checkListCheckList = checkList.getCheckList();
          // read checkList.items
          checkListItems = checkList.getItems();
        }
        // With a null checkList or a null inner entity, date, description and title all stay null
        // and the text views are cleared.
        if (checkListCheckList != null) {
          // read checkList.checkList.checklistDate
          checkListCheckListChecklistDate = checkListCheckList.getChecklistDate();
          // read checkList.checkList.description
          checkListCheckListDescription = checkListCheckList.getDescription();
          // read checkList.checkList.title
          checkListCheckListTitle = checkListCheckList.getTitle();
        }

        // Runs even when the date is null, so Utils.getDateDisplay receives whatever date was
        // read, null included.
        checkListCheckListGetDateDisplayCheckListCheckListChecklistDate = Utils.getDateDisplay(checkListCheckListChecklistDate);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The old adapter is detached first, so a card recycled from a list with items shows
        // nothing when the new value has a null or empty list.
        this.recyclerView.setAdapter(null);
        // A new CheckListEntityAdapter is built on every bind that has items; adapters are not
        // reused between passes.
        if(checkListItems != null && !checkListItems.isEmpty()) {
            this.recyclerView.setAdapter(new CheckListEntityAdapter(this.recyclerView.getContext(), checkListItems));
        }
        // The date text comes from the formatted string computed above, not from the raw Date.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, checkListCheckListGetDateDisplayCheckListCheckListChecklistDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, checkListCheckListDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, checkListCheckListTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): checkList
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
