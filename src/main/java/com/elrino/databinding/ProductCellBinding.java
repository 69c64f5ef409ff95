/*
 * Holds the loyalty product cell's nine child views, which a concrete binding's constructor passes
 * in, plus a protected ProductCellModel field that a subclass sets.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.productdetail.reviewsview.StarView;

import app.product.cell.ProductCellModel;

/**
 * Base for the loyalty product cell's binding (layout cell_product_loyalty): image, title, prices,
 * discount, rating and comment count; the concrete binding implements setCellModel.
 */
public abstract class ProductCellBinding extends ViewDataBinding {

    /**
     * Starts as null and nothing in this class assigns it, so its value depends entirely on the
     * concrete subclass.
     */
    protected ProductCellModel mCellModel;
    public final GGTextView productFirstDiscount;
    public final GGImageView productImage;
    public final GGTextView productPrice;
    public final GGTextView productPriceOptional;
    public final GGTextView productPriceOptionalText;
    public final GGTextView productTitle;
    public final StarView starView;
    public final GGTextView tvAverage;
    public final GGTextView tvCommentCount;

    protected ProductCellBinding(Object _bindingComponent, View _root, int _localFieldCount, GGTextView productFirstDiscount, GGImageView productImage, GGTextView productPrice, GGTextView productPriceOptional, GGTextView productPriceOptionalText, GGTextView productTitle, StarView starView, GGTextView tvAverage, GGTextView tvCommentCount) {
        // The local field count is passed through unchanged; it sets how many observable slots the
        // base class allocates for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.productFirstDiscount = productFirstDiscount;
        this.productImage = productImage;
        this.productPrice = productPrice;
        this.productPriceOptional = productPriceOptional;
        this.productPriceOptionalText = productPriceOptionalText;
        this.productTitle = productTitle;
        this.starView = starView;
        this.tvAverage = tvAverage;
        this.tvCommentCount = tvCommentCount;
    }

    public abstract void setCellModel(ProductCellModel cellModel);
}
