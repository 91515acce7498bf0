/*
 * Binds the month calendar screen's three navigation images to a ViewClickListener. The
 * constructor creates three ClickHandler listeners numbered 1 to 3 that call back into
 * onItemClick. executeBindings attaches them only on an invalidate-all pass, and onItemClick reads
 * mHandler at tap time and forwards the tapped view to it. Because the handler is read when a tap
 * happens, setHandler needs no view updates, only a stored field.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.click.ClickHandler;

public class MonthViewBindingImpl extends ActivityMonthBinding implements ClickHandler.OnItemClickCallback {
  /**
   * Views found by id rather than by binding tag, each mapped to its slot in the bindings array;
   * slots 1 to 3 are the tagged images and slot 0 the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.parent, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_sub_title, 7);
    sViewsWithIds.put(R.id.monthviewcontainer, 8);
    sViewsWithIds.put(R.id.containerWeek, 9);
    sViewsWithIds.put(R.id.container, 10);
    sViewsWithIds.put(R.id.progress, 11);
  }

  // views
  private final RelativeLayout mboundView0;

  /**
   * The numbers passed to each ClickHandler, 1, 2 and 3, come back as sourceId in onItemClick.
   */
  private final View.OnClickListener mCallback4;

  private final View.OnClickListener mCallback5;

  private final View.OnClickListener mCallback3;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public MonthViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the root, three tagged images and eight views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private MonthViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the layout: imgPrev is 1, imgToday 2 and imgRight 3, while the id-mapped
    // views take 4 to 11.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[9]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (FrameLayout) bindings[8]
        , (LinearLayout) bindings[4]
        , (ProgressBar) bindings[11]
        , (Toolbar) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    // Only the tagged views have their tags cleared; views found by id carry no binding tag.
    this.imgPrev.setTag(null);
    this.imgRight.setTag(null);
    this.imgToday.setTag(null);
    this.mboundView0 =  (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback4 = new ClickHandler(this, 2);
    mCallback5 = new ClickHandler(this, 3);
    mCallback3 = new ClickHandler(this, 1);
    // This first invalidate-all is what makes the first bind pass attach the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setHandler(ViewClickListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x1 marks the handler as changed, but executeBindings checks only 0x2, so setting a
      // handler alone never re-attaches the listeners.
      mDirtyFlags |= 0x1L;
    }
    // property id of the handler variable
    notifyPropertyChanged(17);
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
        // Only the handler variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.handler == variableId) {
            setHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setHandler the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is attached; only
    // the constructor's 0x2 pass or a later invalidateAll wires the listeners.
    if ((dirtyFlags & 0x2L) != 0) {
      // Listener 1 goes on imgPrev, listener 3 on imgRight and listener 2 on imgToday, matching
      // the numbers given in the constructor.
      this.imgPrev.setOnClickListener(mCallback3);
      this.imgRight.setOnClickListener(mCallback5);
      this.imgToday.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    ViewClickListener handler = mHandler;
    boolean handlerJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (handler) != (null);
    // With no handler set, every tap is ignored.
    if (handlerJavaLangObjectNull) {
      // All three source ids lead to the same onClick with the tapped view, so the handler tells
      // the images apart by the view it receives; any other id does nothing.
      switch(sourceId) {
        case 1: {
          handler.onClick(callbackArg_0);
          break;
        }
        case 2: {
          handler.onClick(callbackArg_0);
          break;
        }
        case 3: {
          handler.onClick(callbackArg_0);
          break;
        }
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
