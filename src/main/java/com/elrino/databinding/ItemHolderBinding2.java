/*
 * Abstract data-binding base holding a TraderLiveDataHolder in mHolder. The setHolder method is
 * abstract, so a concrete subclass stores the holder and applies it.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cards.di2.TraderLiveDataHolder;

public abstract class ItemHolderBinding2 extends ViewDataBinding {
    protected TraderLiveDataHolder mHolder;

    public abstract void setHolder(TraderLiveDataHolder traderLiveDataHolder);

    protected ItemHolderBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
