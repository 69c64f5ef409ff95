/*
 * Holds references to the views of a banner slider layout: two TabLayouts, a ViewPager2 and a
 * LinearLayout container. Callers can then reach these views directly from the binding. The
 * constructor hands the binding component, root view and observed-field count to ViewDataBinding,
 * then stores the views that a concrete subclass passes in.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class BannerSliderBinding3 extends ViewDataBinding {

    @NonNull
    public final TabLayout indicatorLayout;

    @NonNull
    public final ViewPager2 pagerBanner;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout viewBannerSliderCardViewTabLayoutContainer;

    protected BannerSliderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout indicatorLayout,
        ViewPager2 pagerBanner,
        TabLayout tabLayout,
        LinearLayout viewBannerSliderCardViewTabLayoutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorLayout = indicatorLayout;
        this.pagerBanner = pagerBanner;
        this.tabLayout = tabLayout;
        this.viewBannerSliderCardViewTabLayoutContainer = viewBannerSliderCardViewTabLayoutContainer;
    }
}
