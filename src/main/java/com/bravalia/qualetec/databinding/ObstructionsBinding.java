/*
 * Abstract binding for an obstructions screen. It holds the loader layout and a MatchObstraction
 * variable. A subclass implements setObstructions, and inflate builds the fragment_obstructions
 * layout through the data binding runtime.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.MatchObstraction;

public abstract class ObstructionsBinding extends ViewDataBinding {
  /**
   * The loader view, shown while the obstructions load.
   */
  public final LinearLayout loader;

  /**
   * Null until setObstructions is called; it is protected and has no getter here.
   */
  protected MatchObstraction mObstructions;

  protected ObstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  /**
   * Implementations are expected to store the value in mObstructions and schedule a rebind.
   */
  public abstract void setObstructions(MatchObstraction obstructions);

  public static ObstructionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent unused = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The cast fails with ClassCastException unless fragment_obstructions is mapped to this
    // binding class.
    return (ObstructionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_obstructions, root, attachToRoot, unused);
  }
}
