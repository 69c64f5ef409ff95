/*
 * Binds an about-item layout to its toolbar, back image, index text, tab layout and view pager,
 * with no data expressions to evaluate. The constructor maps the view tree into a six-slot array.
 * It passes slots 1 to 5 to the superclass as typed views and keeps slot 0 as the root. The
 * dirtyFlags field only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrino.R;
import com.google.android.material.tabs.TabLayout;
import com.obvevex.customcomponents.GGTextView;

public class AboutItemBinding2 extends AboutItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root and
        // needs no entry here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.about_item_toolbar, 1);
        viewsWithIds.put(R.id.toolbar_back, 2);
        viewsWithIds.put(R.id.tv_image_index, 3);
        viewsWithIds.put(R.id.tl_about_item, 4);
        viewsWithIds.put(R.id.vp_about_item, 5);
    }

    public AboutItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots are requested: the root plus the five ids listed above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, viewsWithIds));
    }

    private AboutItemBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objArr) {
        // Zero observed fields are declared, which matches onFieldChange ignoring every change.
        super(dataBindingComponent, view, 0, (Toolbar) objArr[1], (TabLayout) objArr[4], (ImageView) objArr[2], (GGTextView) objArr[3], (ViewPager) objArr[5]);
        // A value of -1 sets every bit, so hasPendingBindings is true until invalidateAll narrows
        // it to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // The layout has no bound expressions; only the pending state is cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }
}
