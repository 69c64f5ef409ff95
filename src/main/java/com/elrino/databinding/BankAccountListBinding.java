/*
 * Binds the bank account list screen. Callers get an instance through inflate, which inflates the
 * fragment_bank_account_list layout and returns its binding. That instance exposes the app bar,
 * toolbar, submit button and list. It also holds a BankAccountListViewModel that the concrete
 * subclass stores through setViewModel. getViewModel returns whatever was last stored, or null
 * before any call.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bankinfo.viewmodel.BankAccountListViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;

public abstract class BankAccountListBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final GGButton buttonSubmit;
    public final RecyclerView recyclerViewAccountList;
    public final Toolbar toolbar;
    protected BankAccountListViewModel mViewModel;

    protected BankAccountListBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, GGButton buttonSubmit, RecyclerView recyclerViewAccountList, Toolbar toolbar) {
        super(obj, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttonSubmit = buttonSubmit;
        this.recyclerViewAccountList = recyclerViewAccountList;
        this.toolbar = toolbar;
    }

    /**
     * Uses the library's default binding component. It is the same as calling inflateWithComponent
     * with DataBindingUtil.getDefaultComponent().
     */
    public static BankAccountListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BankAccountListBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout and builds its binding. When attachToParent is true
        // the inflated root is added to viewGroup. The cast holds only if the layout's binding
        // class extends this type.
        return (BankAccountListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bank_account_list, viewGroup, attachToParent, component);
    }

    /**
     * Left to the concrete subclass, which is expected to store the model in mViewModel and
     * schedule a rebind.
     */
    public abstract void setViewModel(BankAccountListViewModel bankAccountListViewModel);

    public BankAccountListViewModel getViewModel() {
        return mViewModel;
    }
}
