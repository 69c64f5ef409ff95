/*
 * Gives typed access to the comment sort bottom sheet layout. The inflate overloads build the view
 * tree and cast it to this type, the RecyclerView field exposes the selection list, and a
 * CommentSortViewModel is attached through setViewModel. An instance must be inflated before a
 * view model can be set on it.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;

import app.commentsort.CommentSortViewModel;

public abstract class CommentSortSelectionSheetBinding extends ViewDataBinding {

    public final RecyclerView bottomSheetItemSelectionRecyclerView;

    protected CommentSortViewModel mViewModel;

    protected CommentSortSelectionSheetBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView bottomSheetItemSelectionRecyclerView) {
        super(bindingComponent, view, localFieldCount);

        this.bottomSheetItemSelectionRecyclerView = bottomSheetItemSelectionRecyclerView;

    }

    /**
     * Usual entry point: it fills in DataBindingUtil's default component and leaves the work to
     * the four-argument overload.
     */
    public static CommentSortSelectionSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(CommentSortViewModel commentSortViewModel);

    /**
     * Reads the protected field directly, so it returns null until mViewModel has been given a
     * value.
     */
    public CommentSortViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static CommentSortSelectionSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (CommentSortSelectionSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bottom_sheet_commnet_sort_selection, viewGroup, attachToParent, bindingComponent);
    }
}
