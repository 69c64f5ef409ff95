/*
 * Abstract binding for one price-summary row in the basket. It gives typed access to the title,
 * subtitle, quantity, thumbnail, bundle view, cargo and shipping texts, the price texts, a divider
 * and the 3D warning block. The class stores a FixedPriceBasketCell in mCellModel but declares no
 * setter and no inflate factory. Instances therefore come from the data binding framework for the
 * row layout, and any setter belongs to a concrete subclass.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.basket.items.FixedPriceBasketCell;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.BundleView;
import com.v2.ui.commonviews.GGImageView;

public abstract class PriceSummaryCellBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier; it has no drawing of its own and only positions the views
     * constrained to it.
     */
    public final Barrier barrier;
    public final GGTextView boughtItemsListRowTitleTV;
    public final BundleView bundleView;
    public final GGTextView cargo;
    public final ImageView infoIcon;
    public final LinearLayout layoutShippingInfo;
    protected FixedPriceBasketCell mCellModel;
    public final RelativeLayout priceContainer;
    /**
     * The price appears across three texts, priceTV, priceTVDecimal and priceTLTV, so code
     * changing the price display has to keep all three in step.
     */
    public final GGTextView priceTLTV;
    public final GGTextView priceTV;
    public final GGTextView priceTVDecimal;
    public final GGImageView productThumbImage;
    public final GGTextView quantityTV;
    public final GGTextView subtitleTV;
    public final View summaryProductDivider;
    public final GGTextView textViewShippingInfo;
    public final GGTextView threeDInfoText;
    /**
     * Container for the 3D warning. threeDInfoText is the text shown inside it.
     */
    public final RelativeLayout threedWarningContainer;

    protected PriceSummaryCellBinding(Object obj, View view, int localFieldCount, Barrier barrier, GGTextView boughtItemsListRowTitleTV, BundleView bundleView, GGTextView cargo, ImageView infoIcon, LinearLayout layoutShippingInfo, RelativeLayout priceContainer, GGTextView priceTLTV, GGTextView priceTV, GGTextView priceTVDecimal, GGImageView productThumbImage, GGTextView quantityTV, GGTextView subtitleTV, View summaryProductDivider, GGTextView textViewShippingInfo, GGTextView threeDInfoText, RelativeLayout threedWarningContainer) {
        super(obj, view, localFieldCount);
        this.barrier = barrier;
        this.boughtItemsListRowTitleTV = boughtItemsListRowTitleTV;
        this.bundleView = bundleView;
        this.cargo = cargo;
        this.infoIcon = infoIcon;
        this.layoutShippingInfo = layoutShippingInfo;
        this.priceContainer = priceContainer;
        this.priceTLTV = priceTLTV;
        this.priceTV = priceTV;
        this.priceTVDecimal = priceTVDecimal;
        this.productThumbImage = productThumbImage;
        this.quantityTV = quantityTV;
        this.subtitleTV = subtitleTV;
        this.summaryProductDivider = summaryProductDivider;
        this.textViewShippingInfo = textViewShippingInfo;
        this.threeDInfoText = threeDInfoText;
        this.threedWarningContainer = threedWarningContainer;
    }
}
