/*
 * Binding for fragment_installment_info_tab_item. It holds a BottomSheetListView reference and two
 * Integer variables, mListViewVisibility and mNoInstallmentViewVisibility. Callers inflate it
 * through the static factories and pass values to the two abstract setters.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.v2.ui.commonviews.BottomSheetListView;

public abstract class FragmentInstallmentInfoTabItemBinding extends ViewDataBinding {

    public final BottomSheetListView installmentInfoTabItemListView;

    /**
     * These are boxed Integer fields, not int, so they can be null before their setter runs.
     * Unboxing one while it is null would throw NullPointerException.
     */
    protected Integer mListViewVisibility;

    protected Integer mNoInstallmentViewVisibility;

    protected FragmentInstallmentInfoTabItemBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount,
                                                    BottomSheetListView installmentInfoTabItemListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.installmentInfoTabItemListView = installmentInfoTabItemListView;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil's default component.
     */
    public static FragmentInstallmentInfoTabItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstallmentInfoTabItemBinding inflate(
            LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot,
            Object _component
    ) {
        // The cast throws ClassCastException if the binding for fragment_installment_info_tab_item
        // is not this type.
        return (FragmentInstallmentInfoTabItemBinding) ViewDataBinding.inflateInternal(_inflater,
                R.layout.fragment_installment_info_tab_item, _root, _attachToRoot,
                _component);
    }

    /**
     * Both setters take nullable Integer objects and are independent of each other. Neither setter
     * is called from this class.
     */
    public abstract void setListViewVisibility(Integer listViewVisibility);
    public abstract void setNoInstallmentViewVisibility(Integer noInstallmentViewVisibility);

}
