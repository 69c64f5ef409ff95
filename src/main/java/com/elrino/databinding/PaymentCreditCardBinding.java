/*
 * Holds the views of a credit card payment section: a PaymentSubmitCreditCardContainer for card
 * entry plus two RecyclerViews. One RecyclerView is for the installments of a new card and the
 * other is for registered cards. Its data is a CardInstallmentViewModel passed to
 * setCardSelectionHolder, so callers look for that setter rather than a setViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.installment.CardInstallmentViewModel;

import com.v2.payment.submit.view.creditcard.PaymentSubmitCreditCardContainer;

public abstract class PaymentCreditCardBinding extends ViewDataBinding {
    public final PaymentSubmitCreditCardContainer creditCardInputContainer;
    public final RecyclerView fragmentBelbeTiaRecyclerViewNewCreditCardInstallments;
    public final RecyclerView fragmentBelbeTiaRecyclerViewRegisteredCards;
    /**
     * Protected for subclass access; nothing here assigns it, so it stays null until a subclass
     * does.
     */
    protected CardInstallmentViewModel mCardSelectionHolder;

    protected PaymentCreditCardBinding(Object bindingComponent, View root, int localFieldCount, PaymentSubmitCreditCardContainer creditCardInputContainer, RecyclerView fragmentBelbeTiaRecyclerViewNewCreditCardInstallments, RecyclerView fragmentBelbeTiaRecyclerViewRegisteredCards) {
        super(bindingComponent, root, localFieldCount);
        this.creditCardInputContainer = creditCardInputContainer;
        this.fragmentBelbeTiaRecyclerViewNewCreditCardInstallments = fragmentBelbeTiaRecyclerViewNewCreditCardInstallments;
        this.fragmentBelbeTiaRecyclerViewRegisteredCards = fragmentBelbeTiaRecyclerViewRegisteredCards;
    }

    public abstract void setCardSelectionHolder(CardInstallmentViewModel cardSelectionHolder);
}
