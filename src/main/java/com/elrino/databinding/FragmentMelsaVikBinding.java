/*
 * Gives typed access to a payment screen: a pay button, a card input view, a nested contract
 * binding, billing and price texts, divider views and a toolbar. The static inflate methods create
 * the layout and return it cast to this type. Two view models, one for agreement and one for
 * payment, are attached through abstract setters before the bound values appear. Only the
 * agreement model has a public getter.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.providers.payment.AgreementViewModel;
import app.providers.payment.PaymentViewModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.payment.submit.view.creditcard.CreditCardInputView;

public abstract class FragmentMelsaVikBinding extends ViewDataBinding {
    public final GGButton melsaVikButtonPay;
    public final CreditCardInputView melsaVikCreditCardInputView;
    /**
     * A nested binding object, not a plain view, so the contract section has its own views and
     * setters that are reached through it.
     */
    public final LayoutMelsaVikContractBinding melsaVikLayoutContract;
    public final GGTextView melsaVikTextViewBillAddress;
    public final GGTextView melsaVikTextViewBillHolderFullName;
    public final GGTextView melsaVikTextViewBillHolderPhoneNumber;
    public final GGTextView melsaVikTextViewBillingInfoTitle;
    public final GGTextView melsaVikTextViewTotalPrice;
    public final View melsaVikViewCreditCardInfoLine;
    public final View melsaVikViewPriceInfoLine;
    /**
     * Returned unchanged by getAgreementViewModel, so it reads null until a model has been set.
     */
    protected AgreementViewModel mAgreementViewModel;
    /**
     * No getter is declared for this field, so outside code cannot read back the payment model
     * from this class.
     */
    protected PaymentViewModel mViewModel;
    public final Toolbar toolbar;

    protected FragmentMelsaVikBinding(Object bindingComponent, View view, int localFieldCount, GGButton melsaVikButtonPay, CreditCardInputView melsaVikCreditCardInputView, LayoutMelsaVikContractBinding melsaVikLayoutContract, GGTextView melsaVikTextViewBillAddress, GGTextView melsaVikTextViewBillHolderFullName, GGTextView melsaVikTextViewBillHolderPhoneNumber, GGTextView melsaVikTextViewBillingInfoTitle, GGTextView melsaVikTextViewTotalPrice, View melsaVikViewCreditCardInfoLine, View melsaVikViewPriceInfoLine, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.melsaVikButtonPay = melsaVikButtonPay;
        this.melsaVikCreditCardInputView = melsaVikCreditCardInputView;
        this.melsaVikLayoutContract = melsaVikLayoutContract;
        this.melsaVikTextViewBillAddress = melsaVikTextViewBillAddress;
        this.melsaVikTextViewBillHolderFullName = melsaVikTextViewBillHolderFullName;
        this.melsaVikTextViewBillHolderPhoneNumber = melsaVikTextViewBillHolderPhoneNumber;
        this.melsaVikTextViewBillingInfoTitle = melsaVikTextViewBillingInfoTitle;
        this.melsaVikTextViewTotalPrice = melsaVikTextViewTotalPrice;
        this.melsaVikViewCreditCardInfoLine = melsaVikViewCreditCardInfoLine;
        this.melsaVikViewPriceInfoLine = melsaVikViewPriceInfoLine;
        this.toolbar = toolbar;
    }

    /**
     * Forwards with DataBindingUtil.getDefaultComponent(), which is null unless a default
     * component was registered, so binding adapters then come from static methods only.
     */
    public static FragmentMelsaVikBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated by the annotation, yet the three-argument overload still forwards here.
     * The cast succeeds only if the inflated layout's binding is this class, and otherwise it
     * throws ClassCastException.
     */
    @Deprecated
    public static FragmentMelsaVikBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Inflates fragment_loyalty_payment. With attachToParent true the root view is added to
        // viewGroup, and with false the parent is used only for layout params.
        return (FragmentMelsaVikBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_loyalty_payment, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setAgreementViewModel(AgreementViewModel agreementViewModel);

    /**
     * Returns the field directly, with no copy or default.
     */
    public AgreementViewModel getAgreementViewModel() {
        return mAgreementViewModel;
    }

    /**
     * Abstract: the concrete subclass keeps the model and schedules the rebind.
     */
    public abstract void setViewModel(PaymentViewModel paymentViewModel);
}
