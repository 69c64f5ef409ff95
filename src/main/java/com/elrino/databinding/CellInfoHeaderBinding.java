/*
 * Binds an InfoHeaderCellModel to a four-cornered header, giving each corner text view a title and
 * a text appearance resource from the model's InfoHeaderData. Two of those views live in the base
 * class (slots 1 and 3) and the other two are held here (slots 2 and 4). setCellModel stores the
 * model and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings then takes and clears
 * those bits, reads all eight data values once and applies them. Nothing inside the model is
 * observed, so changed InfoHeaderData reaches the views only after the model is set again or the
 * binding is invalidated.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.TextViewBindingsKt;
import app.ui.header.InfoHeaderCellModel;
import app.ui.header.InfoHeaderData;

import com.obvevex.customcomponents.GGTextView;

public class CellInfoHeaderBinding extends BaseCellInfoHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means there are no id-only views, so all five slots of the mapBindings array come from
     * tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * Receives the bottom-left title and appearance; mboundView4 receives the bottom-right pair.
     */
    private final GGTextView mboundView2;
    private final GGTextView mboundView4;

    /**
     * Bit 0x1 marks a new model and 0x2 an invalidate. Starting at -1 keeps bindings pending until
     * the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public CellInfoHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four corner texts at 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CellInfoHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields (0). Slots 1 and 3 become the base class's top-left and
        // top-right views.
        super(bindingComponent, root, 0
                , (GGTextView) bindings[1]
                , (GGTextView) bindings[3]
        );
        this.cellInfoHeaderTextTopLeft.setTag(null);
        this.cellInfoHeaderTextTopRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (GGTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs the views show layout defaults.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits; both bits lead to the same full refresh under the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false. A non-InfoHeaderCellModel object under id 17 fails at the cast.
        boolean variableSet = true;
        // 17 is the id of the cellModel variable
        if (17 == variableId) {
            setCellModel((InfoHeaderCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(@Nullable InfoHeaderCellModel CellModel) {
        // Null is accepted: the next pass sets every title to null and passes appearance 0 to all
        // four views.
        this.mCellModel = CellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock lets a model set during this pass
            // schedule a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoHeaderCellModel cellModel = mCellModel;
        // Defaults used when the model or its data is null: appearance ids of 0 and null titles.
        int cellModelDataTopLeftTextAppearance = 0;
        String cellModelDataTopRightTitle = null;
        int cellModelDataBottomLeftTextAppearance = 0;
        String cellModelDataBottomRightTitle = null;
        InfoHeaderData cellModelData = null;
        int cellModelDataTopRightTextAppearance = 0;
        String cellModelDataBottomLeftTitle = null;
        int cellModelDataBottomRightTextAppearance = 0;
        String cellModelDataTopLeftTitle = null;

        // Bit 0x1 or 0x2 triggers the same full read. For example, 0x1 & 0x3 = 1, which is not 0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (cellModel != null) {
                // read cellModel.data
                cellModelData = cellModel.getData();
            }


            // The data is null either because the model is null or because getData returned null;
            // in both cases all eight defaults stay.
            if (cellModelData != null) {
                // read cellModel.data.topRightTitle
                cellModelDataTopRightTitle = cellModelData.getTopRightTitle();
                // read cellModel.data.topLeftTextAppearance
                cellModelDataTopLeftTextAppearance = cellModelData.getTopLeftTextAppearance();
                // read cellModel.data.bottomLeftTextAppearance
                cellModelDataBottomLeftTextAppearance = cellModelData.getBottomLeftTextAppearance();
                // read cellModel.data.bottomRightTitle
                cellModelDataBottomRightTitle = cellModelData.getBottomRightTitle();
                // read cellModel.data.topRightTextAppearance
                cellModelDataTopRightTextAppearance = cellModelData.getTopRightTextAppearance();
                // read cellModel.data.bottomLeftTitle
                cellModelDataBottomLeftTitle = cellModelData.getBottomLeftTitle();
                // read cellModel.data.bottomRightTextAppearance
                cellModelDataBottomRightTextAppearance = cellModelData.getBottomRightTextAppearance();
                // read cellModel.data.topLeftTitle
                cellModelDataTopLeftTitle = cellModelData.getTopLeftTitle();
            }
        }
        // All eight setters share one mask, so the header is always refreshed as a whole.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.cellInfoHeaderTextTopLeft, cellModelDataTopLeftTitle);
            // Each corner gets its title first, then its appearance resource. With no data the id
            // passed is 0, and what that does is decided inside setTextAppearanceRes.
            TextViewBindingsKt.setTextAppearanceRes(this.cellInfoHeaderTextTopLeft, cellModelDataTopLeftTextAppearance);
            TextViewBindingAdapter.setText(this.cellInfoHeaderTextTopRight, cellModelDataTopRightTitle);
            TextViewBindingsKt.setTextAppearanceRes(this.cellInfoHeaderTextTopRight, cellModelDataTopRightTextAppearance);
            // mboundView2 is the bottom-left corner (slot 2).
            TextViewBindingAdapter.setText(this.mboundView2, cellModelDataBottomLeftTitle);
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView2, cellModelDataBottomLeftTextAppearance);
            // mboundView4 is the bottom-right corner (slot 4).
            TextViewBindingAdapter.setText(this.mboundView4, cellModelDataBottomRightTitle);
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView4, cellModelDataBottomRightTextAppearance);
        }
    }
}
