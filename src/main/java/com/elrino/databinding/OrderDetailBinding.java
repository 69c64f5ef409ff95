/*
 * Exposes the views of an order detail layout, and a GuestRegisterViewModel slot, to the code that
 * fills them. The views group by name into sections, each with a ConstraintLayout container: order
 * code, order, phone, product, seller, cargo, delivery address, shopping summary, and a bottom
 * container with two GGButtons. Most sections also have a title text, a value text, a divider View
 * and a Guideline. Every view field is final and set once in the constructor. setViewModel is
 * abstract, so a subclass decides how the model reaches mViewModel and the views.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.guestorder.injection.GuestRegisterViewModel;

import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class OrderDetailBinding extends ViewDataBinding {
    /**
     * Fields are listed alphabetically, not in on-screen order, and the constructor parameters
     * follow the same order.
     */
    public final ConstraintLayout bottomButtonsContainer;
    public final ConstraintLayout cargoContainer;
    public final View cargoDivider;
    public final GGTextView cargoText;
    public final GGTextView cargoTitleText;
    public final GGButton continueShoppingButton;
    public final ConstraintLayout deliveryAddressContainer;
    public final GGTextView deliveryAddressText;
    public final GGTextView deliveryAddressTitle;
    /**
     * There are eight Guidelines, one for each container-named section except delivery address.
     */
    public final Guideline guidelineButtons;
    public final Guideline guidelineCargo;
    public final Guideline guidelineOrder;
    public final Guideline guidelineOrderCode;
    public final Guideline guidelinePhone;
    public final Guideline guidelineProduct;
    public final Guideline guidelineSeller;
    public final Guideline guidelineSummary;
    /**
     * Null until a subclass or same-package code assigns it; nothing in this class writes it.
     */
    protected GuestRegisterViewModel mViewModel;
    public final ConstraintLayout orderCodeContainer;
    public final GGTextView orderCodeCopy;
    public final View orderCodeDivider;
    public final GGTextView orderCodeText;
    public final GGTextView orderCodeTitleText;
    public final ConstraintLayout orderContainer;
    public final View orderDivider;
    public final GGTextView orderText;
    public final GGTextView orderTitleText;
    public final ConstraintLayout phoneContainer;
    public final View phoneDivider;
    public final GGTextView phoneText;
    public final GGTextView phoneTitleText;
    public final ConstraintLayout productContainer;
    public final GGTextView productCountTitleText;
    public final View productDivider;
    public final GGTextView productIdText;
    public final GGTextView productIdTitle;
    /**
     * The only image view here; every other content field is a GGTextView, a GGButton or a plain
     * View divider.
     */
    public final GGImageView productImage;
    public final GGTextView productTitle;
    public final GGTextView productTitleText;
    public final GGButton searchNextOrderButton;
    public final ConstraintLayout sellerContainer;
    public final View sellerDivider;
    public final GGTextView sellerText;
    public final GGTextView sellerTitleText;
    public final ConstraintLayout shoppingSummaryContainer;
    public final GGTextView summaryTitleText;

    public abstract void setViewModel(GuestRegisterViewModel guestRegisterViewModel);

    /**
     * Takes every view as its own argument, in field order. Several neighbours share a type, such
     * as orderText2 and orderTitleText2, phoneText2 and phoneTitleText2, or sellerText2 and
     * sellerTitleText2. Swapping any such pair still compiles, but each view then lands in the
     * other's field, so callers must keep the exact order.
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomButtonsContainer2, ConstraintLayout cargoContainer2, View cargoDivider2, GGTextView cargoText2, GGTextView cargoTitleText2, GGButton continueShoppingButton2, ConstraintLayout deliveryAddressContainer2, GGTextView deliveryAddressText2, GGTextView deliveryAddressTitle2, Guideline guidelineButtons2, Guideline guidelineCargo2, Guideline guidelineOrder2, Guideline guidelineOrderCode2, Guideline guidelinePhone2, Guideline guidelineProduct2, Guideline guidelineSeller2, Guideline guidelineSummary2, ConstraintLayout orderCodeContainer2, GGTextView orderCodeCopy2, View orderCodeDivider2, GGTextView orderCodeText2, GGTextView orderCodeTitleText2, ConstraintLayout orderContainer2, View orderDivider2, GGTextView orderText2, GGTextView orderTitleText2, ConstraintLayout phoneContainer2, View phoneDivider2, GGTextView phoneText2, GGTextView phoneTitleText2, ConstraintLayout productContainer2, GGTextView productCountTitleText2, View productDivider2, GGTextView productIdText2, GGTextView productIdTitle2, GGImageView productImage2, GGTextView productTitle2, GGTextView productTitleText2, GGButton searchNextOrderButton2, ConstraintLayout sellerContainer2, View sellerDivider2, GGTextView sellerText2, GGTextView sellerTitleText2, ConstraintLayout shoppingSummaryContainer2, GGTextView summaryTitleText2) {
        // The local field count is passed on to ViewDataBinding, which sizes its table of observed
        // local fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonsContainer = bottomButtonsContainer2;
        this.cargoContainer = cargoContainer2;
        this.cargoDivider = cargoDivider2;
        this.cargoText = cargoText2;
        this.cargoTitleText = cargoTitleText2;
        this.continueShoppingButton = continueShoppingButton2;
        this.deliveryAddressContainer = deliveryAddressContainer2;
        this.deliveryAddressText = deliveryAddressText2;
        this.deliveryAddressTitle = deliveryAddressTitle2;
        this.guidelineButtons = guidelineButtons2;
        this.guidelineCargo = guidelineCargo2;
        this.guidelineOrder = guidelineOrder2;
        this.guidelineOrderCode = guidelineOrderCode2;
        this.guidelinePhone = guidelinePhone2;
        this.guidelineProduct = guidelineProduct2;
        this.guidelineSeller = guidelineSeller2;
        this.guidelineSummary = guidelineSummary2;
        this.orderCodeContainer = orderCodeContainer2;
        this.orderCodeCopy = orderCodeCopy2;
        this.orderCodeDivider = orderCodeDivider2;
        this.orderCodeText = orderCodeText2;
        this.orderCodeTitleText = orderCodeTitleText2;
        this.orderContainer = orderContainer2;
        this.orderDivider = orderDivider2;
        this.orderText = orderText2;
        this.orderTitleText = orderTitleText2;
        this.phoneContainer = phoneContainer2;
        this.phoneDivider = phoneDivider2;
        this.phoneText = phoneText2;
        this.phoneTitleText = phoneTitleText2;
        this.productContainer = productContainer2;
        this.productCountTitleText = productCountTitleText2;
        this.productDivider = productDivider2;
        this.productIdText = productIdText2;
        this.productIdTitle = productIdTitle2;
        this.productImage = productImage2;
        this.productTitle = productTitle2;
        this.productTitleText = productTitleText2;
        this.searchNextOrderButton = searchNextOrderButton2;
        this.sellerContainer = sellerContainer2;
        this.sellerDivider = sellerDivider2;
        this.sellerText = sellerText2;
        this.sellerTitleText = sellerTitleText2;
        this.shoppingSummaryContainer = shoppingSummaryContainer2;
        this.summaryTitleText = summaryTitleText2;
    }
}
