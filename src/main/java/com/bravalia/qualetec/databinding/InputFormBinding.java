package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bravalia.qualetec.ViewClickListener;

/**
 * Input form views: a button, two text fields, a helper icon and an autocomplete field, plus a
 * click handler.
 */
public abstract class InputFormBinding extends ViewDataBinding {
  public final Button button1;

  public final TextInputEditText editTextText5;

  public final TextInputEditText editTextText7;

  public final ImageView ivHelper;

  public final AutoCompleteTextView tvInput2;

  /**
   * Null until setHandler is called.
   */
  protected ViewClickListener mHandler;

  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1, TextInputEditText editTextText5, TextInputEditText editTextText7,
      ImageView ivHelper, AutoCompleteTextView tvInput2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.editTextText5 = editTextText5;
    this.editTextText7 = editTextText7;
    this.ivHelper = ivHelper;
    this.tvInput2 = tvInput2;
  }

  public abstract void setHandler(ViewClickListener handler);
}
