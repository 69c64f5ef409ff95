/*
 * Binding base for an order summary block. It holds the header, address, card, delivery and total
 * texts as GGTextView fields, two plain View fields, and a RecyclerView for total key/value rows.
 * An OrderSummaryViewModel is set through the abstract setViewModel. There is no inflate method,
 * so a subclass builds it through the protected constructor.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevex.customcomponents.GGTextView;

import payment.ordersummary.OrderSummaryViewModel;

public abstract class OrderSummaryBinding3 extends ViewDataBinding {

    public final GGTextView orderSummaryAddress;

    /**
     * Typed as a plain View rather than a text view, so only generic View calls apply to it.
     */
    public final View orderSummaryAddressSeperator;

    public final GGTextView orderSummaryAddressTitle;

    public final GGTextView orderSummaryCardInfo;

    public final View orderSummaryCardInfoSeperator;

    public final GGTextView orderSummaryCardName;

    public final GGTextView orderSummaryCardTitle;

    public final GGTextView orderSummaryDeliveryTitle;

    public final GGTextView orderSummaryHeader;

    public final GGTextView orderSummaryPrice;

    public final GGTextView orderSummaryTotalTitle;

    /**
     * The only list in this layout; its rows come from whatever adapter is attached to it.
     */
    public final RecyclerView rvOrderSummaryTotalKeyValue;

    protected OrderSummaryViewModel mViewModel;

    /**
     * Twelve view arguments, each stored once in the field of the same name; localFieldCount is
     * forwarded to ViewDataBinding.
     */
    protected OrderSummaryBinding3(Object bindingComponent, View view, int localFieldCount, GGTextView orderSummaryAddress, View orderSummaryAddressSeperator, GGTextView orderSummaryAddressTitle, GGTextView orderSummaryCardInfo, View orderSummaryCardInfoSeperator, GGTextView orderSummaryCardName, GGTextView orderSummaryCardTitle, GGTextView orderSummaryDeliveryTitle, GGTextView orderSummaryHeader, GGTextView orderSummaryPrice, GGTextView orderSummaryTotalTitle, RecyclerView rvOrderSummaryTotalKeyValue) {
        super(bindingComponent, view, localFieldCount);

        this.orderSummaryAddress = orderSummaryAddress;

        this.orderSummaryAddressSeperator = orderSummaryAddressSeperator;

        this.orderSummaryAddressTitle = orderSummaryAddressTitle;

        this.orderSummaryCardInfo = orderSummaryCardInfo;

        this.orderSummaryCardInfoSeperator = orderSummaryCardInfoSeperator;

        this.orderSummaryCardName = orderSummaryCardName;

        this.orderSummaryCardTitle = orderSummaryCardTitle;

        this.orderSummaryDeliveryTitle = orderSummaryDeliveryTitle;

        this.orderSummaryHeader = orderSummaryHeader;

        this.orderSummaryPrice = orderSummaryPrice;

        this.orderSummaryTotalTitle = orderSummaryTotalTitle;

        this.rvOrderSummaryTotalKeyValue = rvOrderSummaryTotalKeyValue;

    }

    public abstract void setViewModel(OrderSummaryViewModel orderSummaryViewModel);
}
