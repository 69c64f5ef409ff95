/*
 * Binds the payment submit screen to a PaymentViewModel, holding one dirty bit per observed source
 * plus the two rebind bits, and pushing changed values into a basket summary view, a product list,
 * a pay button, a coupon button and seven included sub-layouts. LiveData observers and
 * setViewModel/invalidateAll set bits under the object lock and request a rebind. executeBindings
 * then snapshots and clears those bits, reads only the LiveData whose masks are set, and writes
 * only the views those masks guard. It finishes by running each included binding's pending work,
 * so the holders it has just handed them are applied in the same pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import payment.submit.di2.AddressEditViewModel;
import app.payment.checkout.PaymentSummaryViewModel;
import app.payment.billing.BillingInfoCoordinator;
import app.binding.views.BasketSummaryViewKt;
import app.binding.views.CouponSelectedListener;
import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import checkout.payment.PaymentLoadingViewModel;
import checkout.payment.PromotionViewModel;
import checkout.payment.SaleContractViewModel;
import app.di.order.DiscountCouponDialogLauncher;
import basket.viewstate.PrePaymentInfoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.payment.screen.PaymentViewModel;

import com.elrino.view.custom.AutoHideKeyboardScrollView;
import com.elrino.generated.callback.ClickCallback;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.KeyValueType;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.PaymentTopNavigationView;
import com.v2.ui.commonviews.basket.summary.BasketSummaryView;
import com.v2.ui.recyclerview.CellDescription;

import java.math.BigDecimal;
import java.util.List;

public class PaymentSubmitBinding2 extends OtherBelbeTiaSubmitBinding implements ClickCallback.ClickListener {

    /**
     * Tells mapBindings which of the 15 binding slots hold included layouts; the constructor casts
     * slots 7 to 13 to their binding types.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots, so mapBindings can still find them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * One shared listener whose clicks come back through notifyClick; it is attached to the pay
     * button only when the full-rebind bit is set.
     */
    private final View.OnClickListener clickCallback;
    /**
     * The root view (slot 0), which holds the progress include.
     */
    private final FrameLayout frameLayout;
    /**
     * Slot 2, the container that holds the six other includes.
     */
    private final LinearLayout linearLayout;
    /**
     * Created on the first rebind that finds a basket holder, then reused and re-pointed by bind
     * on later rebinds.
     */
    private CouponSelectionListener couponSelectionListener;
    /**
     * Created lazily like couponSelectionListener and kept across rebinds.
     */
    private DefineCouponClickListener defineCouponClickListener;
    /**
     * The list passed to the grid adapter on the previous pass, handed back to setupGridList as
     * the prior value next to the new list.
     */
    private List<CellDescription> oldBasketItems;

    // 0x2000 marks a new view model, 0x4000 a full rebind
    private long mDirtyFlags = -1L;

    static {
        // Fifteen slots: 0 to 14, as read by the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0, the root, includes the progress layout, bound into slot 13.
        sIncludes.setIncludes(0, new String[]{"payment_submit_progress"}, new int[]{13}, new int[]{com.elrino.R.layout.payment_submit_progress});
        // Slot 2 includes six layouts, stored in slots 7 through 12 in the order listed.
        sIncludes.setIncludes(2, new String[]{"payment_submit_info_apac", "payment_submit_price_overview", "payment_submit_update_billing_info", "payment_submit_contract", "payment_submit_address", "payment_submit_othercampaigns"}, new int[]{7, 8, 9, 10, 11, 12}, new int[]{com.elrino.R.layout.payment_submit_info_apac, com.elrino.R.layout.payment_submit_price_overview, com.elrino.R.layout.payment_submit_update_billing_info, com.elrino.R.layout.payment_submit_contract, com.elrino.R.layout.payment_submit_address, com.elrino.R.layout.payment_submit_othercampaigns});
        sViewsWithIds = new SparseIntArray();
        // Slot 14 is the top navigation view, found by id rather than by tag.
        sViewsWithIds.put(com.elrino.R.id.paymentTopNavigationView, 14);
    }

    public PaymentSubmitBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PaymentSubmitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the superclass is the number of local field ids, 0 to 12, that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 13
                , (BasketSummaryView) bindings[3]
                , (InternationalInfoBinding) bindings[7]
                , (GGButton) bindings[4]
                , (AddressSummaryBinding) bindings[11]
                , (PreInfoSaleAgreementBinding) bindings[10]
                , (GGTextView) bindings[5]
                , (OtherCampaignsHolderBinding) bindings[12]
                , (RecyclerView) bindings[6]
                , (LoadingProgressBinding) bindings[13]
                , (UpdateBillingInfoBinding) bindings[9]
                , (PaymentTopNavigationView) bindings[14]
                , (CartSummaryBinding) bindings[8]
                , (AutoHideKeyboardScrollView) bindings[1]
        );
        // Clears the tag mapBindings used to locate this view, so the tag is free for other uses.
        this.basketSummaryView.setTag(null);
        // Marks each include as contained in this binding so the data binding library treats it as
        // a child of this binding.
        setContainedBinding(this.infoApac);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.pay.setTag(null);
        setContainedBinding(this.paymentSubmitAddress);
        setContainedBinding(this.paymentSubmitContract);
        this.paymentSubmitDefineCoupon.setTag(null);
        setContainedBinding(this.paymentSubmitOthercampaigns);
        this.paymentSubmitProducts.setTag(null);
        setContainedBinding(this.paymentSubmitProgressHolder);
        setContainedBinding(this.paymentSubmitUpdateBillingInfo);
        setContainedBinding(this.priceOverview);
        this.scrollView.setTag(null);
        // Attaches this binding to the root so the library can look it up from the view.
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickCallback(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit, including those for
        // included bindings, means work is pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Then asks each include in turn; the first one with pending work ends the check.
        if (infoApac.hasPendingBindings()) {
            return true;
        }
        if (priceOverview.hasPendingBindings()) {
            return true;
        }
        if (paymentSubmitUpdateBillingInfo.hasPendingBindings()) {
            return true;
        }
        if (paymentSubmitContract.hasPendingBindings()) {
            return true;
        }
        if (paymentSubmitAddress.hasPendingBindings()) {
            return true;
        }
        if (paymentSubmitOthercampaigns.hasPendingBindings()) {
            return true;
        }
        if (paymentSubmitProgressHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 0x4000 falls in every mask tested in executeBindings, so
            // each block runs and each other bit would add nothing.
            this.mDirtyFlags = 16384L;
        }
        // Includes are invalidated too, since their own flags are separate from this binding's.
        infoApac.invalidateAll();
        priceOverview.invalidateAll();
        paymentSubmitUpdateBillingInfo.invalidateAll();
        paymentSubmitContract.invalidateAll();
        paymentSubmitAddress.invalidateAll();
        paymentSubmitOthercampaigns.invalidateAll();
        paymentSubmitProgressHolder.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id n sets bit 1 << n; for example id 9 (the coupon list) sets 512, or
        // 0x200, which the 0x6200 masks in executeBindings test.
        switch (localFieldId) {
            case 0:
                return onChangeSummaryType((LiveData<KeyValueType>) object, fieldId);
            case 1:
                return onChangeProgressHolder((LoadingProgressBinding) object, fieldId);
            case 2:
                return onChangeSummaryTypes((LiveData<List<KeyValueType>>) object, fieldId);
            case 3:
                return onChangeBasketItems((LiveData<List<CellDescription>>) object, fieldId);
            case 4:
                return onChangeLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeAddress((UpdateBillingInfoBinding) object, fieldId);
            case 6:
                return onChangeContract((OtherCampaignsHolderBinding) object, fieldId);
            case 7:
                return onChangeInfoApac((InternationalInfoBinding) object, fieldId);
            case 8:
                return onChangeBillingInfo((PreInfoSaleAgreementBinding) object, fieldId);
            case 9:
                return onChangeCouponList((LiveData<List<ClsDiscountCoupon>>) object, fieldId);
            case 10:
                return onChangeSummaryTotal((LiveData<BigDecimal>) object, fieldId);
            case 11:
                return onChangeOthercampaigns((CartSummaryBinding) object, fieldId);
            case 12:
                return onChangePriceOverview((AddressSummaryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSummaryType(LiveData<KeyValueType> object, int fieldId) {
        // Field id 0 is the whole-object change that LiveData observers report; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressHolder(LoadingProgressBinding object, int fieldId) {
        // Ids 1, 5 to 8, 11 and 12 cover included bindings; these bits fall outside every mask in
        // executeBindings, so they only make hasPendingBindings report true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryTypes(LiveData<List<KeyValueType>> object, int fieldId) {
        // Bit 4 gates both the summary refresh and the basket summary visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBasketItems(LiveData<List<CellDescription>> object, int fieldId) {
        // Bit 8 drives the product list refresh through the 0x6008 mask.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.LiveData<Boolean> object, int fieldId) {
        // Bit 16 drives the scroll view visibility through the 0x6010 mask.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddress(UpdateBillingInfoBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContract(OtherCampaignsHolderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoApac(InternationalInfoBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBillingInfo(PreInfoSaleAgreementBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponList(LiveData<List<ClsDiscountCoupon>> object, int fieldId) {
        // Bit 512 re-reads the coupon list and pushes it to the basket summary view.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryTotal(LiveData<BigDecimal> object, int fieldId) {
        // Bit 1024 belongs to the 0x6405 group, so a change to the paid amount also re-reads the
        // other two summary values.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOthercampaigns(CartSummaryBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceOverview(AddressSummaryBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to every include so their own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.infoApac.setLifecycleOwner(lifecycleOwner);
        this.priceOverview.setLifecycleOwner(lifecycleOwner);
        this.paymentSubmitUpdateBillingInfo.setLifecycleOwner(lifecycleOwner);
        this.paymentSubmitContract.setLifecycleOwner(lifecycleOwner);
        this.paymentSubmitAddress.setLifecycleOwner(lifecycleOwner);
        this.paymentSubmitOthercampaigns.setLifecycleOwner(lifecycleOwner);
        this.paymentSubmitProgressHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void notifyClick(int _internalCallbackNotifierId, android.view.View view) {
        // viewModel
        PaymentViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click is dropped, so a tap before setViewModel does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Runs on each click reaching this callback, whatever callback id or view arrived.
            viewModel.pay();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means changes that arrive while this
            // runs set fresh bits and trigger another pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = this.mViewModel;
        PrePaymentInfoViewModel viewModelApacHolder;
        SaleContractViewModel viewModelContractHolder;
        DefineCouponClickListener defineCouponClick;
        BigDecimal summaryTotal;
        boolean summaryTypesAvailable;
        List<ClsDiscountCoupon> couponList;
        CouponSelectionListener couponSelected;
        PaymentLoadingViewModel viewModelProgressHolder;
        boolean loading;
        PromotionViewModel viewModelOtherCampaignsHolder;
        AddressEditViewModel viewModelAddressHolder;
        List<CellDescription> basketItems;
        KeyValueType summaryType;
        BillingInfoCoordinator viewModelUpdateBillingInfoHolder;
        checkout.payment.PaymentSummaryViewModel viewModelPriceOverviewHolder;
        List<KeyValueType> summaryTypes;
        // 0x661d is the union of the two rebind bits and the six LiveData bits; if none is set,
        // every local stays null or false and only the include bindings run.
        if ((dirtyFlags & 0x661dL) != 0) {
            // Holders and listeners are fetched only when the view model is new or a full rebind
            // is asked for; a LiveData change alone leaves them null, and the 0x6000 write block
            // below does not run then.
            long rebindFlags = dirtyFlags & 0x6000L;
            if (rebindFlags != 0) {
                DiscountCouponDialogLauncher viewModelDefineCouponClickListener;
                if (viewModel != null) {
                    viewModelApacHolder = viewModel.getApacHolder();
                    viewModelContractHolder = viewModel.getContractLiveDataHolder();
                    viewModelAddressHolder = viewModel.getAddressHolder();
                    viewModelDefineCouponClickListener = viewModel.getDefineCouponClickListener();
                    viewModelOtherCampaignsHolder = viewModel.getOtherCampaignsHolder();
                    viewModelUpdateBillingInfoHolder = viewModel.getUpdateBillingInfoHolder();
                    viewModelPriceOverviewHolder = viewModel.getPriceOverviewHolder();
                } else {
                    viewModelApacHolder = null;
                    viewModelContractHolder = null;
                    viewModelDefineCouponClickListener = null;
                    viewModelAddressHolder = null;
                    viewModelOtherCampaignsHolder = null;
                    viewModelUpdateBillingInfoHolder = null;
                    viewModelPriceOverviewHolder = null;
                }
                // bind returns null for a null launcher, and this branch guards that case as well,
                // so the coupon button gets no click handler when no launcher exists.
                if (viewModelDefineCouponClickListener != null) {
                    DefineCouponClickListener listener = this.defineCouponClickListener;
                    if (listener == null) {
                        listener = new DefineCouponClickListener();
                        this.defineCouponClickListener = listener;
                    }
                    defineCouponClick = listener.bind(viewModelDefineCouponClickListener);
                } else {
                    defineCouponClick = null;
                }
            } else {
                viewModelApacHolder = null;
                viewModelContractHolder = null;
                defineCouponClick = null;
                viewModelAddressHolder = null;
                viewModelOtherCampaignsHolder = null;
                viewModelUpdateBillingInfoHolder = null;
                viewModelPriceOverviewHolder = null;
            }
            // The basket holder is needed by the summary LiveData (bits 1, 4, 0x400), the coupons
            // (0x200) and the coupon listener (rebind), so any of those fetches it.
            if ((dirtyFlags & 0x6605L) != 0) {
                PaymentSummaryViewModel viewModelBasketHolder;
                if (viewModel != null) {
                    viewModelBasketHolder = viewModel.getBasketHolder();
                } else {
                    viewModelBasketHolder = null;
                }
                if ((dirtyFlags & 0x6405L) != 0) {
                    LiveData<KeyValueType> summaryTypeLiveData;
                    LiveData<List<KeyValueType>> summaryTypesLiveData;
                    LiveData<BigDecimal> summaryTotalLiveData;
                    if (viewModelBasketHolder != null) {
                        summaryTypeLiveData = viewModelBasketHolder.getUsedCardPoint();
                        summaryTypesLiveData = viewModelBasketHolder.getOrderSummaryDetails();
                        summaryTotalLiveData = viewModelBasketHolder.getPaidAmount();
                    } else {
                        summaryTypesLiveData = null;
                        summaryTotalLiveData = null;
                        summaryTypeLiveData = null;
                    }
                    // Registering with local ids 0, 2 and 10 ties each LiveData to its bit;
                    // passing null drops an earlier registration for that id.
                    updateLiveDataRegistration(0, summaryTypeLiveData);
                    updateLiveDataRegistration(2, summaryTypesLiveData);
                    updateLiveDataRegistration(10, summaryTotalLiveData);
                    summaryType = summaryTypeLiveData != null ? summaryTypeLiveData.getValue() : null;
                    if (summaryTypesLiveData != null) {
                        summaryTypes = summaryTypesLiveData.getValue();
                    } else {
                        summaryTypes = null;
                    }
                    summaryTotal = summaryTotalLiveData != null ? summaryTotalLiveData.getValue() : null;
                    // Example: if only the used card point changes, dirtyFlags is 0x1, so this is
                    // false, but the visibility write at the end is gated on 0x6004 and is
                    // skipped, leaving the view's visibility unchanged.
                    if ((dirtyFlags & 0x6004L) != 0 && summaryTypes != null) {
                        summaryTypesAvailable = true;
                    } else {
                        summaryTypesAvailable = false;
                    }
                } else {
                    summaryType = null;
                    summaryTypes = null;
                    summaryTotal = null;
                    summaryTypesAvailable = false;
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    LiveData<List<ClsDiscountCoupon>> couponListLiveData;
                    if (viewModelBasketHolder != null) {
                        couponListLiveData = viewModelBasketHolder.getCoupons();
                    } else {
                        couponListLiveData = null;
                    }
                    updateLiveDataRegistration(9, couponListLiveData);
                    if (couponListLiveData != null) {
                        couponList = couponListLiveData.getValue();
                    } else {
                        couponList = null;
                    }
                } else {
                    couponList = null;
                }
                // The selection listener is rebuilt only on a rebind; a coupon list change alone
                // keeps the listener already set on the view.
                if (rebindFlags != 0 && viewModelBasketHolder != null) {
                    CouponSelectionListener listener = this.couponSelectionListener;
                    if (listener == null) {
                        listener = new CouponSelectionListener();
                        this.couponSelectionListener = listener;
                    }
                    couponSelected = listener.bind(viewModelBasketHolder);
                } else {
                    couponSelected = null;
                }
            } else {
                summaryType = null;
                summaryTypes = null;
                summaryTotal = null;
                couponSelected = null;
                summaryTypesAvailable = false;
                couponList = null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<List<CellDescription>> basketItemsLiveData;
                if (viewModel != null) {
                    basketItemsLiveData = viewModel.getPrePaymentItems();
                } else {
                    basketItemsLiveData = null;
                }
                // Local id 3 links the prepayment items to bit 8.
                updateLiveDataRegistration(3, basketItemsLiveData);
                if (basketItemsLiveData != null) {
                    basketItems = basketItemsLiveData.getValue();
                } else {
                    basketItems = null;
                }
            } else {
                basketItems = null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                if (viewModel != null) {
                    // The progress holder is fetched under 0x6010, which contains 0x6000, so it is
                    // always set when the rebind block below passes it to the include.
                    viewModelProgressHolder = viewModel.getProgressHolder();
                } else {
                    viewModelProgressHolder = null;
                }
                LiveData<Boolean> loadingLiveData;
                if (viewModelProgressHolder != null) {
                    // The scroll view's visibility follows this holder's getCompleted LiveData.
                    loadingLiveData = viewModelProgressHolder.getCompleted();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(4, loadingLiveData);
                // safeUnbox turns a null value into false, so the scroll view is hidden until the
                // LiveData first holds true.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            } else {
                viewModelProgressHolder = null;
                loading = false;
            }
        } else {
            viewModelProgressHolder = null;
            viewModelUpdateBillingInfoHolder = null;
            viewModelOtherCampaignsHolder = null;
            viewModelApacHolder = null;
            viewModelContractHolder = null;
            viewModelPriceOverviewHolder = null;
            defineCouponClick = null;
            summaryTypes = null;
            summaryTotal = null;
            couponSelected = null;
            summaryTypesAvailable = false;
            couponList = null;
            viewModelAddressHolder = null;
            loading = false;
            basketItems = null;
            summaryType = null;
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // The three basket summary writes use separate masks, so a coupon change does not
            // redraw the summary lines, and the reverse also holds.
            BasketSummaryViewKt.setCoupons(this.basketSummaryView, couponList);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            ViewBindings.setVisible(this.basketSummaryView, summaryTypesAvailable);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Every holder and listener set here was assigned by the rebind branch above; a null
            // view model passes null to each include and removes the coupon click handler.
            BasketSummaryViewKt.setCouponSelectionListener(this.basketSummaryView, couponSelected);
            this.infoApac.setApacHolder(viewModelApacHolder);
            this.paymentSubmitAddress.setAddressHolder(viewModelAddressHolder);
            this.paymentSubmitContract.setContractHolder(viewModelContractHolder);
            ViewBindings.setOnDebouncedClick(this.paymentSubmitDefineCoupon, defineCouponClick, null);
            this.paymentSubmitOthercampaigns.setOtherCampaignsHolder(viewModelOtherCampaignsHolder);
            this.paymentSubmitProgressHolder.setProgressHolder(viewModelProgressHolder);
            this.paymentSubmitUpdateBillingInfo.setUpdateBillingInfoHolder(viewModelUpdateBillingInfoHolder);
            this.priceOverview.setPriceOverviewHolder(viewModelPriceOverviewHolder);
        }
        if ((dirtyFlags & 0x6405L) != 0) {
            // All three summary values are passed together, so a change to any one redraws the
            // whole summary with the current values of the other two.
            BasketSummaryViewKt.updateSummary(this.basketSummaryView, summaryTypes, summaryType, summaryTotal);
        }
        // These are fixed settings with no data source, so only a full rebind applies them; a new
        // view model alone does not reattach the pay listener.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.pay.setOnClickListener(clickCallback);
            RecyclerViewBindings.setNestedScrollingEnabled(this.paymentSubmitProducts, false);
        }
        long basketItemsFlags = dirtyFlags & 0x6008L;
        if (basketItemsFlags != 0) {
            // Only the 10th argument carries data: the new items, with the previous list passed
            // alongside as the prior value.
            RecyclerViewBindings.setupGridList(this.paymentSubmitProducts, null, oldBasketItems, null, null, false, 0, null, null, basketItems, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            ViewBindings.setVisible(this.scrollView, loading);
        }
        if (basketItemsFlags != 0) {
            // Updated after setupGridList so that call still sees the list from the previous pass.
            oldBasketItems = basketItems;
        }
        // Runs after the holders are pushed above, so each include binds its new holder in this
        // same pass.
        executeBindingsOn(this.infoApac);
        executeBindingsOn(this.priceOverview);
        executeBindingsOn(this.paymentSubmitUpdateBillingInfo);
        executeBindingsOn(this.paymentSubmitContract);
        executeBindingsOn(this.paymentSubmitAddress);
        executeBindingsOn(this.paymentSubmitOthercampaigns);
        executeBindingsOn(this.paymentSubmitProgressHolder);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 81 is the variable id this binding answers to; any other id is reported as unhandled by
        // returning false.
        if (81 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PaymentViewModel ViewModel) {
        // The field is written outside the lock; the dirty bit set next is what makes
        // executeBindings re-read it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of variable 81 before the rebind is scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Adapts a DiscountCouponDialogLauncher to the Function0 that setOnDebouncedClick expects;
     * invoke opens the launcher's dialog.
     */
    public static class DefineCouponClickListener implements Function0<Unit> {
        private DiscountCouponDialogLauncher value;

        @Override
        public Unit invoke() {
            value.show();
            return null;
        }

        /**
         * Returning null for a null launcher lets callers pass the result straight to a view,
         * leaving it without a handler.
         */
        public DefineCouponClickListener bind(DiscountCouponDialogLauncher value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Forwards a coupon picked in the basket summary view to the bound summary view model.
     */
    public static class CouponSelectionListener implements CouponSelectedListener {
        private PaymentSummaryViewModel value;

        @Override
        public void onCouponSelected(ClsDiscountCoupon item) {
            value.selectCoupon(item);
        }

        /**
         * Same pattern as DefineCouponClickListener.bind: a null value yields a null listener,
         * otherwise this instance, re-pointed to the new holder.
         */
        public CouponSelectionListener bind(PaymentSummaryViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
}
