/*
 * Shows or hides the payment progress overlay from a PaymentLoadingViewModel's combined loading
 * LiveData. The holder can only be set through setProgressHolder, because setVariable accepts no
 * id; that call raises 0x2 and requests a rebind. executeBindings then registers the LiveData
 * under local field 0 and passes its unboxed value to ViewBindings.setVisible. Later value changes
 * arrive through onFieldChange as bit 0x1.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import checkout.payment.PaymentLoadingViewModel;
import com.elrino.R;

/**
 * Binding of the payment submit progress overlay (payment_submit_progress): the overlay shows while
 * the progress holder's combined loading is true. Dirty bits: 0x1 the loading LiveData, 0x2 the
 * holder, 0x4 invalidateAll.
 */
public class LoadingProgressBinding2 extends LoadingProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two id views in slots 1 and 2; slot 0 is the root, so the bindings array has 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_progress, 1);
        sViewsWithIds.put(R.id.loading_view2, 2);
    }
    private long mDirtyFlags = -1L;

    public LoadingProgressBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the loading LiveData registration.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone marks the full invalidation and is covered by the 0x7 mask below.
            mDirtyFlags = 0x4L;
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
        // Only local field 0 exists, and LiveData changes report fieldId 0; anything else is
        // declined.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so a generic setVariable call cannot set the holder.
        return false;
    }

    public void setProgressHolder(PaymentLoadingViewModel progressHolder) {
        this.mProgressHolder = progressHolder;
        synchronized (this) {
            // ORing in 0x2 keeps any pending LiveData bit, unlike invalidateAll, which overwrites
            // the flags.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers all three bits, so any of them reruns the single block.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> loading = mProgressHolder != null ? mProgressHolder.getCombinedLoading() : null;
            updateLiveDataRegistration(0, loading);
            // safeUnbox turns a null Boolean into false, so with no holder or no value yet the
            // overlay is passed false.
            ViewBindings.setVisible(this.layoutProgress, ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null));
        }
    }
}
