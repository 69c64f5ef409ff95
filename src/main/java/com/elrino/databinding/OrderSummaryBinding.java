/*
 * References an order summary block's views: address and card sections with titles and separators,
 * a delivery title, a header, a total title and price, and a RecyclerView for key/value rows. An
 * OrderSummaryViewModel arrives through the abstract setViewModel. This class has no inflate
 * method of its own.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ordersummary.OrderSummaryViewModel;

import com.obvevex.customcomponents.GGTextView;

public abstract class OrderSummaryBinding extends ViewDataBinding {
    public final GGTextView orderSummaryAddress;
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
     * Needs an adapter and a layout manager before any key/value row appears.
     */
    public final RecyclerView rvOrderSummaryTotalKeyValue;
    /**
     * Nothing in this class assigns it.
     */
    protected OrderSummaryViewModel mViewModel;

    /**
     * Twelve views in field order, eleven of them GGTextView or View. Two same-typed arguments
     * passed in swapped order still compile.
     */
    protected OrderSummaryBinding(Object obj, View view, int i, GGTextView orderSummaryAddress, View orderSummaryAddressSeperator, GGTextView orderSummaryAddressTitle, GGTextView orderSummaryCardInfo, View orderSummaryCardInfoSeperator, GGTextView orderSummaryCardName, GGTextView orderSummaryCardTitle, GGTextView orderSummaryDeliveryTitle, GGTextView orderSummaryHeader, GGTextView orderSummaryPrice, GGTextView orderSummaryTotalTitle, RecyclerView rvOrderSummaryTotalKeyValue) {
        super(obj, view, i);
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
