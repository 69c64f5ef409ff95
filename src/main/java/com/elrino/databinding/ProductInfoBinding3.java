/*
 * Holds the separator views and text views of a payment product info cell: a title view, and for
 * both seller and available city a Tv and a DescTv view. It also keeps a protected
 * PaymentProductCell for subclasses. No inflate factory is declared, so instances are built by a
 * subclass through the constructor.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.injection.util.PaymentProductCell;

public abstract class ProductInfoBinding3 extends ViewDataBinding {
    public final View line;
    public final View line2;
    public final AppCompatTextView productAvailableCityDescTv;
    public final AppCompatTextView productAvailableCityTv;
    public final AppCompatTextView productSellerDescTv;
    public final AppCompatTextView productSellerTv;
    public final AppCompatTextView productTitleTv;
    protected PaymentProductCell mCellModel;

    /**
     * The five AppCompatTextView and two View arguments are assigned by position. A reordered call
     * still compiles but binds text to the wrong view.
     */
    protected ProductInfoBinding3(Object bindingComponent, View root, int localFieldCount, View line, View line2, AppCompatTextView productAvailableCityDescTv, AppCompatTextView productAvailableCityTv, AppCompatTextView productSellerDescTv, AppCompatTextView productSellerTv, AppCompatTextView productTitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.line = line;
        this.line2 = line2;
        this.productAvailableCityDescTv = productAvailableCityDescTv;
        this.productAvailableCityTv = productAvailableCityTv;
        this.productSellerDescTv = productSellerDescTv;
        this.productSellerTv = productSellerTv;
        this.productTitleTv = productTitleTv;
    }
}
