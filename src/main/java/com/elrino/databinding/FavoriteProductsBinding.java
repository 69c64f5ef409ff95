/*
 * Abstract binding for the fragment_favorite_products layout, holding its app bar, toolbar,
 * swipe-to-refresh container, product RecyclerView, progress view and empty panel alongside a
 * FavoriteProductsViewModel variable. A caller inflates it with one of the inflate methods, which
 * route to ViewDataBinding.inflateInternal with that layout id, then passes the model to
 * setViewModel for a subclass to apply.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGProgressView;

import favorites2.FavoriteProductsViewModel;

public abstract class FavoriteProductsBinding extends ViewDataBinding {

    public final AppBarLayout appbarLayout;
    public final View emptyPanel;
    public final RecyclerView productList;
    public final GGProgressView progress;
    public final SwipeRefreshLayout swipeContainer;
    public final MaterialToolbar toolbar;
    /**
     * Null until assigned by a subclass; this class declares no getter for it.
     */
    protected FavoriteProductsViewModel mViewModel;

    protected FavoriteProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, View emptyPanel, RecyclerView productList, GGProgressView progress, SwipeRefreshLayout swipeContainer, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.emptyPanel = emptyPanel;
        this.productList = productList;
        this.progress = progress;
        this.swipeContainer = swipeContainer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(FavoriteProductsViewModel viewModel);

    public static FavoriteProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is forwarded untyped to inflateInternal; the three-argument form
     * supplies DataBindingUtil's default.
     */
    @Deprecated
    public static FavoriteProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_products, root, attachToRoot, component);
    }
}
