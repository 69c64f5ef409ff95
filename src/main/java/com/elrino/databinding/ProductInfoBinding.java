/*
 * Keeps references to a MaterialCardView, a product title text, a description title and two code
 * groups (product and seller), each with a title, a text and a code view. setViewModel is
 * abstract, so the work of pushing model values into these views lives in a subclass.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sellerio.SynoZaViewModel;

import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;

/**
 * Product and seller details bound to a SynoZaViewModel.
 */
public abstract class ProductInfoBinding extends ViewDataBinding {
    public final GGTextView productCode;
    public final GGTextView productCodeText;
    public final GGTextView productCodeTitle;
    public final GGTextView productDescriptionTitle;
    /**
     * Typed as a MaterialCardView, a container with no image setter. Any picture has to be placed
     * inside the card rather than set on this reference.
     */
    public final MaterialCardView productImage;
    public final GGTextView productTitleText;
    public final GGTextView sellerCode;
    public final GGTextView sellerCodeText;
    public final GGTextView sellerCodeTitle;
    protected SynoZaViewModel mViewModel;

    /**
     * Nine views in field order, eight of them GGTextView. Swapped text arguments compile without
     * error.
     */
    protected ProductInfoBinding(Object obj, View view, int i, GGTextView productCode, GGTextView productCodeText, GGTextView productCodeTitle, GGTextView productDescriptionTitle, MaterialCardView productImage, GGTextView productTitleText, GGTextView sellerCode, GGTextView sellerCodeText, GGTextView sellerCodeTitle) {
        super(obj, view, i);
        this.productCode = productCode;
        this.productCodeText = productCodeText;
        this.productCodeTitle = productCodeTitle;
        this.productDescriptionTitle = productDescriptionTitle;
        this.productImage = productImage;
        this.productTitleText = productTitleText;
        this.sellerCode = sellerCode;
        this.sellerCodeText = sellerCodeText;
        this.sellerCodeTitle = sellerCodeTitle;
    }

    public abstract void setViewModel(SynoZaViewModel synoZaViewModel);
}
