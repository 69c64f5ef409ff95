/*
 * Binds the payment success screen: a root layout whose content column holds eight included
 * section bindings, plus a toolbar, an app bar, an inline banner frame and a shimmer placeholder.
 * Each setter stores one section's view model, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of those bits and passes each changed view model
 * to its section binding. Two LiveData values are observed through local field slots 1 and 2: the
 * success model's loading flag drives the success layout and the shimmer, and the register model's
 * visible flag shows or hides the guest register section. Invalidation, the lifecycle owner and
 * pending checks are passed down to every included binding.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.views.ShimmerViewKt;
import app.binding.views.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import app.providers.success.PostPaymentViewModel;
import app.campaign4.CampaignLiveData;
import payment.success2.LoyaltyStatusViewModel;
import basket.extra.BasketInfoViewModel;
import app.payment.success4.PaymentSuccessProductsViewModel;
import app.factory.register.RegisterBannerViewModel;
import app.payment.success.SaveCardViewModel;
import ordersummary.OrderSummaryViewModel;

public class PaymentSuccessBinding extends FragmentPaymentSuccessV2Binding {

    /**
     * Describes the layouts included in this one. 15 is the total number of view slots that
     * mapBindings fills, and the static block records which includes live under slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private final RelativeLayout mSuccessLayout;
    private final LinearLayout mContentLayout;
    private final SuccessBinding3 mSuccessInfoBinding;
    private final SuccessRegisterBinding mGuestRegisterBinding;
    private final SuccessStepBinding mDiscountCouponBinding;
    private final SuccessStateBinding mLoyaltyStatusBinding;
    private final SuccessBinding mSaveCardBinding;
    private final OrderProductBinding mProductBinding;
    private final OrderSummaryBinding mOrderSummaryBinding;
    /**
     * One bit per source of change: 0x1 actions, 0x2 loading LiveData, 0x4 register visibility
     * LiveData, 0x8 through 0x400 the eight setters, and 0x800 full invalidation. It starts as all
     * ones until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // The eight included layouts sit inside the view at slot 1, the content LinearLayout.
        // Their bindings land at slots 4 through 11 in the same order as the names, so slot 9
        // holds the product binding and slot 11 the action binding exposed as actions.
        sIncludes.setIncludes(1,
                new String[] { "layout_payment_success_info",
                        "layout_payment_success_guest_register",
                        "layout_payment_success_discount_coupon",
                        "layout_payment_success_loyalty_status",
                        "layout_payment_success_save_card",
                        "layout_payment_success_product",
                        "layout_payment_success_order_summary",
                        "layout_payment_success_action" },
                new int[] { 4, 5, 6, 7, 8, 9, 10, 11 },
                new int[] { R.layout.layout_payment_success_info,
                        R.layout.layout_payment_success_guest_register,
                        R.layout.layout_payment_success_discount_coupon,
                        R.layout.layout_payment_success_loyalty_status,
                        R.layout.layout_payment_success_save_card,
                        R.layout.layout_payment_success_product,
                        R.layout.layout_payment_success_order_summary,
                        R.layout.layout_payment_success_action });
        // Views that have an id but no binding expression get fixed slots after the includes: 12
        // for the app bar, 13 for the toolbar and 14 for the inline banner frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ad_payment_success_inline_banner, 14);
    }

    /**
     * Maps the inflated root into a 15-slot array using sIncludes and sViewsWithIds, then hands
     * that array to the private constructor.
     */
    public PaymentSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PaymentSuccessBinding(DataBindingComponent bindingComponent, View root,
            Object[] objects) {
        // 3 is the number of observable local field slots that onFieldChange switches on. The
        // parent receives the action binding, banner frame, app bar, shimmer container and toolbar
        // from their slots.
        super(bindingComponent, root, 3
                , (NavigateBinding) objects[11]
                , (FrameLayout) objects[14]
                , (AppBarLayout) objects[12]
                , (ShimmerFrameLayout) objects[3]
                , (MaterialToolbar) objects[13]
        );
        // Each included binding is registered as contained by this binding. Every cast relies on
        // the slot layout set up in the static block.
        setContainedBinding(this.actions);
        mRootLayout = (ConstraintLayout) objects[0];
        // Clears the binding tag that the layout placed on the view so that mapBindings could
        // locate it.
        mRootLayout.setTag(null);
        mContentLayout = (LinearLayout) objects[1];
        mContentLayout.setTag(null);
        mSuccessInfoBinding = (SuccessBinding3) objects[4];
        setContainedBinding(mSuccessInfoBinding);
        mGuestRegisterBinding = (SuccessRegisterBinding) objects[5];
        setContainedBinding(mGuestRegisterBinding);
        mDiscountCouponBinding = (SuccessStepBinding) objects[6];
        setContainedBinding(mDiscountCouponBinding);
        mLoyaltyStatusBinding = (SuccessStateBinding) objects[7];
        setContainedBinding(mLoyaltyStatusBinding);
        mSaveCardBinding = (SuccessBinding) objects[8];
        setContainedBinding(mSaveCardBinding);
        mProductBinding = (OrderProductBinding) objects[9];
        setContainedBinding(mProductBinding);
        mOrderSummaryBinding = (OrderSummaryBinding) objects[10];
        setContainedBinding(mOrderSummaryBinding);
        mSuccessLayout = (RelativeLayout) objects[2];
        mSuccessLayout.setTag(null);
        this.shimmerViewContainer.setTag(null);
        // Stores this binding on the root view. The following invalidateAll forces the first pass
        // to bind every section.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports pending work if any of this binding's own dirty bits is set, or if any included
     * binding still has work. The checks run in field order and stop at the first hit; the lock
     * guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mSuccessInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (mGuestRegisterBinding.hasPendingBindings()) {
            return true;
        }
        if (mDiscountCouponBinding.hasPendingBindings()) {
            return true;
        }
        if (mLoyaltyStatusBinding.hasPendingBindings()) {
            return true;
        }
        if (mSaveCardBinding.hasPendingBindings()) {
            return true;
        }
        if (mProductBinding.hasPendingBindings()) {
            return true;
        }
        if (mOrderSummaryBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask tested in executeBindings, so the next pass recomputes
            // all sections and both LiveData registrations.
            mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated too.
        // requestRebind then schedules a single pass for the whole tree.
        mSuccessInfoBinding.invalidateAll();
        mGuestRegisterBinding.invalidateAll();
        mDiscountCouponBinding.invalidateAll();
        mLoyaltyStatusBinding.invalidateAll();
        mSaveCardBinding.invalidateAll();
        mProductBinding.invalidateAll();
        mOrderSummaryBinding.invalidateAll();
        this.actions.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was registered for the observed value: slot 0 goes to
        // onChangeActionsViewModel, slot 1 to the loading LiveData and slot 2 to the register
        // visibility LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeActionsViewModel((NavigateBinding) object, fieldId);
            case 1:
                return onChangeSuccessData((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeRegisterLoading((androidx.lifecycle.MutableLiveData<Boolean>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeActionsViewModel(NavigateBinding ActionsViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change, marks bit 0x1. Returning true tells the
        // framework that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSuccessData(LiveData<Boolean> successData, int fieldId) {
        // Marks bit 0x2, which the 0xa02 branches in executeBindings test before re-reading the
        // loading value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterLoading(androidx.lifecycle.MutableLiveData<Boolean> registerLoading,
            int fieldId) {
        // Marks bit 0x4, so the 0xc04 branches re-read the register visibility without pushing the
        // register view model again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mSuccessInfoBinding.setLifecycleOwner(lifecycleOwner);
        mGuestRegisterBinding.setLifecycleOwner(lifecycleOwner);
        mDiscountCouponBinding.setLifecycleOwner(lifecycleOwner);
        mLoyaltyStatusBinding.setLifecycleOwner(lifecycleOwner);
        mSaveCardBinding.setLifecycleOwner(lifecycleOwner);
        mProductBinding.setLifecycleOwner(lifecycleOwner);
        mOrderSummaryBinding.setLifecycleOwner(lifecycleOwner);
        this.actions.setLifecycleOwner(lifecycleOwner);
    }

    // Variable ids are the generated binding variable ids.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id routes to the setter that notifies with that same id; for example, 73 goes to
        // setSuccessViewModel. An id not listed leaves variableSet false, which tells the caller
        // that this layout has no such variable.
        boolean variableSet = true;
        if (69 == variableId) {
            setSuccessProductViewModel((PaymentSuccessProductsViewModel) variable);
        } else if (67 == variableId) {
            setSuccessLoyaltyViewModel((LoyaltyStatusViewModel) variable);
        } else if (66 == variableId) {
            setSuccessDiscountCoupon((CampaignLiveData) variable);
        } else if (71 == variableId) {
            setSuccessSaveCardViewModel((SaveCardViewModel) variable);
        } else if (72 == variableId) {
            setSuccessSummaryViewModel((OrderSummaryViewModel) variable);
        } else if (68 == variableId) {
            setSuccessMessageViewModel((BasketInfoViewModel) variable);
        } else if (73 == variableId) {
            setSuccessViewModel((PostPaymentViewModel) variable);
        } else if (70 == variableId) {
            setSuccessRegisterViewModel((RegisterBannerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSuccessProductViewModel(
            PaymentSuccessProductsViewModel mSuccessProductViewModel) {
        // Every setter follows one pattern. It stores the value in the field declared by the
        // parent class and sets its own bit (here 0x8, tested by mask 0x808). It then notifies
        // observers of this property and schedules a rebind instead of binding immediately.
        this.mSuccessProductViewModel = mSuccessProductViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setSuccessLoyaltyViewModel(LoyaltyStatusViewModel mSuccessLoyaltyViewModel) {
        // Bit 0x10 is tested only by mask 0x810, so this change updates only the loyalty section.
        this.mSuccessLoyaltyViewModel = mSuccessLoyaltyViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setSuccessDiscountCoupon(CampaignLiveData mSuccessDiscountCoupon) {
        this.mSuccessDiscountCoupon = mSuccessDiscountCoupon;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setSuccessSaveCardViewModel(SaveCardViewModel mSuccessSaveCardViewModel) {
        this.mSuccessSaveCardViewModel = mSuccessSaveCardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setSuccessSummaryViewModel(OrderSummaryViewModel mSuccessSummaryViewModel) {
        this.mSuccessSummaryViewModel = mSuccessSummaryViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setSuccessMessageViewModel(BasketInfoViewModel mSuccessMessageViewModel) {
        this.mSuccessMessageViewModel = mSuccessMessageViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setSuccessViewModel(PostPaymentViewModel mSuccessViewModel) {
        // Bit 0x200 reaches the 0xa02 branches, so a new success model has its loading LiveData
        // re-read, and the observer moves off the previous model's LiveData.
        this.mSuccessViewModel = mSuccessViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setSuccessRegisterViewModel(RegisterBannerViewModel mSuccessRegisterViewModel) {
        // Bit 0x400 matches both 0xc04 and 0xc00, so the register section receives the new model
        // and its visibility is re-read.
        this.mSuccessRegisterViewModel = mSuccessRegisterViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made while binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that one pass works with a single consistent set of
        // view models.
        PaymentSuccessProductsViewModel mSuccessProductViewModel = this.mSuccessProductViewModel;
        PostPaymentViewModel mSuccessViewModel = this.mSuccessViewModel;
        BasketInfoViewModel mSuccessMessageViewModel = this.mSuccessMessageViewModel;
        OrderSummaryViewModel mSuccessSummaryViewModel = this.mSuccessSummaryViewModel;
        CampaignLiveData mSuccessDiscountCoupon = this.mSuccessDiscountCoupon;
        LoyaltyStatusViewModel mSuccessLoyaltyViewModel = this.mSuccessLoyaltyViewModel;
        RegisterBannerViewModel mSuccessRegisterViewModel = this.mSuccessRegisterViewModel;
        SaveCardViewModel mSuccessSaveCardViewModel = this.mSuccessSaveCardViewModel;
        // These defaults are applied only inside branches guarded by the same mask that computed
        // them, so an unrelated pass never hides a section with them.
        boolean successViewModelVisible = false;
        boolean successRegisterViewModelVisible = false;

        // 0xa02 covers full invalidation, a new success view model or a change in loading. For
        // example, setSuccessViewModel alone gives flags 0x200, and 0x200 & 0xa02 = 0x200, so this
        // branch runs.
        if ((dirtyFlags & 0xa02) != 0) {
            LiveData<Boolean> successViewModel;
            if (mSuccessViewModel != null) {
                successViewModel = mSuccessViewModel.getLoading();
            }
            else {
                successViewModel = null;
            }
            // Re-registering slot 1 drops the observer on any previous LiveData and observes the
            // current one; a null value only unregisters. safeUnbox turns a null model, LiveData
            // or value into false.
            updateLiveDataRegistration(1, successViewModel);
            successViewModelVisible = ViewDataBinding.safeUnbox(
                    successViewModel != null ? successViewModel.getValue() : null);

        }

        // 0xc04 covers invalidation, a new register view model or a change in its visibility
        // LiveData. The LiveData is raw, which is why its value is cast to Boolean.
        if ((dirtyFlags & 0xc04) != 0) {
            LiveData successRegisterViewModel;
            if (mSuccessRegisterViewModel != null) {
                successRegisterViewModel = mSuccessRegisterViewModel.getVisible();
            }
            else {
                successRegisterViewModel = null;
            }
            updateLiveDataRegistration(2, successRegisterViewModel);
            successRegisterViewModelVisible = ViewDataBinding.safeUnbox(
                    successRegisterViewModel != null ? (Boolean) successRegisterViewModel.getValue() : null);

        }

        // Each section receives its view model only when its own setter bit or 0x800 is set. For
        // example, flags 0x10 from the loyalty setter match 0x810 but none of the other masks.
        if((dirtyFlags & 0x900) != 0) {

            this.mSuccessInfoBinding.setViewModel(mSuccessMessageViewModel);
        }
        if((dirtyFlags & 0xc04) != 0) {

            // Visibility follows the LiveData whenever bit 0x4 is set. The view model below is
            // pushed only on 0xc00, because a LiveData change leaves the model object unchanged.
            ViewBindings.setVisible(mGuestRegisterBinding.getRoot(), successRegisterViewModelVisible);
        }
        if((dirtyFlags & 0xc00) != 0) {

            this.mGuestRegisterBinding.setViewModel(mSuccessRegisterViewModel);
        }
        if((dirtyFlags & 0x820) != 0) {

            this.mDiscountCouponBinding.setViewModel(mSuccessDiscountCoupon);
        }
        if((dirtyFlags & 0x810) != 0) {

            this.mLoyaltyStatusBinding.setViewModel(mSuccessLoyaltyViewModel);
        }
        if((dirtyFlags & 0x840) != 0) {

            this.mSaveCardBinding.setViewModel(mSuccessSaveCardViewModel);
        }
        if((dirtyFlags & 0x808) != 0) {

            this.mProductBinding.setViewModel(mSuccessProductViewModel);
        }
        if((dirtyFlags & 0x880) != 0) {

            this.mOrderSummaryBinding.setViewModel(mSuccessSummaryViewModel);
        }
        if ((dirtyFlags & 0xa02) != 0) {
            // A single boolean drives both views: the loading value sets the success layout's
            // visibility and the shimmer state together.
            ViewBindings.setVisible(mSuccessLayout, successViewModelVisible);
            ShimmerViewKt.setShimmerVisible(this.shimmerViewContainer, successViewModelVisible);
        }
        // Runs each included binding's own pending work after its view model has been set above,
        // so the sections bind with the new values in this same pass.
        ViewDataBinding.executeBindingsOn(mSuccessInfoBinding);
        ViewDataBinding.executeBindingsOn(mGuestRegisterBinding);
        ViewDataBinding.executeBindingsOn(mDiscountCouponBinding);
        ViewDataBinding.executeBindingsOn(mLoyaltyStatusBinding);
        ViewDataBinding.executeBindingsOn(mSaveCardBinding);
        ViewDataBinding.executeBindingsOn(mProductBinding);
        ViewDataBinding.executeBindingsOn(mOrderSummaryBinding);
        ViewDataBinding.executeBindingsOn(this.actions);
    }
}
