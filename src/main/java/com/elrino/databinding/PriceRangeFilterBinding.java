/*
 * Binds the fragment_price_range_filter layout to a PriceFilterViewModel and exposes its app bar,
 * toolbar, submit button, RecyclerView and loading container as public final fields. The inflate
 * methods build the views and cast the binding to this type. The view model is handed over through
 * the abstract setViewModel. The constructor stores each view once, so callers can keep the
 * references.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;
import search.filter.PriceFilterViewModel;

public abstract class PriceRangeFilterBinding extends ViewDataBinding {
    public final AppBarLayout priceFilterAppbar;
    public final GGButton priceFilterSubmit;
    public final Toolbar priceFilterToolbar;
    public final RecyclerView rvPriceRangeFilter;
    public final FrameLayout searchFilterLoadingContainer;
    /**
     * Starts as null; only a subclass can fill it, since this class has no code that assigns it.
     */
    protected PriceFilterViewModel mViewModel;

    public static PriceRangeFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses DataBindingUtil.getDefaultComponent so callers need not pass a component. The z
        // argument is the attach-to-parent flag.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceRangeFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PriceRangeFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_price_range_filter, viewGroup, z, obj);
    }

    public abstract void setViewModel(PriceFilterViewModel priceFilterViewModel);

    protected PriceRangeFilterBinding(Object obj, View view, int i, AppBarLayout priceFilterAppbar, GGButton priceFilterSubmit, Toolbar priceFilterToolbar, RecyclerView rvPriceRangeFilter, FrameLayout searchFilterLoadingContainer) {
        super(obj, view, i);
        this.priceFilterAppbar = priceFilterAppbar;
        this.priceFilterSubmit = priceFilterSubmit;
        this.priceFilterToolbar = priceFilterToolbar;
        this.rvPriceRangeFilter = rvPriceRangeFilter;
        this.searchFilterLoadingContainer = searchFilterLoadingContainer;
    }
}
