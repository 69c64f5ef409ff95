/*
 * Binding for a rate filter star row. It exposes no views, only a RateFilterStarModel variable
 * bound through setData, and the int passed to the superclass is the count of observable local
 * fields.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ratefilter.RateFilterStarModel;

public abstract class RateFilterStarsBinding extends ViewDataBinding {
    protected RateFilterStarModel mData;

    protected RateFilterStarsBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setData(RateFilterStarModel rateFilterStarModel);
}
