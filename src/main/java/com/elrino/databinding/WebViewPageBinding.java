/*
 * Binds a web page layout without variables. It hands its parent the toolbar, progress bar and
 * WebView found by id, and its binding pass only clears the dirty flag.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.MaterialToolbar;

public class WebViewPageBinding extends WebViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 3; the constructor's casts follow this mapping.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public WebViewPageBinding(DataBindingComponent dataBindingComponent, View view) {
        // 4 slots: the root LinearLayout at 0 and the three ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view_progress, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit; it keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; every id is accepted and the value is dropped.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private WebViewPageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observed fields. The parent takes the toolbar (slot 1), then the WebView (slot 3),
        // then the progress bar (slot 2).
        super(dataBindingComponent, view, 0, (MaterialToolbar) bindings[1], (WebView) bindings[3], (ProgressBar) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag before linking the root to this binding and queuing a
        // pass.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
