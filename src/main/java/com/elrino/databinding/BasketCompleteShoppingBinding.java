/*
 * Binds a basket summary bar to a BasketViewModel: the price text, the bar's visibility, and
 * debounced clicks on the button and on both price texts. Setting the view model or invalidating
 * sets bits in dirtyFlags and requests a rebind. executeBindings then snapshots and clears those
 * bits, reads the observed sticky-price LiveData and applies only the view updates whose bits were
 * set. Two click handler objects are created lazily and repointed at the current view model on
 * each pass. Price changes come back through onFieldChange, which sets bit 0 for the next pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.payment.di5.BasketViewModel;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.basket.price.StickyPriceData;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;

public class BasketCompleteShoppingBinding extends BasketSummaryBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    private ContinueShoppingClickHandler continueShoppingClickHandler;
    // Bit 0: sticky price data, bit 1: view model, bit 2: full rebind.
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private PriceDetailClickHandler priceDetailClickHandler;

    /**
     * Adapts the view model's continuePayment to a Kotlin no-arg callback. invoke must follow
     * bindViewModel with a non-null view model, because it calls through the stored field.
     */
    public static class ContinueShoppingClickHandler implements Function0<Unit> {
        private BasketViewModel viewModel;

        @Override
        public Unit invoke() {
            this.viewModel.continuePayment();
            return null;
        }

        @Nullable
        public ContinueShoppingClickHandler bindViewModel(@Nullable BasketViewModel basketViewModel) {
            this.viewModel = basketViewModel;
            // Returning null for a null view model makes the caller pass null as the click
            // callback.
            return basketViewModel == null ? null : this;
        }
    }

    /**
     * Follows the same pattern as ContinueShoppingClickHandler, but the callback calls
     * refreshStickPriceVisibility.
     */
    public static class PriceDetailClickHandler implements Function0<Unit> {
        private BasketViewModel viewModel;

        @Override
        public Unit invoke() {
            this.viewModel.refreshStickPriceVisibility();
            return null;
        }

        @Nullable
        public PriceDetailClickHandler bindViewModel(@Nullable BasketViewModel basketViewModel) {
            this.viewModel = basketViewModel;
            return basketViewModel == null ? null : this;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only the guideline, at slot 4, is looked up by id. Slots 1 to 3 are the views whose tags
        // are cleared in the constructor.
        sparseIntArray.put(R.id.guideline, 4);
    }

    public BasketCompleteShoppingBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    private BasketCompleteShoppingBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objArr) {
        // One observed field slot is declared: slot 0, the sticky price LiveData.
        super(dataBindingComponent, view, 1, (GGButton) objArr[3], (Guideline) objArr[4], (GGTextView) objArr[2], (GGTextView) objArr[1]);
        this.dirtyFlags = -1;
        this.btnBasketCompleteShopping.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvBasketPrice.setTag(null);
        this.tvBasketPriceTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Only field id 0 sets bit 0 and reports the change
     * as handled.
     */
    private boolean onChangeData(@Nullable LiveData<StickyPriceData> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        PriceDetailClickHandler priceDetailClickHandler2;
        ContinueShoppingClickHandler continueShoppingClickHandler2;
        String priceText;
        boolean visible;
        long flags;
        // The snapshot and clear use the same lock as the setters. A change that arrives while the
        // views are being updated therefore sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BasketViewModel basketViewModel = this.mViewModel;
        // Mask 7 covers every bit. Example: a price update alone gives flags 1, and 1 & 7 is
        // non-zero, so the price and visibility are recomputed. But 6 & 1 is zero, so the handlers
        // stay null here and are not reapplied below.
        if ((flags & 7) != 0) {
            if ((6 & flags) == 0 || basketViewModel == null) {
                priceDetailClickHandler2 = null;
                continueShoppingClickHandler2 = null;
            } else {
                // The handlers are reused across passes and only repointed at the current view
                // model.
                ContinueShoppingClickHandler continueShoppingHandler = this.continueShoppingClickHandler;
                if (continueShoppingHandler == null) {
                    continueShoppingHandler = new ContinueShoppingClickHandler();
                    this.continueShoppingClickHandler = continueShoppingHandler;
                }
                continueShoppingClickHandler2 = continueShoppingHandler.bindViewModel(basketViewModel);
                PriceDetailClickHandler priceDetailHandler = this.priceDetailClickHandler;
                if (priceDetailHandler == null) {
                    priceDetailHandler = new PriceDetailClickHandler();
                    this.priceDetailClickHandler = priceDetailHandler;
                }
                priceDetailClickHandler2 = priceDetailHandler.bindViewModel(basketViewModel);
            }
            LiveData<StickyPriceData> stickyPriceData2 = basketViewModel != null ? basketViewModel.getStickyPriceData() : null;
            // Moves the slot 0 observer to the current LiveData. A null view model passes null
            // here.
            updateLiveDataRegistration(0, stickyPriceData2);
            StickyPriceData stickyPriceData = stickyPriceData2 != null ? stickyPriceData2.getValue() : null;
            priceText = stickyPriceData != null ? stickyPriceData.getPrice() : null;
            // Visibility is true only while the LiveData holds a value. A null value or a null
            // view model passes false, together with a null price.
            visible = stickyPriceData != null;
        } else {
            priceDetailClickHandler2 = null;
            continueShoppingClickHandler2 = null;
            priceText = null;
            visible = false;
        }
        // Bits 1 and 2: the listeners change only when the view model is set or on a full rebind.
        if ((6 & flags) != 0) {
            ViewBindings.setOnDebouncedClick(this.btnBasketCompleteShopping, continueShoppingClickHandler2, null);
            ViewBindings.setOnDebouncedClick(this.tvBasketPrice, priceDetailClickHandler2, null);
            ViewBindings.setOnDebouncedClick(this.tvBasketPriceTitle, priceDetailClickHandler2, null);
        }
        if ((flags & 7) != 0) {
            ViewBindings.setVisible(this.rootLayout, visible);
            TextViewBindingsKt.setFormattedPrice(this.tvBasketPrice, priceText, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 81 is accepted; any other id is rejected with false.
        if (81 != variableId) {
            return false;
        }
        setViewModel((BasketViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable BasketViewModel basketViewModel) {
        this.mViewModel = basketViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies listeners of id 81 before requesting the rebind that runs executeBindings with
        // bit 1 set.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
}
