/*
 * Binds a SadhesatiSuggestion to one text view, showing its what_is_sadhesati text. setSuggestion
 * and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later snapshots
 * and clears the bits under the lock and refreshes the text once. The loader and the remedies list
 * are handed to the base class and are not bound here.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.ui.adapter.NoScrollListView;

public class SadhesatiBinding extends SadhesatiRemediesBaseBinding  {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The loader and the remedies list carry no binding tag, so their ids place them at slots 2
    // and 3 of the four-slot array; slots 0 and 1 hold the tagged scroll view and message text.
    viewIdMap.put(R.id.loader, 2);
    viewIdMap.put(R.id.rc_remidies, 3);
  }

  private final ScrollView scrollView;

  private final TextView tvMessage;

  private long dirtyFlags = -1L;

  public SadhesatiBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private SadhesatiBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
    // The ids in the map above decide these indexes, so changing the map means changing the casts
    // too.
    super(bindingComponent, root, 0, (LinearLayout) binding[2], (NoScrollListView) binding[3]);
    this.scrollView = (ScrollView) binding[0];
    this.scrollView.setTag(null);
    this.tvMessage = (android.widget.TextView) binding[1];
    this.tvMessage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // dirtyFlags is set to 2 so the first pass clears the message even when no suggestion is set.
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
        if (BR.suggestion == variableId) {
            setSuggestion((com.bravalia.qualetec.kundali.data.network.models.response.SadhesatiSuggestion) variable);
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
  public void setSuggestion(com.bravalia.qualetec.kundali.data.network.models.response.SadhesatiSuggestion Suggestion) {
    this.suggestion = Suggestion;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        com.bravalia.qualetec.kundali.data.network.models.response.SadhesatiSuggestion suggestion = this.suggestion;
        java.lang.String whatIsSadhesati = null;

        boolean suggestionJavaLangObjectNull = false;
        long maskedFlags = 0;

    maskedFlags = (dirtyFlags & 0x3L);
    // A suggestion is read only when bit 0x1 or 0x2 is set; with no suggestion the string stays
    // null and the text is cleared. Example: dirtyFlags 0x1 gives a masked value of 0x1, so a
    // non-null suggestion's text is shown.
    suggestionJavaLangObjectNull = (maskedFlags != 0) && ((suggestion) != (null));
    if (suggestionJavaLangObjectNull) {
        whatIsSadhesati = suggestion.getWhat_is_sadhesati();
    }
    if (maskedFlags != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, whatIsSadhesati);
    }
  }
  /* flag mapping
      flag 0 (0x1L): suggestion
      flag 1 (0x2L): null
    flag mapping end*/
}
