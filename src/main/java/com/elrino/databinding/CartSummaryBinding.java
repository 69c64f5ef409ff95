/*
 * Exposes a cart summary's views (price text, summary button text, product count and the total
 * price container). It also declares setPriceOverviewHolder for binding a PaymentSummaryViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import checkout.payment.PaymentSummaryViewModel;

import com.obvevex.customcomponents.GGTextView;

public abstract class CartSummaryBinding extends ViewDataBinding {
    public final GGTextView cartPrice;
    public final GGTextView cartSummaryButton;
    public final GGTextView productCountText;
    public final ConstraintLayout totalPriceContainer;
    /**
     * Nothing in this class assigns this field. It stays null unless a subclass implementing the
     * setter does.
     */
    protected PaymentSummaryViewModel mPriceOverviewHolder;

    protected CartSummaryBinding(Object obj, View view, int i, GGTextView cartPrice, GGTextView cartSummaryButton, GGTextView productCountText, ConstraintLayout totalPriceContainer) {
        super(obj, view, i);
        this.cartPrice = cartPrice;
        this.cartSummaryButton = cartSummaryButton;
        this.productCountText = productCountText;
        this.totalPriceContainer = totalPriceContainer;
    }

    public abstract void setPriceOverviewHolder(PaymentSummaryViewModel paymentSummaryViewModel);
}
