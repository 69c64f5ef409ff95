/*
 * Exposes a slider view and its title from a banner layout. It keeps a data slot that only the
 * abstract setData fills, after which the slider and title can show the given banner data.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loyalty.view.LoyaltyBannerData;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commoncells.slider.BannerSliderView;

public abstract class BannerSliderItemBinding extends ViewDataBinding {
    public final BannerSliderView bannerSliderView;
    public final GGTextView bannerTitle;
    /**
     * Stays null until setData runs, because nothing in this class writes it.
     */
    protected LoyaltyBannerData mData;

    protected BannerSliderItemBinding(Object bindingComponent, View view, int localFieldCount, BannerSliderView bannerSliderView, GGTextView bannerTitle) {
        super(bindingComponent, view, localFieldCount);
        this.bannerSliderView = bannerSliderView;
        this.bannerTitle = bannerTitle;
    }

    public abstract void setData(LoyaltyBannerData loyaltyBannerData);
}
