/*
 * Typed view holder for the add-credit-card screen. Inflating R.layout.fragment_add_credit_card
 * yields an object whose final fields point at the app bar, toolbar, card input view and save
 * button. A CardSaveViewModel slot feeds the layout's binding expressions. Callers normally use
 * the three-argument inflate, which supplies the default binding component and passes through the
 * four-argument form to ViewDataBinding.inflateInternal. setViewModel is abstract, so a concrete
 * subclass decides how the model is stored and when bindings refresh.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.paymentcards.CardSaveViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;
import com.v2.payment.submit.view.creditcard.CreditCardInputView;

public abstract class AddCreditCardFragmentBinding extends ViewDataBinding {
    public final AppBarLayout fragmentAddCreditCardAppBarLayout;
    public final GGButton fragmentAddCreditCardButtonSave;
    public final CreditCardInputView fragmentAddCreditCardInputview;
    public final Toolbar fragmentAddCreditCardToolbar;
    /**
     * Model read by the layout's expressions. It has no initializer, so it is null until something
     * assigns it.
     */
    protected CardSaveViewModel mViewModel;

    protected AddCreditCardFragmentBinding(Object obj, View view, int localFieldCount, AppBarLayout fragmentAddCreditCardAppBarLayout, GGButton fragmentAddCreditCardButtonSave, CreditCardInputView fragmentAddCreditCardInputview, Toolbar fragmentAddCreditCardToolbar) {
        // The component object, root view and field count go to ViewDataBinding unchanged. The
        // base class uses localFieldCount to size its tracking of observed fields.
        super(obj, view, localFieldCount);
        this.fragmentAddCreditCardAppBarLayout = fragmentAddCreditCardAppBarLayout;
        this.fragmentAddCreditCardButtonSave = fragmentAddCreditCardButtonSave;
        this.fragmentAddCreditCardInputview = fragmentAddCreditCardInputview;
        this.fragmentAddCreditCardToolbar = fragmentAddCreditCardToolbar;
    }

    public static AddCreditCardFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddCreditCardFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast holds only while the layout resource maps to this binding type. When
        // attachToParent is true, the inflated root is also added to viewGroup.
        return (AddCreditCardFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_add_credit_card, viewGroup, attachToParent, obj);
    }

    public abstract void setViewModel(CardSaveViewModel cardSaveViewModel);
}
