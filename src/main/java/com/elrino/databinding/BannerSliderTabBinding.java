/*
 * Supplies a banner slider layout with tabs to data binding. The public constructor has
 * ViewDataBinding.mapBindings collect the views into a five-slot array. The private constructor
 * passes two TabLayouts, a ViewPager2 and the root LinearLayout to the superclass, then marks the
 * binding dirty. No variables are bound, so executeBindings only clears mDirtyFlags. The instance
 * lock guards every read and write of that flag.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrino.R;
import com.google.android.material.tabs.TabLayout;
import com.v2.util.view.NestedScrollableHost;

public class BannerSliderTabBinding extends BannerSliderBinding3 {
    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but no binding
     * expression.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. The constructor sets it to -1, invalidateAll to 1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags;
    private final NestedScrollableHost mboundView1;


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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes any id and value and stores nothing, because the layout has no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 and 4 match the casts in the private constructor: tab_layout becomes the
        // TabLayout at bindings[3], and pager_banner becomes the ViewPager2 at bindings[4].
        sparseIntArray.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.pager_banner, 4);
    }

    public BannerSliderTabBinding(DataBindingComponent dataBindingComponent, View[] views) {
        // 5 is the size of the bindings array, covering slots 0 to 4 as read by the private
        // constructor.
        this(dataBindingComponent, views, ViewDataBinding.mapBindings(dataBindingComponent, views, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private BannerSliderTabBinding(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed local fields, which matches
        // onFieldChange always returning false.
        super(dataBindingComponent, views[0], 0, (TabLayout) bindings[2], (ViewPager2) bindings[4], (TabLayout) bindings[3], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to find this view, so the tag is free again.
        this.indicatorLayout.setTag(null);
        NestedScrollableHost nestedScrollableHost = (NestedScrollableHost) bindings[1];
        this.mboundView1 = nestedScrollableHost;
        nestedScrollableHost.setTag(null);
        this.viewBannerSliderCardViewTabLayoutContainer.setTag(null);
        // Stores this binding on the root views so it can be looked up from them later.
        setRootTag(views);
        // Replaces the -1 set above with 1 and schedules the first rebind.
        invalidateAll();
    }
}
