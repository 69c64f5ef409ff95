/*
 * Abstract binding base for a layout bound to a CampaignProductCellModel with no directly
 * referenced views; it only forwards root and observed-field count to ViewDataBinding and leaves
 * the binding to subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import campaign.product.cell.CampaignProductCellModel;

public abstract class BaseListCellBinding extends ViewDataBinding {

    @Bindable
    protected CampaignProductCellModel mCellModel;

    protected BaseListCellBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


}
