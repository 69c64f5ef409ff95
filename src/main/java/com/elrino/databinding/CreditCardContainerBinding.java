/*
 * Holds direct references to the three views of a credit card container layout and a slot for its
 * color view model, so code can reach those views without looking them up. A concrete subclass
 * passes the views in through the constructor and implements the view model setter that feeds the
 * model into the layout.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.di.CreditCardColorViewModel;
import com.obvevex.customcomponents.GGRadioButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.payment.submit.view.creditcard.CreditCardInputView;

public abstract class CreditCardContainerBinding extends ViewDataBinding {
    public final CreditCardInputView creditCardContainerInput;
    public final GGRadioButton creditCardContainerSelector;
    public final GGTextView creditCardContainerStickyHeader;
    protected CreditCardColorViewModel mViewModel;

    protected CreditCardContainerBinding(Object obj, View view, int i, CreditCardInputView creditCardContainerInput, GGRadioButton creditCardContainerSelector, GGTextView creditCardContainerStickyHeader) {
        // The int handed to the superclass is the number of observable local fields that data
        // binding tracks for this layout.
        super(obj, view, i);
        this.creditCardContainerInput = creditCardContainerInput;
        this.creditCardContainerSelector = creditCardContainerSelector;
        this.creditCardContainerStickyHeader = creditCardContainerStickyHeader;
    }

    public abstract void setViewModel(CreditCardColorViewModel creditCardColorViewModel);
}
