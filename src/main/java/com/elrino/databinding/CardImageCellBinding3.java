/*
 * Binds a card that shows one image to an ImageCellModel. setCellModel sets bit 0x1 and
 * invalidateAll sets 0x2; when either bit is set, executeBindings loads the model's image into the
 * image view and puts a debounced click on the card that calls the model. Nothing is observed, so
 * onFieldChange reports no change, and the flags, guarded by synchronizing on this, alone decide
 * whether a pass writes anything.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import com.elrino.R;
import com.google.android.material.card.MaterialCardView;
import app.feed.cell2.ImageCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CardImageCellBinding3 extends PlainCellBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private CardImageCellBinding3.CardClickListener clickListener;

    // pending-change bits: cell model and invalidate-all
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final MaterialCardView cardView;
    private final AppCompatImageView imageView;

    public CardImageCellBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardImageCellBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root card and slot 1 the image view, in the order mapBindings collected
        // the 2 views.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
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
            // Either this 0x2 or the 0x1 from setCellModel passes the 0x3 test, so both cases
            // rebind the card click and the image.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((ImageCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(@Nullable ImageCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a model set during the pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageCellModel cellModel = this.mCellModel;

        String cellModelItemImage = null;
        CardImageCellBinding3.CardClickListener cellModelBindCellModelOnClickCellModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the image url and the click adapter stay null, so loadImage gets a
            // null url and the card gets a null click action.
            if (cellModel != null) {
                // read cellModel.itemImage
                cellModelItemImage = cellModel.getItemImage();
                // read cellModel::bind
                if (this.clickListener == null) {
                    // Created once and rebound to each model, so the card keeps the same adapter
                    // object.
                    this.clickListener = new CardClickListener();
                }
                cellModelBindCellModelOnClickCellModel = this.clickListener
                        .bind(cellModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setOnDebouncedClick(this.cardView
                    , cellModelBindCellModelOnClickCellModel
                    , null);
            ImageViewBindingsKt.loadImage(this.imageView
                    , cellModelItemImage
                    , null
                    , R.drawable.ic_placeholder_new
                    , null
                    , ImageView.ScaleType.FIT_XY);
        }
    }

    /**
     * Adapts ImageCellModel.onItemClicked to the Function0 form that setOnClick takes. bind returns
     * null for a null model.
     */
    public static class CardClickListener implements Function0<Unit> {
        private ImageCellModel value;

        public CardClickListener bind(ImageCellModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            // Calls the model most recently passed to bind.
            this.value.onItemClicked();
            return null;
        }
    }

    
}
