/*
 * Feeds a BannerSliderViewData into a BannerSliderView and hides the view when no data is set.
 * setDcpViewData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * swaps the bits for zero under the lock and, if any were set, calls setData and sets visibility.
 * Only one view is mapped and no fields are observed, so onFieldChange never reports a change.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ViewBindings;
import com.v2.ui.commoncells.slider.BannerSliderView;
import com.v2.ui.commoncells.slider.BannerSliderViewData;

public class BannerSliderBinding2 extends BannerSliderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 follows setDcpViewData and bit 2 follows invalidateAll; the mask 3 covers both.
     */
    private long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        sViewsWithIds = null;
    }

    public BannerSliderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 26 is the only variable handled, the same id setDcpViewData passes to
        // notifyPropertyChanged.
        if (26 == variableId) {
            setDcpViewData((BannerSliderViewData) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        BannerSliderViewData bannerSliderViewData;
        boolean visibility;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        bannerSliderViewData = this.mDcpViewData;
        // the slider is only shown when there is data to display
        if (!((j & 3) == 0 || bannerSliderViewData == null)) {
            visibility = true;
        } else {
            visibility = false;
        }
        if ((j & 3) != 0) {
            // setData receives the value even when it is null, and the visibility call that
            // follows then hides the slider.
            this.bannerSliderView.setData(bannerSliderViewData);
            ViewBindings.setVisible(this.bannerSliderView, visibility);
        }
    }

    @Override
    public void setDcpViewData(@Nullable BannerSliderViewData DcpViewData) {
        this.mDcpViewData = DcpViewData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    private BannerSliderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the one-element array from mapBindings is cast to the slider; localFieldCount
        // is 0 because nothing is observed.
        super(bindingComponent, root, 0, (BannerSliderView) bindings[0]);
        this.mDirtyFlags = -1;
        this.bannerSliderView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 2, so the first pass runs with j = 2: a null mDcpViewData
        // yields setData(null) and a hidden slider.
        invalidateAll();
    }
}
