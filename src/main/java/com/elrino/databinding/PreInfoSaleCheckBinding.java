/*
 * Holds a GGCheckBox, a FrameLayout and a ConstraintLayout container as final fields set once in
 * the constructor, plus a payment contract view model that subclasses assign through setViewModel.
 * It shares the names cbPreInform and preInfoSaleFormContainer with PreInfoSaleAgreementBinding.
 * Here, though, the container is a ConstraintLayout rather than a LinearLayout, so code that uses
 * that field from one class does not compile against the other.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGCheckBox;

import app.payment.contract.PaymentContractViewModel;

public abstract class PreInfoSaleCheckBinding extends ViewDataBinding {

    protected PaymentContractViewModel mViewModel;
    public final GGCheckBox cbPreInform;
    public final FrameLayout checkboxArea;
    public final ConstraintLayout preInfoSaleFormContainer;

    protected PreInfoSaleCheckBinding(Object bindingComponent, View view, int localFieldCount, GGCheckBox cbPreInform, FrameLayout checkboxArea, ConstraintLayout preInfoSaleFormContainer) {
        super(bindingComponent, view, localFieldCount);
        this.cbPreInform = cbPreInform;
        this.checkboxArea = checkboxArea;
        this.preInfoSaleFormContainer = preInfoSaleFormContainer;
    }

    public abstract void setViewModel(PaymentContractViewModel paymentContractViewModel);
}
