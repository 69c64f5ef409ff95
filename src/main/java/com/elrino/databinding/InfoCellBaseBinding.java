/*
 * Abstract binding base holding a GGImageView and a GGTextView given by the subclass constructor,
 * and a MineNorInfoCellModel field for subclasses, which implement setCellModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.minenor.MineNorInfoCellModel;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

/**
 * Base of the bundle promotion info cell (cell_bundle_promotion_info).
 */
public abstract class InfoCellBaseBinding extends ViewDataBinding {
    public final GGImageView bundleSuccess;
    public final GGTextView discountTitle;
    protected MineNorInfoCellModel mCellModel;

    public abstract void setCellModel(MineNorInfoCellModel cellModel);

    /**
     * obj, view and i are passed unchanged to ViewDataBinding.
     */
    protected InfoCellBaseBinding(Object obj, View view, int i, GGImageView bundleSuccess, GGTextView discountTitle) {
        super(obj, view, i);
        this.bundleSuccess = bundleSuccess;
        this.discountTitle = discountTitle;
    }
}
