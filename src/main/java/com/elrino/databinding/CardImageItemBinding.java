/*
 * Binds a BannerCellModel to a card holding one image view and one text view. Setting the model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those flags under the instance lock, reads the model once, and pushes the aspect ratio,
 * image, click action, text and text appearance into the views. One CellClickAction is created
 * lazily and pointed at each new model, so a click on the image calls handleClick on whichever
 * model was bound at the last rebind.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import banner.BannerCellModel;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;

public class CardImageItemBinding extends GenericCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first rebind that has a non-null model, then reused; later rebinds only
     * change the model it points at.
     */
    private CellClickAction mCellModelOnItemClick;
    // bit 0: cell model changed, bit 1: invalidate all
    private long mDirtyFlags = -1;
    private final GGImageView mboundView1;
    private final GGTextView mboundView2;
    private final MaterialCardView mboundView0;

    /**
     * Wraps a model so that its handleClick can be passed where a no-argument Kotlin function is
     * expected.
     */
    public static class CellClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private BannerCellModel value;

        @Override
        public kotlin.Unit invoke() {
            this.value.handleClick();
            return null;
        }

        /**
         * Returns null for a null model. Callers then pass no click action at all, rather than one
         * whose invoke would dereference null.
         */
        public CellClickAction bindValue(BannerCellModel value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }
    }

    public CardImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects three views, indices 0 to 2, under root. Both the include table and the id
        // table are null, so none are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Each view's tag is cleared right after mapping, and setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the views are filled even if no model is ever set.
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
            // Replaces the flags instead of OR-ing into them, because bit 1 alone already forces
            // every view to be rebound.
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
        // Only variable id 17 is accepted. Any other id returns false, so the caller can tell the
        // value was not taken.
        if (17 != variableId) {
            return false;
        }
        setCellModel((BannerCellModel) variable);
        return true;
    }

    public void setCellModel(BannerCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners are told of the change first. The views themselves update only when the
        // requested rebind runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        CellClickAction cellModelOnItemClickValueBind;
        int CellModelResId;
        Float CellModelAspectRatio;
        String CellModelSubtitle;
        String CellModelText;
        synchronized (this) {
            // Snapshot and reset happen under the lock. A setCellModel call that races with this
            // pass sets its bit again and is picked up by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BannerCellModel CellModel = this.mCellModel;
        float CellModelAspectRatioGetValue = 0.0f;
        // Mask 3 covers both the model bit and the invalidate bit, so either one refreshes all
        // five view properties below.
        if ((dirtyFlags & 3) != 0) {
            if (CellModel != null) {
                CellModelAspectRatio = CellModel.getAspectRatio();
                CellModelResId = CellModel.getResId();
                CellModelSubtitle = CellModel.getSubtitle();
                CellClickAction cellModelOnItemClickValue = this.mCellModelOnItemClick;
                if (cellModelOnItemClickValue == null) {
                    cellModelOnItemClickValue = new CellClickAction();
                    this.mCellModelOnItemClick = cellModelOnItemClickValue;
                }
                cellModelOnItemClickValueBind = cellModelOnItemClickValue.bindValue(CellModel);
                CellModelText = CellModel.getText();
            } else {
                // A null model clears every value: null text and subtitle, resource id 0, a null
                // ratio and no click action.
                CellModelAspectRatio = null;
                CellModelResId = 0;
                CellModelSubtitle = null;
                cellModelOnItemClickValueBind = null;
                CellModelText = null;
            }
            // safeUnbox turns a null ratio into 0.0f. For example, a null model leads to
            // setForcedRatio(0.0f) on the image.
            CellModelAspectRatioGetValue = ViewDataBinding.safeUnbox(CellModelAspectRatio);
        } else {
            CellModelText = null;
            cellModelOnItemClickValueBind = null;
            CellModelSubtitle = null;
            CellModelResId = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setForcedRatio(CellModelAspectRatioGetValue);
            // The subtitle string is the value handed to loadImage, with ic_placeholder_new as its
            // drawable-resource argument.
            ImageViewBindingsKt.loadImage(this.mboundView1, CellModelSubtitle, null, R.drawable.ic_placeholder_new, null, null);
            // Receives null when there is no model, so the image then gets no click action.
            ViewBindings.setOnDebouncedClick(this.mboundView1, cellModelOnItemClickValueBind, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, CellModelText);
            // The model's resource id is applied as the text view's appearance; it is 0 when there
            // is no model.
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView2, CellModelResId);
        }
    }
}
