/*
 * Binds a payment-submit screen to a PaymentViewModel and two installment holders through the
 * AndroidX data binding runtime. Setters, LiveData callbacks and child-binding callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits. For each matching bit mask it pulls holders and LiveData values from the view model and
 * pushes them into the basket summary, the product grid, the scroll view and nine included child
 * bindings, then runs the children's own bindings. The bit 0x40000 set by invalidateAll is part of
 * every mask tested, so a full invalidation refreshes everything.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import payment.submit.di2.AddressEditViewModel;
import basket.viewstate.PrePaymentInfoViewModel;
import app.payment.installment.InstallmentViewModelHolder;
import app.payment.checkout.PaymentSummaryViewModel;
import app.payment.billing.BillingInfoCoordinator;
import app.binding.views.BasketSummaryViewKt;
import app.binding.views.RecyclerViewBindings;
import app.binding.views.CouponSelectedListener;
import app.binding.views.ViewBindings;
import app.di.order.DiscountCouponDialogLauncher;
import app.installment.CardInstallmentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.payment.screen.PaymentViewModel;
import checkout.payment.PaymentLoadingViewModel;
import checkout.payment.PromotionViewModel;
import checkout.payment.SaleContractViewModel;

import com.elrino.R;
import com.elrino.generated.callback.ClickCallback;
import com.elrino.view.custom.AutoHideKeyboardScrollView;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.KeyValueType;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.PaymentTopNavigationView;
import com.v2.ui.commonviews.basket.summary.BasketSummaryView;
import com.v2.ui.recyclerview.CellDescription;

import java.math.BigDecimal;
import java.util.List;

/**
 * Implements ClickCallback.ClickListener so clicks on the pay view come back through notifyClick.
 */
public class PaymentSubmitBinding extends FragmentCreditCardBelbeTiaSubmitBinding implements ClickCallback.ClickListener {

    /**
     * Include table for mapBindings: which layouts are inflated into which parent view, and at
     * which slot of the 17-entry view array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in that array; here only
     * paymentTopNavigationView, at slot 16.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root FrameLayout at slot 0, which hosts the progress include.
     */
    private final FrameLayout mboundView0;
    /**
     * LinearLayout at slot 2, which hosts the eight content includes at slots 7 to 14.
     */
    private final LinearLayout mboundView2;
    /**
     * Cached adapter, reused across binding passes so each pass rebinds the same instance to the
     * current launcher instead of allocating a new one.
     */
    private DefineCouponClickListener mDefineCouponClickListener;
    private BasketCouponSelectionListener mBasketCouponSelectionListener;
    /**
     * Click listener for the pay view, created once in the constructor and attached only on a full
     * invalidation.
     */
    private final View.OnClickListener mCallback;
    /**
     * Pending-change bits, guarded by this object's monitor: 0x1 to 0x4000 for observed fields,
     * 0x8000, 0x10000 and 0x20000 for the three variables, and 0x40000 for invalidateAll. The
     * field starts at -1, with every bit set, until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    // Basket items from the previous binding pass
    private List<CellDescription> mOldBasketItems;

    /**
     * Adapts a PaymentSummaryViewModel to CouponSelectedListener so the basket summary view can
     * report the coupon the user picks.
     */
    public static class BasketCouponSelectionListener implements CouponSelectedListener {
        private PaymentSummaryViewModel value;

        /**
         * Points this adapter at a model and returns it, or returns null when the model is null so
         * the view gets no listener at all.
         */
        public BasketCouponSelectionListener withValue(PaymentSummaryViewModel paymentSummaryViewModel) {
            value = paymentSummaryViewModel;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onCouponSelected(ClsDiscountCoupon clsDiscountCoupon) {
            value.selectCoupon(clsDiscountCoupon);
        }
    }

    /**
     * Adapts a DiscountCouponDialogLauncher to a Kotlin no-argument function so it can serve as
     * the debounced click handler of the define-coupon view.
     */
    public static class DefineCouponClickListener implements Function0<Unit> {
        private DiscountCouponDialogLauncher value;

