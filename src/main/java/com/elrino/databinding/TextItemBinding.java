/*
 * Binds a bundle variant cell model onto a single TextView that is itself the root, setting its
 * text, text appearance, background resource and a debounced click that calls the model's
 * performClick. setCellModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings clears the bits under the lock and writes all four properties together. One
 * click wrapper is created lazily and re-pointed at each new model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import renvilin.BundleVariantCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TextItemBinding extends PlainCellBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind that has a model, then reused.
     */
    private TextItemClickInfo mCellModelOnClick;
    /**
     * Bit 1 comes from setCellModel and bit 2 from invalidateAll; either one triggers a write of
     * the view.
     */
    private long mDirtyFlags;
    private final TextView mboundView0;

    /**
     * Lets the click helper call the model as a Kotlin no-argument function; invoke forwards to
     * performClick on the last bound model.
     */
    public static class TextItemClickInfo implements Function0<Unit> {
        private BundleVariantCellModel value;

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            this.value.performClick();
            return null;
        }

        /**
         * A null model gives a null handler, so no click is attached.
         */
        public TextItemClickInfo bindTo(BundleVariantCellModel bundleVariantCellModel) {
            this.value = bundleVariantCellModel;
            if (bundleVariantCellModel == null) {
                return null;
            }
            return this;
        }
    }

    public TextItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Only one bound view: the TextView root at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Uses the same lock as the clear in executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites pending bits with 2, forcing a full write on the next pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Id 17 only; any other id returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (17 != i) {
            return false;
        }
        setCellModel((BundleVariantCellModel) obj);
        return true;
    }

    public void setCellModel(BundleVariantCellModel bundleVariantCellModel) {
        this.mCellModel = bundleVariantCellModel;
        synchronized (this) {
            // OR keeps a pending bit 2.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        TextItemClickInfo textItemClickInfo;
        CharSequence charSequence;
        int i2;
        // Snapshot and zero under the lock, so a model set mid-pass gets its own pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BundleVariantCellModel bundleVariantCellModel = this.mCellModel;
        int i = 0;
        // With no model the text is null, the click is cleared, and the background and appearance
        // helpers both receive resource id 0.
        if ((j & 3) == 0 || bundleVariantCellModel == null) {
            charSequence = null;
            textItemClickInfo = null;
            i2 = 0;
        } else {
            charSequence = bundleVariantCellModel.getText();
            TextItemClickInfo textItemClickInfo2 = this.mCellModelOnClick;
            if (textItemClickInfo2 == null) {
                textItemClickInfo2 = new TextItemClickInfo();
                this.mCellModelOnClick = textItemClickInfo2;
            }
            textItemClickInfo = textItemClickInfo2.bindTo(bundleVariantCellModel);
            i2 = bundleVariantCellModel.getTextAppearanceRes();
            i = bundleVariantCellModel.getBackgroundRes();
        }
        if ((j & 3) != 0) {
            // Background, text, appearance and click are all applied to the same root view in this
            // order.
            ViewBindings.setBackgroundRes(this.mboundView0, i);
            this.mboundView0.setText(charSequence);
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView0, i2);
            ViewBindings.setOnDebouncedClick(this.mboundView0, textItemClickInfo, null);
        }
    }

    private TextItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // Every bit is set until invalidateAll narrows them to 2, so the first pass writes
        // everything.
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) objArr[0];
        this.mboundView0 = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Always false: only setCellModel and invalidateAll cause rebinding.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
