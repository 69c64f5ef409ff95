/*
 * Binds the customview_product_installment_info layout, exposing its root LinearLayout and a
 * loading view, and holds the ProductInstallmentViewModel it shows. The static inflate methods
 * build the binding from that layout. setViewModel is left to concrete subclasses, and
 * getViewModel returns whatever they stored.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import app.resources.provider.ProductInstallmentViewModel;

public abstract class ProductInstallmentInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout installmentRootLayout;
    /**
     * Typed as a plain View, so only the generic View API is available on it.
     */
    @NonNull
    public final View productInstallmentLoadingLayout;
    protected ProductInstallmentViewModel mViewModel;

    protected ProductInstallmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
, LinearLayout installmentRootLayout, View productInstallmentLoadingLayout) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.installmentRootLayout = installmentRootLayout;
        this.productInstallmentLoadingLayout = productInstallmentLoadingLayout;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static ProductInstallmentInfoBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {    
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }  

    @Deprecated    
    @NonNull
    public static ProductInstallmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {    
        return (ProductInstallmentInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.customview_product_installment_info, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable ProductInstallmentViewModel viewModel);

    /**
     * Returns the stored model, which is null until a subclass stores one.
     */
    @Nullable
    public ProductInstallmentViewModel getViewModel() {
        return mViewModel;
    }
}
