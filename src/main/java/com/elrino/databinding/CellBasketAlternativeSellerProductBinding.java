/*
 * Writes a BasketAlternativeSellerProductCellModel into a ten-view product row and keeps its
 * amount in step with a LiveData. setCellModel and invalidateAll set dirty bits and ask for a
 * rebind. executeBindings reads the model's data; it fills the image, texts and visibilities,
 * registers the amount LiveData in local field slot 0, and wires four click handlers. When that
 * LiveData changes, onFieldChange marks the model dirty, so the next pass reads every value again,
 * the amount included.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import basket.alternativeseller.BasketAlternativeSellerProductCellModel;
import basket.alternativeseller.BasketAlternativeSellerProductData;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

/**
 * Binds a BasketAlternativeSellerProductCellModel into a product of another seller offered in the
 * basket (cell_basket_alternative_seller_product): image, title, variant, prices, cargo text and the
 * amount (observed); the row, the amount and the add and cancel texts run the model's click actions.
 */
public class CellBasketAlternativeSellerProductBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GGImageView mboundView1;
    @NonNull
    private final GGTextView mboundView2;
    @NonNull
    private final GGTextView mboundView3;
    @NonNull
    private final GGTextView mboundView4;
    @NonNull
    private final GGTextView mboundView5;
    @NonNull
    private final GGTextView mboundView6;
    @NonNull
    private final GGTextView mboundView7;
    @NonNull
    private final GGTextView mboundView8;
    @NonNull
    private final GGTextView mboundView9;
    @Nullable
    private BasketAlternativeSellerProductCellModel mCellModel;
    /**
     * 0x1 a new cell model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CellBasketAlternativeSellerProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root and the nine bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CellBasketAlternativeSellerProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the amount LiveData in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (GGTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (GGTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (GGTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (GGTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (GGTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (GGTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (GGTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the id that the cell type gives as its view type.
        if (17 == variableId) {
            setCellModel((BasketAlternativeSellerProductCellModel) variable);
            return true;
        }
        return false;
    }

    public void setCellModel(@Nullable BasketAlternativeSellerProductCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed value is read again with the model.
        synchronized (this) {
            // 0x1 is set whatever the slot or field id, so a change of the amount rewrites the
            // whole row, not only the amount text.
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that the change matters, so a rebind is requested.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketAlternativeSellerProductCellModel cellModel = mCellModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // data is null when the model is null. Each read below checks for that, so a null
            // model empties the texts and hides the optional views.
            BasketAlternativeSellerProductData data = cellModel != null ? cellModel.getData() : null;
            ImageViewBindingsKt.loadImage(this.mboundView1, data != null ? data.getImage() : null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getVariant() : null);
            // The variant, discounted price and cargo text views show only when their value is
            // non-null. This method never sets the visibility of the title or price views.
            ViewBindings.setVisible(this.mboundView3, data != null && data.getVariant() != null);
            TextViewBindingAdapter.setText(this.mboundView4, data != null ? data.getPrice() : null);
            TextViewBindingAdapter.setText(this.mboundView5, data != null ? data.getPriceDiscounted() : null);
            ViewBindings.setVisible(this.mboundView5, data != null && data.getPriceDiscounted() != null);
            TextViewBindingAdapter.setText(this.mboundView6, data != null ? data.getCargoText() : null);
            ViewBindings.setVisible(this.mboundView6, data != null && data.getCargoText() != null);
            MutableLiveData<Integer> amount = data != null ? data.getAmount() : null;
            // Binds slot 0 to the current amount LiveData. A different LiveData from a new model
            // replaces the old observation, and null removes it.
            updateLiveDataRegistration(0, amount);
            Integer amountValue = amount != null ? amount.getValue() : null;
            // The Integer becomes text, so an amount of 3 shows as "3"; a null value writes null
            // text.
            TextViewBindingAdapter.setText(this.mboundView7, amountValue != null ? String.valueOf(amountValue) : null);
            ViewBindings.setOnDebouncedClick(this.mboundView0, cellModel == null ? null : () -> {
                // The listener is fetched when the row is tapped, not when it is bound, so any
                // listener the model swaps in later is the one called.
                cellModel.getItemClickListener().onClick();
                return null;
            }, null);
            ViewBindings.setOnDebouncedClick(this.mboundView7, cellModel == null ? null : () -> {
                cellModel.getAmountClickListener().onClick();
                return null;
            }, null);
            // Views 8 and 9 get no text here, only the add-to-basket and cancel handlers.
            ViewBindings.setOnDebouncedClick(this.mboundView8, cellModel == null ? null : () -> {
                cellModel.getAddToBasketClickListener().onClick();
                return null;
            }, null);
            ViewBindings.setOnDebouncedClick(this.mboundView9, cellModel == null ? null : () -> {
                cellModel.getCancelListener().onClick();
                return null;
            }, null);
        }
    }
}
