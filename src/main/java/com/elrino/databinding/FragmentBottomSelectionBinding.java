/*
 * Binding for fragment_bottom_selection. It exposes the layout's RecyclerView and one
 * HeaderListViewModel variable. Callers inflate it with the static factories, set the view model
 * through the abstract setter, and can read it back with getViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.headerlist.HeaderListViewModel;

import com.elrino.R;

public abstract class FragmentBottomSelectionBinding extends ViewDataBinding {

    public final RecyclerView bottomSheetItemSelectionRecyclerView;

    protected HeaderListViewModel mViewModel;

    protected FragmentBottomSelectionBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount,
                                             RecyclerView bottomSheetItemSelectionRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetItemSelectionRecyclerView = bottomSheetItemSelectionRecyclerView;
    }

    /**
     * Supplies DataBindingUtil's default binding component and forwards to the deprecated
     * four-argument overload.
     */
    public static FragmentBottomSelectionBinding inflate(
            LayoutInflater inflater,
            ViewGroup viewGroup,
            boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBottomSelectionBinding inflate(
            LayoutInflater _inflater, ViewGroup _root, boolean _attachToRoot,
            Object _component
    ) {
        // Throws ClassCastException if the binding produced for fragment_bottom_selection is not
        // this type.
        return (FragmentBottomSelectionBinding) ViewDataBinding.inflateInternal(_inflater,
                R.layout.fragment_bottom_selection, _root, _attachToRoot,
                _component);
    }

    public abstract void setViewModel(HeaderListViewModel viewModel);

    /**
     * Returns mViewModel as it is. The value is null until a subclass assigns the field, for
     * example inside its setViewModel.
     */
    public HeaderListViewModel getViewModel() {
        return mViewModel;
    }
}
