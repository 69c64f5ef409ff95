/*
 * Renders one installment choice as a card with count and price texts, a check mark and a
 * background colour taken from the selection state. setCellModel stores the model and requests a
 * rebind. executeBindings then reads every model value in one pass and writes all five view
 * properties together. The click handler is created once per binding and repointed at each new
 * model, so a tap on the card calls onItemClick on the model bound last.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.views.ViewBindings;
import app.common.di.InstallmentNumberCheckboxCellModel;

/**
 * Binds one InstallmentNumberCheckboxCellModel to a card with installment count, price, a check mark and a
 * background that follows selection. Bit 0x1 marks a new model and bit 0x2 a full rebind. Both
 * fall in mask 0x3, so either refreshes every view.
 */
public class CheckableCellBinding extends InstallmentCheckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final TextView installmentPriceText;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    // variables
    @Nullable
    private com.elrino.databinding.CheckableCellBinding.InstallmentClickHandler mCellModelOnClick;

    public CheckableCellBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: [0] card root, [1] check image, [2] count text and [3] price
        // text. [1] and [2] go to the superclass as checked and installmentCountText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckableCellBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.v2.ui.commonviews.GGImageView) bindings[1]
            , (com.obvevex.customcomponents.GGTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.checked.setTag(null);
        this.installmentCountText.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.installmentPriceText = (android.widget.TextView) bindings[3];
        this.installmentPriceText.setTag(null);
        setRootTag(root);
        // Queues bit 0x2, so the card is drawn even with no model: white, check hidden, texts
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setCellModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted, and the value is cast to
        // InstallmentNumberCheckboxCellModel.
        if (17 == variableId) {
            setCellModel((InstallmentNumberCheckboxCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@Nullable InstallmentNumberCheckboxCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // The rebind that follows reaches every view because 0x1 is inside mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setCellModel racing with this pass
            // therefore sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cellModelViewMonthIsSelectedAndroidColorGgGrey7AndroidColorWhite = 0;
        InstallmentNumberCheckboxCellModel cellModel = mCellModel;
        java.lang.String cellModelViewMonthGetInstallmentCountText = null;
        com.elrino.databinding.CheckableCellBinding.InstallmentClickHandler cellModelViewMonthOnClickAndroidDatabindingInverseBindingListenerNull = null;
        boolean cellModelViewMonthIsSelected = false;
        java.lang.String cellModelViewMonthGetInstallmentPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults in place: null texts, a null click handler and
                // isSelected false.
                if (cellModel != null) {
                    // read cellModel.getInstallmentCountText()
                    cellModelViewMonthGetInstallmentCountText = cellModel.getInstallmentCountText();


                    if (mCellModelOnClick == null) {
                        mCellModelOnClick = new com.elrino.databinding.CheckableCellBinding.InstallmentClickHandler();
                    }
                    // The value assigned is the shared handler, now pointing at this model.
                    cellModelViewMonthOnClickAndroidDatabindingInverseBindingListenerNull = mCellModelOnClick.setValue(cellModel);
                    // read cellModel.isSelected()
                    cellModelViewMonthIsSelected = cellModel.isSelected();
                    // read cellModel.getInstallmentPriceText()
                    cellModelViewMonthGetInstallmentPriceText = cellModel.getInstallmentPriceText();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(cellModelViewMonthIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read cellModel.isSelected() ? @color/gg_grey7 : @color/white
                cellModelViewMonthIsSelectedAndroidColorGgGrey7AndroidColorWhite = getColorFromResource(this.cardView, cellModelViewMonthIsSelected ? com.elrino.R.color.gg_grey7 : com.elrino.R.color.white);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five writes run in the same branch, so the check mark, background and texts
            // always reflect one model read.
            ViewBindings.setVisible(this.checked, cellModelViewMonthIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installmentCountText, cellModelViewMonthGetInstallmentCountText);
            this.cardView.setCardBackgroundColor(cellModelViewMonthIsSelectedAndroidColorGgGrey7AndroidColorWhite);
            ViewBindings.setOnDebouncedClick(this.cardView, cellModelViewMonthOnClickAndroidDatabindingInverseBindingListenerNull, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installmentPriceText, cellModelViewMonthGetInstallmentPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class InstallmentClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private InstallmentNumberCheckboxCellModel value;
        @Override
        public kotlin.Unit invoke() {
        this.value.onItemClick();
            return null;
        }

        public InstallmentClickHandler setValue(InstallmentNumberCheckboxCellModel value) {
            // Returns null for a null model, so a null handler is passed instead of one with no
            // model.
            this.value = value;
            return this.value == null ? null : this;
        }
    }
}
