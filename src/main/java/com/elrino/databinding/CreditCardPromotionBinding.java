/*
 * Binds a PromotionViewModel's promotion LiveData to a credit card promotion row. The item's
 * enable flag shows or hides the whole row, its info item's enabled flag shows or hides the info
 * icon, and its text and bold strings go to the text view. The LiveData change, setViewModel and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings then reads the whole
 * promotion chain and applies all three bindings whenever any bit is set.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.promotion2.PromotionInfoItemModel;
import app.promotion2.PromotionItemModel;
import app.promotion2.PromotionViewModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

import java.util.List;

public class CreditCardPromotionBinding extends BaseCreditCardPromotionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no binding, so it is found by id at index 3; this is why the
        // constructor resets no tag for it.
        sViewsWithIds.put(R.id.icon_credit_card_promotion, 3);
    }

    public CreditCardPromotionBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the view count, indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CreditCardPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData slot, id 0, used for viewModel.promotion.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (GGTextView) bindings[1]
        );
        this.creditCardPromotionRoot.setTag(null);
        this.iconCreditCardPromotionInfo.setTag(null);
        this.tvCreditCardPromotion.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass reads and applies everything once all fields are in place.
        invalidateAll();
    }

    // Bit 0x1 tracks viewModel.promotion, 0x2 the viewModel variable, 0x4 a full rebind
    private long mDirtyFlags = -1L;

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, the id a LiveData change is reported with, sets 0x1; no further check is
     * needed because slot 0 only ever holds promotion.
     */
    private boolean onChangeViewModelPromotion(MutableLiveData<PromotionItemModel> ViewModelPromotion, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromotion((MutableLiveData<PromotionItemModel>) object, fieldId);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared atomically; a change during this pass schedules
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPromotionAndroidxLifecycleLiveDataGetValueGetText = null;
        List<String> viewModelPromotionAndroidxLifecycleLiveDataGetValueGetBoldStrings = null;
        boolean viewModelPromotionAndroidxLifecycleLiveDataGetValueGetEnableInfoItemGetEnabled = false;
        PromotionInfoItemModel viewModelPromotionAndroidxLifecycleLiveDataGetValueGetInfoItem = null;
        MutableLiveData<PromotionItemModel> viewModelPromotion = null;
        PromotionItemModel viewModelPromotionAndroidxLifecycleLiveDataGetValue = null;
        PromotionViewModel viewModel = mViewModel;
        boolean viewModelPromotionAndroidxLifecycleLiveDataGetValueGetEnable = false;

        // 0x7 covers all three bits, so any change re-reads the whole chain; everything comes from
        // one LiveData, so there is nothing finer to split.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.promotion
                    viewModelPromotion = viewModel.getPromotion();
                }
                // Points slot 0 at the current promotion LiveData, replacing the previous one;
                // null when the view model is null.
                updateLiveDataRegistration(0, viewModelPromotion);

                if (viewModelPromotion != null) {
                    // read viewModel.promotion.getValue()
                    viewModelPromotionAndroidxLifecycleLiveDataGetValue = viewModelPromotion.getValue();
                }

                // Each link of the chain is null-checked, so a missing view model, empty LiveData
                // or null item leaves the text and bold strings null and both flags false. For
                // example, a promotion with enable true and a null info item shows the row but
                // hides the info icon.
                if (viewModelPromotionAndroidxLifecycleLiveDataGetValue != null) {
                    // read viewModel.promotion.getValue().getText()
                    viewModelPromotionAndroidxLifecycleLiveDataGetValueGetText = viewModelPromotionAndroidxLifecycleLiveDataGetValue.getText();
                    // read viewModel.promotion.getValue().getEnable()
                    viewModelPromotionAndroidxLifecycleLiveDataGetValueGetEnable = viewModelPromotionAndroidxLifecycleLiveDataGetValue.getEnable();
                    // read viewModel.promotion.getValue().getBoldStrings()
                    viewModelPromotionAndroidxLifecycleLiveDataGetValueGetBoldStrings = viewModelPromotionAndroidxLifecycleLiveDataGetValue.getBoldStrings();
                    // read viewModel.promotion.getValue().getInfoItem()
                    viewModelPromotionAndroidxLifecycleLiveDataGetValueGetInfoItem = viewModelPromotionAndroidxLifecycleLiveDataGetValue.getInfoItem();
                }

                if (viewModelPromotionAndroidxLifecycleLiveDataGetValueGetInfoItem != null) {
                    // read viewModel.promotion.getValue().getInfoItem().getEnabled()
                    viewModelPromotionAndroidxLifecycleLiveDataGetValueGetEnableInfoItemGetEnabled = viewModelPromotionAndroidxLifecycleLiveDataGetValueGetInfoItem.getEnabled();
                }
        }

        // Same mask as the read phase, so the views always receive the values just read.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.setVisible(creditCardPromotionRoot, viewModelPromotionAndroidxLifecycleLiveDataGetValueGetEnable);
            ViewBindings.setVisible(iconCreditCardPromotionInfo, viewModelPromotionAndroidxLifecycleLiveDataGetValueGetEnableInfoItemGetEnabled);
            TextViewBindingsKt.setBoldFormattedText(tvCreditCardPromotion, viewModelPromotionAndroidxLifecycleLiveDataGetValueGetText, viewModelPromotionAndroidxLifecycleLiveDataGetValueGetBoldStrings);
        }
    }

    @Override
    public void setViewModel(PromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 81 is the variable id that setVariable accepts.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (81 == variableId) {
            setViewModel((PromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
