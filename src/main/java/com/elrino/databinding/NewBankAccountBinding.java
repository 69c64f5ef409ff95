/*
 * Typed access to the add bank account form. inflate builds the layout and returns it as this
 * type. The autocomplete fields for bank, branch, branch code and city, the text input layouts,
 * progress bar, submit button and toolbar are exposed as final fields. An AddBankAccountViewModel
 * is supplied through the abstract setViewModel and read back unchanged through getViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;

import bankaccount.AddBankAccountViewModel;

public abstract class NewBankAccountBinding extends ViewDataBinding {
    public final AppCompatAutoCompleteTextView actBanks;
    public final AppCompatAutoCompleteTextView actBranch;
    public final AppCompatAutoCompleteTextView actBranchCode;
    public final AppCompatAutoCompleteTextView actCity;
    public final AppBarLayout appBarLayout;
    public final ProgressBar progress;
    public final GGButton submitButton;
    public final TextInputLayout tilAccountOwner;
    public final TextInputLayout tilBankBrandCode;
    public final TextInputLayout tilBankBrandName;
    public final TextInputLayout tilBankName;
    public final TextInputLayout tilCity;
    public final TextInputLayout tilIban;
    public final TextView titleOr;
    public final Toolbar toolbar;
    /**
     * Shared by the abstract setter and the concrete getter. It is null until a subclass stores a
     * model.
     */
    protected AddBankAccountViewModel mViewModel;

    /**
     * Four parameters share the AppCompatAutoCompleteTextView type and six share TextInputLayout.
     * Passing them out of order would compile but wire the wrong views, so callers must follow the
     * declaration order.
     */
    protected NewBankAccountBinding(Object component, View view, int fieldCount, AppCompatAutoCompleteTextView actBanks, AppCompatAutoCompleteTextView actBranch, AppCompatAutoCompleteTextView actBranchCode, AppCompatAutoCompleteTextView actCity, AppBarLayout appBarLayout, ProgressBar progress, GGButton submitButton, TextInputLayout tilAccountOwner, TextInputLayout tilBankBrandCode, TextInputLayout tilBankBrandName, TextInputLayout tilBankName, TextInputLayout tilCity, TextInputLayout tilIban, TextView titleOr, Toolbar toolbar) {
        super(component, view, fieldCount);
        this.actBanks = actBanks;
        this.actBranch = actBranch;
        this.actBranchCode = actBranchCode;
        this.actCity = actCity;
        this.appBarLayout = appBarLayout;
        this.progress = progress;
        this.submitButton = submitButton;
        this.tilAccountOwner = tilAccountOwner;
        this.tilBankBrandCode = tilBankBrandCode;
        this.tilBankBrandName = tilBankBrandName;
        this.tilBankName = tilBankName;
        this.tilCity = tilCity;
        this.tilIban = tilIban;
        this.titleOr = titleOr;
        this.toolbar = toolbar;
    }

    @Deprecated
    public static NewBankAccountBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Inflates the new bank account layout. The cast throws ClassCastException if its binding
        // class differs.
        return (NewBankAccountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_new_bank_account, viewGroup, attachToParent, component);
    }

    public static NewBankAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract; a concrete subclass decides whether and how mViewModel is set.
     */
    public abstract void setViewModel(AddBankAccountViewModel addBankAccountViewModel);

    /**
     * Returns the stored field directly, so before any assignment the result is null.
     */
    public AddBankAccountViewModel getViewModel() {
        return mViewModel;
    }
}
