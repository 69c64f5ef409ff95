package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ratefilter.RateFilterCellModel;

/**
 * Base binding for a rating filter cell driven by a RateFilterCellModel. It exposes no views.
 */
public abstract class RateFilterBase extends ViewDataBinding {

    protected RateFilterCellModel mCellModel;

    protected RateFilterBase(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount
);
    }
}
