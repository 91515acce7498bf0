/*
 * Shows one ChogadiyaItem on a card, writing its time into tvTitle and its type into tvSubtitle.
 * The setter and invalidateAll only set bits in dirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates both texts once, so several changes
 * before it runs cost a single pass.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class ItemCardBinding extends ListItemBaseBinding  {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The icon has no binding tag, so its id places it at slot 3 of the four slots mapBindings
    // fills; slots 0 to 2 are the tagged card and the two texts.
    viewIdMap.put(R.id.iv_icon, 3);
  }

  private long dirtyFlags = -1L;

  public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
    super(bindingComponent, root, 0, (ImageView) binding[3], (CardView) binding[0], (TextView) binding[2],
        (TextView) binding[1]);
    this.cardView.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
    root.setTag(R.id.dataBinding, this);
    // dirtyFlags becomes 2, so the first pass runs even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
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
        if (BR.item == variableId) {
            setItem((com.bravalia.qualetec.chogadiya.ChogadiyaItem) variable);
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
  public void setItem(com.bravalia.qualetec.chogadiya.ChogadiyaItem Item) {
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String type = null;
        com.bravalia.qualetec.chogadiya.ChogadiyaItem item = this.item;
        java.lang.String timeVar = null;

        boolean itemJavaLangObjectNull = false;
        long maskedFlags = 0;

    maskedFlags = (dirtyFlags & 0x3L);
    // A null item leaves both strings null, which clears the texts. Example: right after
    // construction dirtyFlags is 2, 2 & 0x3 is 2, the item is null, and both views are set to
    // null.
    itemJavaLangObjectNull = (maskedFlags != 0) && ((item) != (null));
    if (itemJavaLangObjectNull) {
        type = item.getType();
        timeVar = item.getTime();
    }
    if (maskedFlags != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, timeVar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, type);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