        /**
         * Same null contract as BasketCouponSelectionListener.withValue: a null launcher yields a
         * null handler.
         */
        public DefineCouponClickListener withValue(DiscountCouponDialogLauncher discountCouponDialogLauncher) {
            value = discountCouponDialogLauncher;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public Unit invoke() {
            value.show();
            return null;
        }
    }

    static {
        // The 17 slots cover indices 0 to 16 of the view array that the private constructor
        // unpacks.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        // Slot 0 (the root) includes the progress layout, which is bound at slot 15.
        includedLayouts.setIncludes(0, new String[]{"payment_submit_progress"}, new int[]{15}, new int[]{R.layout.payment_submit_progress});
        // Slot 2 includes eight layouts, and the index arrays pair each name with its slot. For
        // example, the contract layout lands at slot 12, which the constructor casts to
        // PreInfoSaleAgreementBinding.
        sIncludes.setIncludes(2, new String[]{"payment_submit_info_apac", "payment_submit_price_overview", "layout_payment_submit_credit_card_selection", "payment_submit_bankpoint", "payment_submit_update_billing_info", "payment_submit_contract", "payment_submit_address", "payment_submit_othercampaigns"}, new int[]{7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{R.layout.payment_submit_info_apac, R.layout.payment_submit_price_overview,
                        R.layout.layout_payment_submit_credit_card_selection, R.layout.payment_submit_bankpoint,
                        R.layout.payment_submit_update_billing_info, R.layout.payment_submit_contract,
                        R.layout.payment_submit_address, R.layout.payment_submit_othercampaigns});
        sViewsWithIds = new SparseIntArray();
        // The top navigation view has no binding expression, so it is only recorded by id to
        // receive slot 16.
        sViewsWithIds.put(R.id.paymentTopNavigationView, 16);
    }

    public PaymentSubmitBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree once and returns the 17-slot array that the
        // private constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private PaymentSubmitBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 15 is the count of locally observed fields, matching ids 0 to 14 handled in
        // onFieldChange. The casts fix the slot of each view: 1 the scroll view, 3 the basket
        // summary view, 4 a GGButton, 5 a GGTextView, 6 the RecyclerView, 7 to 15 the includes and
        // 16 the navigation view.
        super(dataBindingComponent, view, 15, (BasketSummaryView) objArr[3], (InternationalInfoBinding) objArr[7], (GGButton) objArr[4], (AddressSummaryBinding) objArr[13], (PayPointBinding) objArr[10], (PreInfoSaleAgreementBinding) objArr[12], (GGTextView) objArr[5], (PaymentCreditCardBinding) objArr[9], (OtherCampaignsHolderBinding) objArr[14], (RecyclerView) objArr[6], (LoadingProgressBinding) objArr[15], (UpdateBillingInfoBinding) objArr[11], (PaymentTopNavigationView) objArr[16], (CartSummaryBinding) objArr[8], (AutoHideKeyboardScrollView) objArr[1]);
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // mapping is done.
        basketSummaryView.setTag(null);
        // Registers each include as a child binding of this one.
        setContainedBinding(infoApac);
        mboundView0 = (FrameLayout) objArr[0];
        mboundView0.setTag(null);
        mboundView2 = (LinearLayout) objArr[2];
        mboundView2.setTag(null);
        pay.setTag(null);
        setContainedBinding(paymentSubmitAddress);
        setContainedBinding(paymentSubmitBankpoint);
        setContainedBinding(paymentSubmitContract);
        paymentSubmitDefineCoupon.setTag(null);
        setContainedBinding(paymentSubmitLayoutCreditCardSelection);
        setContainedBinding(paymentSubmitOthercampaigns);
        paymentSubmitProducts.setTag(null);
        setContainedBinding(paymentSubmitProgressHolder);
        setContainedBinding(paymentSubmitUpdateBillingInfo);
        setContainedBinding(priceOverview);
        scrollView.setTag(null);
        // Ties the root view to this binding, so looking up a binding from that view returns this
        // one.
        setRootTag(view);
        // Id 1 comes back as the first argument of notifyClick.
        mCallback = new ClickCallback(this, 1);
        // Sets the full-refresh bit and schedules the first pass; until that pass runs, no view
        // shows model data.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the same lock the writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts as pending here.
        if (infoApac.hasPendingBindings() || priceOverview.hasPendingBindings() || paymentSubmitLayoutCreditCardSelection.hasPendingBindings() || paymentSubmitBankpoint.hasPendingBindings() || paymentSubmitUpdateBillingInfo.hasPendingBindings() || paymentSubmitContract.hasPendingBindings() || paymentSubmitAddress.hasPendingBindings() || paymentSubmitOthercampaigns.hasPendingBindings()) {
            return true;
        }

        return paymentSubmitProgressHolder.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40000 is inside every mask executeBindings tests,
            // which makes any other bit redundant.
            mDirtyFlags = 0x40000L;
        }
        // Each include is fully invalidated as well, so the pass that follows also refreshes all
        // of their views.
        infoApac.invalidateAll();
        priceOverview.invalidateAll();
        paymentSubmitLayoutCreditCardSelection.invalidateAll();
        paymentSubmitBankpoint.invalidateAll();
        paymentSubmitUpdateBillingInfo.invalidateAll();
        paymentSubmitContract.invalidateAll();
        paymentSubmitAddress.invalidateAll();
        paymentSubmitOthercampaigns.invalidateAll();
        paymentSubmitProgressHolder.invalidateAll();
        // A single rebind request covers the whole tree.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down to all nine includes so LiveData in their layouts is observed
        // against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        infoApac.setLifecycleOwner(lifecycleOwner);
        priceOverview.setLifecycleOwner(lifecycleOwner);
        paymentSubmitLayoutCreditCardSelection.setLifecycleOwner(lifecycleOwner);
        paymentSubmitBankpoint.setLifecycleOwner(lifecycleOwner);
        paymentSubmitUpdateBillingInfo.setLifecycleOwner(lifecycleOwner);
        paymentSubmitContract.setLifecycleOwner(lifecycleOwner);
        paymentSubmitAddress.setLifecycleOwner(lifecycleOwner);
        paymentSubmitOthercampaigns.setLifecycleOwner(lifecycleOwner);
        paymentSubmitProgressHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int id, Object obj, int fieldId) {
        // Dispatches on the local field id: LiveData slots 1, 3, 4, 9, 12 and 14, and
        // child-binding slots 0, 2, 5, 6, 7, 8, 10, 11 and 13. Each handler returns true after
        // setting its bit, which makes the runtime schedule a rebind.
        switch (id) {
            case 0:
                return onProgressChanged((LoadingProgressBinding) obj, fieldId);
            case 1:
                return onBasketKeyValuesChanged((LiveData) obj, fieldId);
            case 2:
                return onCreditCardSelectionChanged((PaymentCreditCardBinding) obj, fieldId);
            case 3:
                return onBasketItemsChanged((LiveData) obj, fieldId);
            case 4:
                return onLoadingChanged((LiveData) obj, fieldId);
            case 5:
                return onBankpointChanged((PayPointBinding) obj, fieldId);
            case 6:
                return onUpdateBillingInfoChanged((UpdateBillingInfoBinding) obj, fieldId);
            case 7:
                return onOtherCampaignsChanged((OtherCampaignsHolderBinding) obj, fieldId);
            case 8:
                return onContractChanged((PreInfoSaleAgreementBinding) obj, fieldId);
            case 9:
                return onTotalChanged((LiveData) obj, fieldId);
            case 10:
                return onPriceOverviewChanged((CartSummaryBinding) obj, fieldId);
            case 11:
                return onAddressChanged((AddressSummaryBinding) obj, fieldId);
            case 12:
                return onSelectedKeyValueChanged((LiveData) obj, fieldId);
            case 13:
                return onInfoApacChanged((InternationalInfoBinding) obj, fieldId);
            case 14:
                return onDiscountCouponsChanged((LiveData) obj, fieldId);
            // Unknown ids report no change.
            default:
                return false;
        }
    }

