/*
 * Abstract data-binding base that carries a PromotionDefinePresenter as its view model. The
 * setViewModel method is abstract, so a concrete subclass stores the presenter and binds it to
 * views.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import payment.promotion.PromotionDefinePresenter;

public abstract class ComponentViewModelBinding extends ViewDataBinding {
    protected PromotionDefinePresenter mViewModel;

    public abstract void setViewModel(PromotionDefinePresenter promotionDefinePresenter);

    protected ComponentViewModelBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
