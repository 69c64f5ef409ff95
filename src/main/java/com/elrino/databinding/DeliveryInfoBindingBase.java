package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.membership.form.KvvkContractDialogHandler;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

/**
 * Base for the KVVK consent block's binding (DeliveryInfoBinding2): the consent checkbox, its info
 * icon and the privacy text; the concrete binding implements setHolder.
 */
public abstract class DeliveryInfoBindingBase extends ViewDataBinding {
    public final AppCompatCheckBox cbSubscribe;
    public final GGImageView layoutDeliveryInfoImageViewSubscriptionInfo;
    public final GGTextView layoutDeliveryInfoTextViewUserPrivacyContractWarning;
    protected KvvkContractDialogHandler mHolder;

    protected DeliveryInfoBindingBase(Object obj, View view, int i, AppCompatCheckBox cbSubscribe, GGImageView layoutDeliveryInfoImageViewSubscriptionInfo, GGTextView layoutDeliveryInfoTextViewUserPrivacyContractWarning) {
        super(obj, view, i);
        this.cbSubscribe = cbSubscribe;
        this.layoutDeliveryInfoImageViewSubscriptionInfo = layoutDeliveryInfoImageViewSubscriptionInfo;
        this.layoutDeliveryInfoTextViewUserPrivacyContractWarning = layoutDeliveryInfoTextViewUserPrivacyContractWarning;
    }

    public abstract void setHolder(KvvkContractDialogHandler holder);
}
