/*
 * Binds the product short-description view to a ProductDetailViewModel. It holds the root
 * constraint layout, a title and text, a domestic production logo, an arrow icon, a shadow image,
 * a separator and a loading layout. The view is inflated through inflate, given a model through
 * setViewModel, and read back through getViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

import payment.settings.di.ProductDetailViewModel;

public abstract class ShortDescriptionBinding extends ViewDataBinding {
    
    public final AppCompatImageView domesticProductionLogo;
    public final ConstraintLayout productDescriptionRoot;
    public final GGTextView productDescriptionText;
    public final GGTextView productDescriptionTitle;
    public final AppCompatImageView rightArrowIcon;
    public final View sep3;
    public final AppCompatImageView shadowProductDescription;
    public final View shortDescriptionLoadingLayout;
    protected ProductDetailViewModel mViewModel;

    protected ShortDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView domesticProductionLogo, ConstraintLayout productDescriptionRoot,
        GGTextView productDescriptionText, GGTextView productDescriptionTitle, AppCompatImageView rightArrowIcon,
        View sep3, AppCompatImageView shadowProductDescription, View shortDescriptionLoadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view reference is final and assigned once, so setting a new model never swaps the
        // views.
        this.domesticProductionLogo = domesticProductionLogo;
        this.productDescriptionRoot = productDescriptionRoot;
        this.productDescriptionText = productDescriptionText;
        this.productDescriptionTitle = productDescriptionTitle;
        this.rightArrowIcon = rightArrowIcon;
        this.sep3 = sep3;
        this.shadowProductDescription = shadowProductDescription;
        this.shortDescriptionLoadingLayout = shortDescriptionLoadingLayout;
    }

    public abstract void setViewModel(ProductDetailViewModel viewModel);

    public ProductDetailViewModel getViewModel() {
        // Returns mViewModel as it stands, which is null before any model has been stored.
        return mViewModel;
    }

    public static ShortDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ShortDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout is customview_product_short_description. With attachToRoot true the view is
        // added to root; otherwise root only provides layout parameters.
        return ViewDataBinding.<ShortDescriptionBinding>inflateInternal(inflater, com.elrino.R.layout.customview_product_short_description, root, attachToRoot, component);
    }
}
