/*
 * Binds a PromotionInfoCellModel to a discount row with a title, a fixed coupon icon and an info
 * icon. setCellModel or setVariable stores the model, sets a dirty bit and requests a rebind.
 * executeBindings reads and clears the bits under the object's lock, then sets the title text, its
 * visibility and its text appearance, plus the info icon's visibility and click action. The coupon
 * drawable is written only on a full invalidation, not on model changes. Info icon clicks go
 * through a reused DiscountInfoClickListener that calls the model's ClickAction.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ClickAction;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.promotioninfo.PromotionInfoCellModel;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public class DiscountCellBinding extends BaseDiscountCellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    private DiscountInfoClickListener mInfoClickListener;

    public DiscountCellBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is the root layout and indices 1 to 3 are passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscountCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GGImageView) bindings[1]
            , (GGTextView) bindings[2]
            , (GGImageView) bindings[3]
            );
        this.discountIcon.setTag(null);
        this.discountTitle.setTag(null);
        this.infoIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass with flag 0x2, which also writes the fixed coupon drawable.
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
            // Assigns 0x2 outright; it covers both the 0x3 view updates and the 0x2-only drawable
            // step.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is handled, matching the id sent by notifyPropertyChanged in setCellModel.
        if (17 == variableId) {
            setCellModel((PromotionInfoCellModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(PromotionInfoCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // Shares the lock with executeBindings so a model set mid-pass keeps its bit for the
            // next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // cellModel
        PromotionInfoCellModel cellModel = mCellModel;
        // cellModel.infoText
        String cellModelInfoText = null;
        // cellModel.infoClickListener
        ClickAction cellModelInfoClickListener = null;
        // cellModel.title
        String cellModelTitle = null;
        // cellModel.titleColor
        int cellModelTitleColor = 0;
        // cellModel.getDescription() != null
        boolean cellModelInfoTextJavaLangObjectNull = false;
        // cellModel.getTitle() != null
        boolean cellModelTitleJavaLangObjectNull = false;
        // cellModel.getInfoClickListener() != null
        boolean cellModelInfoClickListenerJavaLangObjectNull = false;

        // With a null model, every local keeps its default, so the title and the info icon are
        // hidden and the click handler is removed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cellModel != null) {
                    // read cellModel.infoText
                    cellModelInfoText = cellModel.getDescription();
                    // read cellModel.title
                    cellModelTitle = cellModel.getTitle();
                    // read cellModel.infoClickListener
                    cellModelInfoClickListener = cellModel.getInfoClickListener();
                    // read cellModel.titleColor
                    cellModelTitleColor = cellModel.getTitleTextAppearance();
                }


                // read cellModel.getDescription() != null
                cellModelInfoTextJavaLangObjectNull = (cellModelInfoText) != (null);
                // read cellModel.getTitle() != null
                cellModelTitleJavaLangObjectNull = (cellModelTitle) != (null);
                // read cellModel.getInfoClickListener() != null
                cellModelInfoClickListenerJavaLangObjectNull = (cellModelInfoClickListener) != (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.discountTitle, cellModelTitle);
                ViewBindings.setVisible(this.discountTitle, cellModelTitleJavaLangObjectNull);
                TextViewBindingsKt.setTextAppearanceRes(this.discountTitle, cellModelTitleColor);
                ViewBindings.setVisible(this.infoIcon, cellModelInfoTextJavaLangObjectNull);
                // One listener is created lazily and rebound each pass; bindValue returns null for
                // a null action, which clears the click handler.
                ViewBindings.setOnDebouncedClick(this.infoIcon, ((cellModelInfoClickListenerJavaLangObjectNull) ? (mInfoClickListener == null) ? (mInfoClickListener = new DiscountInfoClickListener()).bindValue(cellModelInfoClickListener) : mInfoClickListener.bindValue(cellModelInfoClickListener) : null), null);
        }
        // The 0x1 bit alone skips this step. If setCellModel runs before the constructor's pending
        // pass, the flags are 0x3 and the drawable is set. A later setCellModel gives 0x1, and 0x1
        // & 0x2 is 0, so the drawable is not rewritten.
        if ((dirtyFlags & 0x2L) != 0) {

                ImageViewBindingsKt.setImageRes(this.discountIcon, com.elrino.R.drawable.ic_basket_discount_coupon);
        }
    }

    public static class DiscountInfoClickListener implements Function0<Unit> {
        private ClickAction value;
        public DiscountInfoClickListener bindValue(ClickAction value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        

        @Override
        public Unit invoke(){
            // Reached only after bindValue returned this for a non-null ClickAction.
            this.value.onClick();
            return null;
        }
    }
    // dirty flags: 0x1 cellModel changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
