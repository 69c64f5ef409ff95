/*
 * Exposes the views of the rate filter fragment layout: app bar, toolbar, submit button, a
 * RecyclerView named for rate ranges, and a FrameLayout named as a loading container. It also
 * holds a RateFilterViewModel passed in through the abstract setViewModel. The three-argument
 * inflate supplies the default binding component and defers to the four-argument one, which
 * inflates fragment_rate_filter.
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

import ratefilter.RateFilterViewModel;

public abstract class RateFilterBinding2 extends ViewDataBinding {
    public final AppBarLayout rateFilterAppbar;
    public final GGButton rateFilterSubmit;
    public final Toolbar rateFilterToolbar;
    public final RecyclerView rvRateRangeFilter;
    public final FrameLayout searchFilterLoadingContainer;
    /**
     * Protected and null until assigned. The class declares no getter for it, so only subclasses
     * read it.
     */
    protected RateFilterViewModel mViewModel;

    public abstract void setViewModel(RateFilterViewModel rateFilterViewModel);

    /**
     * Each view field is final and set only here, so the references stay fixed for the life of the
     * binding.
     */
    protected RateFilterBinding2(Object bindingComponent, View root, int localFieldCount, AppBarLayout rateFilterAppbar, GGButton rateFilterSubmit, Toolbar rateFilterToolbar, RecyclerView rvRateRangeFilter, FrameLayout searchFilterLoadingContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rateFilterAppbar = rateFilterAppbar;
        this.rateFilterSubmit = rateFilterSubmit;
        this.rateFilterToolbar = rateFilterToolbar;
        this.rvRateRangeFilter = rvRateRangeFilter;
        this.searchFilterLoadingContainer = searchFilterLoadingContainer;
    }

    public static RateFilterBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RateFilterBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_rate_filter, attaching it to root only when attachToRoot is true. The
        // cast throws ClassCastException if the layout's binding is another class.
        return (RateFilterBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rate_filter, root, attachToRoot, component);
    }
}
