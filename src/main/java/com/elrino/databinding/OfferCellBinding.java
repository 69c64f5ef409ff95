/*
 * Abstract binding base for a layout whose only variable is a HighlightCellModel, kept in
 * mCellModel for subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import feed.highlight.HighlightCellModel;

public abstract class OfferCellBinding extends ViewDataBinding {

    protected HighlightCellModel mCellModel;

    protected OfferCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
