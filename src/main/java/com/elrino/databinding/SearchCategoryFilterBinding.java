/*
 * Wraps the views of the fragment_search_category_filter layout together with the
 * SearchCategoryViewModel behind them. The views are a RecyclerView, an AppBarLayout, a GGButton,
 * a Toolbar and a FrameLayout. Callers create it with the static inflate methods. The
 * three-argument form adds the default binding component and forwards to the four-argument form,
 * which calls ViewDataBinding.inflateInternal. The model is handed over through the abstract
 * setViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;

import app.navigation.SearchCategoryViewModel;

public abstract class SearchCategoryFilterBinding extends ViewDataBinding {
    public final RecyclerView rvDetailFilters;
    public final AppBarLayout searchFilterDetailAppbar;
    public final GGButton searchFilterDetailSubmit;
    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so AppCompat calls such
     * as setSupportActionBar take it directly.
     */
    public final Toolbar searchFilterDetailToolbar;
    public final FrameLayout searchFilterLoadingContainer;
    protected SearchCategoryViewModel mViewModel;

    protected SearchCategoryFilterBinding(Object bindingComponent, View root,
                                          int localFieldCount, RecyclerView rvDetailFilters,
                                          AppBarLayout searchFilterDetailAppbar,
                                          GGButton searchFilterDetailSubmit,
                                          Toolbar searchFilterDetailToolbar,
                                          FrameLayout searchFilterLoadingContainer) {
        // Only the component, root and localFieldCount go to ViewDataBinding. The five views are
        // kept here in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.rvDetailFilters = rvDetailFilters;
        this.searchFilterDetailAppbar = searchFilterDetailAppbar;
        this.searchFilterDetailSubmit = searchFilterDetailSubmit;
        this.searchFilterDetailToolbar = searchFilterDetailToolbar;
        this.searchFilterLoadingContainer = searchFilterLoadingContainer;
    }

    @NonNull
    public static SearchCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored,
        // which is null if nothing was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its result is taken as SearchCategoryFilterBinding here.
        // A layout bound to another binding class would fail with a ClassCastException at this
        // return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_category_filter, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable SearchCategoryViewModel vm);
}
