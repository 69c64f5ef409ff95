/*
 * Base binding without view fields; it only reserves a protected banner cell model slot, which is
 * null after construction.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import banner.BannerCellModel;

public abstract class GenericCellBinding extends ViewDataBinding {

    protected BannerCellModel mCellModel;

    protected GenericCellBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
