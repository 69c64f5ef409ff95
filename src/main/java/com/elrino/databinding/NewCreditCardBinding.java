/*
 * Keeps public references to the views of a credit-card form under a ConstraintLayout root, plus
 * the CreditCardViewModel behind them. The views are two MasterPassEditText inputs, two
 * GGAutoCompleteTextView selectors, three TextInputLayouts, two GGTextInputLayouts, one
 * GGTextInputEditText, one ImageView and two GGTextViews. Each view arrives already resolved in
 * the constructor and is stored in a final field, so callers reach it without a lookup. The model
 * is supplied later through the abstract setViewModel.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGAutoCompleteTextView;
import com.v2.ui.commonviews.GGTextInputEditText;
import com.v2.ui.commonviews.GGTextInputLayout;

import app.masterpass.di.CreditCardViewModel;

public abstract class NewCreditCardBinding extends ViewDataBinding {
    /**
     * The two selectors share one type, so code that treats them differently has to pick the field
     * by name.
     */
    public final GGAutoCompleteTextView layoutNewCreditCardAutoCompleteTextViewMonthSelection;
    public final GGAutoCompleteTextView layoutNewCreditCardAutoCompleteTextViewYearSelection;
    /**
     * Two fields use MasterPassEditText while the other text input is a GGTextInputEditText. Calls
     * specific to MasterPassEditText apply only to these two.
     */
    public final MasterPassEditText layoutNewCreditCardCardInputView;
    public final ImageView layoutNewCreditCardImageViewSecurityCodeInfo;
    public final ConstraintLayout layoutNewCreditCardLayoutRoot;
    public final MasterPassEditText layoutNewCreditCardSecurityCodeInput;
    /**
     * Three plain TextInputLayouts sit beside two GGTextInputLayouts. Code that sets hints or
     * errors must use each field's declared type, because methods added by GGTextInputLayout are
     * not available on the plain ones.
     */
    public final TextInputLayout layoutNewCreditCardTextInputLayoutCardNumber;
    public final GGTextInputLayout layoutNewCreditCardTextInputLayoutMonthSelection;
    public final TextInputLayout layoutNewCreditCardTextInputLayoutNameSurname;
    public final TextInputLayout layoutNewCreditCardTextInputLayoutSecurityCode;
    public final GGTextInputLayout layoutNewCreditCardTextInputLayoutYearSelection;
    public final GGTextView layoutNewCreditCardTextViewExpireDateTitle;
    /**
     * Final like every view field here, so the reference never changes after construction and can
     * be cached by callers.
     */
    public final GGTextView layoutNewCreditCardTextViewGeneralError;
    public final GGTextInputEditText nameSurnameEdt;
    /**
     * Not final, unlike the view fields, so it can be replaced after construction.
     */
    protected CreditCardViewModel mViewModel;

    protected NewCreditCardBinding(Object bindingComponent, View root,
                                   int localFieldCount, GGAutoCompleteTextView layoutNewCreditCardAutoCompleteTextViewMonthSelection,
                                   GGAutoCompleteTextView layoutNewCreditCardAutoCompleteTextViewYearSelection,
                                   MasterPassEditText layoutNewCreditCardCardInputView,
                                   ImageView layoutNewCreditCardImageViewSecurityCodeInfo,
                                   ConstraintLayout layoutNewCreditCardLayoutRoot,
                                   MasterPassEditText layoutNewCreditCardSecurityCodeInput,
                                   TextInputLayout layoutNewCreditCardTextInputLayoutCardNumber,
                                   GGTextInputLayout layoutNewCreditCardTextInputLayoutMonthSelection,
                                   TextInputLayout layoutNewCreditCardTextInputLayoutNameSurname,
                                   TextInputLayout layoutNewCreditCardTextInputLayoutSecurityCode,
                                   GGTextInputLayout layoutNewCreditCardTextInputLayoutYearSelection,
                                   GGTextView layoutNewCreditCardTextViewExpireDateTitle,
                                   GGTextView layoutNewCreditCardTextViewGeneralError,
                                   GGTextInputEditText nameSurnameEdt) {
        // The fourteen views are stored in parameter order. Several parameters share a type, such
        // as the two MasterPassEditTexts, the two selectors and the three TextInputLayouts.
        // Swapping two of them would still compile but would bind the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.layoutNewCreditCardAutoCompleteTextViewMonthSelection = layoutNewCreditCardAutoCompleteTextViewMonthSelection;
        this.layoutNewCreditCardAutoCompleteTextViewYearSelection = layoutNewCreditCardAutoCompleteTextViewYearSelection;
        this.layoutNewCreditCardCardInputView = layoutNewCreditCardCardInputView;
        this.layoutNewCreditCardImageViewSecurityCodeInfo = layoutNewCreditCardImageViewSecurityCodeInfo;
        this.layoutNewCreditCardLayoutRoot = layoutNewCreditCardLayoutRoot;
        this.layoutNewCreditCardSecurityCodeInput = layoutNewCreditCardSecurityCodeInput;
        this.layoutNewCreditCardTextInputLayoutCardNumber = layoutNewCreditCardTextInputLayoutCardNumber;
        this.layoutNewCreditCardTextInputLayoutMonthSelection = layoutNewCreditCardTextInputLayoutMonthSelection;
        this.layoutNewCreditCardTextInputLayoutNameSurname = layoutNewCreditCardTextInputLayoutNameSurname;
        this.layoutNewCreditCardTextInputLayoutSecurityCode = layoutNewCreditCardTextInputLayoutSecurityCode;
        this.layoutNewCreditCardTextInputLayoutYearSelection = layoutNewCreditCardTextInputLayoutYearSelection;
        this.layoutNewCreditCardTextViewExpireDateTitle = layoutNewCreditCardTextViewExpireDateTitle;
        this.layoutNewCreditCardTextViewGeneralError = layoutNewCreditCardTextViewGeneralError;
        this.nameSurnameEdt = nameSurnameEdt;
    }

    public abstract void setViewModel(@Nullable CreditCardViewModel vm);
}
