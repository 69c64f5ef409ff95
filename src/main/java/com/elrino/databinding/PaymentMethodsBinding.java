/*
 * Collects the views of an alternative-payment section together with the
 * AlternativePaymentViewModel behind them. The views are two RadioButtons, four image views, three
 * GGTextViews and a divider View. The constructor only stores the resolved views, and subclasses
 * implement setViewModel.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.payment.alternative.AlternativePaymentViewModel;

public abstract class PaymentMethodsBinding extends ViewDataBinding {
    public final GGTextView alternativeMethodsHeader;
    /**
     * icGaranti and ivGaranti are separate GGImageView fields, so changing one leaves the other
     * untouched.
     */
    public final GGImageView icGaranti;
    public final ImageView imageView;
    public final GGTextView infoDesc;
    public final GGTextView infoTitle;
    public final GGImageView ivBkm;
    public final GGImageView ivGaranti;
    /**
     * Declared as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    public final View paymentMethodDivider;
    public final RadioButton rdBkm;
    public final RadioButton rdGaranti;
    protected AlternativePaymentViewModel mViewModel;

    protected PaymentMethodsBinding(Object bindingComponent, View root,
                                    int localFieldCount, GGTextView alternativeMethodsHeader,
                                    GGImageView icGaranti, ImageView imageView,
                                    GGTextView infoDesc, GGTextView infoTitle,
                                    GGImageView ivBkm, GGImageView ivGaranti,
                                    View paymentMethodDivider, RadioButton rdBkm,
                                    RadioButton rdGaranti) {
        // The ten views follow the base arguments in a fixed order. Several share a type, such as
        // the GGImageViews, GGTextViews and RadioButtons, so a swapped argument would not be
        // caught by the compiler.
        super(bindingComponent, root, localFieldCount);
        this.alternativeMethodsHeader = alternativeMethodsHeader;
        this.icGaranti = icGaranti;
        this.imageView = imageView;
        this.infoDesc = infoDesc;
        this.infoTitle = infoTitle;
        this.ivBkm = ivBkm;
        this.ivGaranti = ivGaranti;
        this.paymentMethodDivider = paymentMethodDivider;
        this.rdBkm = rdBkm;
        this.rdGaranti = rdGaranti;
    }

    public abstract void setViewModel(@Nullable AlternativePaymentViewModel vm);
}
