/*
 * Holds the views of a current-address block together with the PaymentAddressViewModel shown in
 * them. The views are a LinearLayout root, a GGImageView, a GGCheckBox and four GGTextViews.
 * Subclasses pass in the already resolved views through the constructor and implement
 * setViewModel.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import payment.address.PaymentAddressViewModel;

public abstract class CurrentAddressBinding extends ViewDataBinding {
    public final LinearLayout currentAddressRoot;
    public final GGImageView expandArrowIcon;
    public final GGCheckBox invoiceCheckBox;
    public final GGTextView tvAddressDetail;
    public final GGTextView tvCheckboxText;
    public final GGTextView tvCurrentAddressTitle;
    public final GGTextView tvEdit;
    /**
     * Protected so the concrete subclass can read it while binding. Java leaves it null until
     * something assigns it.
     */
    protected PaymentAddressViewModel mViewModel;

    protected CurrentAddressBinding(Object bindingComponent, View root,
                                    int localFieldCount, LinearLayout currentAddressRoot,
                                    GGImageView expandArrowIcon, GGCheckBox invoiceCheckBox,
                                    GGTextView tvAddressDetail, GGTextView tvCheckboxText,
                                    GGTextView tvCurrentAddressTitle, GGTextView tvEdit) {
        // Only the component, root and localFieldCount go to ViewDataBinding. The seven views are
        // kept here in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.currentAddressRoot = currentAddressRoot;
        this.expandArrowIcon = expandArrowIcon;
        this.invoiceCheckBox = invoiceCheckBox;
        this.tvAddressDetail = tvAddressDetail;
        this.tvCheckboxText = tvCheckboxText;
        this.tvCurrentAddressTitle = tvCurrentAddressTitle;
        this.tvEdit = tvEdit;
    }

    public abstract void setViewModel(@Nullable PaymentAddressViewModel vm);
}
