/*
 * Gives typed access to the loyalty campaign fragment: a scroll container, plus a banner reached
 * through its own nested BannerSliderItemBinding. A LoyaltyViewModel is set after inflation. Both
 * inflate overloads end in inflateInternal with R.layout.fragment_loyalty_campaign.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.v2.ui.commonviews.GGNestedScrollView;

import app.di.order2.LoyaltyViewModel;

public abstract class LoyaltyCampaignBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a view, so the banner's children are reached through this
     * object's own fields.
     */
    public final BannerSliderItemBinding loyaltyBanner;

    public final GGNestedScrollView nestedScrollView;

    protected LoyaltyViewModel mViewModel;

    protected LoyaltyCampaignBinding(Object bindingComponent, View view, int localFieldCount, BannerSliderItemBinding loyaltyBanner, GGNestedScrollView nestedScrollView) {
        super(bindingComponent, view, localFieldCount);

        this.loyaltyBanner = loyaltyBanner;

        this.nestedScrollView = nestedScrollView;

    }

    /**
     * Supplies the default binding component. attachToParent decides whether the root is added to
     * viewGroup or viewGroup only provides layout parameters.
     */
    public static LoyaltyCampaignBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(LoyaltyViewModel loyaltyViewModel);

    @Deprecated
    public static LoyaltyCampaignBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (LoyaltyCampaignBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_loyalty_campaign, viewGroup, attachToParent, bindingComponent);
    }
}
