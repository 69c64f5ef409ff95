/*
 * Binds a delivery product cell model to a row that shows an image, a title and a description.
 * Setting the model or invalidating sets a dirty bit and requests a rebind. executeBindings then
 * snapshots and clears the bits under the lock, reads the model's image URL, title and description
 * once, and pushes them into the three views. No observable fields are tracked, so the row
 * refreshes only when the model is set again or everything is invalidated.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ImageViewBindingsKt;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import payment.delivery.DeliveryProductCell;

public class CellPaymentDeliveryOptionsProductBinding extends CellPaymentDeliveryOptionsProductBase {

    // region Private Variables

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final GGTextView descriptionView;

    /**
     * Starts with every bit set so the binding reports pending work before the first pass. Bit 1
     * marks a new cell model and bit 2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    // endregion

    // region Initialization

    public CellPaymentDeliveryOptionsProductBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four views are mapped from the layout: index 0 is the root, 1 the image, 2 the title and
        // 3 the description, matching the casts in the private constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4,
                        CellPaymentDeliveryOptionsProductBinding.sIncludes,
                        CellPaymentDeliveryOptionsProductBinding.sViewsWithIds));
    }

    // endregion

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits instead of ORing them in. This is harmless because
            // executeBindings treats bit 1 and bit 2 alike through mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Always returns false because the superclass was created with zero observed fields, so no
        // field change is routed here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id returns false so the caller knows this
        // binding ignored it.
        if (17 == variableId) {
            setCellModel((DeliveryProductCell) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(@Nullable DeliveryProductCell CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a model set during the pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryProductCell cellModel = mCellModel;
        String imageUrl = null;
        String description = null;
        String title = null;
        // A null model leaves all three values null, so the image loader gets a null URL and both
        // text views are set to null rather than keeping their old content.
        if ((dirtyFlags & 3) != 0 && cellModel != null) {
            imageUrl = cellModel.getImageUrl();
            description = cellModel.getDescription();
            title = cellModel.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingsKt.loadImage(cellPaymentDeliveryOptionsProductImageViewProduct, imageUrl,
                    null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(cellPaymentDeliveryOptionsProductTextViewProductTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionView, description);
        }
    }

    private CellPaymentDeliveryOptionsProductBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (GGImageView) bindings[1],
                (GGTextView) bindings[2]);
        // Tags are cleared after mapping so the views no longer carry the binding tags that were
        // used to locate them.
        this.cellPaymentDeliveryOptionsProductImageViewProduct.setTag(null);
        this.cellPaymentDeliveryOptionsProductTextViewProductTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (GGTextView) bindings[3];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first binding pass can touch it.
        invalidateAll();
    }
}
