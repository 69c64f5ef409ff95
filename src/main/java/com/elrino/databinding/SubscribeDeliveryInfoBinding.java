/*
 * Abstract binding for a subscription checkbox area that exposes the checkbox, an image view and a
 * warning text view as public final fields. Its single variable is a KvvkContractDialogHandler
 * held in mHolder. That variable is set through the abstract setHolder, which a concrete subclass
 * implements. The views are fixed in the constructor.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import app.membership.form.KvvkContractDialogHandler;

public abstract class SubscribeDeliveryInfoBinding extends ViewDataBinding {
    public final AppCompatCheckBox cbSubscribe;
    /**
     * Starts as null; this class itself never assigns it.
     */
    protected KvvkContractDialogHandler mHolder;
    public final GGImageView layoutDeliveryInfoImageViewSubscriptionInfo;
    public final GGTextView layoutDeliveryInfoTextViewUserPrivacyContractWarning;

    public abstract void setHolder(KvvkContractDialogHandler kvvkContractDialogHandler);

    protected SubscribeDeliveryInfoBinding(Object obj, View view, int i, AppCompatCheckBox cbSubscribe, GGImageView layoutDeliveryInfoImageViewSubscriptionInfo, GGTextView layoutDeliveryInfoTextViewUserPrivacyContractWarning) {
        super(obj, view, i);
        this.cbSubscribe = cbSubscribe;
        this.layoutDeliveryInfoImageViewSubscriptionInfo = layoutDeliveryInfoImageViewSubscriptionInfo;
        this.layoutDeliveryInfoTextViewUserPrivacyContractWarning = layoutDeliveryInfoTextViewUserPrivacyContractWarning;
    }
}
