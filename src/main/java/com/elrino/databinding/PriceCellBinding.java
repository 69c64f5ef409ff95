/*
 * Exposes a linear container from the bound layout and a protected slot for an installment-number
 * radio cell model, which the constructor leaves null.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.installment3.InstallmentNumberRadioCellModel;

public abstract class PriceCellBinding extends ViewDataBinding {

    protected InstallmentNumberRadioCellModel mCellModel;
    public final LinearLayout priceContainer;

    protected PriceCellBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.priceContainer = linearLayout;
    }

}
