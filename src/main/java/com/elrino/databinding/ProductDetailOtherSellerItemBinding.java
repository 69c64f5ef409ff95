/*
 * Wraps a row layout for another seller's offer, exposing cargo, price, old price and seller name
 * texts plus a guideline. It has no data variable, so callers write the texts straight into these
 * views after inflating the row through the static methods.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public abstract class ProductDetailOtherSellerItemBinding extends ViewDataBinding {
    public final GGTextView cargoInfo;
    /**
     * A Guideline only positions constraints and does not draw, so it is kept here mainly to allow
     * its position to be changed in code.
     */
    public final Guideline guideline1;
    public final GGTextView oldPrice;
    public final GGTextView price;
    public final GGTextView sellerName;

    protected ProductDetailOtherSellerItemBinding(Object bindingComponent, View view, int localFieldCount, GGTextView cargoInfo, Guideline guideline1, GGTextView oldPrice, GGTextView price, GGTextView sellerName) {
        super(bindingComponent, view, localFieldCount);
        this.cargoInfo = cargoInfo;
        this.guideline1 = guideline1;
        this.oldPrice = oldPrice;
        this.price = price;
        this.sellerName = sellerName;
    }

    /**
     * Uses the default binding component, which may be null, and forwards to the four-argument
     * overload.
     */
    public static ProductDetailOtherSellerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. It inflates product_detail_other_seller_item through inflateInternal and casts
     * the result. With attachToParent true the row is also added to viewGroup, which list adapters
     * usually avoid.
     */
    @Deprecated
    public static ProductDetailOtherSellerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ProductDetailOtherSellerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_detail_other_seller_item, viewGroup, attachToParent, bindingComponent);
    }
}
