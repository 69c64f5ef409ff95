/*
 * Typed access to the saved credit cards screen. inflate builds its layout and returns it as this
 * type, exposing the app bar, add button, card list and toolbar as final fields. A
 * CreditCardListViewModel is handed over through the abstract setViewModel. The only link between
 * view model and views is that setter, since this class has no getter.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;

import app.paymentcards.CreditCardListViewModel;

public abstract class CreditCardsBinding extends ViewDataBinding {
    public final AppBarLayout fragmentCreditCardsAppBarLayout;
    public final GGButton fragmentCreditCardsButtonAdd;
    public final RecyclerView fragmentCreditCardsRecyclerview;
    public final Toolbar fragmentCreditCardsToolbar;
    /**
     * Protected and never read or written in this class, so it stays null here. Unlike some
     * sibling bindings, no getViewModel exposes it.
     */
    protected CreditCardListViewModel mViewModel;

    /**
     * The RecyclerView arrives without an adapter or layout manager. Whoever inflates this binding
     * must attach those before the list shows anything.
     */
    protected CreditCardsBinding(Object component, View view, int fieldCount, AppBarLayout fragmentCreditCardsAppBarLayout, GGButton fragmentCreditCardsButtonAdd, RecyclerView fragmentCreditCardsRecyclerview, Toolbar fragmentCreditCardsToolbar) {
        super(component, view, fieldCount);
        this.fragmentCreditCardsAppBarLayout = fragmentCreditCardsAppBarLayout;
        this.fragmentCreditCardsButtonAdd = fragmentCreditCardsButtonAdd;
        this.fragmentCreditCardsRecyclerview = fragmentCreditCardsRecyclerview;
        this.fragmentCreditCardsToolbar = fragmentCreditCardsToolbar;
    }

    @Deprecated
    public static CreditCardsBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The cast depends on the credit cards layout being bound to this class; any other binding
        // type throws ClassCastException.
        return (CreditCardsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_credit_cards, viewGroup, attachToParent, component);
    }

    public static CreditCardsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which can be null when none was registered.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so the concrete subclass decides how the view model reaches the layout.
     */
    public abstract void setViewModel(CreditCardListViewModel creditCardListViewModel);
}
