/*
 * Abstract binding for a delivery option cell with a check box, an info image and title and
 * subtitle texts, tied to a DeliveryOptionsChoiceViewModel held in mCellModel. It declares no
 * setter or inflate helper, so a subclass supplies the views through the constructor and fills
 * mCellModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.payment.delivery.DeliveryOptionsChoiceViewModel;

public abstract class PaymentDeliveryOptionsChoiceBinding extends ViewDataBinding {

    /**
     * Null until a subclass assigns it; nothing in this class reads it.
     */
    protected DeliveryOptionsChoiceViewModel mCellModel;
    public final GGCheckBox cellPaymentDeliveryOptionsChoiceCheckBox;
    public final GGImageView cellPaymentDeliveryOptionsChoiceImageViewInfo;
    public final GGTextView cellPaymentDeliveryOptionsChoiceTextViewSubtitle;
    public final GGTextView cellPaymentDeliveryOptionsChoiceTextViewTitle;

    /**
     * Each view argument is stored in the public final field of the same name, so the mapping
     * cannot change after construction.
     */
    protected PaymentDeliveryOptionsChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, GGCheckBox cellPaymentDeliveryOptionsChoiceCheckBox, GGImageView cellPaymentDeliveryOptionsChoiceImageViewInfo, GGTextView cellPaymentDeliveryOptionsChoiceTextViewSubtitle, GGTextView cellPaymentDeliveryOptionsChoiceTextViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellPaymentDeliveryOptionsChoiceCheckBox = cellPaymentDeliveryOptionsChoiceCheckBox;
        this.cellPaymentDeliveryOptionsChoiceImageViewInfo = cellPaymentDeliveryOptionsChoiceImageViewInfo;
        this.cellPaymentDeliveryOptionsChoiceTextViewSubtitle = cellPaymentDeliveryOptionsChoiceTextViewSubtitle;
        this.cellPaymentDeliveryOptionsChoiceTextViewTitle = cellPaymentDeliveryOptionsChoiceTextViewTitle;
    }
}
