/*
 * Maps a three-view card layout and keeps its image and title in step with the current
 * TitledImageCell. setVariable with id 17, or setCellModel directly, stores the model, sets dirty
 * bit 0x1 and requests a rebind; invalidateAll from the constructor sets 0x2. When either bit is
 * set, executeBindings swaps the bits for zero under the lock, reads title and image, rebinds the
 * shared click action and pushes all three values to the views. The root MaterialCardView itself
 * carries the click.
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
import app.binding.views.ViewBindings;
import feed.cells.TitledImageCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;

/**
 * Binds a TitledImageCell to a card with an image, a title and a debounced click that calls
 * onClicked.
 */
public class ImageCardCellBinding extends TitledImageCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Null until the first pass with a non-null model; after that the same instance is rebound on
     * each pass.
     */
    private ImageCardCellBinding.OnClickItemAction mCellModelOnClickItemKotlinJvmFunctionsFunction0;

    private final MaterialCardView mboundView0;
    private final AppCompatImageView mboundView1;
    private final GGTextView mboundView2;

    public ImageCardCellBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the card root at index 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageCardCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 rather than adding it is enough, since every view update here tests 0x3
            // and either bit triggers all of them.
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
        // Ids other than 17 are ignored and reported as not set.
        if (17 == variableId) {
            setCellModel((TitledImageCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(TitledImageCell CellModel) {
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
            // The field is zeroed while the lock is still held, so a model set during this pass
            // leaves a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        TitledImageCell cellModel = mCellModel;
        java.lang.String cellModelImageUrl = null;
        ImageCardCellBinding.OnClickItemAction cellModelOnClickItemAction = null;
        java.lang.String cellModelTitle = null;

        // This branch runs with flags 0x1, 0x2 or 0x3. A null model leaves the title, image url
        // and action null, and those nulls are pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cellModel != null) {
                    // read cellModel.getTitle()
                    cellModelTitle = cellModel.getTitle();
                    // read cellModel.getImage()
                    cellModelImageUrl = cellModel.getImage();

                    // the click listener is created once and rebound to the current cell model
                    if (this.mCellModelOnClickItemKotlinJvmFunctionsFunction0 == null) {
                        this.mCellModelOnClickItemKotlinJvmFunctionsFunction0 = new ImageCardCellBinding.OnClickItemAction();
                    }
                    cellModelOnClickItemAction = this.mCellModelOnClickItemKotlinJvmFunctionsFunction0.bind(cellModel);
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setOnDebouncedClick(this.mboundView0, cellModelOnClickItemAction, null);
            // The placeholder drawable and FIT_XY are passed on every pass, whatever the url.
            ImageViewBindingsKt.loadImage(this.mboundView1, cellModelImageUrl, null, com.elrino.R.drawable.ic_placeholder_new, null, ImageView.ScaleType.FIT_XY);
            TextViewBindingAdapter.setText(this.mboundView2, cellModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags  = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickItemAction implements Function0<Unit> {
        private TitledImageCell value;
        @Override
        public Unit invoke() {
            this.value.onClicked();
            return null;
        }
        /**
         * Returns null for a null cell, so no action is attached that would call onClicked on
         * null. Otherwise it returns this instance with its value replaced.
         */
        public ImageCardCellBinding.OnClickItemAction bind(TitledImageCell value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
    }
}
