/*
 * Fills one price detail row from a StickyPriceDetailCell. The row has label and value texts, each
 * with its own text appearance, plus a divider view that is shown or hidden. setVariable or
 * setCellModel stores the model, sets dirty bit 0x1 and asks for a rebind. The data binding
 * runtime later runs executeBindings, which takes and clears the flags under the object lock and
 * then writes every child view from that one model. The flags are the state shared between those
 * calls, so each read or write of them is synchronized.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.basket.price.StickyPriceDetailCell;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import com.obvevex.customcomponents.GGTextView;

/**
 * Binds a StickyPriceDetailCell (variable 43, the view type of StickyPriceDetailType) into a price
 * detail row (cell_basket_sticky_view_detail): key and value with their styles, and the divider.
 */
public class CellBasketStickyViewDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GGTextView mboundView1;
    @NonNull
    private final GGTextView mboundView2;
    @NonNull
    private final View mboundView3;
    @Nullable
    private StickyPriceDetailCell mCellModel;
    /**
     * 0x1 a new cell model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CellBasketStickyViewDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the array that mapBindings fills from the layout's binding tags.
        // Slots 0 to 3 must line up with the casts in the private constructor, or construction
        // throws ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CellBasketStickyViewDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass writes every view even if no model
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 43 is the id that the cell type gives as its view type.
        if (43 == variableId) {
            setCellModel((StickyPriceDetailCell) variable);
            return true;
        }
        return false;
    }

    public void setCellModel(@Nullable StickyPriceDetailCell cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that variable 43 changed. The rebind request only
        // schedules executeBindings, so several model sets before it runs end in a single pass.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a model set during the pass marks the flags
            // again and gets a later pass of its own.
            mDirtyFlags = 0;
        }
        StickyPriceDetailCell cellModel = mCellModel;
        // Mask 0x3 tests both bits, so a new model and a full rebind do the same work. With a null
        // model the texts become null, the appearances 0 and the divider hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cellModel != null ? cellModel.getKey() : null);
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView1, cellModel != null ? cellModel.getKeyStyle() : 0);
            TextViewBindingAdapter.setText(this.mboundView2, cellModel != null ? cellModel.getValue() : null);
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView2, cellModel != null ? cellModel.getValueStyle() : 0);
            ViewBindings.setVisible(this.mboundView3, cellModel != null && cellModel.hasDivider());
        }
    }
}
