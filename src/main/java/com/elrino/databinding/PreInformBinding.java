package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.providers.payment.AgreementViewModel;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

/**
 * Exposes the pre-information agreement checkbox and its agreement text, with an
 * AgreementViewModel as the bound variable set through the abstract setViewModel.
 */
public abstract class PreInformBinding extends ViewDataBinding {

    public final GGCheckBox cbPreInform;

    public final GGTextView txtPreInfoSaleAgreement;

    protected AgreementViewModel mViewModel;

    protected PreInformBinding(Object _bindingComponent, View _root, int _localFieldCount, GGCheckBox cbPreInform, GGTextView txtPreInfoSaleAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPreInform = cbPreInform;
        this.txtPreInfoSaleAgreement = txtPreInfoSaleAgreement;
    }

    public abstract void setViewModel(AgreementViewModel viewModel);
}
