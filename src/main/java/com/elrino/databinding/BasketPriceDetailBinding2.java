/*
 * Binds a basket price-detail layout to a BasketViewModel, whose sticky price LiveData fills a
 * container of detail rows and shows or hides the bottom sheet. setViewModel, invalidateAll and
 * the LiveData observer each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and reapplies the views. The constructor ends
 * with invalidateAll so the first pass binds everything.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;

import app.basket.price.StickyPriceData;
import app.payment.di5.BasketViewModel;
import app.binding.views.LinearLayoutBindingsKt;
import app.binding.views.ViewBindings;

import java.util.List;

public class BasketPriceDetailBinding2 extends BasketPriceDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        SparseIntArray sViewsWithIds1 = new SparseIntArray();
        // Only the title view is looked up by id, at index 2, which matches the GGTextView cast in
        // the private constructor; indices 0 and 1 are found through the layout's binding tags.
        sViewsWithIds1.put(R.id.tv_basket_price_detail_title, 2);
        sViewsWithIds = sViewsWithIds1;
    }

    /**
     * Every bit is set from the moment the object exists; the constructor's invalidateAll then
     * narrows this to 0x4.
     */
    private long mDirtyFlags = -1; // == 0xffffffffffffffff

    public BasketPriceDetailBinding2(DataBindingComponent _bindingComponent, View view) {
        // The 3 sizes the bindings array for indices 0 to 2, one per cast in the private
        // constructor.
        this(_bindingComponent, view, ViewDataBinding.mapBindings(_bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private BasketPriceDetailBinding2(DataBindingComponent _bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed fields: only field id 0, the sticky price LiveData, is
        // ever registered.
        super(_bindingComponent, view, 1
                , (LinearLayout) bindings[1],
                (LinearLayout) bindings[0],
                (GGTextView) bindings[2]
        );
        this.llBasketPriceDetailItemsContainer.setTag(null);
        this.llPriceDetailBottomSheet.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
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
            // Bit 0x4 means a full refresh; every update block tests mask 0x7, so this forces all
            // of them to run.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int _internalLocalFieldId, Object object, int _internalCallbackArg_0) {
        switch (_internalLocalFieldId) {
            case 0:
                // Field id 0 is the id passed to updateLiveDataRegistration in executeBindings, so
                // only that LiveData reaches this handler.
                return onBasketPriceDetailsChanged((LiveData<StickyPriceData>) object, _internalCallbackArg_0);
        }
        return false;
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that lands while views
            // are being set adds fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean viewModelStickyPriceDataIsNotNullLivedataValue = false;
        List<CellDescription> viewModelStickyPriceDataGetDetailItemsLivedataValue = null;

        BasketViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0L) {

            if ((dirtyFlags & 0x7L) != 0L) {
                // viewModel.stickyPriceData
                LiveData<StickyPriceData> viewModelStickyPriceDataGetLiveData = null;
                if (viewModel != null) {
                    viewModelStickyPriceDataGetLiveData = viewModel.getStickyPriceData();
                }
                // When there is no view model this registers null, which drops the observer on any
                // earlier LiveData so it stops causing rebinds.
                this.updateLiveDataRegistration(0, viewModelStickyPriceDataGetLiveData);
                StickyPriceData stickyPriceDataLivedata = null;
                if (viewModelStickyPriceDataGetLiveData != null) {
                    stickyPriceDataLivedata = viewModelStickyPriceDataGetLiveData.getValue();
                }

                {
                    viewModelStickyPriceDataIsNotNullLivedataValue = (stickyPriceDataLivedata != null);
                }

                {
                    if (stickyPriceDataLivedata != null) {
                        viewModelStickyPriceDataGetDetailItemsLivedataValue = stickyPriceDataLivedata.getDetailItems();
                    }
                }

            }
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            // A missing view model or a null LiveData value arrives here as a null list. For
            // example, setViewModel(null) leaves flags 0x2: the container is populated from null
            // and the bottom sheet below is hidden.
            LinearLayoutBindingsKt.populateViews(llBasketPriceDetailItemsContainer, viewModelStickyPriceDataGetDetailItemsLivedataValue);
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            ViewBindings.setVisible(llPriceDetailBottomSheet, viewModelStickyPriceDataIsNotNullLivedataValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            // Only variable id 81 is handled; any other id returns false to tell the caller
            // nothing was set.
            setViewModel((BasketViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BasketViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model as replaced, so executeBindings rereads and
            // re-registers its LiveData.
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    // Listeners
    private boolean onBasketPriceDetailsChanged(LiveData<StickyPriceData> callbackInstance, int callbackArg_0) {
        switch (callbackArg_0) {
            case 0:
                synchronized (this) {
                    // Only callback argument 0 marks the binding dirty; returning true lets the
                    // base class schedule executeBindings, which rereads the new value.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
