/*
 * Abstract binding with no view fields, holding only a protected StickyPriceDetailCell model for
 * subclasses to bind.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.basket.price.StickyPriceDetailCell;

public abstract class ModelViewBinding extends ViewDataBinding {

    protected StickyPriceDetailCell mModel;

    protected ModelViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
