package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import checkout.payment.SaleContractViewModel;

import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

/**
 * Base for the pre-information sale form's binding (PreInfoSaleFormBinding): the agreement
 * checkbox, the form container and the agreement text; the concrete binding implements
 * setContractHolder.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    public final GGCheckBox cbPreInform;
    public final LinearLayout preInfoSaleFormContainer;
    public final GGTextView txtPreInfoSaleAgreement;
    protected SaleContractViewModel mContractHolder;

    protected FormBindingBase(Object obj, View view, int i, GGCheckBox cbPreInform, LinearLayout preInfoSaleFormContainer, GGTextView txtPreInfoSaleAgreement) {
        super(obj, view, i);
        this.cbPreInform = cbPreInform;
        this.preInfoSaleFormContainer = preInfoSaleFormContainer;
        this.txtPreInfoSaleAgreement = txtPreInfoSaleAgreement;
    }

    public abstract void setContractHolder(SaleContractViewModel contractHolder);
}
