/*
 * Exposes a checkbox, a LinearLayout container and an agreement text view as final fields. It also
 * holds a sale contract view model in mContractHolder, which subclasses set through
 * setContractHolder. The constructor assigns the fields once, after the base ViewDataBinding has
 * been set up with its count of observed fields.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

import checkout.payment.SaleContractViewModel;

public abstract class PreInfoSaleAgreementBinding extends ViewDataBinding {

    protected SaleContractViewModel mContractHolder;
    public final GGCheckBox cbPreInform;
    public final LinearLayout preInfoSaleFormContainer;
    public final GGTextView txtPreInfoSaleAgreement;

    protected PreInfoSaleAgreementBinding(Object bindingComponent, View view, int localFieldCount, GGCheckBox cbPreInform, LinearLayout preInfoSaleFormContainer, GGTextView txtPreInfoSaleAgreement) {
        super(bindingComponent, view, localFieldCount);
        this.cbPreInform = cbPreInform;
        this.preInfoSaleFormContainer = preInfoSaleFormContainer;
        this.txtPreInfoSaleAgreement = txtPreInfoSaleAgreement;
    }

    public abstract void setContractHolder(SaleContractViewModel saleContractViewModel);
}
