/*
 * Keeps a check image, a count text and a nullable InstallmentNumberCheckboxCellModel, leaving any
 * binding of the model to the views to subclass code.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.di.InstallmentNumberCheckboxCellModel;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class InstallmentCheckBinding extends ViewDataBinding {

    @NonNull
    public final GGImageView checked;
    @NonNull
    public final GGTextView installmentCountText;
    @Nullable
    protected InstallmentNumberCheckboxCellModel mCellModel;

    /**
     * Only stores the two views; nothing is observed or rebound here.
     */
    protected InstallmentCheckBinding(Object bindingComponent, View root, int localFieldCount, GGImageView checked, GGTextView installmentCountText) {
        super(bindingComponent, root, localFieldCount);
        this.checked = checked;
        this.installmentCountText = installmentCountText;
    }
}
