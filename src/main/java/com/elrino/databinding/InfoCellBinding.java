/*
 * Shows one ProductDetailCampaignItemCellModel as an icon, a text with chosen values bolded, and
 * an info button that appears only when the model has info. The superclass receives the three
 * child views and exposes them as GGTextView6, icon and info; this class keeps only the root.
 * setCellModel sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings redraws all three
 * children when either bit is set. Taps on the info view go through one reused OnClickInfoAction
 * bound to the current model, which calls performInfoClick.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.product.campaign.ProductDetailCampaignItemCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.obvevex.customcomponents.GGTextView;

import java.util.List;

public class InfoCellBinding extends InfoIconCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private InfoCellBinding.OnClickInfoAction mCellModelClickInfoKotlinJvmFunctionsFunction0;

    private final ConstraintLayout mboundView0;

    public InfoCellBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four views. The text at index 2, the icon at 1 and the info view at
        // 3 are passed to the superclass in text, icon, info order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InfoCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GGTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            );
        // Tags are reset on each mapped child after the superclass has stored it.
        this.GGTextView6.setTag(null);
        this.icon.setTag(null);
        this.info.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Makes sure the first executeBindings, requested from the constructor, runs with bit
            // 0x2 even when no model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 is the only variable this binding accepts.
        if (17 == variableId) {
            setCellModel((ProductDetailCampaignItemCellModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(ProductDetailCampaignItemCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so a concurrent setCellModel is
            // never erased.
            mDirtyFlags = 0;
        }
        java.lang.Integer cellModelIcon = null;
        ProductDetailCampaignItemCellModel cellModel = mCellModel;
        java.lang.String cellModelInfo = null;
        InfoCellBinding.OnClickInfoAction cellModelClickInfoAction = null;
        boolean cellModelInfoJavaLangObjectNull = false;
        java.lang.String cellModelText = null;
        List<java.lang.String> cellModelBoldValues = null;

        // Example: a model with non-null info makes cellModelInfoJavaLangObjectNull true, so the
        // info view is made visible and gets the action. A model with null info, or no model at
        // all, gives false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cellModel != null) {
                    // read cellModel.getIcon()
                    cellModelIcon = cellModel.getIcon();
                    // read cellModel.getText()
                    cellModelText = cellModel.getText();
                    // read cellModel.getBoldValues()
                    cellModelBoldValues = cellModel.getBoldValues();
                    // the click listener is created once and rebound to the current cell model
                    if (this.mCellModelClickInfoKotlinJvmFunctionsFunction0 == null) {
                        this.mCellModelClickInfoKotlinJvmFunctionsFunction0 = new InfoCellBinding.OnClickInfoAction();
                    }
                    cellModelClickInfoAction = this.mCellModelClickInfoKotlinJvmFunctionsFunction0.bind(cellModel);
                    // read cellModel.getInfo()
                    cellModelInfo = cellModel.getInfo();
                }

                // read cellModel.getInfo() != null
                cellModelInfoJavaLangObjectNull = (cellModelInfo) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text and the bold values are passed together; both are null when no model is
            // set.
            TextViewBindingsKt.setBoldFormattedText(this.GGTextView6, cellModelText, cellModelBoldValues);
            ImageViewBindingsKt.setImageRes(this.icon, cellModelIcon);
            ViewBindings.setVisible(this.info, cellModelInfoJavaLangObjectNull);
            // The click action is attached even when the info view is set not visible; with no
            // model it is null.
            ViewBindings.setOnDebouncedClick(this.info, cellModelClickInfoAction, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags  = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickInfoAction implements Function0<Unit> {
        private ProductDetailCampaignItemCellModel value;
        @Override
        public Unit invoke() {
            this.value.performInfoClick();
            return null;
        }
        /**
         * Returns null for a null model, so the info view gets no action that would call
         * performInfoClick on null. Otherwise it returns this reused instance.
         */
        public InfoCellBinding.OnClickInfoAction bind(ProductDetailCampaignItemCellModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
    }
}
