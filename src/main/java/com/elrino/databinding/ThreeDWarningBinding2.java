/*
 * Binds a layout that holds an info icon inside a RelativeLayout, and none of its views have
 * binding expressions. The cell model variable is accepted and stored, but executeBindings never
 * reads it, so a bind only clears the dirty flags.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.basket.items.BasketSpacerCell;
import com.elrino.R;
import com.v2.ui.commonviews.GGImageView;

public class ThreeDWarningBinding2 extends ThreeDWarningBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // The icon is mapped by id into slot 1 and passed to the superclass; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.infoIcon, 1);
    }

    public ThreeDWarningBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Only stores the model, with no dirty bit, notification or rebind, because no view reads it.
     */
    public void setCellModel(BasketSpacerCell basketSpacerCell) {
        this.mCellModel = basketSpacerCell;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Id 17 is the only variable accepted; any other id returns false.
        if (17 != i) {
            return false;
        }
        setCellModel((BasketSpacerCell) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, this only resets the flags so that hasPendingBindings returns
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    private ThreeDWarningBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (GGImageView) objArr[1], (RelativeLayout) objArr[0]);
        this.mDirtyFlags = -1;
        this.threeDWarningLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
