/*
 * Binds a saved payment card row to a CreditCardCellModel. It shows the masked number, sends a
 * long press on the delete layout to toggleExpanded, and shows a delete icon wired to deleteCard
 * only while the model's expanded LiveData holds true. mDirtyFlags is guarded by synchronizing on
 * this and combines 0x1 from that LiveData, 0x2 from setCellModel and 0x4 from invalidateAll;
 * executeBindings takes and clears it. When the expanded value changes, onChangeData sets 0x1, and
 * the next pass updates only the icon's visibility.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.views.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.paymentcards.CreditCardCellModel;

public class DeleteCardCellBinding extends ModelCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Adapters from model methods to the Function0 form for the long-press and delete-icon
     * handlers. Each is created on first need and rebound per model.
     */
    private DeleteCardCellBinding.DeleteVisibilityListener deleteVisibilityListener;
    private DeleteCardCellBinding.DeleteCardClickListener deleteCardClickListener;

    // pending-change bits: expanded state, cell model and invalidate-all
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final MaterialCardView cardView;
    private final LinearLayout deleteLayout;
    private final GGTextView maskedNumber;
    private final GGImageView deleteIcon;

    public DeleteCardCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeleteCardCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0 is the expanded LiveData.
        super(bindingComponent, root, 1
        );
        // Slots 0 to 3 are the card, the delete layout, the masked number text and the delete
        // icon, in the order mapBindings collected the 4 views.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.deleteLayout = (LinearLayout) bindings[1];
        this.deleteLayout.setTag(null);
        this.maskedNumber = (GGTextView) bindings[2];
        this.maskedNumber.setTag(null);
        this.deleteIcon = (GGImageView) bindings[3];
        this.deleteIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x6 and 0x7 masks, so the first pass writes the text, both
            // handlers and the icon visibility.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x1. For example, flags of 0x1 pass the 0x7 test but not the 0x6 one, so the
     * expanded value is read again and only the icon visibility changes.
     */
    private boolean onChangeData(LiveData<Boolean> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the id that setCellModel announces; any other id returns false and the variable is
        // not taken.
        if (17 == variableId) {
            setCellModel((CreditCardCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(@Nullable CreditCardCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreditCardCellModel cellModel = this.mCellModel;

        boolean cellModelExpandedUnboxed = false;
        LiveData<Boolean> cellModelExpanded = null;
        java.lang.Boolean cellModelExpandedValue = null;
        String cellModelMaskedNumber = null;
        DeleteCardCellBinding.DeleteCardClickListener cellModelDeleteCardClickCellModelDeleteCardClickListener = null;
        DeleteCardCellBinding.DeleteVisibilityListener cellModelDeleteVisibilityCellModelDeleteVisibilityListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The masked number and both handlers depend only on the model, so they are recomputed
            // only for bits 0x2 or 0x4.
            if ((dirtyFlags & 0x6L) != 0) {


                if (cellModel != null) {
                    // read cellModel.maskedNumber
                    cellModelMaskedNumber = cellModel.getMaskedNumber();
                    // read cellModel::deleteCardClick
                    if (this.deleteCardClickListener == null) {
                        this.deleteCardClickListener = new DeleteCardClickListener();
                    }
                    cellModelDeleteCardClickCellModelDeleteCardClickListener = this.deleteCardClickListener
                            .bind(cellModel);
                    // read cellModel::deleteVisibility
                    if (this.deleteVisibilityListener == null) {
                        this.deleteVisibilityListener = new DeleteVisibilityListener();
                    }
                    cellModelDeleteVisibilityCellModelDeleteVisibilityListener = this.deleteVisibilityListener
                            .bind(cellModel);
                }
            }


            if (cellModel != null) {
                // read cellModel.expanded
                cellModelExpanded = cellModel.getExpanded();
            }
            // Registers whichever LiveData the current model returns under id 0, so after a model
            // swap the changes come from the new LiveData.
            updateLiveDataRegistration(0, cellModelExpanded);


            // A null model, a null LiveData or a null value all become false after safeUnbox,
            // which keeps the delete icon hidden.
            if (cellModelExpanded != null) {
                // read cellModel.expanded.value
                cellModelExpandedValue = cellModelExpanded.getValue();
            }


            // read safeUnbox(cellModel.expanded.value)
            cellModelExpandedUnboxed = ViewDataBinding.safeUnbox(cellModelExpandedValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A long press on the delete layout reaches toggleExpanded through the adapter; with a
            // null model no handler is set.
            ViewBindings.setOnLongClick(this.deleteLayout
                    , cellModelDeleteVisibilityCellModelDeleteVisibilityListener
                    , null);
            TextViewBindingAdapter.setText(this.maskedNumber
                    , cellModelMaskedNumber);
            ViewBindings.setOnDebouncedClick(this.deleteIcon
                    , cellModelDeleteCardClickCellModelDeleteCardClickListener
                    , null);
        }
        // Visibility uses the wider 0x7 mask because it also has to follow expanded changes.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.setVisible(
                    this.deleteIcon
                    , cellModelExpandedUnboxed
            );
        }
    }

    /**
     * Sends a tap on the delete icon to deleteCard. bind returns null for a null model, so the
     * icon gets no click action.
     */
    public static class DeleteCardClickListener implements Function0<Unit> {
        private CreditCardCellModel value;

        public DeleteCardClickListener bind(CreditCardCellModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.deleteCard();
            return null;
        }
    }

    /**
     * Sends the long press to toggleExpanded. bind returns null for a null model.
     */
    public static class DeleteVisibilityListener implements Function0<Unit> {
        private CreditCardCellModel value;

        public DeleteVisibilityListener bind(CreditCardCellModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.toggleExpanded();
            return null;
        }
    }

}
