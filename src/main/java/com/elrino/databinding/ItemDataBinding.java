/*
 * Abstract binding base with one bindable variable, a LoyaltyLoginData kept in mData and set
 * through the abstract setData. It declares no views and no inflate factory.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loyalty.view.LoyaltyLoginData;

public abstract class ItemDataBinding extends ViewDataBinding {

    protected LoyaltyLoginData mData;

    protected ItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(LoyaltyLoginData data);

}
