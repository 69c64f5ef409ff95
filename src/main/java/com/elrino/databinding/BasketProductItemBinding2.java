/*
 * Holds the views of one basket product row so its owner can reach them without view lookups. Two
 * fields are themselves bindings for nested layouts, the amount block and the price block, and
 * those carry their own views. mCellModel is the protected slot for the row's
 * BasketProductCellModel, and no method here assigns it.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import basket.BasketProductCellModel;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class BasketProductItemBinding2 extends ViewDataBinding {
    
    public final Barrier barrierDiscountPeriod;
    public final GGImageView cellBasketProductImageviewImage;
    public final AppCompatImageView cellBasketProductImageviewMore;
    public final AmountBinding cellBasketProductLayoutAmount;
    public final LayoutBasketProductPriceBinding cellBasketProductLayoutPrice;
    public final GGTextView cellBasketProductTextviewFreeCargo;
    public final GGTextView cellBasketProductTextviewRemainingAmount;
    public final GGTextView cellBasketProductTextviewTitle;
    public final GGTextView cellBasketProductTextviewVariant;
    protected BasketProductCellModel mCellModel;

    protected BasketProductItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierDiscountPeriod, GGImageView cellBasketProductImageviewImage,
        AppCompatImageView cellBasketProductImageviewMore, AmountBinding cellBasketProductLayoutAmount,
        LayoutBasketProductPriceBinding cellBasketProductLayoutPrice, GGTextView cellBasketProductTextviewFreeCargo,
        GGTextView cellBasketProductTextviewRemainingAmount, GGTextView cellBasketProductTextviewTitle,
        GGTextView cellBasketProductTextviewVariant) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final and set once here, so the references stay tied to this row's
        // inflated root for the binding's whole lifetime.
        this.barrierDiscountPeriod = barrierDiscountPeriod;
        this.cellBasketProductImageviewImage = cellBasketProductImageviewImage;
        this.cellBasketProductImageviewMore = cellBasketProductImageviewMore;
        // This is a nested binding, not a view; reach the amount views through its own fields.
        this.cellBasketProductLayoutAmount = cellBasketProductLayoutAmount;
        this.cellBasketProductLayoutPrice = cellBasketProductLayoutPrice;
        this.cellBasketProductTextviewFreeCargo = cellBasketProductTextviewFreeCargo;
        this.cellBasketProductTextviewRemainingAmount = cellBasketProductTextviewRemainingAmount;
        this.cellBasketProductTextviewTitle = cellBasketProductTextviewTitle;
        this.cellBasketProductTextviewVariant = cellBasketProductTextviewVariant;
    }
}
