/*
 * Concrete binding for a bundle info layout that only wires up views: mapBindings collects eleven
 * views into an array, the private constructor hands them to BundleViewBinding and clears their
 * binding tags, and the dirty-flag methods do no real binding work. It declares no variables and
 * observes no fields, so every rebind just resets mDirtyFlags.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class BundleInfoBinding extends BundleViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; each maps to its slot in the array that
     * mapBindings returns, here slots 8 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bundleInfoDefinitionContainer, 8);
        sViewsWithIds.put(R.id.bundleInfoDefinition, 9);
        sViewsWithIds.put(R.id.badgeIcon, 10);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true before the first pass; invalidateAll then
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    private BundleInfoBinding(DataBindingComponent bindingComponent, View[] root, Object[] objArr) {
        super(bindingComponent, root[0], 0, (AppCompatImageView) objArr[10]
                , (GGTextView) objArr[9], (LinearLayout) objArr[8]
                , (FrameLayout) objArr[0], (AppCompatImageView) objArr[1]
                , (AppCompatImageView) objArr[5], (GGTextView) objArr[6]
                , (Group) objArr[7], (GGTextView) objArr[3]
                , (GGTextView) objArr[4], (Group) objArr[2]);

        // Clears the binding tags that let mapBindings locate the views in slots 0 to 7.
        bundleViewDefContainer.setTag(null);
        bundleViewInfo.setTag(null);
        infoIcon.setTag(null);
        infoMessage.setTag(null);
        infoMessageGroup.setTag(null);
        totalProductCount.setTag(null);
        totalProductCountTitle.setTag(null);
        totalProductGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BundleInfoBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set, though nothing is stored.
        return true;
    }
}
