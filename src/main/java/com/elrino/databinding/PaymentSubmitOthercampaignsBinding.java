/*
 * Binds a promotion view to its view model: promotion data comes in from an observed LiveData, and
 * choices made in the view come back as strings. executeBindings registers that LiveData in
 * observer slot 0, so each new value sets bit 0x1 through onFieldChange and schedules a pass that
 * hands the current value to setPromotionData. The listener is a StringCallback with id 1, is
 * installed only on a full refresh, and forwards each string to the view model's showInfo.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.promotion3.PromotionActionListener;
import checkout.payment.PromotionViewModel;
import com.elrino.generated.callback.StringCallback;

public class PaymentSubmitOthercampaignsBinding extends OtherCampaignsHolderBinding implements StringCallback.StringListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    private final com.v2.ui.productdetail.discount.PromotionView mboundView0;
    /**
     * It is assigned a StringCallback, so that callback type is also a PromotionActionListener; it
     * reports back through notifyValue.
     */
    private final PromotionActionListener mPromotionCallback;

    public PaymentSubmitOthercampaignsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PaymentSubmitOthercampaignsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the promotion-data LiveData in slot 0.
        super(bindingComponent, root, 1);
        mboundView0 = (com.v2.ui.productdetail.discount.PromotionView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mPromotionCallback = new StringCallback(this, 1);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.promotionViewData
        androidx.lifecycle.LiveData<com.v2.ui.productdetail.discount.PromotionViewData> viewModelPromotionViewData = null;
        // viewModel
        PromotionViewModel viewModel = mOtherCampaignsHolder;
        // viewModel.promotionViewData.value
        com.v2.ui.productdetail.discount.PromotionViewData viewModelPromotionViewDataValue = null;

        // 0x7 is any of the LiveData bit, the view-model bit 0x2 or the full-refresh bit 0x4, so
        // either a new value or a new view model re-reads the data.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.getPromotionViewData()
                viewModelPromotionViewData = viewModel.getPromotionViewData();
            }
            // Done even when the LiveData is null, so slot 0 follows the current view model's
            // LiveData and not an earlier one.
            updateLiveDataRegistration(0, viewModelPromotionViewData);


            if (viewModelPromotionViewData != null) {
                // read viewModel.promotionViewData.value
                viewModelPromotionViewDataValue = viewModelPromotionViewData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When there is no view model or no value yet, null is passed to setPromotionData.
            this.mboundView0.setPromotionData(viewModelPromotionViewDataValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener reads the view model only when a string arrives, so it need not be
            // reinstalled after setOtherCampaignsHolder.
            this.mboundView0.setListener(this.mPromotionCallback);
        }
    }

    /**
     * The flag is not used; a string that arrives while no view model is set is dropped.
     */
    @Override
    public final void notifyValue(int flag, java.lang.String value) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PromotionViewModel viewModel = mOtherCampaignsHolder;
        // value
        java.lang.String value_ = value;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.showInfo(value_);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPromotionDataChanged((androidx.lifecycle.LiveData<com.v2.ui.productdetail.discount.PromotionViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onPromotionDataChanged(androidx.lifecycle.LiveData<com.v2.ui.productdetail.discount.PromotionViewData> ViewModelPromotionViewData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the data dirty; other ids return false and cause no rebind.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 48 must stay equal to the id passed to notifyPropertyChanged(48) in setOtherCampaignsHolder.
        if (48 == variableId) {
            setOtherCampaignsHolder((PromotionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOtherCampaignsHolder(PromotionViewModel otherCampaignsHolder) {
        this.mOtherCampaignsHolder = otherCampaignsHolder;
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x7, so a new holder re-registers and re-reads the
            // promotion LiveData but leaves the listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.promotionViewData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
