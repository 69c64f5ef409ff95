/*
 * Holds the messaging tab layout, whose root DrawerLayout contains an app bar, toolbar, tab
 * layout, pager and filter container, and hands those views to the superclass. It binds no
 * variables and observes nothing, so a bind only clears the single pending flag.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentMessagingTabBinding extends MessagingTabBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Five id-only views fill slots 1 to 5. Slot 0 is the root, so mapBindings is given 6 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.messaging_toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.fl_filter_container, 5);
    }

    public FragmentMessagingTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMessagingTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root DrawerLayout in slot 0 becomes filterDrawer, and the 0 means no LiveData local
        // ids are observed.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (DrawerLayout) bindings[0], (FrameLayout) bindings[5], (Toolbar) bindings[2], (ViewPager2) bindings[4], (TabLayout) bindings[3]);
        this.mDirtyFlags = -1;
        this.filterDrawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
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
        // Returns true for every id without storing anything, because executeBindings reads no
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind; afterwards hasPendingBindings is false until
            // the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
