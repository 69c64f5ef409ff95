/*
 * Base binding for a basket summary strip with a complete-shopping button, a guideline, and a
 * price text with its title. The BasketViewModel it renders is held in mViewModel and supplied
 * through setViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.payment.di5.BasketViewModel;

public abstract class BasketSummaryBinding3 extends ViewDataBinding {

    protected BasketViewModel mViewModel;
    @NonNull
    public final com.obvevex.customcomponents.GGButton btnBasketCompleteShopping;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final com.obvevex.customcomponents.GGTextView tvBasketPrice;
    @NonNull
    public final com.obvevex.customcomponents.GGTextView tvBasketPriceTitle;

    protected BasketSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount
, com.obvevex.customcomponents.GGButton btnBasketCompleteShopping, Guideline guideline, com.obvevex.customcomponents.GGTextView tvBasketPrice, com.obvevex.customcomponents.GGTextView tvBasketPriceTitle) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.btnBasketCompleteShopping = btnBasketCompleteShopping;
        this.guideline = guideline;
        this.tvBasketPrice = tvBasketPrice;
        this.tvBasketPriceTitle = tvBasketPriceTitle;
    }

    /**
     * Left abstract so the concrete binding decides how the model is stored and the views rebound;
     * the annotation allows callers to pass null.
     */
    public abstract void setViewModel(@Nullable BasketViewModel viewModel);
}
