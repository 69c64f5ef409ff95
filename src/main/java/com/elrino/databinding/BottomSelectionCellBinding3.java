/*
 * Base binding for a bottom-selection row made of an image view and a text view, with a
 * CommentSortCheckboxCellModel field for the row's data. The constructor passes the common
 * arguments to ViewDataBinding and then stores the two views in final fields that are set once.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import comments.sort.CommentSortCheckboxCellModel;

public abstract class BottomSelectionCellBinding3 extends ViewDataBinding {

    protected CommentSortCheckboxCellModel mCellModel;
    @NonNull
    public final com.v2.ui.commonviews.GGImageView bottomSelectionCellImageView;
    @NonNull
    public final com.obvevex.customcomponents.GGTextView bottomSelectionCellTextView;

    protected BottomSelectionCellBinding3(Object _bindingComponent, View _root, int _localFieldCount
, com.v2.ui.commonviews.GGImageView bottomSelectionCellImageView, com.obvevex.customcomponents.GGTextView bottomSelectionCellTextView) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.bottomSelectionCellImageView = bottomSelectionCellImageView;
        this.bottomSelectionCellTextView = bottomSelectionCellTextView;
    }
}
