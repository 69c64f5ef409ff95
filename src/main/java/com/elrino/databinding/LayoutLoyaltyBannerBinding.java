/*
 * Fills the loyalty banner part from a LoyaltyBannerData: its title goes into the title view and
 * its banners into the slider. Setting the data sets bit 0x1 and schedules a rebind, and
 * executeBindings then writes both views.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.loyalty.view.LoyaltyBannerData;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commoncells.slider.BannerSliderView;

/**
 * Binding of the loyalty screen's banner part (layout_loyalty_banner): the banner title and the
 * slider's banners from the LoyaltyBannerData.
 */
public class LayoutLoyaltyBannerBinding extends BannerSliderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the slider and slot 2 the title, matching the casts passed to the parent
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_slider_view, 1);
        sViewsWithIds.put(R.id.banner_title, 2);
    }
    private long mDirtyFlags = -1L;

    public LayoutLoyaltyBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLoyaltyBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BannerSliderView) bindings[1]
                , (GGTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; executeBindings treats it the same as new data.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 25 is the only variable; it is routed to setData.
        if (25 == variableId) {
            setData((LoyaltyBannerData) variable);
            return true;
        }
        return false;
    }

    public void setData(LoyaltyBannerData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setData made during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // With null data both views are still written: the title with null text and the slider
        // with null banners.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bannerTitle, mData != null ? mData.getBannerTitle() : null);
            this.bannerSliderView.setData(mData != null ? mData.getBanner() : null);
        }
    }
}