    @Override
    public void setBankPointLiveDataHolder(InstallmentViewModelHolder installmentViewModelHolder) {
        // Stores the holder, marks bit 0x10000, notifies observers of property 10 and requests a
        // rebind; executeBindings then hands the holder to paymentSubmitBankpoint. The field is
        // written outside the lock, before the bit is set.
        mBankPointLiveDataHolder = installmentViewModelHolder;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setCreditCardSelectionLiveDataHolder(CardInstallmentViewModel cardInstallmentViewModel) {
        // Same sequence with bit 0x8000 and property 24; the holder reaches
        // paymentSubmitLayoutCreditCardSelection.
        mCreditCardSelectionLiveDataHolder = cardInstallmentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PaymentViewModel paymentViewModel) {
        // Bit 0x20000 makes the next pass re-read every holder and LiveData from the model and
        // move the observers onto the new LiveData objects.
        mViewModel = paymentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Child-binding handlers treat only fieldId 0 as a change. No block in executeBindings tests
     * 0x20, so this bit only makes the pass run, and its effect is the trailing executeBindingsOn
     * calls.
     */
    private boolean onBankpointChanged(PayPointBinding payPointBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x8 re-reads the basket item list and rebuilds the product grid.
     */
    private boolean onBasketItemsChanged(LiveData<List<CellDescription>> LiveDataVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x2 re-reads the order summary details along with the other two summary values, and
     * re-evaluates the basket summary's visibility.
     */
    private boolean onBasketKeyValuesChanged(LiveData<List<KeyValueType>> LiveDataVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4000 re-reads the coupon list and passes it to the basket summary view.
     */
    private boolean onDiscountCouponsChanged(LiveData<List<ClsDiscountCoupon>> LiveDataVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Bit 0x2000 is in no mask, so, as with onBankpointChanged, it only leads to the children's
     * bindings running.
     */
    private boolean onInfoApacChanged(InternationalInfoBinding internationalInfoBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Child-only bit 0x400, handled the same way as for infoApac.
     */
    private boolean onPriceOverviewChanged(CartSummaryBinding cartSummaryBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Child-only bit 0x80.
     */
    private boolean onOtherCampaignsChanged(OtherCampaignsHolderBinding otherCampaignsHolderBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Child-only bit 0x800.
     */
    private boolean onAddressChanged(AddressSummaryBinding addressSummaryBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Child-only bit 0x1.
     */
    private boolean onProgressChanged(LoadingProgressBinding loadingProgressBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x1000 re-reads the three summary values and calls updateSummary. Visibility is left
     * alone, since 0x1000 is outside 0x60002.
     */
    private boolean onSelectedKeyValueChanged(LiveData<KeyValueType> LiveDataVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Child-only bit 0x4.
     */
    private boolean onCreditCardSelectionChanged(PaymentCreditCardBinding paymentCreditCardBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x200 takes the same path as 0x1000. For example, a new paid amount alone gives j =
     * 0x200, which passes masks 0x6521a, 0x65202 and 0x61202 but not 0x60000, so only
     * updateSummary runs.
     */
    private boolean onTotalChanged(LiveData<BigDecimal> LiveDataVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Bit 0x10 re-reads the completed flag and shows or hides the scroll view.
     */
    private boolean onLoadingChanged(LiveData<Boolean> loadingData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Child-only bit 0x40.
     */
    private boolean onUpdateBillingInfoChanged(UpdateBillingInfoBinding updateBillingInfoBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Child-only bit 0x100.
     */
    private boolean onContractChanged(PreInfoSaleAgreementBinding preInfoSaleAgreementBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    @Override
    public final void notifyClick(int i, View view) {
        // Both the click id and the view are ignored, and with no view model bound a click does
        // nothing.
        PaymentViewModel paymentViewModel = mViewModel;
        if (paymentViewModel != null) {
        	paymentViewModel.pay();
        }
    }

    @Override
    public boolean setVariable(int id, Object obj) {
        // Routes variable ids 24, 10 and 81 to the matching setter and returns true. Any other id
        // returns false, telling the caller this layout has no such variable. A wrong object type
        // fails at the cast.
        if (24 == id) {
            setCreditCardSelectionLiveDataHolder((CardInstallmentViewModel) obj);
            return true;
        } else if (10 == id) {
            setBankPointLiveDataHolder((InstallmentViewModelHolder) obj);
            return true;
        } else if (81 != id) {
            return false;
        } else {
            setViewModel((PaymentViewModel) obj);
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit
            // and triggers another pass instead of being lost.
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass uses one consistent set.
        CardInstallmentViewModel cardInstallmentViewModel = mCreditCardSelectionLiveDataHolder;
        InstallmentViewModelHolder installmentViewModelHolder = mBankPointLiveDataHolder;
        PaymentViewModel paymentViewModel = mViewModel;
        // z2 is true when the credit-card holder changed or on a full refresh; z3 is the same for
        // the bank-point holder.
        boolean z2 = (j & 0x48000) != 0;
        boolean z3 = (j & 0x50000) != 0;
        List<ClsDiscountCoupon> coupons;
        BasketCouponSelectionListener basketCouponSelectionListener;
        BigDecimal paidAmount;
        DefineCouponClickListener defineCouponClickListener;
        SaleContractViewModel saleContractViewModel;
        PaymentLoadingViewModel paymentLoadingViewModel;
        KeyValueType usedCardPoint;
        boolean completed;
        AddressEditViewModel addressHandler;
        boolean z;
        BillingInfoCoordinator updateBillingInfoCoordinator;
        List<CellDescription> basketItems;
        PromotionViewModel promotionViewModel;
        PrePaymentInfoViewModel internationalInformationHolder;
        checkout.payment.PaymentSummaryViewModel cartSummaryHolder;
        List<KeyValueType> orderSummaryDetails;
        // 0x6521a is the union of every bit that needs data from the view model. When none is set,
        // all locals take the null or false defaults below, and the guarded blocks after are
        // skipped anyway.
        if ((j & 0x6521a) != 0) {
            // j2 is non-zero only when the view model itself changed or everything was
            // invalidated; only then are the sub-holders re-fetched and pushed to the includes.
            long j2 = j & 0x60000;
            if (j2 != 0) {
                DiscountCouponDialogLauncher discountCouponDialogLauncher;
                if (paymentViewModel != null) {
                    saleContractViewModel = paymentViewModel.getContractLiveDataHolder();
                    addressHandler = paymentViewModel.getAddressHolder();
                    discountCouponDialogLauncher = paymentViewModel.getDefineCouponClickListener();
                    updateBillingInfoCoordinator = paymentViewModel.getUpdateBillingInfoHolder();
                    cartSummaryHolder = paymentViewModel.getPriceOverviewHolder();
                    internationalInformationHolder = paymentViewModel.getApacHolder();
                    promotionViewModel = paymentViewModel.getOtherCampaignsHolder();
                } else {
                    saleContractViewModel = null;
                    addressHandler = null;
                    discountCouponDialogLauncher = null;
                    updateBillingInfoCoordinator = null;
                    cartSummaryHolder = null;
                    internationalInformationHolder = null;
                    promotionViewModel = null;
                }
                // Reuses the cached adapter; withValue turns a null launcher into a null handler.
                if (discountCouponDialogLauncher != null) {
                    DefineCouponClickListener defineCouponClickListener2 = mDefineCouponClickListener;
                    if (defineCouponClickListener2 == null) {
                        defineCouponClickListener2 = new DefineCouponClickListener();
                        mDefineCouponClickListener = defineCouponClickListener2;
                    }
                    defineCouponClickListener = defineCouponClickListener2.withValue(discountCouponDialogLauncher);
                } else {
                    defineCouponClickListener = null;
                }
            } else {
                saleContractViewModel = null;
                addressHandler = null;
                defineCouponClickListener = null;
                updateBillingInfoCoordinator = null;
                cartSummaryHolder = null;
                internationalInformationHolder = null;
                promotionViewModel = null;
            }
            if ((j & 0x60008) != 0) {
                LiveData<List<CellDescription>> basketItemsData;
                if (paymentViewModel != null) {
                    basketItemsData = paymentViewModel.getPrePaymentItems();
                } else {
                    basketItemsData = null;
                }
                // Moves the observer on local field 3 to the current LiveData and drops the old
                // one; with a null LiveData nothing is observed.
                updateLiveDataRegistration(3, basketItemsData);
                if (basketItemsData != null) {
                    basketItems = basketItemsData.getValue();
                } else {
                    basketItems = null;
                }
            } else {
                basketItems = null;
            }
            if ((j & 0x60010) != 0) {
                if (paymentViewModel != null) {
                    paymentLoadingViewModel = paymentViewModel.getProgressHolder();
                } else {
                    paymentLoadingViewModel = null;
                }
                LiveData<Boolean> completedData;
                if (paymentLoadingViewModel != null) {
                    completedData = paymentLoadingViewModel.getCompleted();
                } else {
                    completedData = null;
                }
                updateLiveDataRegistration(4, completedData);
                // safeUnbox turns a missing or null value into false, so the scroll view stays
                // hidden until completed is true.
                completed = ViewDataBinding.safeUnbox(completedData != null ? completedData.getValue() : null);
            } else {
                paymentLoadingViewModel = null;
                completed = false;
            }
            // The basket holder is needed for any summary value (0x1000, 0x200, 0x2), for the
            // coupon list (0x4000) and for the coupon listener.
            if ((j & 0x65202) != 0) {
                PaymentSummaryViewModel paymentSummaryViewModel;
                if (paymentViewModel != null) {
                    paymentSummaryViewModel = paymentViewModel.getBasketHolder();
                } else {
                    paymentSummaryViewModel = null;
                }
                if ((j & 0x61202) != 0) {
                    LiveData<List<KeyValueType>> orderSummaryDetailsData;
                    LiveData<BigDecimal> paidAmountData;
                    LiveData<KeyValueType> usedCardPointData;
                    if (paymentSummaryViewModel != null) {
                        orderSummaryDetailsData = paymentSummaryViewModel.getOrderSummaryDetails();
                        paidAmountData = paymentSummaryViewModel.getPaidAmount();
                        usedCardPointData = paymentSummaryViewModel.getUsedCardPoint();
                    } else {
                        usedCardPointData = null;
                        orderSummaryDetailsData = null;
                        paidAmountData = null;
                    }
                    // Slots 1, 9 and 12 are re-registered together, even if only one of them
                    // fired.
                    updateLiveDataRegistration(1, orderSummaryDetailsData);
                    updateLiveDataRegistration(9, paidAmountData);
                    updateLiveDataRegistration(12, usedCardPointData);
                    if (orderSummaryDetailsData != null) {
                        orderSummaryDetails = orderSummaryDetailsData.getValue();
                    } else {
                        orderSummaryDetails = null;
                    }
                    paidAmount = paidAmountData != null ? paidAmountData.getValue() : null;
                    if (usedCardPointData != null) {
                        usedCardPoint = usedCardPointData.getValue();
                    } else {
                        usedCardPoint = null;
                    }
                    // The summary view is shown only when order summary details exist: with a null
                    // list it is hidden, even if the other two values are present.
                    z = (j & 0x60002) != 0 && orderSummaryDetails != null;
                } else {
                    usedCardPoint = null;
                    orderSummaryDetails = null;
                    paidAmount = null;
                    z = false;
                }
                // The coupon listener is rebuilt only on a view-model change or a full refresh,
                // matching the 0x60000 block that applies it.
                if (j2 != 0 && paymentSummaryViewModel != null) {
                    BasketCouponSelectionListener basketCouponSelectionListener2 = mBasketCouponSelectionListener;
                    if (basketCouponSelectionListener2 == null) {
                        basketCouponSelectionListener2 = new BasketCouponSelectionListener();
                        mBasketCouponSelectionListener = basketCouponSelectionListener2;
                    }
                    basketCouponSelectionListener = basketCouponSelectionListener2.withValue(paymentSummaryViewModel);
                } else {
                    basketCouponSelectionListener = null;
                }
                if ((j & 0x64000) != 0) {
                    LiveData<List<ClsDiscountCoupon>> couponsData;
                    if (paymentSummaryViewModel != null) {
                        couponsData = paymentSummaryViewModel.getCoupons();
                    } else {
                        couponsData = null;
                    }
                    updateLiveDataRegistration(14, couponsData);
                    if (couponsData != null) {
                        coupons = couponsData.getValue();
                    } else {
                        coupons = null;
                    }
                } else {
                    coupons = null;
                }
            } else {
                coupons = null;
                z = false;
                basketCouponSelectionListener = null;
                paidAmount = null;
                orderSummaryDetails = null;
                usedCardPoint = null;
            }
        } else {
            // Nothing data-related changed, and these defaults keep the later blocks harmless.
            updateBillingInfoCoordinator = null;
            coupons = null;
            z = false;
            internationalInformationHolder = null;
            basketCouponSelectionListener = null;
            paymentLoadingViewModel = null;
            orderSummaryDetails = null;
            cartSummaryHolder = null;
            promotionViewModel = null;
            saleContractViewModel = null;
            addressHandler = null;
            defineCouponClickListener = null;
            paidAmount = null;
            completed = false;
            basketItems = null;
            usedCardPoint = null;
        }
        if ((j & 0x64000) != 0) {
            BasketSummaryViewKt.setCoupons(basketSummaryView, coupons);
        }
        if ((j & 0x60002) != 0) {
            ViewBindings.setVisible(basketSummaryView, z);
        }
        // Pushes every sub-holder to its include; a null view model sends null to all of them.
        if ((j & 0x60000) != 0) {
            BasketSummaryViewKt.setCouponSelectionListener(basketSummaryView, basketCouponSelectionListener);
            infoApac.setApacHolder(internationalInformationHolder);
            paymentSubmitAddress.setAddressHolder(addressHandler);
            paymentSubmitContract.setContractHolder(saleContractViewModel);
            ViewBindings.setOnDebouncedClick(paymentSubmitDefineCoupon, defineCouponClickListener, null);
            paymentSubmitOthercampaigns.setOtherCampaignsHolder(promotionViewModel);
            paymentSubmitProgressHolder.setProgressHolder(paymentLoadingViewModel);
            paymentSubmitUpdateBillingInfo.setUpdateBillingInfoHolder(updateBillingInfoCoordinator);
            priceOverview.setPriceOverviewHolder(cartSummaryHolder);
        }
        if ((j & 0x61202) != 0) {
            BasketSummaryViewKt.updateSummary(basketSummaryView, orderSummaryDetails, usedCardPoint, paidAmount);
        }
        // Set only on a full invalidation: the pay click listener, and disabling nested scrolling
        // on the product list.
        if ((j & 0x40000) != 0) {
            pay.setOnClickListener(mCallback);
            RecyclerViewBindings.setNestedScrollingEnabled(paymentSubmitProducts, false);
        }
        if (z3) {
            paymentSubmitBankpoint.setBankPointHolder(installmentViewModelHolder);
        }
        if (z2) {
            paymentSubmitLayoutCreditCardSelection.setCardSelectionHolder(cardInstallmentViewModel);
        }
        if ((j & 0x60008) != 0) {
            // setupGridList receives both the previous list (mOldBasketItems) and the new one.
            RecyclerViewBindings.setupGridList(paymentSubmitProducts, null, mOldBasketItems, null, null, false, 0, null, null, basketItems, null, null, false, 0, null);
        }
        if ((j & 0x60010) != 0) {
            ViewBindings.setVisible(scrollView, completed);
        }
        if ((j & 0x60008) != 0) {
            // Stored after setupGridList so the next pass sees this pass's list as the previous
            // one.
            mOldBasketItems = basketItems;
        }
        // Children run last, after their holders were set above, so they bind against the new
        // holders in this same pass.
        ViewDataBinding.executeBindingsOn(infoApac);
        ViewDataBinding.executeBindingsOn(priceOverview);
        ViewDataBinding.executeBindingsOn(paymentSubmitLayoutCreditCardSelection);
        ViewDataBinding.executeBindingsOn(paymentSubmitBankpoint);
        ViewDataBinding.executeBindingsOn(paymentSubmitUpdateBillingInfo);
        ViewDataBinding.executeBindingsOn(paymentSubmitContract);
        ViewDataBinding.executeBindingsOn(paymentSubmitAddress);
        ViewDataBinding.executeBindingsOn(paymentSubmitOthercampaigns);
        ViewDataBinding.executeBindingsOn(paymentSubmitProgressHolder);
    }
}
