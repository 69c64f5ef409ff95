/*
 * Holds the express delivery block's views as public final fields fixed at construction: an image,
 * a Slider and two text views. It also keeps a product detail view model that subclasses receive
 * through the abstract setViewModel. ProductOverviewBinding embeds this binding as
 * nextDayDeliveryView, and both use the same ProductDetailViewModel type.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import productdetail.ProductDetailViewModel;

public abstract class GgExpressBinding extends ViewDataBinding {

    protected ProductDetailViewModel mViewModel;
    public final GGImageView ivGgExpress;
    public final Slider slider;
    public final GGTextView tvExpressDescriptionTimeText;
    public final GGTextView tvGgExpress;

    protected GgExpressBinding(Object bindingComponent, View view, int localFieldCount, GGImageView ivGgExpress, Slider slider, GGTextView tvExpressDescriptionTimeText, GGTextView tvGgExpress) {
        super(bindingComponent, view, localFieldCount);
        this.ivGgExpress = ivGgExpress;
        this.slider = slider;
        this.tvExpressDescriptionTimeText = tvExpressDescriptionTimeText;
        this.tvGgExpress = tvGgExpress;
    }

    public abstract void setViewModel(ProductDetailViewModel productDetailViewModel);
}
