/*
 * Base binding for a contract row. The concrete subclass implements setViewModel and fills
 * mViewModel, and its constructor hands in the checkbox and agreement text.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.providers.payment.AgreementViewModel;

import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

/**
 * Exposes the loyalty payment contract's checkbox and agreement text, and holds its agreement
 * view model.
 */
public abstract class LayoutMelsaVikContractBinding extends ViewDataBinding {
    public final GGCheckBox cbPreInform;
    public final GGTextView txtPreInfoSaleAgreement;
    protected AgreementViewModel mViewModel;

    protected LayoutMelsaVikContractBinding(Object obj, View view, int localFieldCount, GGCheckBox cbPreInform, GGTextView txtPreInfoSaleAgreement) {
        super(obj, view, localFieldCount);
        this.cbPreInform = cbPreInform;
        this.txtPreInfoSaleAgreement = txtPreInfoSaleAgreement;
    }

    /**
     * Returns mViewModel unchanged; it is null until a subclass's setViewModel stores one.
     */
    public AgreementViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(AgreementViewModel agreementViewModel);
}
