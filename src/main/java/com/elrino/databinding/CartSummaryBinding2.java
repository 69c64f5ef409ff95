/*
 * A concrete basket summary binding whose layout can span several root views. The public
 * constructor maps all views into a ten-slot array and hands them to BasketSummaryBinding by
 * index. invalidateAll then requests a rebind, and executeBindings only turns off nested scrolling
 * on the summary RecyclerView. It observes no fields and setVariable stores nothing, so once that
 * first pass is done nothing changes unless invalidateAll is called again.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

import app.binding.views.RecyclerViewBindings;

public class CartSummaryBinding2 extends BasketSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.spinner to slot 9, which the private constructor casts to AppCompatSpinner.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the nested-scrolling binding is still pending, and 0 means there is nothing to
     * do.
     */
    private long mDirtyFlags;

    public CartSummaryBinding2(DataBindingComponent bindingComponent, View[] views) {
        // Ten slots cover indices 0 to 9, the highest index the private constructor reads.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 10, sIncludes, sViewsWithIds));
    }

    private CartSummaryBinding2(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Each slot is cast to the type BasketSummaryBinding expects at that argument position, so
        // a slot holding a different view type throws ClassCastException during construction.
        super(bindingComponent, views[0], 0, (LinearLayout) bindings[1], (View) bindings[3], (AppCompatSpinner) bindings[9], (RecyclerView) bindings[2], (GGTextView) bindings[0], (GGTextView) bindings[5], (GGTextView) bindings[4], (GGTextView) bindings[7], (GGTextView) bindings[6], (Group) bindings[8]);
        // Starts with every bit set. invalidateAll below narrows this to 1 before the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.discountSpinner.setTag(null);
        this.line.setTag(null);
        this.summaryRecyclerView.setTag(null);
        this.title.setTag(null);
        this.totalPrice.setTag(null);
        this.totalPriceText.setTag(null);
        this.usedCardPointPrice.setTag(null);
        this.usedCardPointText.setTag(null);
        this.usedCartPointGroup.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags under the lock, so an invalidateAll arriving during the
            // pass sets bit 1 again and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is the only bit, so this runs on the first pass and again after each
        // invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            RecyclerViewBindings.setNestedScrollingEnabled(this.summaryRecyclerView, false);
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.spinner, 9);
    }
}
