/*
 * Typed access to the bundle variant selection bottom sheet layout. The static inflate methods
 * build the view tree through ViewDataBinding and return it cast to this type, with the root
 * FrameLayout exposed as a final field. The view model slot is split: setViewModel is abstract and
 * left to a subclass, while getViewModel only reads mViewModel, which stays null until something
 * assigns it.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

import com.v2.bundlevariant.BundleVariantViewModel;

public abstract class BundleVariantSelectionBinding extends ViewDataBinding {
    public final FrameLayout layoutBundleVariantSelection;
    protected BundleVariantViewModel mViewModel;

    /**
     * component and fieldCount pass straight to ViewDataBinding, which sizes its field listener
     * tracking from fieldCount; the FrameLayout is kept so callers need no findViewById.
     */
    protected BundleVariantSelectionBinding(Object component, View view, int fieldCount, FrameLayout layoutBundleVariantSelection) {
        super(component, view, fieldCount);
        this.layoutBundleVariantSelection = layoutBundleVariantSelection;
    }

    @Deprecated
    public static BundleVariantSelectionBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The cast succeeds only when the layout's binding class is this type; otherwise it throws
        // ClassCastException. If attachToParent is true, the inflated root is added to viewGroup.
        return (BundleVariantSelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bottom_sheet_basket_bundle_variant_selection, viewGroup, attachToParent, component);
    }

    public static BundleVariantSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes whatever DataBindingUtil.getDefaultComponent returns, which is null unless a
        // default component was registered.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(BundleVariantViewModel bundleVariantViewModel);

    public BundleVariantViewModel getViewModel() {
        return mViewModel;
    }
}
