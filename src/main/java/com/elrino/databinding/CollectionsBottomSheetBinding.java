/*
 * Binds the collections bottom sheet layout: its top rectangle view, title, divider and the
 * RecyclerView for the collection list. A caller inflates it through inflate and then supplies a
 * CollectionListViewModel through setViewModel, which a concrete subclass must implement.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import collections.CollectionListViewModel;

import com.obvevex.customcomponents.GGTextView;

public abstract class CollectionsBottomSheetBinding extends ViewDataBinding {
    
    public final View bottomSheetTopRectangle;
    public final RecyclerView collectionsRecyclerview;
    public final View divider;
    public final GGTextView titleText;
    protected CollectionListViewModel mViewModel;

    protected CollectionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomSheetTopRectangle, RecyclerView collectionsRecyclerview, View divider, GGTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetTopRectangle = bottomSheetTopRectangle;
        this.collectionsRecyclerview = collectionsRecyclerview;
        this.divider = divider;
        this.titleText = titleText;
    }

    public abstract void setViewModel(CollectionListViewModel viewModel);

    public static CollectionsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, the same way as the other inflate entry
        // points.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CollectionsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated sheet is added to root; otherwise root only supplies
        // layout parameters and the caller attaches the view.
        return ViewDataBinding.<CollectionsBottomSheetBinding>inflateInternal(inflater, com.elrino.R.layout.collections_bottom_sheet_fragment, root, attachToRoot, component);
    }
}
