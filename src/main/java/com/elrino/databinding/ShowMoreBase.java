/*
 * Base binding for a show-more row with a detail icon and a title text, plus a ShowMoreCellModel
 * field for its data. The constructor forwards the common arguments to ViewDataBinding and stores
 * both views once.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.search.showmore.ShowMoreCellModel;

public abstract class ShowMoreBase extends ViewDataBinding {

    protected ShowMoreCellModel mCellModel;
    @NonNull
    public final AppCompatImageView ivIconDetail;
    @NonNull
    public final com.obvevex.customcomponents.GGTextView showMoreTitle;

    protected ShowMoreBase(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatImageView ivIconDetail, com.obvevex.customcomponents.GGTextView showMoreTitle) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.ivIconDetail = ivIconDetail;
        this.showMoreTitle = showMoreTitle;
    }
}
