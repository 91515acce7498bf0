/*
 * Abstract binding base for the birth details screen. It exposes the container layout and holds
 * two bindable Profile fields, one for the user and one for a partner. A concrete subclass
 * implements the three setters. inflate creates that subclass from fragment_birth_details using
 * the default binding component.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.local.models.Profile;
import com.bravalia.qualetec.kundali.data.network.models.response.MatchBirthDetails;

public abstract class FragmentBirthDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected Profile profile;

  @Bindable
  protected Profile partnerProfile;

  protected FragmentBirthDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setProfile(@Nullable Profile profile);

  public abstract void setPartnerProfile(@Nullable Profile partnerProfile);

  /**
   * Unlike the two profiles, match details have no field in this class, so any storage for them
   * lives in the implementing subclass.
   */
  public abstract void setMatchDetails(@Nullable MatchBirthDetails matchDetails);

  @NonNull
  public static FragmentBirthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<FragmentBirthDetailsBinding>inflateInternal(inflater, R.layout.fragment_birth_details, root, attachToRoot, defaultComponent);
  }
}
