/*
 * Holds the views of a basket product cell for an alternative-seller product model. It keeps the
 * image, title, variant and free-cargo texts, a barrier and a LinearLayout. Amount and price are
 * held as nested bindings of included layouts. The constructor only stores what it is given, and
 * mCellModel is left for subclasses to fill and bind.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import basket.alternativeseller.BasketAlternativeSellerProductCellModel;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class CellBasketProductBinding extends ViewDataBinding {

    /**
     * Cell model kept for subclasses; no setter for it is declared here.
     */
    protected BasketAlternativeSellerProductCellModel mCellModel;
    public final Barrier barrierDiscountPeriod;
    public final GGImageView cellBasketProductImageviewImage;
    /**
     * Nested binding of an included layout, so the amount views are reached through it rather than
     * as fields here.
     */
    public final AmountBinding cellBasketProductLayoutAmount;
    public final LayoutBasketProductPriceBinding cellBasketProductLayoutPrice;
    public final GGTextView cellBasketProductTextviewFreeCargo;
    public final GGTextView cellBasketProductTextviewTitle;
    public final GGTextView cellBasketProductTextviewVariant;
    public final LinearLayout linearLayout;

    /**
     * i goes to ViewDataBinding as the number of observed local fields; the other arguments are
     * stored unchanged in the final fields.
     */
    protected CellBasketProductBinding(Object obj, View view, int i, Barrier barrierDiscountPeriod, GGImageView cellBasketProductImageviewImage, AmountBinding cellBasketProductLayoutAmount, LayoutBasketProductPriceBinding cellBasketProductLayoutPrice, GGTextView cellBasketProductTextviewFreeCargo, GGTextView cellBasketProductTextviewTitle, GGTextView cellBasketProductTextviewVariant, LinearLayout linearLayout) {
        super(obj, view, i);
        this.barrierDiscountPeriod = barrierDiscountPeriod;
        this.cellBasketProductImageviewImage = cellBasketProductImageviewImage;
        this.cellBasketProductLayoutAmount = cellBasketProductLayoutAmount;
        this.cellBasketProductLayoutPrice = cellBasketProductLayoutPrice;
        this.cellBasketProductTextviewFreeCargo = cellBasketProductTextviewFreeCargo;
        this.cellBasketProductTextviewTitle = cellBasketProductTextviewTitle;
        this.cellBasketProductTextviewVariant = cellBasketProductTextviewVariant;
        this.linearLayout = linearLayout;
    }
}
