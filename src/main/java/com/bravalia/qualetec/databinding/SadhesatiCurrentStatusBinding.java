/*
 * Abstract binding for the fragment_sadhesati_current_status layout: it exposes llRoot and the
 * mSadhesatiDetails variable, declares setSadhesatiDetails for a subclass to implement, and
 * inflates the layout with the default binding component.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshasticurrentDetails;

public abstract class SadhesatiCurrentStatusBinding extends ViewDataBinding {
  public final LinearLayout llRoot;

  /**
   * Holds the SandeshasticurrentDetails passed to setSadhesatiDetails.
   */
  protected SandeshasticurrentDetails mSadhesatiDetails;

  protected SadhesatiCurrentStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public abstract void setSadhesatiDetails(SandeshasticurrentDetails sadhesatiDetails);

  public static SadhesatiCurrentStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The result is cast to this base type; with attachToRoot false, root only supplies layout
    // parameters.
    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (SadhesatiCurrentStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sadhesati_current_status, root, attachToRoot, component);
  }
}
