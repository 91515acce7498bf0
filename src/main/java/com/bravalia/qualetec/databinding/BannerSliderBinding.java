package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base binding for the home banner slider: the pager with its page indicators, shown in place of
 * an empty state once banners arrive.
 */
public abstract class BannerSliderBinding extends ViewDataBinding {
    public final View bannerContent;
    public final View emptyState;
    public final LinearLayout indicatorContainer;
    public final ViewPager viewPager;

    protected BannerSliderBinding(Object bindingComponent, View root, int localFieldCount,
                                  View bannerContent, View emptyState, LinearLayout indicatorContainer,
                                  ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.bannerContent = bannerContent;
        this.emptyState = emptyState;
        this.indicatorContainer = indicatorContainer;
        this.viewPager = viewPager;
    }
}
