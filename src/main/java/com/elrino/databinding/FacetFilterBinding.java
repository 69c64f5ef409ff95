/*
 * Gives typed access to the facet filter screen. inflate builds fragment_facet_filter and casts
 * the result to this type, and the constructor keeps final references to the toolbar, app bar,
 * search box, submit button, loading container and filter list. A ValviLorViewModel is attached
 * through setViewModel after inflation. There is no getter, so mViewModel can be read only from
 * subclasses or from this package.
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
import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGEditText;

import app.valvilor.ValviLorViewModel;

public abstract class FacetFilterBinding extends ViewDataBinding {

    public final MaterialCardView cvSearchContainer;

    public final GGEditText etSearchKeyword;

    public final AppBarLayout facetFilterDetailAppbar;

    public final GGButton facetFilterDetailSubmit;

    public final Toolbar facetFilterDetailToolbar;

    public final FrameLayout facetFilterLoadingContainer;

    public final RecyclerView rvDetailFilters;

    protected ValviLorViewModel mViewModel;

    /**
     * Each view argument is stored as-is in a final field, and localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected FacetFilterBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView cvSearchContainer, GGEditText etSearchKeyword, AppBarLayout facetFilterDetailAppbar, GGButton facetFilterDetailSubmit, Toolbar facetFilterDetailToolbar, FrameLayout facetFilterLoadingContainer, RecyclerView rvDetailFilters) {
        super(bindingComponent, view, localFieldCount);

        this.cvSearchContainer = cvSearchContainer;

        this.etSearchKeyword = etSearchKeyword;

        this.facetFilterDetailAppbar = facetFilterDetailAppbar;

        this.facetFilterDetailSubmit = facetFilterDetailSubmit;

        this.facetFilterDetailToolbar = facetFilterDetailToolbar;

        this.facetFilterLoadingContainer = facetFilterLoadingContainer;

        this.rvDetailFilters = rvDetailFilters;

    }

    /**
     * Uses DataBindingUtil's default binding component. With attachToParent true the root is added
     * to viewGroup; otherwise viewGroup only supplies layout parameters.
     */
    public static FacetFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ValviLorViewModel valviLorViewModel);

    @Deprecated
    public static FacetFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FacetFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_facet_filter, viewGroup, attachToParent, bindingComponent);
    }
}
