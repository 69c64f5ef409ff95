package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.v2.ui.commoncells.slider.BannerSliderViewCellModel;

/**
 * Base for the banner slider cell's binding (BannerSliderCellBinding); the concrete binding implements setCellModel.
 */
public abstract class SliderCellBinding extends ViewDataBinding {
    protected BannerSliderViewCellModel mCellModel;

    protected SliderCellBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setCellModel(BannerSliderViewCellModel cellModel);
}
