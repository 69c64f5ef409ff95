/*
 * Abstract binding for a basket price-detail layout. It exposes two LinearLayouts, one holding the
 * detail items and one for the bottom sheet, plus a title text and a BasketViewModel slot. The
 * class has no inflate factory, so instances come from the data binding framework for the matching
 * layout. A concrete subclass supplies setViewModel.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.payment.di5.BasketViewModel;

import com.obvevex.customcomponents.GGTextView;

public abstract class BasketPriceDetailBindingBase extends ViewDataBinding {
    public final LinearLayout llBasketPriceDetailItemsContainer;
    public final LinearLayout llPriceDetailBottomSheet;
    protected BasketViewModel mViewModel;
    public final GGTextView tvBasketPriceDetailTitle;

    protected BasketPriceDetailBindingBase(Object obj, View view, int localFieldCount, LinearLayout llBasketPriceDetailItemsContainer, LinearLayout llPriceDetailBottomSheet, GGTextView tvBasketPriceDetailTitle) {
        super(obj, view, localFieldCount);
        this.llBasketPriceDetailItemsContainer = llBasketPriceDetailItemsContainer;
        this.llPriceDetailBottomSheet = llPriceDetailBottomSheet;
        this.tvBasketPriceDetailTitle = tvBasketPriceDetailTitle;
    }

    public abstract void setViewModel(BasketViewModel basketViewModel);
}
