/*
 * Binds one favorite-product row from two variables: a product state and a selection-mode
 * LiveData. The setters mark dirty bits and request a rebind. executeBindings then writes the
 * product's texts, visibilities, paint flags and photo grid, and wires the action button to a
 * reused BasketActionClick. The photo list and product from the previous pass are kept in fields
 * and passed to setupGridList next to the new ones.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import cart.inject.FavoriteProductViewState;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

/**
 * Row binding for one favorite product. It takes two variables: the product state and a
 * selection-mode flag. The mapper builds this class itself for row_favorite_product: the product's
 * title, prices, variant specs and photos go to the views of the same names, and the action button
 * shows buttonText and runs performBasketAction. Dirty bits: 0x1 selection flag, 0x2 product, 0x4
 * full rebind.
 */
public class RowFavoriteProductBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in this map are found by id rather than by binding tag. Each value is the view's slot
     * in the bindings array; for example, R.id.tv_price goes to slot 6 and becomes tvPrice.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button_product_action, 1);
        sViewsWithIds.put(R.id.price_barrier, 2);
        sViewsWithIds.put(R.id.rv_product_images, 3);
        sViewsWithIds.put(R.id.tv_first_discount, 4);
        sViewsWithIds.put(R.id.tv_first_price, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_product_title, 7);
        sViewsWithIds.put(R.id.tv_product_variant, 8);
        sViewsWithIds.put(R.id.tv_second_discount, 9);
        sViewsWithIds.put(R.id.tv_second_price, 10);
    }
    /**
     * Slot 0 is the root LinearLayout. executeBindings never writes to it.
     */
    private LinearLayout mboundView0;
    /**
     * Created on the first pass that has a product and reused afterwards.
     */
    private BasketActionClick mProductPerformBasketAction;
    /**
     * Values from the last pass that ran past the early return, handed to setupGridList as the old
     * state. Both are null before the first such pass.
     */
    private List<CellDescription> mOldProductPhotoItems;
    private FavoriteProductViewState mOldProduct;
    /**
     * Every bit is set until the constructor's invalidateAll writes 0x4.
     */
    private long mDirtyFlags = -1L;
    public final GGButton buttonProductAction;
    public final Barrier priceBarrier;
    public final RecyclerView rvProductImages;
    public final GGTextView tvFirstDiscount;
    public final GGTextView tvFirstPrice;
    public final GGTextView tvPrice;
    public final GGTextView tvProductTitle;
    public final GGTextView tvProductVariant;
    public final GGTextView tvSecondDiscount;
    public final GGTextView tvSecondPrice;
    protected FavoriteProductViewState mProduct;
    protected LiveData<Boolean> mSelectionActive;

    /**
     * Stores the views the mapper found. localFieldCount is 0 because no observable is registered.
     */
    protected RowFavoriteProductBinding(Object bindingComponent, View view, int localFieldCount, GGButton buttonProductAction, Barrier priceBarrier, RecyclerView rvProductImages, GGTextView tvFirstDiscount, GGTextView tvFirstPrice, GGTextView tvPrice, GGTextView tvProductTitle, GGTextView tvProductVariant, GGTextView tvSecondDiscount, GGTextView tvSecondPrice) {
        super(bindingComponent, view, localFieldCount);
        this.buttonProductAction = buttonProductAction;
        this.priceBarrier = priceBarrier;
        this.rvProductImages = rvProductImages;
        this.tvFirstDiscount = tvFirstDiscount;
        this.tvFirstPrice = tvFirstPrice;
        this.tvPrice = tvPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvProductVariant = tvProductVariant;
        this.tvSecondDiscount = tvSecondDiscount;
        this.tvSecondPrice = tvSecondPrice;
    }

    public RowFavoriteProductBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eleven slots: slot 0 is the root and slots 1 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RowFavoriteProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the indices in sViewsWithIds, so an index changed there must be matched
        // here.
        this(bindingComponent, root, 0, (GGButton) bindings[1], (Barrier) bindings[2], (RecyclerView) bindings[3], (GGTextView) bindings[4], (GGTextView) bindings[5], (GGTextView) bindings[6], (GGTextView) bindings[7], (GGTextView) bindings[8], (GGTextView) bindings[9], (GGTextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping, then attaches this binding to the root and
        // schedules the first full pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered at any local field, so nothing ever arrives here to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 54 takes the product and id 62 the selection LiveData. Any other id returns false and
        // changes nothing.
        if (54 == variableId) {
            setProduct((FavoriteProductViewState) variable);
        } else if (62 == variableId) {
            setSelectionActive((LiveData<Boolean>) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setProduct(FavoriteProductViewState favoriteProductViewState) {
        this.mProduct = favoriteProductViewState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding first. The views are refreshed only on the scheduled
        // pass.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setSelectionActive(LiveData<Boolean> liveData) {
        this.mSelectionActive = liveData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a setter racing this pass sets its bit again
            // and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteProductViewState product = mProduct;
        // Continues only when bit 0x2 or 0x4 is set. The whole row is then rewritten, not just the
        // parts that changed.
        if ((dirtyFlags & 0x6L) == 0) {
            return;
        }
        // With no product the texts are null and the visibility ints 0 (View.VISIBLE).
        List<CellDescription> photoItems = product != null ? product.getPhotoItems() : null;
        BasketActionClick basketAction = null;
        if (product != null) {
            if (mProductPerformBasketAction == null) {
                mProductPerformBasketAction = new BasketActionClick();
            }
            // The same listener object is re-pointed at each new product, so the button's handler
            // follows the latest product.
            basketAction = mProductPerformBasketAction.bind(product);
        }
        TextViewBindingAdapter.setText(this.buttonProductAction, product != null ? product.getButtonText() : null);
        ViewBindings.setOnDebouncedClick(this.buttonProductAction, basketAction, null);
        // Receives the previous pass's items and product as well as the current ones. On the first
        // pass both old values are null.
        RecyclerViewBindings.setupGridList(this.rvProductImages, null, mOldProductPhotoItems, null, null, false, 0, mOldProduct, null, photoItems, null, null, false, 0, product);
        RecyclerViewBindings.setScrollStateSaver(this.rvProductImages, null, product);
        TextViewBindingAdapter.setText(this.tvFirstDiscount, product != null ? product.getDiscountLabel() : null);
        // The discount rate shows on the row of the old prices, only when the item has one.
        this.tvFirstDiscount.setVisibility(product != null ? product.getPriceRowVisibility() : 0);
        // The watch item lists its prices from the current one up (discounted, buy-now, market), so
        // the second and third are the old prices that visibilityMap strikes through.
        TextViewBindingAdapter.setText(this.tvFirstPrice, product != null ? product.getFirstPriceText() : null);
        TextViewBindingAdapter.setText(this.tvPrice, product != null ? product.getThirdPriceText() : null);
        this.tvPrice.setVisibility(product != null ? product.getPriceVisibility() : 0);
        TextViewBindingsKt.applyPaintFlags(this.tvPrice, product != null ? product.getVisibilityMap() : null);
        TextViewBindingAdapter.setText(this.tvProductTitle, product != null ? product.getTitle() : null);
        TextViewBindingAdapter.setText(this.tvProductVariant, product != null ? product.getVariantSpecsText() : null);
        this.tvProductVariant.setVisibility(product != null ? product.getVariantSpecsVisibility() : 0);
        TextViewBindingAdapter.setText(this.tvSecondPrice, product != null ? product.getSecondPriceText() : null);
        this.tvSecondPrice.setVisibility(product != null ? product.getSecondPriceVisibility() : 0);
        TextViewBindingsKt.applyPaintFlags(this.tvSecondPrice, product != null ? product.getVisibilityMap() : null);
        // Stored after setupGridList, so its next call sees this pass's values as the old ones.
        mOldProductPhotoItems = photoItems;
        mOldProduct = product;
    }

    /**
     * One instance is rebound to each product; bind returns null for a null product, so the button
     * then has no click handler.
     */
    public static class BasketActionClick implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private FavoriteProductViewState value;

        @Override
        public kotlin.Unit invoke() {
            // Calls the product passed to the most recent bind. Because the instance is shared, a
            // listener already set on the button follows later rebinds.
            this.value.performBasketAction();
            return null;
        }

        public BasketActionClick bind(FavoriteProductViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
