/*
 * Holds the views of a pay-point block and the InstallmentViewModelHolder they show. The views are
 * a GGCheckBox, a ConstraintLayout and three GGTextViews. Subclasses receive the holder through
 * setBankPointHolder. All views are fixed at construction, and only the holder field is not final.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

import app.payment.installment.InstallmentViewModelHolder;

public abstract class PayPointBinding extends ViewDataBinding {
    public final GGCheckBox cbPayPoint;
    public final ConstraintLayout payPoint;
    public final GGTextView payPointSubtitle;
    public final GGTextView payPointTitle;
    public final GGTextView tvPayPoint;
    /**
     * The field and setter use the name BankPointHolder, while the type is
     * InstallmentViewModelHolder.
     */
    protected InstallmentViewModelHolder mBankPointHolder;

    protected PayPointBinding(Object bindingComponent, View root,
                              int localFieldCount, GGCheckBox cbPayPoint,
                              ConstraintLayout payPoint, GGTextView payPointSubtitle,
                              GGTextView payPointTitle, GGTextView tvPayPoint) {
        // The views are stored in parameter order. The three GGTextView parameters share a type,
        // so a swapped pair would compile but bind the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.cbPayPoint = cbPayPoint;
        this.payPoint = payPoint;
        this.payPointSubtitle = payPointSubtitle;
        this.payPointTitle = payPointTitle;
        this.tvPayPoint = tvPayPoint;
    }

    public abstract void setBankPointHolder(@Nullable InstallmentViewModelHolder holder);
}
