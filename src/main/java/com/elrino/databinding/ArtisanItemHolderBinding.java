/*
 * Abstract data-binding base with one bindable variable, an ArtisanLiveDataHolder kept in mHolder
 * and set through the abstract setHolder. It declares no view references and no inflate factory.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cards.di2.ArtisanLiveDataHolder;

public abstract class ArtisanItemHolderBinding extends ViewDataBinding {

    protected ArtisanLiveDataHolder mHolder;

    protected ArtisanItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHolder(ArtisanLiveDataHolder holder);

}
