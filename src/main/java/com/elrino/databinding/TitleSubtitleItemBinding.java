/*
 * Binds a CampaignEmptyCellModel's title and subtitle onto two texts inside a linear layout.
 * setCellModel and invalidateAll raise dirty bits and request a rebind. executeBindings takes and
 * clears the bits under the object's lock and writes both texts at once, with null for both when
 * no model is set.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import campaign.cell.CampaignEmptyCellModel;
import com.obvevex.customcomponents.GGTextView;

public class TitleSubtitleItemBinding extends ListCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new model and bit 2 comes from invalidateAll; they are tested together with
     * mask 3.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final GGTextView mboundView1;
    private final GGTextView mboundView2;

    public TitleSubtitleItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three views: the root at 0, the title at 1 and the subtitle at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Locked to pair with the clear in executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Replaces pending bits with 2, so the next pass rewrites both texts.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Takes only id 17, cast to CampaignEmptyCellModel; returns false for other ids.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (17 != i) {
            return false;
        }
        setCellModel((CampaignEmptyCellModel) obj);
        return true;
    }

    public void setCellModel(CampaignEmptyCellModel campaignEmptyCellModel) {
        this.mCellModel = campaignEmptyCellModel;
        // OR keeps a pending bit 2.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies with the same id 17 before the rebind request.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        // Snapshot and clear under the lock, so a model set during the pass is bound on a later
        // pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CampaignEmptyCellModel campaignEmptyCellModel = this.mCellModel;
        // For example j = 2 with a null model gives 2 & 3 = 2, so both texts are set to null
        // below; j = 0 leaves them unchanged.
        if ((j & 3) == 0 || campaignEmptyCellModel == null) {
            str2 = null;
            str = null;
        } else {
            str2 = campaignEmptyCellModel.getSubtitle();
            str = campaignEmptyCellModel.getTitle();
        }
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, str2);
        }
    }

    private TitleSubtitleItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // All bits are set until invalidateAll narrows them to 2, so the first pass writes both
        // texts.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        GGTextView gGTextView = (GGTextView) objArr[1];
        this.mboundView1 = gGTextView;
        gGTextView.setTag(null);
        GGTextView gGTextView2 = (GGTextView) objArr[2];
        this.mboundView2 = gGTextView2;
        gGTextView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Always false: only setCellModel and invalidateAll trigger a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
