/*
 * Combines three included layouts (new card input, save card selection and a card info section
 * named threedSelection) with a title text. It accepts four separate view models through four
 * abstract setters, each with its own protected field. No field is assigned in this class, so each
 * stays null until its setter's implementation sets it.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.injection.payment.PaymentMasterpassViewModel;
import app.masterpass.di.CreditCardViewModel;
import app.payment.cardinfo.RegisteredCardsViewModel;
import masterpass.MasterpassPaymentViewModel;

import com.obvevex.customcomponents.GGTextView;

public abstract class MasterpassCardInputBinding extends ViewDataBinding {
    public final NewCreditCardBinding cardInfoLayoutInput;
    public final GGTextView cardInfoTitleTxt;
    public final MasterpassSaveCardBinding masterpassSelection;
    public final CardInfoBinding threedSelection;
    /**
     * The field names follow the setters, not the types. mMasterpassTermsOfUseViewModel holds a
     * MasterpassPaymentViewModel, while mMasterpassViewModel holds a PaymentMasterpassViewModel,
     * so the two are easy to swap by mistake.
     */
    protected MasterpassPaymentViewModel mMasterpassTermsOfUseViewModel;
    protected PaymentMasterpassViewModel mMasterpassViewModel;
    protected RegisteredCardsViewModel mViewModel;
    protected CreditCardViewModel mViewModelCardInput;

    protected MasterpassCardInputBinding(Object obj, View view, int i, NewCreditCardBinding cardInfoLayoutInput, GGTextView cardInfoTitleTxt, MasterpassSaveCardBinding masterpassSelection, CardInfoBinding threedSelection) {
        super(obj, view, i);
        this.cardInfoLayoutInput = cardInfoLayoutInput;
        this.cardInfoTitleTxt = cardInfoTitleTxt;
        this.masterpassSelection = masterpassSelection;
        this.threedSelection = threedSelection;
    }

    public abstract void setMasterpassTermsOfUseViewModel(MasterpassPaymentViewModel masterpassPaymentViewModel);

    public abstract void setMasterpassViewModel(PaymentMasterpassViewModel paymentMasterpassViewModel);

    public abstract void setViewModel(RegisteredCardsViewModel registeredCardsViewModel);

    public abstract void setViewModelCardInput(CreditCardViewModel creditCardViewModel);
}
