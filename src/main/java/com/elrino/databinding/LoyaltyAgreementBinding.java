/*
 * Binds the loyalty agreement screen, a LinearLayout root holding an app bar, a toolbar and a web
 * view, with no bound variables or expressions. The constructor maps the inflated hierarchy into
 * four slots, hands three views to the superclass and schedules a first pass. That pass only
 * clears the dirty state, so no view is updated from here.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.v2.ui.commonviews.GGWebview;

public class LoyaltyAgreementBinding extends LoyaltyAgreementFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child resource id to its slot in the array built by mapBindings; slot 0 is
        // kept for the root, which is why the slot count passed is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.loyaltyAgreement_webView, 3);
    }

    private final LinearLayout rootLayout;

    /**
     * Any non-zero value means a binding pass is due; it starts at -1 and the constructor's
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public LoyaltyAgreementBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private LoyaltyAgreementBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppBarLayout) objArr[1], (GGWebview) objArr[3], (Toolbar) objArr[2]);

        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
