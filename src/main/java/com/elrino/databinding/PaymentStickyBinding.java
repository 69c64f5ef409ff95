/*
 * Binding base for a sticky price bar with a title, a price text and a ConstraintLayout Guideline.
 * Unlike the single-model bindings, it has two variable slots, a PaymentViewModel and a
 * StickyPriceViewModel, each set through its own abstract setter.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

import app.payment.inject2.PaymentViewModel;
import app.payment.stickyprice.StickyPriceViewModel;

public abstract class PaymentStickyBinding extends ViewDataBinding {

    /**
     * Kept as a field like the other views, although a Guideline only positions other views.
     */
    public final Guideline guideline;

    public final GGTextView tvPaymentPrice;

    public final GGTextView tvPriceTitle;

    protected PaymentViewModel mPaymentViewModel;

    protected StickyPriceViewModel mStickyViewModel;

    protected PaymentStickyBinding(Object bindingComponent, View view, int localFieldCount, Guideline guideline, GGTextView tvPaymentPrice, GGTextView tvPriceTitle) {
        super(bindingComponent, view, localFieldCount);

        this.guideline = guideline;

        this.tvPaymentPrice = tvPaymentPrice;

        this.tvPriceTitle = tvPriceTitle;

    }

    public abstract void setPaymentViewModel(PaymentViewModel paymentViewModel);

    public abstract void setStickyViewModel(StickyPriceViewModel stickyPriceViewModel);
}
