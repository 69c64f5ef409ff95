/*
 * Binds a PaymentContractProductCellModel to a product row. The row shows title and description
 * text, an optional icon and a product image loaded from a URL, and the whole row takes a click.
 * As with the other plain cells, only setCellModel (bit 0x1) or invalidateAll (bit 0x2) mark work.
 * executeBindings recomputes and applies every property in one pass. The row click goes through a
 * cached ClickListener that calls the model's ClickAction.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ClickAction;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import payment.contract2.PaymentContractProductCellModel;

public class ProductCellBinding2 extends CellProductInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * Created on the first non-null ClickAction and reused afterwards.
     */
    private ProductCellBinding2.ClickListener mCellModelClickListenerOnClickKotlinJvmFunctionsFunction0;
    private long mDirtyFlags = -1L;
    public ProductCellBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 passes the 0x3 check in executeBindings, forcing a full refresh.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 17 is accepted; the cast throws ClassCastException for another type.
        if (17 == variableId) {
            setCellModel((PaymentContractProductCellModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Sets bit 0x1 and requests a rebind; the row changes only when executeBindings runs.
     */
    public void setCellModel(PaymentContractProductCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears under the lock, so a model set during the bind is picked up by the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PaymentContractProductCellModel cellModel = this.mCellModel;
        long changed = dirtyFlags & 3L;
        Integer iconRes;
        String descriptionText;
        String titleText;
        ProductCellBinding2.ClickListener clickListener;
        String imageUrl;
        boolean descriptionVisible;
        boolean iconVisible;

        if (changed != 0L) {
            ClickAction clickAction;
            if (cellModel != null) {
                iconRes = cellModel.getIcon();
                descriptionText = cellModel.getDescription();
                titleText = cellModel.getTitle();
                imageUrl = cellModel.getImage();
                clickAction = cellModel.getClickListener();
            } else {
                iconRes = null;
                descriptionText = null;
                titleText = null;
                imageUrl = null;
                clickAction = null;
            }

            // Icon and description are shown only when present; a null model makes both false.
            iconVisible = iconRes != null;
            descriptionVisible = descriptionText != null;

            // The listener here depends on the ClickAction rather than the model, so a model whose
            // getClickListener returns null gives a null clickListener.
            if (clickAction != null) {
                ProductCellBinding2.ClickListener listener = this.mCellModelClickListenerOnClickKotlinJvmFunctionsFunction0;
                if (listener == null) {
                    listener = new ProductCellBinding2.ClickListener();
                    this.mCellModelClickListenerOnClickKotlinJvmFunctionsFunction0 = listener;
                }

                clickListener = listener.bindValue(clickAction);
            } else {
                clickListener = null;
            }
        } else {
            iconRes = null;
            descriptionText = null;
            titleText = null;
            clickListener = null;
            imageUrl = null;
            descriptionVisible = false;
            iconVisible = false;
        }

        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            ViewBindings.setVisible(this.description, descriptionVisible);
            ViewBindings.setVisible(this.icon, iconVisible);
            ImageViewBindingsKt.setImageRes(this.icon, iconRes);
            // The click is attached to the root layout rather than to a child view.
            ViewBindings.setOnDebouncedClick(this.mboundView0, clickListener, null);
            ImageView productImage = this.productImage;
            // getDimension returns the 4dp margin as a float in pixels, and the int cast truncates
            // it, for example 10.5 becomes 10.
            ImageViewBindingsKt.loadImage(productImage, imageUrl, (int) productImage.getResources().getDimension(R.dimen.margin_4dp), null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }

    }

    private ProductCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the four child views come from mapBindings indices 1 to 4, with
        // index 0 as the root.
        super(bindingComponent, root, 0, (GGTextView) bindings[3], (GGImageView) bindings[4], (GGImageView) bindings[1], (GGTextView) bindings[2]);
        this.description.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.productImage.setTag((Object) null);
        this.title.setTag((Object) null);
        this.setRootTag(root);
        // Triggers the first full bind.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    /**
     * Adapts a ClickAction to the Kotlin Function0 passed to setOnDebouncedClick; invoke returns
     * null as its Unit result.
     */
    public static class ClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ClickAction value;

        @Override
        public kotlin.Unit invoke() {
            this.value.onClick();
            return null;
        }

        public ProductCellBinding2.ClickListener bindValue(ClickAction value) {
            this.value = value;
            // Returns null for a null action, so no listener is passed on.
            return value == null ? null : this;
        }
    }
}
