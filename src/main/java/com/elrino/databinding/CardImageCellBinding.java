/*
 * Binds an IdentifiedFeedCell to a card layout: a LinearLayout root, a MaterialCardView that takes
 * a debounced click, an AppCompatImageView loaded from the cell's image, and a GGTextView that
 * shows the id suffix. Model changes enter through setVariable or setCellModel, which set dirty
 * bit 0x1 and request a rebind. executeBindings snapshots and clears the bits under the object's
 * lock, then pushes every value to the views in one pass. One OnClickItemAction is kept across
 * passes and rebound to whichever cell is current, so a new model does not allocate a new
 * listener.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import belleria.IdentifiedFeedCell;

import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;

public class CardImageCellBinding extends IdentifiedFeedCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created lazily in executeBindings and then reused; only its bound value changes with each
     * model.
     */
    private CardImageCellBinding.OnClickItemAction mCellModelOnClickItemKotlinJvmFunctionsFunction0;

    private final LinearLayout mboundView0;
    private final MaterialCardView mboundView1;
    private final AppCompatImageView mboundView2;
    private final GGTextView mboundView3;

    public CardImageCellBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: root, card, image and text, at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardImageCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (GGTextView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor ends here, so the first executeBindings sees 0x2 and pushes
            // null-model values: no click action, a null image url, a null suffix and a false
            // visibility flag.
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
        // Only variable id 17 is accepted; any other id returns false, so the caller knows it was
        // not applied.
        if (17 == variableId) {
            setCellModel((IdentifiedFeedCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(IdentifiedFeedCell CellModel) {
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
            // The bits are copied and then zeroed inside the lock, so a setCellModel arriving
            // mid-pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cellModelHasIdSuffix = false;
        java.lang.String cellModelIdSuffix = null;
        java.lang.String cellModelImageUrl = null;
        CardImageCellBinding.OnClickItemAction cellModelOnClickItemAction = null;
        IdentifiedFeedCell cellModel = mCellModel;

        // Example: after construction the flags are 0x2. setCellModel ORs in 0x1, giving 0x3, and
        // either bit passes this 0x3 test. With a null model all the locals keep their null or
        // false defaults.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cellModel != null) {
                    // read cellModel.hasIdSuffix()
                    cellModelHasIdSuffix = cellModel.hasIdSuffix();
                    // read cellModel.getIdSuffix()
                    cellModelIdSuffix = cellModel.getIdSuffix();
                    // read cellModel.getImageUrl()
                    cellModelImageUrl = cellModel.getImage();

                    // the click listener is created once and rebound to the current cell model
                    if (this.mCellModelOnClickItemKotlinJvmFunctionsFunction0 == null) {
                        this.mCellModelOnClickItemKotlinJvmFunctionsFunction0 = new CardImageCellBinding.OnClickItemAction();
                    }
                    cellModelOnClickItemAction = this.mCellModelOnClickItemKotlinJvmFunctionsFunction0.bind(cellModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setOnDebouncedClick(this.mboundView1, cellModelOnClickItemAction, null);
            ImageViewBindingsKt.loadImage(this.mboundView2, cellModelImageUrl, null, com.elrino.R.drawable.ic_placeholder_new, null, ImageView.ScaleType.FIT_XY);
            TextViewBindingAdapter.setText(this.mboundView3, cellModelIdSuffix);
            ViewBindings.setVisible(this.mboundView3, cellModelHasIdSuffix);
        }
    }
    // dirty flag
    private  long mDirtyFlags  = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickItemAction implements Function0<Unit> {
        private IdentifiedFeedCell value;
        @Override
        public Unit invoke() {
            this.value.onClicked();
            return null;
        }
        /**
         * Returns null for a null cell, so the card is not given an action that would call
         * onClicked on null. Otherwise it returns this same instance with its value replaced.
         */
        public CardImageCellBinding.OnClickItemAction bind(IdentifiedFeedCell value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
    }
}
