/*
 * Abstract binding base with one bindable variable, a DeliveryPhoneLiveDataHolder kept in mHolder
 * and set through the abstract setHolder. It declares no views and no inflate factory.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.membership.form.DeliveryPhoneLiveDataHolder;

public abstract class ItemHolderBinding extends ViewDataBinding {

    protected DeliveryPhoneLiveDataHolder mHolder;

    protected ItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHolder(DeliveryPhoneLiveDataHolder holder);

}
