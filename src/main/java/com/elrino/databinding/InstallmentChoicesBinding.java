/*
 * Binds three nullable Integer visibility values onto a dialog layout: the top rectangle view, the
 * root of an included action-bar binding, and the tab layout. Each setter stores its value, sets
 * its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, then applies only the visibilities whose bit, or the full-invalidate bit 16, is set. The
 * included action-bar binding shares this binding's lifecycle owner, invalidation and
 * pending-binding check. Its own bindings are run at the end of each pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.elrino.R;
import com.google.android.material.tabs.TabLayout;

public class InstallmentChoicesBinding extends InstallmentsInfoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 1 for an included action-bar change, 2 for action bar visibility, 4 for
     * rectangle visibility, 8 for tab visibility and 16 for invalidate everything. The field
     * starts at -1 (all bits) until the constructor's invalidateAll sets it to 16.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final CoordinatorLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // There are six bound views in all; the LinearLayout at index 1 hosts the included
        // action-bar layout, which is placed at index 4.
        includedLayouts.setIncludes(1, new String[]{"dialog_actionbar_close_right"}, new int[]{4}, new int[]{R.layout.dialog_actionbar_close_right});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The view pager has an id but no bound expressions, so it is found by id and placed at
        // index 5.
        sparseIntArray.put(R.id.viewPager, 5);
    }

    public InstallmentChoicesBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and returns the six views by index; the private
        // constructor then casts each one to its type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0, the included action-bar binding. fieldId 0 means all of its
     * properties changed, so bit 1 is set and true is returned to report the change as relevant.
     * Any other fieldId is ignored.
     */
    private boolean onInstallmentChoicesChanged(NavbarBinding navbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if this binding has any bit set or the included action bar
            // has its own unapplied work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.installmentChoicesActionBar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because bit 16 alone selects every visibility
            // in executeBindings: each mask (18, 20, 24) includes it.
            this.mDirtyFlags = 16L;
        }
        this.installmentChoicesActionBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onInstallmentChoicesChanged((NavbarBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        this.installmentChoicesActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // The ids match those each setter passes to notifyPropertyChanged (1, 11, 74). A
        // non-Integer value makes the cast throw ClassCastException, and an unknown id returns
        // false.
        if (1 == variableId) {
            setActionBarVisibility((Integer) variable);
            handled = true;
        } else {
            handled = false;
        }
        if (11 == variableId) {
            setBottomSheetRectangleVisibility((Integer) variable);
            handled = true;
        }
        if (74 != variableId) {
            return handled;
        }
        setTabLayoutVisibility((Integer) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter running during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer actionBarVisibility = this.mActionBarVisibility;
        Integer bottomSheetRectangleVisibility = this.mBottomSheetRectangleVisibility;
        Integer tabLayoutVisibility = this.mTabLayoutVisibility;
        int tabLayoutVisibilityValue = 0;
        // A null Integer unboxes to 0, which is View.VISIBLE. Example: after only
        // setTabLayoutVisibility(8), dirtyFlags is 8. Then 8 & 24 is nonzero, so the tab layout
        // gets visibility 8, while 8 & 18 and 8 & 20 are zero and the other two views are left as
        // they were.
        int actionBarVisibilityValue = (dirtyFlags & 18) != 0 ? ViewDataBinding.safeUnbox(actionBarVisibility) : 0;
        int bottomSheetRectangleVisibilityValue = (dirtyFlags & 20) != 0 ? ViewDataBinding.safeUnbox(bottomSheetRectangleVisibility) : 0;
        if ((dirtyFlags & 24) != 0) {
            tabLayoutVisibilityValue = ViewDataBinding.safeUnbox(tabLayoutVisibility);
        }
        if ((20 & dirtyFlags) != 0) {
            this.installmentBottomSheetTopRectangle.setVisibility(bottomSheetRectangleVisibilityValue);
        }
        if ((dirtyFlags & 18) != 0) {
            this.installmentChoicesActionBar.getRoot().setVisibility(actionBarVisibilityValue);
        }
        if ((dirtyFlags & 24) != 0) {
            this.installmentTypeTabLayout.setVisibility(tabLayoutVisibilityValue);
        }
        // The included action bar's pending bindings run after this binding's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(this.installmentChoicesActionBar);
    }

    @Override // com.elrino.databinding.InstallmentsInfoDialogBinding
    public void setActionBarVisibility(@Nullable Integer actionBarVisibility) {
        this.mActionBarVisibility = actionBarVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // com.elrino.databinding.InstallmentsInfoDialogBinding
    public void setBottomSheetRectangleVisibility(@Nullable Integer bottomSheetRectangleVisibility) {
        this.mBottomSheetRectangleVisibility = bottomSheetRectangleVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // com.elrino.databinding.InstallmentsInfoDialogBinding
    public void setTabLayoutVisibility(@Nullable Integer tabLayoutVisibility) {
        this.mTabLayoutVisibility = tabLayoutVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    private InstallmentChoicesBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The 1 is the number of observable local fields, matching the single id 0 handled in
        // onFieldChange. The casts follow the index layout: rectangle at 3, action bar at 4, tabs
        // at 2 and pager at 5.
        super(dataBindingComponent, view, 1, (View) views[3], (NavbarBinding) views[4], (TabLayout) views[2], (ViewPager) views[5]);
        this.installmentBottomSheetTopRectangle.setTag(null);
        // Registers the included action bar as a child of this binding.
        setContainedBinding(this.installmentChoicesActionBar);
        this.installmentTypeTabLayout.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) views[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass
        // with bit 16.
        setRootTag(view);
        invalidateAll();
    }
}
