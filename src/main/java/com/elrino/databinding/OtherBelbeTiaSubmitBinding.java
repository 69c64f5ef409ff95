/*
 * Binding for the fragment_other_basket_payment_submit layout. It holds the pay button, coupon
 * text, product list, scroll view, top navigation and basket summary views, plus nested bindings
 * for included sections such as address, contract, campaigns, billing info, progress, price
 * overview and international info. inflate forwards to inflateWithComponent with the default
 * binding component, which inflates the layout and casts it to this type. A PaymentViewModel is
 * handed in through the abstract setViewModel for the concrete subclass to bind.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.screen.PaymentViewModel;
import com.elrino.R;
import com.elrino.view.custom.AutoHideKeyboardScrollView;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.PaymentTopNavigationView;
import com.v2.ui.commonviews.basket.summary.BasketSummaryView;

public abstract class OtherBelbeTiaSubmitBinding extends ViewDataBinding {
    public final BasketSummaryView basketSummaryView;
    /**
     * Fields typed as other binding classes wrap included layouts. Their views are reached through
     * these nested bindings rather than directly from this class.
     */
    public final InternationalInfoBinding infoApac;
    public final GGButton pay;
    public final AddressSummaryBinding paymentSubmitAddress;
    public final PreInfoSaleAgreementBinding paymentSubmitContract;
    public final GGTextView paymentSubmitDefineCoupon;
    public final OtherCampaignsHolderBinding paymentSubmitOthercampaigns;
    /**
     * RecyclerView for the product rows; it shows nothing until the caller sets an adapter on it.
     */
    public final RecyclerView paymentSubmitProducts;
    public final LoadingProgressBinding paymentSubmitProgressHolder;
    public final UpdateBillingInfoBinding paymentSubmitUpdateBillingInfo;
    protected PaymentViewModel mViewModel;
    public final PaymentTopNavigationView paymentTopNavigationView;
    public final CartSummaryBinding priceOverview;
    public final AutoHideKeyboardScrollView scrollView;

    /**
     * Each argument is stored unchanged in the final field of the same name, so these references
     * stay fixed for the lifetime of the binding.
     */
    protected OtherBelbeTiaSubmitBinding(Object obj, View view, int i, BasketSummaryView basketSummaryView, InternationalInfoBinding infoApac, GGButton pay, AddressSummaryBinding paymentSubmitAddress, PreInfoSaleAgreementBinding paymentSubmitContract, GGTextView paymentSubmitDefineCoupon, OtherCampaignsHolderBinding paymentSubmitOthercampaigns, RecyclerView paymentSubmitProducts, LoadingProgressBinding paymentSubmitProgressHolder, UpdateBillingInfoBinding paymentSubmitUpdateBillingInfo, PaymentTopNavigationView paymentTopNavigationView, CartSummaryBinding priceOverview, AutoHideKeyboardScrollView scrollView) {
        super(obj, view, i);
        this.basketSummaryView = basketSummaryView;
        this.infoApac = infoApac;
        this.pay = pay;
        this.paymentSubmitAddress = paymentSubmitAddress;
        this.paymentSubmitContract = paymentSubmitContract;
        this.paymentSubmitDefineCoupon = paymentSubmitDefineCoupon;
        this.paymentSubmitOthercampaigns = paymentSubmitOthercampaigns;
        this.paymentSubmitProducts = paymentSubmitProducts;
        this.paymentSubmitProgressHolder = paymentSubmitProgressHolder;
        this.paymentSubmitUpdateBillingInfo = paymentSubmitUpdateBillingInfo;
        this.paymentTopNavigationView = paymentTopNavigationView;
        this.priceOverview = priceOverview;
        this.scrollView = scrollView;
    }

    /**
     * With attachToParent set to false, the returned root is not added to viewGroup and the caller
     * must attach it, as is usual for fragment views.
     */
    public static OtherBelbeTiaSubmitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtherBelbeTiaSubmitBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (OtherBelbeTiaSubmitBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_other_basket_payment_submit, viewGroup, attachToParent, obj);
    }

    public abstract void setViewModel(PaymentViewModel paymentViewModel);
}
