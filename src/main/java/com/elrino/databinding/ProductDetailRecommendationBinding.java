/*
 * Binding for product_detail_recommendation_layout. It covers a top selling section (its
 * container, title and RecyclerView), a separator view and a similar products LinearLayout, plus a
 * ProductDetailRecommendationViewModel. inflate passes the default binding component to
 * inflateWithComponent, which inflates the layout through the data binding library and casts the
 * result. The view model is set through the abstract setter and read back with getViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.recommendation.ProductDetailRecommendationViewModel;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public abstract class ProductDetailRecommendationBinding extends ViewDataBinding {
    public final ConstraintLayout clTopSelling;
    public final RecyclerView rvTopselling;
    public final View seperator;
    public final LinearLayout similarProductsView;
    public final GGTextView tvTopSellingTitle;
    protected ProductDetailRecommendationViewModel mViewModel;

    protected ProductDetailRecommendationBinding(Object obj, View view, int i, ConstraintLayout clTopSelling, RecyclerView rvTopselling, View seperator, LinearLayout similarProductsView, GGTextView tvTopSellingTitle) {
        super(obj, view, i);
        this.clTopSelling = clTopSelling;
        this.rvTopselling = rvTopselling;
        this.seperator = seperator;
        this.similarProductsView = similarProductsView;
        this.tvTopSellingTitle = tvTopSellingTitle;
    }

    /**
     * This overload uses the default binding component, which can be null. Callers that need a
     * custom component call inflateWithComponent directly.
     */
    public static ProductDetailRecommendationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailRecommendationBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ProductDetailRecommendationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_detail_recommendation_layout, viewGroup, attachToParent, obj);
    }

    /**
     * Returns mViewModel as it is currently held; it is null before any view model has been
     * assigned.
     */
    public ProductDetailRecommendationViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(ProductDetailRecommendationViewModel productDetailRecommendationViewModel);
}
