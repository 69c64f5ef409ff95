/*
 * Binding for the fragment_credit_card_basket_payment_submit layout. It holds final references to
 * the screen's views and to child bindings for nested sections: address summary, contract, credit
 * card selection, billing info, progress and others. It also exposes three bindable variables: an
 * InstallmentViewModelHolder, a CardInstallmentViewModel and a PaymentViewModel. Callers inflate
 * it through the static factories and then set each variable through its own abstract setter.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.installment.InstallmentViewModelHolder;
import app.installment.CardInstallmentViewModel;
import app.payment.screen.PaymentViewModel;

import com.elrino.R;
import com.elrino.view.custom.AutoHideKeyboardScrollView;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.PaymentTopNavigationView;
import com.v2.ui.commonviews.basket.summary.BasketSummaryView;

public abstract class FragmentCreditCardBelbeTiaSubmitBinding extends ViewDataBinding {
    /**
     * The three protected variables start null and are assigned by whatever implements the
     * matching setter. Reading one before that setter runs yields null.
     */
    protected InstallmentViewModelHolder mBankPointLiveDataHolder;
    protected CardInstallmentViewModel mCreditCardSelectionLiveDataHolder;
    protected PaymentViewModel mViewModel;
    public final BasketSummaryView basketSummaryView;
    /**
     * Fields typed as other binding classes are child bindings for nested layouts. Their views are
     * reached through the child's own fields, for example paymentSubmitAddress's members, not
     * directly from this binding.
     */
    public final InternationalInfoBinding infoApac;
    public final GGButton pay;
    public final AddressSummaryBinding paymentSubmitAddress;
    public final PayPointBinding paymentSubmitBankpoint;
    public final PreInfoSaleAgreementBinding paymentSubmitContract;
    public final GGTextView paymentSubmitDefineCoupon;
    public final PaymentCreditCardBinding paymentSubmitLayoutCreditCardSelection;
    public final OtherCampaignsHolderBinding paymentSubmitOthercampaigns;
    public final RecyclerView paymentSubmitProducts;
    public final LoadingProgressBinding paymentSubmitProgressHolder;
    public final UpdateBillingInfoBinding paymentSubmitUpdateBillingInfo;
    public final PaymentTopNavigationView paymentTopNavigationView;
    public final CartSummaryBinding priceOverview;
    public final AutoHideKeyboardScrollView scrollView;

    /**
     * Takes the three superclass arguments followed by every view and child binding in field
     * order. Because all of them are final, adding a view to the layout means adding a parameter
     * here and updating whatever calls this constructor.
     */
    protected FragmentCreditCardBelbeTiaSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, BasketSummaryView basketSummaryView, InternationalInfoBinding infoApac, GGButton pay, AddressSummaryBinding paymentSubmitAddress, PayPointBinding paymentSubmitBankpoint, PreInfoSaleAgreementBinding paymentSubmitContract, GGTextView paymentSubmitDefineCoupon, PaymentCreditCardBinding paymentSubmitLayoutCreditCardSelection, OtherCampaignsHolderBinding paymentSubmitOthercampaigns, RecyclerView paymentSubmitProducts, LoadingProgressBinding paymentSubmitProgressHolder, UpdateBillingInfoBinding paymentSubmitUpdateBillingInfo, PaymentTopNavigationView paymentTopNavigationView, CartSummaryBinding priceOverview, AutoHideKeyboardScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basketSummaryView = basketSummaryView;
        this.infoApac = infoApac;
        this.pay = pay;
        this.paymentSubmitAddress = paymentSubmitAddress;
        this.paymentSubmitBankpoint = paymentSubmitBankpoint;
        this.paymentSubmitContract = paymentSubmitContract;
        this.paymentSubmitDefineCoupon = paymentSubmitDefineCoupon;
        this.paymentSubmitLayoutCreditCardSelection = paymentSubmitLayoutCreditCardSelection;
        this.paymentSubmitOthercampaigns = paymentSubmitOthercampaigns;
        this.paymentSubmitProducts = paymentSubmitProducts;
        this.paymentSubmitProgressHolder = paymentSubmitProgressHolder;
        this.paymentSubmitUpdateBillingInfo = paymentSubmitUpdateBillingInfo;
        this.paymentTopNavigationView = paymentTopNavigationView;
        this.priceOverview = priceOverview;
        this.scrollView = scrollView;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument overload.
     */
    public static FragmentCreditCardBelbeTiaSubmitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreditCardBelbeTiaSubmitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding for this layout is not a subtype of
        // this class.
        return (FragmentCreditCardBelbeTiaSubmitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_credit_card_basket_payment_submit, root, attachToRoot, component);
    }

    /**
     * The three setters are independent of each other. Nothing in this class orders them or checks
     * their arguments, so any required order comes from the implementing subclass.
     */
    public abstract void setBankPointLiveDataHolder(InstallmentViewModelHolder bankPointLiveDataHolder);
    public abstract void setCreditCardSelectionLiveDataHolder(CardInstallmentViewModel creditCardSelectionLiveDataHolder);
    public abstract void setViewModel(PaymentViewModel viewModel);
}
