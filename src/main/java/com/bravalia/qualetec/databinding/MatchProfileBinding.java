/*
 * Declares the binding for the match profile layout, exposing its TabLayout and ViewPager2 and
 * inflating that layout through the default binding component.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

public abstract class MatchProfileBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected MatchProfileBinding(Object _bindingComponent
            , View _root, int _localFieldCount
            , com.google.android.material.tabs.TabLayout tabLayout
            , androidx.viewpager2.widget.ViewPager2 viewPager
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public static MatchProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates fragment_match_profile; the cast succeeds only if that layout maps to this
        // binding type.
        return (MatchProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_profile, root, attachToRoot, ignored);
    }
}
