/*
 * Holds the views of a product rating cell: a product image, a rating image, a first-rating image
 * and its text, a description text and a LinearLayout rating bar. It also has a protected
 * ProductDetailCellModel slot. No method here fills the views or sets the model, and the
 * references are final.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import productdetail.cells.ProductDetailCellModel;

public abstract class ProductRatingBinding extends ViewDataBinding {
    
    public final AppCompatImageView productImage;
    public final AppCompatTextView rateDescTv;
    public final AppCompatImageView rateFirstImage;
    public final AppCompatTextView rateFirstTv;
    /**
     * Declared as a plain LinearLayout, so code that fills it works on child views rather than on
     * a RatingBar API.
     */
    public final LinearLayout ratingBar;
    public final AppCompatImageView ratingImage;
    protected ProductDetailCellModel mCellModel;

    protected ProductRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView productImage, AppCompatTextView rateDescTv, AppCompatImageView rateFirstImage,
        AppCompatTextView rateFirstTv, LinearLayout ratingBar, AppCompatImageView ratingImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.rateDescTv = rateDescTv;
        this.rateFirstImage = rateFirstImage;
        this.rateFirstTv = rateFirstTv;
        this.ratingBar = ratingBar;
        this.ratingImage = ratingImage;
    }
}
