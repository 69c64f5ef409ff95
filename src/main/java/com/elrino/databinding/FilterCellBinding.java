/*
 * Keeps two title texts, a detail icon and a nullable SelectableCellModel. It offers no setter, so
 * putting the model's values on these views is up to subclass code.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import ui.selectable.SelectableCellModel;

public abstract class FilterCellBinding extends ViewDataBinding {

    @NonNull
    public final GGTextView filterTitle;
    @NonNull
    public final AppCompatImageView ivIconDetail;
    @NonNull
    public final GGTextView selectedFilterTitle;
    @Nullable
    protected SelectableCellModel mCellModel;

    /**
     * Only stores the given views. Both text parameters share the GGTextView type, so swapped
     * arguments would still compile and bind the wrong view.
     */
    protected FilterCellBinding(Object bindingComponent, View root, int localFieldCount, GGTextView filterTitle, AppCompatImageView ivIconDetail, GGTextView selectedFilterTitle) {
        super(bindingComponent, root, localFieldCount);
        this.filterTitle = filterTitle;
        this.ivIconDetail = ivIconDetail;
        this.selectedFilterTitle = selectedFilterTitle;
    }
}
