/*
 * Binds the product list fragment. inflate loads R.layout.fragment_product_list into this type,
 * exposing the search app bar, the coordinator layout, two separators, a recommended products
 * title and an included header binding. It also exposes three RecyclerViews, for dropdown filters,
 * related categories and search items. A SearchViewModel comes in through setViewModel after
 * inflation.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.elrino.view.appbar.SearchAppBarLayout;
import com.obvevex.customcomponents.GGTextView;

import search3.SearchViewModel;

public abstract class ProductListFragmentBinding extends ViewDataBinding {
    public final GGTextView fragmentProductListTextViewRecommendedProductsTitle;
    /**
     * The included layout is exposed as its own SimilarProductsHeaderBinding rather than as a
     * View, so its views are reached through includeFilterView's fields. The field name and the
     * binding type name differ.
     */
    public final SimilarProductsHeaderBinding includeFilterView;
    public final CoordinatorLayout productListFragmentCoordinatorLayout;
    public final SearchAppBarLayout productListFragmentSearchAppbar;
    public final RecyclerView rvDropDownFilters;
    public final RecyclerView rvRelatedCategories;
    public final RecyclerView rvSearchItems;
    public final View separator;
    public final View separator1;
    protected SearchViewModel mViewModel;

    /**
     * Nine view arguments, including the included binding, are stored in declaration order as
     * final references.
     */
    protected ProductListFragmentBinding(Object bindingComponent, View root, int localFieldCount, GGTextView fragmentProductListTextViewRecommendedProductsTitle, SimilarProductsHeaderBinding includeFilterView, CoordinatorLayout productListFragmentCoordinatorLayout, SearchAppBarLayout productListFragmentSearchAppbar, RecyclerView rvDropDownFilters, RecyclerView rvRelatedCategories, RecyclerView rvSearchItems, View separator, View separator1) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentProductListTextViewRecommendedProductsTitle = fragmentProductListTextViewRecommendedProductsTitle;
        this.includeFilterView = includeFilterView;
        this.productListFragmentCoordinatorLayout = productListFragmentCoordinatorLayout;
        this.productListFragmentSearchAppbar = productListFragmentSearchAppbar;
        this.rvDropDownFilters = rvDropDownFilters;
        this.rvRelatedCategories = rvRelatedCategories;
        this.rvSearchItems = rvSearchItems;
        this.separator = separator;
        this.separator1 = separator1;
    }

    public static ProductListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, like the other inflate entry points
        // in this package.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast ties this class to fragment_product_list; inflating a different layout id here
        // would fail at the cast.
        return (ProductListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
    }

    public abstract void setViewModel(SearchViewModel viewModel);
}
