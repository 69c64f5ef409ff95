/*
 * Holds the views of a card point layout: a GGCheckBox and three GGTextViews. It also keeps a
 * CardPointViewModel that a concrete subclass binds into those views. The constructor passes the
 * binding component, root and observed-field count to ViewDataBinding and stores each view.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

import payment.cardpoint.CardPointViewModel;

public abstract class CardPointBinding extends ViewDataBinding {

    @NonNull
    public final GGCheckBox layoutCardPointRadioButtonUseCardPoint;

    @NonNull
    public final GGTextView layoutCardPointTextViewCardPointSubtitle;

    @NonNull
    public final GGTextView layoutCardPointTextViewCardPointTitle;

    @NonNull
    public final GGTextView layoutCardPointTextViewTitle;

    /**
     * Model last given to setViewModel; subclasses read it when they bind.
     */
    protected CardPointViewModel mViewModel;

    protected CardPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GGCheckBox layoutCardPointRadioButtonUseCardPoint,
        GGTextView layoutCardPointTextViewCardPointSubtitle,
        GGTextView layoutCardPointTextViewCardPointTitle,
        GGTextView layoutCardPointTextViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCardPointRadioButtonUseCardPoint = layoutCardPointRadioButtonUseCardPoint;
        this.layoutCardPointTextViewCardPointSubtitle = layoutCardPointTextViewCardPointSubtitle;
        this.layoutCardPointTextViewCardPointTitle = layoutCardPointTextViewCardPointTitle;
        this.layoutCardPointTextViewTitle = layoutCardPointTextViewTitle;
    }

    /**
     * Subclasses store the model in mViewModel and schedule a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable CardPointViewModel viewModel);
}
