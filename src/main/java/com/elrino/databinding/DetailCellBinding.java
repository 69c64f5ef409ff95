/*
 * Has no view fields and only keeps a nullable SuggestionHeaderCellModel for subclasses; its
 * constructor just forwards to ViewDataBinding.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.search.suggestion.SuggestionHeaderCellModel;

public abstract class DetailCellBinding extends ViewDataBinding {

    @Nullable
    protected SuggestionHeaderCellModel mCellModel;

    protected DetailCellBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
