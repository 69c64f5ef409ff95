/*
 * Abstract binding for a credit card entry form. It holds card number, name, month, year and
 * security code input fields, their labels, a 3D checkbox with its info text, and a protected
 * CardEventsViewModel. The constructor only stores the views. Subclasses bind the view model
 * through the abstract setViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.checkout.di.CardEventsViewModel;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

public abstract class CreditCardBinding extends ViewDataBinding {

    public final GGTextView creditCardNameSurname;
    public final GGTextView creditCardNumber;
    /**
     * Checkbox next to the 3D info text; its checked state is not read or set here.
     */
    public final GGCheckBox creditCardView3dCheckbox;
    public final GGTextView creditCardView3dInfo;
    public final TextInputLayout creditCardViewCardNumber;
    public final GGTextView creditCardViewExpireDate;
    public final TextInputLayout creditCardViewMonth;
    /**
     * Dropdown text field inside the month TextInputLayout; the year field has a matching pair.
     */
    public final MaterialAutoCompleteTextView creditCardViewMonthText;
    public final TextInputLayout creditCardViewName;
    public final GGTextView creditCardViewSecurityCode;
    /**
     * Editable field for the security code, separate from its GGTextView label.
     */
    public final TextInputEditText creditCardViewSecurityCodeInput;
    public final TextInputLayout creditCardViewYear;
    public final MaterialAutoCompleteTextView creditCardViewYearText;
    /**
     * Set by the subclass's setViewModel; it stays null until that is called.
     */
    protected CardEventsViewModel mViewModel;
    public final TextInputLayout textInputLayout;

    /**
     * i goes to ViewDataBinding as the observed local field count; each view argument is stored in
     * the field of the same name.
     */
    protected CreditCardBinding(Object obj, View view, int i, GGTextView creditCardNameSurname, GGTextView creditCardNumber, GGCheckBox creditCardView3dCheckbox, GGTextView creditCardView3dInfo, TextInputLayout creditCardViewCardNumber, GGTextView creditCardViewExpireDate, TextInputLayout creditCardViewMonth, MaterialAutoCompleteTextView creditCardViewMonthText, TextInputLayout creditCardViewName, GGTextView creditCardViewSecurityCode, TextInputEditText creditCardViewSecurityCodeInput, TextInputLayout creditCardViewYear, MaterialAutoCompleteTextView creditCardViewYearText, TextInputLayout textInputLayout) {
        super(obj, view, i);
        this.creditCardNameSurname = creditCardNameSurname;
        this.creditCardNumber = creditCardNumber;
        this.creditCardView3dCheckbox = creditCardView3dCheckbox;
        this.creditCardView3dInfo = creditCardView3dInfo;
        this.creditCardViewCardNumber = creditCardViewCardNumber;
        this.creditCardViewExpireDate = creditCardViewExpireDate;
        this.creditCardViewMonth = creditCardViewMonth;
        this.creditCardViewMonthText = creditCardViewMonthText;
        this.creditCardViewName = creditCardViewName;
        this.creditCardViewSecurityCode = creditCardViewSecurityCode;
        this.creditCardViewSecurityCodeInput = creditCardViewSecurityCodeInput;
        this.creditCardViewYear = creditCardViewYear;
        this.creditCardViewYearText = creditCardViewYearText;
        this.textInputLayout = textInputLayout;
    }

    /**
     * The subclass stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(CardEventsViewModel viewModel);
}
