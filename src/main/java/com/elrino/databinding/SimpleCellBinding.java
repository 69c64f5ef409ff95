package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.banner.BannerSliderItemCellModel;

/**
 * Base for a cell binding that holds a BannerSliderItemCellModel and declares no view fields.
 */
public abstract class SimpleCellBinding extends ViewDataBinding {

    @Nullable
    protected BannerSliderItemCellModel mCellModel;

    protected SimpleCellBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
