/*
 * Binds a clickable card showing an image and a title to one ShowCaseItem. Setting the item marks
 * dirty bit 1 and invalidateAll marks bit 2, and either one requests a rebind. executeBindings
 * reads the title, index and image URL from the item, loads the image, sets the title text and its
 * appearance, and puts a debounced click on the image that calls onItemClicked. A single
 * ClickableItemClickAction is created lazily and reused across rebinds, each time pointed at the
 * current item.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import showcase.ShowCaseItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ClickableItemBinding extends ReviewCellBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ClickableItemClickAction clickItemAction;
    private long mDirtyFlags;
    private final MaterialCardView mboundView0;
    private final AppCompatImageView mboundView1;
    private final GGTextView mboundView2;

    /**
     * Wraps the current item as a no-argument function for the click binding; withValue must run
     * before invoke, because value starts out null.
     */
    public static class ClickableItemClickAction implements Function0<Unit> {
        private ShowCaseItem value;

        @Override
        public Unit invoke() {
            this.value.onItemClicked();
            return null;
        }

        public ClickableItemClickAction withValue(ShowCaseItem showCaseItem) {
            this.value = showCaseItem;
            // Returning null for a null item leaves the image with no click action rather than one
            // holding a null item.
            return showCaseItem == null ? null : this;
        }
    }

    public ClickableItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Id 17 matches setVariable, so setting the item through either path marks bit 1 and notifies
     * listeners of that property.
     */
    public void setCellModel(ShowCaseItem showCaseItem) {
        this.mCellModel = showCaseItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so the next pass rebinds every view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (17 != i) {
            return false;
        }
        setCellModel((ShowCaseItem) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int i;
        long j;
        String str;
        String str2;
        ClickableItemClickAction clickableItemClickAction;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShowCaseItem showCaseItem = this.mCellModel;
        // With no item, or neither bit set, the locals fall back to null and 0. Example:
        // setCellModel(null) sets bit 1, 1 & 3 is 1, so the image, title and click action are all
        // bound to null, clearing the card.
        if ((j & 3) == 0 || showCaseItem == null) {
            str = null;
            str2 = null;
            i = 0;
            clickableItemClickAction = null;
        } else {
            String title = showCaseItem.getTitle();
            int index = showCaseItem.getIndex();
            String imageUrl = showCaseItem.getImageUrl();
            ClickableItemClickAction clickableItemClickAction2 = this.clickItemAction;
            if (clickableItemClickAction2 == null) {
                clickableItemClickAction2 = new ClickableItemClickAction();
                this.clickItemAction = clickableItemClickAction2;
            }
            clickableItemClickAction = clickableItemClickAction2.withValue(showCaseItem);
            str2 = title;
            i = index;
            str = imageUrl;
        }
        if ((j & 3) != 0) {
            // ic_placeholder_new is passed as the placeholder, with FIT_XY scaling.
            ImageViewBindingsKt.loadImage(this.mboundView1, str, null, R.drawable.ic_placeholder_new, null, ImageView.ScaleType.FIT_XY);
            ViewBindings.setOnDebouncedClick(this.mboundView1, clickableItemClickAction, null);
            TextViewBindingAdapter.setText(this.mboundView2, str2);
            // The item's index is passed as the text appearance resource.
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView2, i);
        }
    }

    private ClickableItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Zero observed fields; slot 0 is the card root, slot 1 the image and slot 2 the title.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        this.mboundView1 = appCompatImageView;
        appCompatImageView.setTag(null);
        GGTextView gGTextView = (GGTextView) objArr[2];
        this.mboundView2 = gGTextView;
        gGTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
