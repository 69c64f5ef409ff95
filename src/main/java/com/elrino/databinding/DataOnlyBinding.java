package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ratefilter.RateFilterStarModel;

/**
 * A row bound from its data alone (the rate filter's stars): no view is exposed, only the star
 * model.
 */
public abstract class DataOnlyBinding extends ViewDataBinding {
    protected RateFilterStarModel mData;

    protected DataOnlyBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    /**
     * Returns mData as it is, which is null until a subclass stores a model.
     */
    public RateFilterStarModel getData() {
        return this.mData;
    }

    public abstract void setData(RateFilterStarModel data);
}
