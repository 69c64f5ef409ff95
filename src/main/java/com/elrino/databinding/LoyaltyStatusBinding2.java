/*
 * Binds a loyalty status layout whose twelve id-bearing child views are cast and handed to the
 * superclass, while the root LinearLayout is kept here; nothing is observed and no variable is
 * stored. setVariable accepts every id without keeping the value, and executeBindings only clears
 * the dirty flags. A rebind therefore changes no view; it only makes hasPendingBindings report
 * false.
 */
package com.elrino.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

@SuppressLint("RestrictedApi")
public class LoyaltyStatusBinding2 extends LoyaltyStatusLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // maps the views that have ids to their index in the bindings array
    static {
        // Each id gets a fixed slot in the 13-element array built by mapBindings; the private
        // constructor reads the same slots when casting, so changing a number here means changing
        // the matching cast.
        sViewsWithIds.put(R.id.layout_loyalty_status_imageview_nonloyal, 1);
        sViewsWithIds.put(R.id.layout_loyalty_status_imageview_loyal, 2);
        sViewsWithIds.put(R.id.layout_loyalty_status_textview_name, 3);
        sViewsWithIds.put(R.id.layout_loyalty_status_textview_user_description, 4);
        sViewsWithIds.put(R.id.layout_loyalty_status_textview_description, 5);
        sViewsWithIds.put(R.id.layout_loyalty_status_button_join, 6);
        sViewsWithIds.put(R.id.layout_loyalty_status_layout_startdate, 7);
        sViewsWithIds.put(R.id.layout_loyalty_status_layout_startdate_key, 8);
        sViewsWithIds.put(R.id.layout_loyalty_status_layout_startdate_value, 9);
        sViewsWithIds.put(R.id.layout_loyalty_status_layout_enddate, 10);
        sViewsWithIds.put(R.id.layout_loyalty_status_layout_enddate_key, 11);
        sViewsWithIds.put(R.id.layout_loyalty_status_layout_enddate_value, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x1;
     * hasPendingBindings reports true until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public LoyaltyStatusBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 holds the root and indices 1 to 12 come from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LoyaltyStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in its parameter order, not index order: the button at 6
        // first, then the images at 2 and 1, and so on. A wrong index passes the wrong view or
        // fails the cast.
        super(bindingComponent, root, 0
                , (GGButton) bindings[6], (GGImageView) bindings[2], (GGImageView) bindings[1], (LinearLayout) bindings[10], (GGTextView) bindings[11], (GGTextView) bindings[12], (LinearLayout) bindings[7], (GGTextView) bindings[8], (GGTextView) bindings[9], (GGTextView) bindings[5], (GGTextView) bindings[3], (GGTextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A rebind is still requested even though executeBindings binds nothing; that pass only
        // resets the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // True is returned for every variable id without storing anything, so any variable a
        // caller sets is reported as accepted.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which turns hasPendingBindings false after the
        // first rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
