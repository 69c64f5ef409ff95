/*
 * Base for a binding that displays a LoyaltyOfferData. Subclasses store it in mData through
 * setData, which accepts null.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.loyalty.view.LoyaltyOfferData;

public abstract class ContentDataBinding extends ViewDataBinding {

    protected LoyaltyOfferData mData;

    protected ContentDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable LoyaltyOfferData data);
}
