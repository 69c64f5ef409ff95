/*
 * Binding for a basket product price row, with one text view for the price and one for the
 * discount, each fed by its own String variable.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

public abstract class LayoutBasketProductPriceBinding extends ViewDataBinding {
    public final GGTextView layoutBasketProductPriceTextviewDiscount;
    public final GGTextView layoutBasketProductPriceTextviewPrice;
    protected String mDiscount;
    protected String mPrice;

    protected LayoutBasketProductPriceBinding(Object obj, View view, int i, GGTextView layoutBasketProductPriceTextviewDiscount, GGTextView layoutBasketProductPriceTextviewPrice) {
        super(obj, view, i);
        this.layoutBasketProductPriceTextviewDiscount = layoutBasketProductPriceTextviewDiscount;
        this.layoutBasketProductPriceTextviewPrice = layoutBasketProductPriceTextviewPrice;
    }

    /**
     * Either setter can be called on its own; a concrete subclass implements each one.
     */
    public abstract void setDiscount(String discount);

    public abstract void setPrice(String price);
}
