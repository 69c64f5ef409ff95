/*
 * Binding for the search filter dialog layout. It gives typed access to the filter list, app bar,
 * toolbar and results button, plus a slot for the search filter view model. Callers create it with
 * inflate, which passes the default binding component to inflateWithComponent. That method asks
 * the data binding library to inflate fragment_search_filter_dialog and casts the result to this
 * type.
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
import productlist.SearchFilterViewModel;

public abstract class FragmentSearchFilterDialogBinding extends ViewDataBinding {
    public final RecyclerView rvMainFilters;
    public final AppBarLayout searchFilterAppbar;
    public final GGButton searchFilterListResults;
    public final Toolbar searchFilterToolbar;
    protected SearchFilterViewModel mViewModel;

    protected FragmentSearchFilterDialogBinding(Object obj, View view, int i, RecyclerView rvMainFilters, AppBarLayout searchFilterAppbar, GGButton searchFilterListResults, Toolbar searchFilterToolbar) {
        super(obj, view, i);
        this.rvMainFilters = rvMainFilters;
        this.searchFilterAppbar = searchFilterAppbar;
        this.searchFilterListResults = searchFilterListResults;
        this.searchFilterToolbar = searchFilterToolbar;
    }

    /**
     * When attachToParent is true, the inflated root is added to viewGroup; when it is false,
     * viewGroup only supplies layout parameters.
     */
    public static FragmentSearchFilterDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchFilterDialogBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (FragmentSearchFilterDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_search_filter_dialog, viewGroup, attachToParent, obj);
    }

    public abstract void setViewModel(SearchFilterViewModel searchFilterViewModel);
}
