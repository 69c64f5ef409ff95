/*
 * An abstract binding for a bundle or campaign product cell. It exposes the product image, title,
 * variant, free-item text, campaign text and change-variant text, plus a protected
 * BundleProductCellModel slot.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import basket.bundle.BundleProductCellModel;

public abstract class CampaignProductCellBinding extends ViewDataBinding {
    public final GGTextView bundleFree;
    public final GGTextView campaignInfoText;
    public final GGTextView changeVariant;
    /**
     * Holds null until a subclass assigns a model.
     */
    protected BundleProductCellModel mCellModel;
    public final GGImageView productImage;
    public final GGTextView productTitle;
    public final GGTextView productVariant;

    /**
     * Takes the six views in a fixed order. Five of them are GGTextView, so swapping two of those
     * arguments would compile and bind the wrong views.
     */
    protected CampaignProductCellBinding(Object bindingComponent, View view, int localFieldCount, GGTextView bundleFree, GGTextView campaignInfoText, GGTextView changeVariant, GGImageView productImage, GGTextView productTitle, GGTextView productVariant) {
        super(bindingComponent, view, localFieldCount);
        this.bundleFree = bundleFree;
        this.campaignInfoText = campaignInfoText;
        this.changeVariant = changeVariant;
        this.productImage = productImage;
        this.productTitle = productTitle;
        this.productVariant = productVariant;
    }
}
