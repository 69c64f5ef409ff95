/*
 * Gives typed access to the option filter screen. inflate builds fragment_option_filter and casts
 * it to this type, keeping the app bar, toolbar, submit button and the RecyclerView of options as
 * final fields. A FilterOptionsViewModel is attached with setViewModel once the binding exists.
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

import app.cards.resources.FilterOptionsViewModel;

public abstract class OptionFilterBinding extends ViewDataBinding {

    public final AppBarLayout optionFilterAppbar;

    public final GGButton optionFilterSubmit;

    public final Toolbar optionFilterToolbar;

    public final RecyclerView optionFiltersList;

    protected FilterOptionsViewModel mViewModel;

    /**
     * Views are stored in argument order with one assignment each; localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected OptionFilterBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout optionFilterAppbar, GGButton optionFilterSubmit, Toolbar optionFilterToolbar, RecyclerView optionFiltersList) {
        super(bindingComponent, view, localFieldCount);

        this.optionFilterAppbar = optionFilterAppbar;

        this.optionFilterSubmit = optionFilterSubmit;

        this.optionFilterToolbar = optionFilterToolbar;

        this.optionFiltersList = optionFiltersList;

    }

    /**
     * Fills in DataBindingUtil's default component. With attachToParent true the root joins
     * viewGroup; otherwise viewGroup only supplies layout parameters.
     */
    public static OptionFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(FilterOptionsViewModel filterOptionsViewModel);

    @Deprecated
    public static OptionFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // If the layout id's binding were not an OptionFilterBinding, this cast would throw
        // ClassCastException.
        return (OptionFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_option_filter, viewGroup, attachToParent, bindingComponent);
    }
}
