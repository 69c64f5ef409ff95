package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.banner.BannerSliderItemModel;

/**
 * Base for a cell binding that holds a BannerSliderItemModel and declares no view fields.
 */
public abstract class SimpleCellBinding extends ViewDataBinding {

    @Nullable
    protected BannerSliderItemModel mCellModel;

    protected SimpleCellBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
