/*
 * Abstract binding for a screen layout that exposes its views as public final fields and holds two
 * bindable variables, a click callback and a checklist view model. A concrete subclass supplies
 * the setters for those variables. The constructor passes the binding component, root view and
 * observed field count to ViewDataBinding, then stores the views it receives, which cannot change
 * after construction. The two nested layouts appear as their own bindings, includedToolbar and
 * includedBar, so their views are reached through those objects rather than through fields here.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.viewmodel.checklist.CheckListViewModel;

public abstract class BaseScreenBinding extends ViewDataBinding {
  /**
   * Listener that the layout's click expressions call; it stays null until setCallback is used.
   */
  protected ViewClickListener callback;

  /**
   * Checklist view model that the layout reads its values from; it is null until setAdapterItem is
   * called.
   */
  protected CheckListViewModel adapterItem;

  public final  com.google.android.material.appbar.AppBarLayout appBar;

  public final  android.widget.Button button1;

  public final  android.widget.Button button2;

  public final  android.widget.ImageView imageView;

  public final  com.google.android.material.card.MaterialCardView cardView;

  public final  com.google.android.material.textfield.TextInputEditText editText1;

  public final  com.google.android.material.textfield.TextInputEditText editText2;

  public final  com.google.android.material.textfield.TextInputEditText editText3;

  public final  com.google.android.material.textfield.TextInputEditText editText4;

  public final  android.widget.FrameLayout frameLayout;

  /**
   * Binding of a nested layout, typed as ProgressBaseBinding; the views inside that layout are
   * reached through its own fields.
   */
  public final  com.bravalia.qualetec.databinding.ProgressBaseBinding includedToolbar;

  public final  androidx.appcompat.widget.SwitchCompat switchView;

  public final  androidx.recyclerview.widget.RecyclerView recyclerView;

  public final  com.google.android.material.textfield.TextInputLayout inputLayout1;

  public final  com.google.android.material.textfield.TextInputLayout inputLayout2;

  public final  com.google.android.material.textfield.TextInputLayout inputLayout3;

  public final  com.google.android.material.textfield.TextInputLayout inputLayout4;

  /**
   * Binding of a nested toolbar layout; its Toolbar is reached as includedBar.toolbar.
   */
  public final  com.bravalia.qualetec.databinding.ToolbarBindingBase includedBar;

  public final  android.view.View divider1;

  public final  android.view.View divider2;


  protected BaseScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button button1, Button button2, ImageView imageView,
      MaterialCardView cardView, TextInputEditText editText1, TextInputEditText editText2,
      TextInputEditText editText3, TextInputEditText editText4, AppCompatImageView smileyIcon,
      FrameLayout frameLayout, ProgressBaseBinding includedToolbar, SwitchCompat switchView,
      RecyclerView recyclerView, NestedScrollView scrollView, TextInputLayout inputLayout1,
      TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout4,
      ToolbarBindingBase includedBar, TextView textView6, View divider1, View divider2) {
    // Hands the root and the number of observed local fields to ViewDataBinding, which sets up its
    // rebind and observer state from them.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button1 = button1;
    this.button2 = button2;
    this.imageView = imageView;
    this.cardView = cardView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.frameLayout = frameLayout;
    this.includedToolbar = includedToolbar;
    this.switchView = switchView;
    this.recyclerView = recyclerView;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.includedBar = includedBar;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  public abstract void setCallback(com.bravalia.qualetec.ViewClickListener callback);

  public abstract void setAdapterItem(com.bravalia.qualetec.viewmodel.checklist.CheckListViewModel AdapterItem);

}
