/*
 * Abstract binding for the fragment_kala_sarpa_dosha layout: it exposes llRoot and the
 * mKalaspaDetails variable, leaves setKalaspaDetails to KalaSarpaDetailsBinding, and inflates the
 * layout with the default binding component.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.KalaspaDetails;

public abstract class KalaSarpaDoshaBinding extends ViewDataBinding {
  public final LinearLayout llRoot;

  /**
   * Read by executeBindings; observed once the setter registers it.
   */
  protected KalaspaDetails mKalaspaDetails;

  protected KalaSarpaDoshaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public abstract void setKalaspaDetails(KalaspaDetails kalaspaDetails);

  public static KalaSarpaDoshaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The result is cast to this base type; with attachToRoot false, root only supplies layout
    // parameters.
    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (KalaSarpaDoshaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kala_sarpa_dosha, root, attachToRoot, component);
  }
}
