/*
 * Binds a basket campaign cell model onto an inflated row: two texts get the price and the title,
 * and the info icon gets a visibility flag and a debounced click that calls the model's
 * onInfoClick. The constructor locates the views, clears their tags and calls invalidateAll. After
 * that, setCellModel or invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes the views.
 * One BasketCampaignClickInfo instance is created lazily and re-pointed at each new model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.basket.campaign2.BasketCampaignCellModel;
import app.binding.views.ViewBindings;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BasketCampaignItemBinding2 extends BasketCampaignItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click wrapper created on the first bind that has a model, then reused and re-pointed at
     * later models.
     */
    private BasketCampaignClickInfo mCellModelClickInfo;
    /**
     * Pending-change bits: 1 after setCellModel, 2 after invalidateAll; executeBindings writes the
     * views when either is set (mask 3).
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    /**
     * Wraps the cell model as a no-argument Kotlin function so the click helper can call it;
     * invoke forwards to onInfoClick on the model last passed to bindTo.
     */
    public static class BasketCampaignClickInfo implements Function0<Unit> {
        private BasketCampaignCellModel value;

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            this.value.onInfoClick();
            return null;
        }

        /**
         * Stores the model and returns this, or null for a null model, so the caller gets no click
         * handler when there is no model.
         */
        public BasketCampaignClickInfo bindTo(BasketCampaignCellModel basketCampaignCellModel) {
            this.value = basketCampaignCellModel;
            if (basketCampaignCellModel == null) {
                return null;
            }
            return this;
        }
    }

    static {
        // Only the item icon is looked up by id; it lands in slot 4 of the array mapBindings
        // fills, which the private constructor hands to the superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_basket_campaign_item_icon, 4);
    }

    public BasketCampaignItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 5 views into an array indexed as the private constructor expects,
        // with the root layout at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Read under the lock because executeBindings clears the same bits under that lock.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Replaces any pending bits with 2, which is enough for the mask 3 test in executeBindings to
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
     * Only variable id 17 is handled, as the cell model; any other id returns false so the caller
     * can tell this layout has no such variable.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (17 != i) {
            return false;
        }
        setCellModel((BasketCampaignCellModel) obj);
        return true;
    }

    public void setCellModel(BasketCampaignCellModel basketCampaignCellModel) {
        this.mCellModel = basketCampaignCellModel;
        synchronized (this) {
            // OR keeps a pending bit 2 from invalidateAll instead of overwriting it.
            this.mDirtyFlags |= 1;
        }
        // Uses the same id 17 as setVariable, so observers of this binding learn of the change
        // before the views are rebound.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        BasketCampaignClickInfo basketCampaignClickInfo;
        boolean z;
        String str;
        String str2;
        // Snapshot then zero the bits inside the lock: a setCellModel arriving while the views are
        // written sets fresh bits and gets its own pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BasketCampaignCellModel basketCampaignCellModel = this.mCellModel;
        // With no pending bit or no model every value stays empty, so the texts are set to null,
        // the info icon is hidden and its click handler is cleared.
        if ((j & 3) == 0 || basketCampaignCellModel == null) {
            basketCampaignClickInfo = null;
            str2 = null;
            z = false;
            str = null;
        } else {
            BasketCampaignClickInfo basketCampaignClickInfo2 = this.mCellModelClickInfo;
            if (basketCampaignClickInfo2 == null) {
                basketCampaignClickInfo2 = new BasketCampaignClickInfo();
                this.mCellModelClickInfo = basketCampaignClickInfo2;
            }
            basketCampaignClickInfo = basketCampaignClickInfo2.bindTo(basketCampaignCellModel);
            str2 = basketCampaignCellModel.getTitle();
            z = basketCampaignCellModel.getShowInfoIcon();
            str = basketCampaignCellModel.getPrice();
        }
        // For example j = 1 after setCellModel gives 1 & 3 = 1 and the views are written; j = 0
        // leaves them untouched.
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.GGTextView5, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.GGTextView6, str2);
            ViewBindings.setVisible(this.ivBasketCampaignItemInfo, z);
            ViewBindings.setOnDebouncedClick(this.ivBasketCampaignItemInfo, basketCampaignClickInfo, null);
        }
    }

    private BasketCampaignItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (GGTextView) objArr[2], (GGTextView) objArr[1], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[3]);
        // All bits are set until invalidateAll below narrows them to 2; either way the first
        // executeBindings writes every view.
        this.mDirtyFlags = -1L;
        this.GGTextView5.setTag(null);
        this.GGTextView6.setTag(null);
        this.ivBasketCampaignItemInfo.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Always false: this binding changes only through setCellModel and invalidateAll.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
