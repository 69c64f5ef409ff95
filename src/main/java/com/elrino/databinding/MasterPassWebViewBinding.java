/*
 * Maps the Masterpass web view screen's app bar, web view, progress bar and toolbar to typed views
 * and hands them to the parent. It observes no data and accepts no variables, so a binding pass
 * only clears the invalidate bit set at construction.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassWebView;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of the Masterpass web view screen (fragment_masterpass_webview); it binds no variables.
 */
public class MasterPassWebViewBinding extends MasterpassWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four id views in slots 1 to 4; slot 0 is the root, so mapBindings builds a 5-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.masterpass_web_view, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    private long mDirtyFlags = -1L;

    public MasterPassWebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MasterPassWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field slots; the casts must match the layout's view types, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (MasterPassWebView) bindings[2]
                , (ProgressBar) bindings[3]
                , (MaterialToolbar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // setRootTag attaches this binding to the root view before the first bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag bit, pending from construction until the first executeBindings.
            mDirtyFlags = 0x1L;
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
        // Nothing is observed, so every change notice is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flag ends the pass; no view is written and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
