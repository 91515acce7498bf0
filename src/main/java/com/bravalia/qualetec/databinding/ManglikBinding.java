/*
 * Binds a MangalikRoot response to a scrolling report: a heading driven by its is_present flag,
 * the report text and the status text. Setting mangalik or calling invalidateAll marks dirtyFlags
 * and requests a rebind. executeBindings then snapshots and clears the flags under the lock and
 * writes all three views in one pass. The loader view is handed to the base class, and the
 * bindings here do not touch it.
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

public class ManglikBinding extends MangalikBaseBinding  {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The loader has no binding tag, so its id places it at slot 4 of the five-slot array; slots 0
    // to 3 are the tagged scroll view and the three texts.
    viewIdMap.put(R.id.loader, 4);
  }

  private final ScrollView scrollView;

  private final TextView tvHeading;

  private final TextView tvMessage;

  private final TextView tvRemedies;

  private long dirtyFlags = -1L;

  public ManglikBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private ManglikBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
    super(bindingComponent, root, 0, (LinearLayout) binding[4]);
    this.scrollView = (ScrollView) binding[0];
    this.scrollView.setTag(null);
    this.tvHeading = (android.widget.TextView) binding[1];
    this.tvHeading.setTag(null);
    this.tvMessage = (android.widget.TextView) binding[2];
    this.tvMessage.setTag(null);
    this.tvRemedies = (android.widget.TextView) binding[3];
    this.tvRemedies.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // dirtyFlags becomes 2 here, so the first pass runs and shows the state for a null model.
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
        if (BR.mangalik == variableId) {
            setMangalik((com.bravalia.qualetec.kundali.data.network.models.response.MangalikRoot) variable);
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
  public void setMangalik(com.bravalia.qualetec.kundali.data.network.models.response.MangalikRoot Mangalik) {
    this.mangalik = Mangalik;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Tells property listeners that the variable changed, then schedules the rebind.
    notifyPropertyChanged(88);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String manglikReport = null;
        java.lang.String manglik_status = null;
        boolean is_present = false;
        com.bravalia.qualetec.kundali.data.network.models.response.MangalikRoot mangalik = this.mangalik;

        boolean mangalikJavaLangObjectNull = false;
        long maskedFlags = 0;

    maskedFlags = (dirtyFlags & 0x3L);
    // The model is read only when a bit in 0x3 is set and the model is non-null. With no model the
    // two texts become null and bindYesNoText receives false. Example: setMangalik(null) after a
    // pass makes dirtyFlags 0x1, the masked value is 0x1, and all three views are reset.
    mangalikJavaLangObjectNull = (maskedFlags != 0) && ((mangalik) != (null));
    if (mangalikJavaLangObjectNull) {
        manglikReport = mangalik.getManglik_report();
        manglik_status = mangalik.getManglik_status();
        is_present = mangalik.is_present();
    }
    if (maskedFlags != 0) {
        com.bravalia.qualetec.kundali.ui.BindingAdapters.bindYesNoText(this.tvHeading, is_present);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, manglikReport);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemedies, manglik_status);
    }
  }
  /* flag mapping
      flag 0 (0x1L): mangalik
      flag 1 (0x2L): null
    flag mapping end*/
}
