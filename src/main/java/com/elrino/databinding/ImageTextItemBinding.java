/*
 * Writes a combined status text cell's data onto a row made of an image, a title and a separator
 * view. The model is read through getData, so a null model and a model with null data both leave
 * the row empty. setCellModel and invalidateAll raise dirty bits and request a rebind.
 * executeBindings clears the bits under the lock and applies the image, the text, the text
 * appearance and the separator visibility in one pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.cells.CombinedStatusTextCellModel;
import app.cells.CombinedStatusTextData;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

/**
 * Binds the data of a CombinedStatusTextCellModel: status image, title with its text appearance, and
 * separator visibility. In mDirtyFlags, bit 1 marks a new cell and bit 2 a full invalidation.
 */
public class ImageTextItemBinding extends InfoCellBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Read and cleared only while holding the object's lock.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final GGImageView mboundView1;
    private final GGTextView mboundView2;
    private final View mboundView3;

    public ImageTextItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns 4 views: the root at index 0, then the image, the title and the
        // separator at 1 to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Locked so the read cannot interleave with executeBindings clearing the bits.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets exactly 2, discarding any pending 1; either bit is enough for executeBindings to
     * rewrite every view.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only id 17 is taken, cast to CombinedStatusTextCellModel; other ids return false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (17 != i) {
            return false;
        }
        setCellModel((CombinedStatusTextCellModel) obj);
        return true;
    }

    public void setCellModel(CombinedStatusTextCellModel combinedStatusTextCell) {
        this.mCellModel = combinedStatusTextCell;
        synchronized (this) {
            // OR so a pending bit 2 survives.
            this.mDirtyFlags |= 1;
        }
        // Raised with the same id 17 before the rebind request.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        CombinedStatusTextData combinedStatusTextData;
        int i;
        String str;
        int i2;
        boolean z;
        // Copy then zero under the lock, so a model set mid-pass triggers a fresh pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CombinedStatusTextCellModel combinedStatusTextCell = this.mCellModel;
        if ((j & 3) != 0) {
            // A null model and null data are treated alike: both resource ids become 0, the title
            // null and the separator hidden.
            combinedStatusTextData = combinedStatusTextCell != null ? combinedStatusTextCell.getData() : null;
            if (combinedStatusTextData != null) {
                i = combinedStatusTextData.getTitleTextAppearance();
                str = combinedStatusTextData.getTitle();
                i2 = combinedStatusTextData.getStatusDrawableRes();
                z = combinedStatusTextData.getSeparatorVisible();
            } else {
                z = false;
                i = 0;
                str = null;
                i2 = 0;
            }
        } else {
            // Nothing pending: defaults only, and the views below are left as they are.
            combinedStatusTextData = null;
            i = 0;
            str = null;
            i2 = 0;
            z = false;
        }
        if ((j & 3) != 0) {
            // With no data the image and text appearance helpers both receive resource id 0.
            ImageViewBindingsKt.setImageRes(this.mboundView1, i2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, str);
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView2, i);
            ViewBindings.setVisible(this.mboundView3, z);
        }
    }

    private ImageTextItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // Starts with every bit set, then invalidateAll below narrows it to 2, so the first pass
        // writes all views.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        GGImageView gGImageView = (GGImageView) objArr[1];
        this.mboundView1 = gGImageView;
        gGImageView.setTag(null);
        GGTextView gGTextView = (GGTextView) objArr[2];
        this.mboundView2 = gGTextView;
        gGTextView.setTag(null);
        View view2 = (View) objArr[3];
        this.mboundView3 = view2;
        view2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Always false: changes arrive only through setCellModel and invalidateAll.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
