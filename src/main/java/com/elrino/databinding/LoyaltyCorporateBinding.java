/*
 * Base for a binding that keeps no view references, only a LoyaltyCorporate object. Subclasses
 * receive that object through the abstract setData, which accepts null.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.v2.ui.loyalty.model.LoyaltyCorporate;

public abstract class LoyaltyCorporateBinding extends ViewDataBinding {
    protected LoyaltyCorporate mData;

    protected LoyaltyCorporateBinding(Object bindingComponent, View root,
                                      int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setData(@Nullable LoyaltyCorporate data);

}
