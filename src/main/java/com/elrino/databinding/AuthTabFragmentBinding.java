/*
 * Binds the auth tab dialog layout to three variables: an AuthTabFragment, a Boolean for the app
 * bar and an Integer visibility for the bottom sheet rectangle. Each setter stores its value, ORs
 * one dirty bit into mDirtyFlags (1 fragment, 2 app bar, 4 rectangle, 8 everything) and requests a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose bits
 * are set. No observable fields are tracked, so only the setters, setVariable and invalidateAll
 * lead to a rebind.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.views.ViewBindings;
import app.binding.views.ViewPagerBindings;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.v2.auth.dialogtabs.ui.AuthTabFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AuthTabFragmentBinding extends AuthTabDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // The toolbar and tab layout have no binding expressions, so they are found by id and
        // placed at slots 4 and 5 of the mapped view array.
        sViewsWithIds.put(R.id.authTabToolbar, 4);
        sViewsWithIds.put(R.id.login_register_tablayout, 5);
    }

    public AuthTabFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a six-slot array with this layout's views, which the private
        // constructor then casts slot by slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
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
            // Bit 8 means a full rebind and is part of every mask in executeBindings (9, 10 and
            // 12), so all three views get refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override 
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override 
    public boolean setVariable(int i, Object obj) {
        // Ids 30, 1 and 11 are the ids each setter passes to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type fails the cast.
        if (30 == i) {
            setFragment((AuthTabFragment) obj);
        } else if (1 == i) {
            setActionBarVisibility((Boolean) obj);
        } else if (11 == i) {
            setBottomSheetRectangleVisibility((Integer) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override 
    protected void executeBindings() {
        long j;
        int i;
        boolean z;
        Function1<Integer, Unit> function1;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets its bit again for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AuthTabFragment authTabFragment = this.mFragment;
        Boolean bool = this.mActionBarVisibility;
        Integer num = this.mBottomSheetRectangleVisibility;
        long j2 = 9 & j;
        // Example: after only setActionBarVisibility, flags are 2, so 2 & 9 is 0, the listener
        // stays null and the pager is untouched, while 2 & 10 is 2 and only the app bar changes.
        if (j2 == 0 || authTabFragment == null) {
            function1 = null;
        } else {
            function1 = authTabFragment.getStateChangeListener();
        }
        long j3 = j & 10;
        if (j3 != 0) {
            // safeUnbox turns a null Boolean into false, hiding the app bar; a null Integer below
            // becomes 0, which is View.VISIBLE.
            z = ViewDataBinding.safeUnbox(bool);
        } else {
            z = false;
        }
        long j4 = j & 12;
        if (j4 != 0) {
            i = ViewDataBinding.safeUnbox(num);
        } else {
            i = 0;
        }
        if (j3 != 0) {
            ViewBindings.setVisible(this.appbarLayout, z);
        }
        if (j4 != 0) {
            this.bottomSheetTopRectangle.setVisibility(i);
        }
        if (j2 != 0) {
            // With no fragment set, the listener passed here is null.
            ViewPagerBindings.addPageSelectedListener(this.loginRegisterPager, function1);
        }
    }

    @Override // com.elrino.databinding.AuthTabDialogBinding
    public void setActionBarVisibility(Boolean bool) {
        this.mActionBarVisibility = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // com.elrino.databinding.AuthTabDialogBinding
    public void setBottomSheetRectangleVisibility(Integer num) {
        this.mBottomSheetRectangleVisibility = num;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // com.elrino.databinding.AuthTabDialogBinding
    public void setFragment(AuthTabFragment authTabFragment) {
        this.mFragment = authTabFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    private AuthTabFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppBarLayout) objArr[1], (FrameLayout) objArr[0], (MaterialToolbar) objArr[4], (View) objArr[2], (ViewPager) objArr[3], (TabLayout) objArr[5]);
        // Bits start all set; invalidateAll below replaces them with 8 and requests the first
        // bind.
        this.mDirtyFlags = -1;
        this.appbarLayout.setTag(null);
        this.authContainerLayout.setTag(null);
        this.bottomSheetTopRectangle.setTag(null);
        this.loginRegisterPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
