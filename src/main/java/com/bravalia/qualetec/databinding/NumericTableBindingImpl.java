/*
 * Binds a NumeroTable to fourteen text views inside a ScrollView. setTable stores the value,
 * raises bit 0x1 and queues a rebind. executeBindings snapshots and clears the flags, reads
 * fourteen fields from the table (twelve strings and two ints) and writes each to its own text
 * view, with strings and ints going through different setters. A null table clears every string
 * view and passes 0 for both numbers.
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
import com.bravalia.qualetec.kundali.data.network.models.response.NumeroTable;
import com.bravalia.qualetec.kundali.ui.BindingAdapters;

public class NumericTableBindingImpl extends NumericTableBinding {
  /**
   * Only the loader is found by id; slots 0 to 14 come from binding tags in the layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.loader, 15);
  }

  // views
  private final ScrollView mboundView0;

  private final TextView mboundView1;

  private final TextView mboundView10;

  private final TextView mboundView11;

  private final TextView mboundView12;

  private final TextView mboundView13;

  private final TextView mboundView14;

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  private final TextView mboundView5;

  private final TextView mboundView6;

  private final TextView mboundView7;

  private final TextView mboundView8;

  private final TextView mboundView9;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public NumericTableBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Sixteen slots: the root, fourteen tagged text views and the loader in slot 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private NumericTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 15, the loader, becomes the inherited loader field.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[15]
        );
    // Every tagged view's tag is cleared after lookup; the loader's is not, since it is found by
    // id and carries no binding tag.
    this.mboundView0 =  (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 =  (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 =  (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 =  (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 =  (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 =  (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 =  (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView2 =  (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 =  (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 =  (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 =  (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 =  (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 =  (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 =  (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 =  (TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Storing the binding on the root lets it be recovered from the view later through the data
    // binding runtime.
    root.setTag(R.id.dataBinding, this);
    // Without this, the first bind pass would see no dirty bits and all fourteen views would stay
    // unfilled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits, since 0x2 alone already forces every view to be rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Either the table bit or the invalidate-all bit counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setTable(NumeroTable Table) {
    // The field is written before the bit is raised, so the queued bind pass reads the new table.
    this.mTable = Table;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // property id of the table variable
    notifyPropertyChanged(54);
    // Only queues a rebind; the text views change when executeBindings runs.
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
        // Only the table variable id is accepted; other ids return false and leave the binding
        // unchanged.
        if (BR.table == variableId) {
            setTable((NumeroTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under one lock, so a setTable call during this pass raises a fresh
    // bit and its own rebind rather than being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The field is read once into a local, so one pass uses one table even if setTable runs
    // concurrently.
    NumeroTable table = mTable;
    java.lang.String tableName = null;
    // The two numeric fields default to 0 rather than null, so a null table shows whatever
    // bindIntText makes of 0.
    int tableName_number = 0;
    java.lang.String tableRadical_num = null;
    java.lang.String tableFriendly_num = null;
    java.lang.String tableEvil_num = null;
    java.lang.String tableFav_substone = null;
    java.lang.String tableFav_color = null;
    java.lang.String tableFav_day = null;
    java.lang.String tableFav_god = null;
    java.lang.String tableFav_metal = null;
    java.lang.String tableFav_mantra = null;
    java.lang.String tableFav_stone = null;
    int tableDestiny_number = 0;
    java.lang.String tableDate = null;

    // Mask 0x3 covers both bits: after setTable the flags are 0x1, and 0x1 & 0x3 = 1, so the
    // fields are read.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null table every string stays null and both ints stay 0, so the whole table is
        // cleared rather than left showing old values.
        if (table != null) {
          // read table.name
          tableName = table.getName();
          // read table.name_number
          tableName_number = table.getName_number();
          // read table.radical_num
          tableRadical_num = table.getRadical_num();
          // read table.friendly_num
          tableFriendly_num = table.getFriendly_num();
          // read table.evil_num
          tableEvil_num = table.getEvil_num();
          // read table.fav_substone
          tableFav_substone = table.getFav_substone();
          // read table.fav_color
          tableFav_color = table.getFav_color();
          // read table.fav_day
          tableFav_day = table.getFav_day();
          // read table.fav_god
          tableFav_god = table.getFav_god();
          // read table.fav_metal
          tableFav_metal = table.getFav_metal();
          // read table.fav_mantra
          tableFav_mantra = table.getFav_mantra();
          // read table.fav_stone
          tableFav_stone = table.getFav_stone();
          // read table.destiny_number
          tableDestiny_number = table.getDestiny_number();
          // read table.date
          tableDate = table.getDate();
        }
    }
    // Each view is rewritten on every pass; there is no per-field change check, so all fourteen
    // views refresh together.
    if ((dirtyFlags & 0x3L) != 0) {
        // View 1 shows the date and view 12 the name; the other slots pair one view with one field
        // as listed, and the order of these calls does not matter.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tableDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, tableFav_substone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, tableFriendly_num);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, tableName);
        // The name number and destiny number are ints, so they go through
        // BindingAdapters.bindIntText instead of the CharSequence setter used for the strings.
        BindingAdapters.bindIntText(this.mboundView13, tableName_number);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, tableRadical_num);
        BindingAdapters.bindIntText(this.mboundView2, tableDestiny_number);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tableEvil_num);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tableFav_color);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tableFav_day);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tableFav_god);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tableFav_mantra);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, tableFav_metal);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tableFav_stone);
    }
  }
  /* flag mapping
      flag 0 (0x1L): table
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
