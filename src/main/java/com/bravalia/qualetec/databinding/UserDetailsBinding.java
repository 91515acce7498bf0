/*
 * Routes the clicks of a user-details form to a ViewClickListener held as uiState. The constructor
 * maps sixteen views, builds four ClickHandler listeners with ids 1 to 4 and calls invalidateAll.
 * The first executeBindings then attaches those listeners to four text views. A click comes back
 * through onItemClick with the handler's id and goes to whatever uiState holds at that moment, so
 * replacing uiState later needs no listener changes.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class UserDetailsBinding extends InputFormBaseBinding implements com.bravalia.qualetec.click.ClickHandler.ItemClickCallback {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Views 5 to 15 have no binding tag and are found by id; slots 0 to 4 of the sixteen-slot
    // array are the tagged root and four text views.
    viewIdMap.put(R.id.app_bar, 5);
    viewIdMap.put(R.id.gender_group, 6);
    viewIdMap.put(R.id.male, 7);
    viewIdMap.put(R.id.female, 8);
    viewIdMap.put(R.id.txt_name_label, 9);
    viewIdMap.put(R.id.txt_name, 10);
    viewIdMap.put(R.id.ctnr_date_time, 11);
    viewIdMap.put(R.id.txt_birth_date, 12);
    viewIdMap.put(R.id.txt_birth_time, 13);
    viewIdMap.put(R.id.lyt_place, 14);
    viewIdMap.put(R.id.txt_place, 15);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private final android.view.View.OnClickListener genderClickListener;
  private final android.view.View.OnClickListener dobClickListener;
  private final android.view.View.OnClickListener placeClickListener;
  private final android.view.View.OnClickListener saveClickListener;

  private long dirtyFlags = -1L;

  public UserDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
  }

  private UserDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] binding) {
    // Each cast depends on the index fixed by the tag or by the id map above, so the two must
    // change together.
    super(bindingComponent, root, 0, (View) binding[5], (TextView) binding[4], (ConstraintLayout) binding[11],
        (TextView) binding[3], (TextView) binding[1], (RadioButton) binding[8], (RadioGroup) binding[6],
        (LinearLayout) binding[14], (RadioButton) binding[7], (TextView) binding[2], (TextView) binding[12],
        (TextView) binding[13], (EditText) binding[10], (TextView) binding[9], (TextView) binding[15]);
    // Only the views found by tag have their tags cleared here.
    this.tvPlace.setTag(null);
    this.tvDate.setTag(null);
    this.tvTime.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) binding[0];
    this.rootLayout.setTag(null);
    this.tvLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Each listener gives ClickHandler this binding and its own id, and onItemClick switches on
    // that id.
    genderClickListener = new com.bravalia.qualetec.click.ClickHandler(this, 2);
    dobClickListener = new com.bravalia.qualetec.click.ClickHandler(this, 3);
    placeClickListener = new com.bravalia.qualetec.click.ClickHandler(this, 1);
    saveClickListener = new com.bravalia.qualetec.click.ClickHandler(this, 4);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x2 bit, which attaches the listeners; uiState's 0x1 bit has no view work
        // in executeBindings.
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
        if (BR.uiState == variableId) {
            // Because of this cast, any value passed under BR.uiState must be a ViewClickListener,
            // or a ClassCastException is thrown.
            setUiState((com.bravalia.qualetec.ViewClickListener) variable);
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
  public void setUiState(com.bravalia.qualetec.ViewClickListener UiState) {
    this.uiState = UiState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public final void onItemClick(int clickId, android.view.View view) {
    // All four ids take the same path: the clicked view goes to uiState.onClick, and when uiState
    // is null the click is dropped.
    switch(clickId) {
      case 2: {
        com.bravalia.qualetec.ViewClickListener uiState = this.uiState;
        boolean uiStateJavaLangObjectNull = false;

        // uiState is read into a local once, so the null check and the call see the same value
        // even if setUiState runs in between.
        uiStateJavaLangObjectNull = (uiState) != (null);
        if (uiStateJavaLangObjectNull) {
            uiState.onClick(view);
        }
        break;
      }
      case 3: {
        com.bravalia.qualetec.ViewClickListener uiState = this.uiState;
        boolean uiStateJavaLangObjectNull = false;

        uiStateJavaLangObjectNull = (uiState) != (null);
        if (uiStateJavaLangObjectNull) {
            uiState.onClick(view);
        }
        break;
      }
      case 1: {
        com.bravalia.qualetec.ViewClickListener uiState = this.uiState;
        boolean uiStateJavaLangObjectNull = false;

        uiStateJavaLangObjectNull = (uiState) != (null);
        if (uiStateJavaLangObjectNull) {
            uiState.onClick(view);
        }
        break;
      }
      case 4: {
        com.bravalia.qualetec.ViewClickListener uiState = this.uiState;
        boolean uiStateJavaLangObjectNull = false;

        uiStateJavaLangObjectNull = (uiState) != (null);
        if (uiStateJavaLangObjectNull) {
            uiState.onClick(view);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Listeners are attached only on a full pass, bit 0x2, which invalidateAll sets. setUiState
    // sets only bit 0x1 and leaves the listeners as they are. Example: after setUiState alone,
    // dirtyFlags is 0x1, 0x1 & 0x2 is 0, and nothing is rebound.
    if ((dirtyFlags & 0x2L) != 0) {
        this.tvPlace.setOnClickListener(this.saveClickListener);
        this.tvDate.setOnClickListener(this.dobClickListener);
        this.tvTime.setOnClickListener(this.placeClickListener);
        this.tvLabel.setOnClickListener(this.genderClickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): uiState
      flag 1 (0x2L): null
    flag mapping end*/
}
