package com.elrino.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.v2.ui.commonviews.GGImageView;

import app.ClickAction;
import ralrito.RalriToCellItem;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;

/**
 * Binds a RalriToCellItem to a row with title, description and selection mark. The
 * promotion icon is held but receives no values here.
 */
public class PromotionItemBinding extends PromotionCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first non-null click listener and reused afterwards.
     */
    private PromotionClickAction mCellModelClickListener;
    // bit 0: cell model changed, bit 1: invalidate all, bits 2/3: unselected/selected drawable
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // promotion_icon has no binding expression. mapBindings therefore finds it by id and
        // stores it at index 4.
        sViewsWithIds.put(R.id.promotion_icon, 4);
    }

    /**
     * Same pattern as other click targets: for a null listener, bindValue returns null, so no
     * handler is installed.
     */
    public static class PromotionClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ClickAction value;

        @Override
        public kotlin.Unit invoke() {
            this.value.onClick();
            return null;
        }

        public PromotionClickAction bindValue(ClickAction value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }
    }

    public PromotionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots, indices 0 to 4, covering four tagged views and the icon found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PromotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. Changing either side
        // without the other swaps views of the same type.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (GGImageView) bindings[4], (GGImageView) bindings[3], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The icon's tag is not cleared because it was found by id, not by a binding tag.
        this.promotionDescription.setTag(null);
        this.promotionSelection.setTag(null);
        this.promotionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (17 != variableId) {
            return false;
        }
        setCellModel((RalriToCellItem) variable);
        return true;
    }

    public void setCellModel(RalriToCellItem CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean CellModelIsHighlighted;
        PromotionClickAction cellModelClickListenerValueBind;
        int CellModelPaddingBottom;
        Drawable promotionSelectionDrawable;
        int CellModelPaddingTop;
        boolean CellModelHasSubtitle;
        String CellModelSubtitle;
        String CellModelText;
        ClickAction cellModelClickListenerValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RalriToCellItem CellModel = this.mCellModel;
        // Stays false unless the model is dirty, and nothing is applied in that case anyway.
        boolean descriptionVisible = false;
        Drawable cellModelIsHighlightedCellModel = null;
        if ((dirtyFlags & 3) != 0) {
            if (CellModel != null) {
                CellModelPaddingBottom = CellModel.getPaddingBottom();
                CellModelSubtitle = CellModel.getSubtitle();
                CellModelPaddingTop = CellModel.getPaddingTop();
                CellModelHasSubtitle = CellModel.getHasSubtitle();
                CellModelText = CellModel.getText();
                CellModelIsHighlighted = CellModel.getHighlighted();
                cellModelClickListenerValue = CellModel.getClickListener();
            } else {
                cellModelClickListenerValue = null;
                CellModelPaddingBottom = 0;
                CellModelPaddingTop = 0;
                CellModelHasSubtitle = false;
                CellModelText = null;
                CellModelSubtitle = null;
                CellModelIsHighlighted = false;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= CellModelIsHighlighted ? 8 : 4;
            }
            // Both selection drawables are loaded with promotionSelection's own context. The mark
            // is refreshed on every model change, highlighted or not.
            if (CellModelIsHighlighted) {
                cellModelIsHighlightedCellModel = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.promotionSelection.getContext(), R.drawable.ic_basket_promotion_selected);
            } else {
                cellModelIsHighlightedCellModel = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.promotionSelection.getContext(), R.drawable.ic_basket_promotion_unselected);
            }
            promotionSelectionDrawable = cellModelIsHighlightedCellModel;
            // With no listener, null is bound, which removes any click handler left on a reused
            // row.
            if (cellModelClickListenerValue != null) {
                PromotionClickAction cellModelClickListenerValue3 = this.mCellModelClickListener;
                if (cellModelClickListenerValue3 == null) {
                    cellModelClickListenerValue3 = new PromotionClickAction();
                    this.mCellModelClickListener = cellModelClickListenerValue3;
                }
                cellModelClickListenerValueBind = cellModelClickListenerValue3.bindValue(cellModelClickListenerValue);
            } else {
                cellModelClickListenerValueBind = null;
            }
            // Visibility follows hasSubtitle() alone, not whether the subtitle text is null or
            // empty.
            descriptionVisible = CellModelHasSubtitle;
        } else {
            CellModelPaddingBottom = 0;
            promotionSelectionDrawable = null;
            cellModelClickListenerValueBind = null;
            CellModelText = null;
            CellModelSubtitle = null;
            CellModelPaddingTop = 0;
        }
        // Same mask as the computation above, so every value applied here was just assigned from
        // the current model or its null defaults.
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.setOnDebouncedClick(this.mboundView0, cellModelClickListenerValueBind, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionDescription, CellModelSubtitle);
            ViewBindings.setVisible(this.promotionDescription, descriptionVisible);
            TextViewBindingsKt.setTextAppearanceRes(this.promotionDescription, CellModelPaddingBottom);
            ImageViewBindingsKt.setDrawable(this.promotionSelection, promotionSelectionDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionTitle, CellModelText);
            TextViewBindingsKt.setTextAppearanceRes(this.promotionTitle, CellModelPaddingTop);
        }
    }
}
