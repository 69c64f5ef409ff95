/*
 * Binds the refund shipping info screen's views to an OrderRefundShippingInfoViewModel by
 * observing seven LiveData sources and pushing their values into text views, visibility toggles, a
 * shimmer, two click handlers and two included cargo_validation_form bindings. Each observed
 * source has a registration id from 0 to 6, and its change handler sets its own bit in
 * mDirtyFlags. Setting the view model adds bit 128, and invalidateAll sets bit 256.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers only the
 * sources whose bits (or 128/256) are set, and applies only the matching view updates. It then
 * runs the included bindings. The click handlers are cached adapter objects that hold the current
 * view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompany;
import com.v2.order.refund.shippinginfo.model.SaleCargoReturnInfoResponse;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.recyclerview.CellDescription;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.views.ShimmerBindings;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import order.refund.shippinginfo.OrderRefundShippingInfoViewModel;
import refund.cargo.ReturnAddressInfo;

import java.util.List;

public class FragmentRefundShippingInfoBinding extends RefundShippingInfoBinding {
    /**
     * Layouts included inside the root, filled in the static block with room for 34 bound slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the array that mapBindings
     * fills.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached click adapter for selectCargoRoot, created once in executeBindings and pointed at
     * each new view model.
     */
    private NavigateWelmeVanAction mViewModelNavigateWelmeVanKotlinJvmFunctionsFunction0;
    /**
     * Cached click adapter for cancelSuccessBtn, reused across rebinds like the one above.
     */
    private UpdateDataActionImpl1 mViewModelUpdateDataKotlinJvmFunctionsFunction0;
    /**
     * Bit set of pending work: bits 1 to 64 belong to LiveData ids 0 to 6, 128 to the view model
     * and 256 to a full invalidate; 512 and 1024 are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final GGProgressView mboundView10;
    private final FrameLayout mboundView11;
    private final ShimmerFrameLayout mboundView12;
    /**
     * Binding of the first included cargo_validation_form (slot 13); it receives the list from
     * getCargoCells.
     */
    private final SelectedCargoFieldsBinding mboundView7;
    /**
     * Binding of the second included cargo_validation_form (slot 14); it receives the list from
     * getCargoCellsMutable.
     */
    private final SelectedCargoFieldsBinding mboundView71;
    /**
     * Text view whose visibility follows whether the getCargoCellsMutable list is non-null and
     * non-empty.
     */
    private final GGTextView mboundView8;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Slot 7, the selectedCargoFieldForm LinearLayout, hosts two copies of
        // cargo_validation_form whose bindings land in slots 13 and 14.
        sIncludes.setIncludes(7, new String[]{"cargo_validation_form", "cargo_validation_form"}, new int[]{13, 14}, new int[]{R.layout.cargo_validation_form, R.layout.cargo_validation_form});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.seller_refund_info_root, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.refund_seller_info_title_txt, 19);
        sViewsWithIds.put(R.id.refund_shipping_iv, 20);
        sViewsWithIds.put(R.id.separator1, 21);
        sViewsWithIds.put(R.id.refund_seller_title_txt, 22);
        sViewsWithIds.put(R.id.separator2, 23);
        sViewsWithIds.put(R.id.refund_seller_phone_txt, 24);
        sViewsWithIds.put(R.id.separator3, 25);
        sViewsWithIds.put(R.id.refund_seller_address_txt, 26);
        sViewsWithIds.put(R.id.separator4, 27);
        sViewsWithIds.put(R.id.refund_seller_city_txt, 28);
        sViewsWithIds.put(R.id.separator5, 29);
        sViewsWithIds.put(R.id.refund_seller_district_txt, 30);
        sViewsWithIds.put(R.id.select_cargo_iv, 31);
        sViewsWithIds.put(R.id.select_cargo_txt, 32);
        sViewsWithIds.put(R.id.select_cargo_down_arrow_iv, 33);
    }

    public FragmentRefundShippingInfoBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns an array of 34 views or bindings
        // indexed by the slots declared in the static block and by the layout's own tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, sIncludes, sViewsWithIds));
    }

    private FragmentRefundShippingInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 7 passed to the superclass is the number of LiveData registrations (ids 0 to 6) this
        // binding can hold; the remaining casts hand named views to the base class fields by slot.
        super(bindingComponent, view, 7, (AppBarLayout) objArr[15], (Barrier) objArr[18], (GGButton) objArr[9], (GGTextView) objArr[3], (GGTextView) objArr[26], (GGTextView) objArr[4], (GGTextView) objArr[28], (GGTextView) objArr[1], (GGTextView) objArr[5], (GGTextView) objArr[30], (GGTextView) objArr[19], (GGTextView) objArr[2], (GGTextView) objArr[24], (GGTextView) objArr[22], (GGImageView) objArr[20], (GGImageView) objArr[33], (GGImageView) objArr[31], (ConstraintLayout) objArr[6], (GGTextView) objArr[32], (LinearLayout) objArr[7], (ConstraintLayout) objArr[17], (View) objArr[21], (View) objArr[23], (View) objArr[25], (View) objArr[27], (View) objArr[29], (MaterialToolbar) objArr[16]);
        // Every bit is set so nothing counts as clean before the first bind; invalidateAll at the
        // end narrows the mask to 256.
        this.mDirtyFlags = -1;
        // Clears the layout-assigned tag now that the view has been located.
        this.cancelSuccessBtn.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.mboundView10 = (GGProgressView) objArr[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (FrameLayout) objArr[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ShimmerFrameLayout) objArr[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (SelectedCargoFieldsBinding) objArr[13];
        // Registering the included binding as a child ties its pending work and lifecycle to this
        // binding.
        setContainedBinding(this.mboundView7);
        this.mboundView71 = (SelectedCargoFieldsBinding) objArr[14];
        setContainedBinding(this.mboundView71);
        this.mboundView8 = (GGTextView) objArr[8];
        this.mboundView8.setTag(null);
        this.refundSellerAddressDescTxt.setTag(null);
        this.refundSellerCityDescTxt.setTag(null);
        this.refundSellerDescTxt.setTag(null);
        this.refundSellerDistrictDescTxt.setTag(null);
        this.refundSellerPhoneDescTxt.setTag(null);
        this.selectCargoRoot.setTag(null);
        this.selectedCargoFieldForm.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles registration id 4 (getCargoCompanies) and sets bit 16; only change code 0 counts,
     * and true tells the base class this binding is now dirty.
     */
    private boolean onCargoCompaniesChanged(LiveData<List<CargoCompany>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Handles registration id 0, which executeBindings binds to getTitleBackground, and sets bit 1
     * so the background resource is re-applied.
     */
    private boolean onCountChanged(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles registration id 3 (getShowShimmer) and sets bit 8.
     */
    private boolean onEmptyStateChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles registration id 5 (getCargoCells) and sets bit 32.
     */
    private boolean onItemsChanged(LiveData<List<CellDescription>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Handles registration id 1 (getCargoCellsMutable) and sets bit 2.
     */
    private boolean onItemsLiveDataChanged(androidx.lifecycle.MutableLiveData<List<CellDescription>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles registration id 6 (getShowProgress) and sets bit 64.
     */
    private boolean onLoadingChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handles registration id 2 (getSaleCargoReturnInfoResponse) and sets bit 4.
     */
    private boolean onReturnInfoChanged(LiveData<SaleCargoReturnInfoResponse> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Routes a change from registration id i to its handler; the ids match the
     * updateLiveDataRegistration calls in executeBindings, and unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onCountChanged((LiveData) obj, i2);
            case 1:
                return onItemsLiveDataChanged((androidx.lifecycle.MutableLiveData) obj, i2);
            case 2:
                return onReturnInfoChanged((LiveData) obj, i2);
            case 3:
                return onEmptyStateChanged((LiveData) obj, i2);
            case 4:
                return onCargoCompaniesChanged((LiveData) obj, i2);
            case 5:
                return onItemsChanged((LiveData) obj, i2);
            case 6:
                return onLoadingChanged((LiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        // The mask is read and cleared under the same lock the change handlers use, so a change
        // arriving during this pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderRefundShippingInfoViewModel orderRefundShippingInfoViewModel = this.mViewModel;
        List<CellDescription> cargoCells;
        boolean hasCargoCells;
        String city;
        String sellerName;
        Boolean showShimmer;
        boolean shimmerVisible;
        List<CellDescription> formCells;
        NavigateWelmeVanAction navigateAction;
        UpdateDataActionImpl1 updateDataAction;
        boolean showProgress;
        String address;
        Integer background;
        boolean hasCargoCompanies;
        String phone;
        String district;
        // 511 covers bits 1 through 256; when none is set, nothing is read from the view model and
        // every local falls back to null or false.
        if ((511 & j) != 0) {
            // 385 = 256 + 128 + 1: the title background is re-read on a full invalidate, a new
            // view model or its own change; each block below follows this pattern with its own
            // bit.
            if ((j & 385) != 0) {
                LiveData<Integer> titleBackground = orderRefundShippingInfoViewModel != null ? orderRefundShippingInfoViewModel.getTitleBackground() : null;
                // Re-registering id 0 moves the observer to the current LiveData, or drops it when
                // that is null, so a new view model's source is observed from here on.
                updateLiveDataRegistration(0, titleBackground);
                background = titleBackground != null ? titleBackground.getValue() : null;
            } else {
                background = null;
            }
            // 386 = 256 + 128 + 2 selects the getCargoCellsMutable source.
            long cargoCellsFlags = j & 386;
            if (cargoCellsFlags != 0) {
                LiveData<List<CellDescription>> cargoCellsMutable = orderRefundShippingInfoViewModel != null ? orderRefundShippingInfoViewModel.getCargoCellsMutable() : null;
                updateLiveDataRegistration(1, cargoCellsMutable);
                cargoCells = cargoCellsMutable != null ? cargoCellsMutable.getValue() : null;
                hasCargoCells = cargoCells != null;
                // Remember whether the list exists so the emptiness check below only runs for a present list
                if (cargoCellsFlags != 0) {
                    if (hasCargoCells) {
                        j |= 1024;
                    } else {
                        j |= 512;
                    }
                }
            } else {
                cargoCells = null;
                hasCargoCells = false;
            }
            // 388 adds bit 4; a null at any step from LiveData to response to return address info
            // leaves all five strings null, which clears the five texts.
            if ((j & 388) != 0) {
                LiveData<SaleCargoReturnInfoResponse> saleCargoReturnInfoResponse = orderRefundShippingInfoViewModel != null ? orderRefundShippingInfoViewModel.getSaleCargoReturnInfoResponse() : null;
                updateLiveDataRegistration(2, saleCargoReturnInfoResponse);
                SaleCargoReturnInfoResponse response = saleCargoReturnInfoResponse != null ? saleCargoReturnInfoResponse.getValue() : null;
                ReturnAddressInfo returnAddressInfo = response != null ? response.getReturnAddressInfo() : null;
                if (returnAddressInfo != null) {
                    city = returnAddressInfo.getCity();
                    address = returnAddressInfo.getAddress();
                    phone = returnAddressInfo.getPhone();
                    district = returnAddressInfo.getDistrict();
                    sellerName = returnAddressInfo.getSellerName();
                } else {
                    sellerName = null;
                    city = null;
                    address = null;
                    phone = null;
                    district = null;
                }
            } else {
                sellerName = null;
                city = null;
                address = null;
                phone = null;
                district = null;
            }
            // 392 adds bit 8 for the shimmer flag.
            if ((j & 392) != 0) {
                LiveData<Boolean> showShimmerData = orderRefundShippingInfoViewModel != null ? orderRefundShippingInfoViewModel.getShowShimmer() : null;
                updateLiveDataRegistration(3, showShimmerData);
                showShimmer = showShimmerData != null ? showShimmerData.getValue() : null;
                // safeUnbox turns a null Boolean into false.
                shimmerVisible = ViewDataBinding.safeUnbox(showShimmer);
            } else {
                showShimmer = null;
                shimmerVisible = false;
            }
            // 400 adds bit 16 for the cargo company list.
            if ((j & 400) != 0) {
                LiveData<List<CargoCompany>> cargoCompanies = orderRefundShippingInfoViewModel != null ? orderRefundShippingInfoViewModel.getCargoCompanies() : null;
                updateLiveDataRegistration(4, cargoCompanies);
                // Only presence matters here, so an empty but non-null company list still gives
                // true.
                hasCargoCompanies = (cargoCompanies != null ? cargoCompanies.getValue() : null) != null;
            } else {
                hasCargoCompanies = false;
            }
            // 416 adds bit 32 for the getCargoCells list.
            if ((j & 416) != 0) {
                LiveData<List<CellDescription>> cargoCellsData = orderRefundShippingInfoViewModel != null ? orderRefundShippingInfoViewModel.getCargoCells() : null;
                updateLiveDataRegistration(5, cargoCellsData);
                formCells = cargoCellsData != null ? cargoCellsData.getValue() : null;
            } else {
                formCells = null;
            }
            // 384 = 256 + 128: the click adapters depend only on the view model, not on any
            // LiveData, and both stay null when the view model is null.
            if ((j & 384) != 0 && orderRefundShippingInfoViewModel != null) {
                NavigateWelmeVanAction navigateWelmeVanAction = this.mViewModelNavigateWelmeVanKotlinJvmFunctionsFunction0;
                if (navigateWelmeVanAction == null) {
                    navigateWelmeVanAction = new NavigateWelmeVanAction();
                    this.mViewModelNavigateWelmeVanKotlinJvmFunctionsFunction0 = navigateWelmeVanAction;
                }
                // setValue stores the view model and returns the same adapter, so one instance is
                // reused across rebinds.
                navigateAction = navigateWelmeVanAction.setValue(orderRefundShippingInfoViewModel);
                UpdateDataActionImpl1 updateDataActionImpl1 = this.mViewModelUpdateDataKotlinJvmFunctionsFunction0;
                if (updateDataActionImpl1 == null) {
                    updateDataActionImpl1 = new UpdateDataActionImpl1();
                    this.mViewModelUpdateDataKotlinJvmFunctionsFunction0 = updateDataActionImpl1;
                }
                updateDataAction = updateDataActionImpl1.setValue(orderRefundShippingInfoViewModel);
            } else {
                navigateAction = null;
                updateDataAction = null;
            }
            // 448 adds bit 64 for the progress flag.
            if ((j & 448) != 0) {
                LiveData<Boolean> showProgressData = orderRefundShippingInfoViewModel != null ? orderRefundShippingInfoViewModel.getShowProgress() : null;
                updateLiveDataRegistration(6, showProgressData);
                showProgress = ViewDataBinding.safeUnbox(showProgressData != null ? showProgressData.getValue() : null);
            } else {
                showProgress = false;
            }
        } else {
            showProgress = false;
            address = null;
            phone = null;
            district = null;
            sellerName = null;
            formCells = null;
            cargoCells = null;
            hasCargoCompanies = false;
            navigateAction = null;
            showShimmer = null;
            shimmerVisible = false;
            updateDataAction = null;
            city = null;
            hasCargoCells = false;
            background = null;
        }
        // Bit 1024 is set only for a non-null mutable list, so isEmpty runs only then; a null list
        // gives false, an empty list gives false and a list of two cells gives true.
        boolean cargoCellsNotEmpty = (j & 1024) != 0 ? !(cargoCells != null ? cargoCells.isEmpty() : false) : false;
        long cargoCellsChanged = j & 386;
        boolean showCargoCellsText;
        // The text needs both presence and content; hasCargoCells is already false for a null
        // list, so the result reduces to cargoCellsNotEmpty.
        if (cargoCellsChanged != 0) {
            showCargoCellsText = hasCargoCells ? cargoCellsNotEmpty : false;
        } else {
            showCargoCellsText = false;
        }
        // Both clicks are debounced; a null action is passed while there is no view model.
        if ((j & 384) != 0) {
            ViewBindings.setOnDebouncedClick(this.cancelSuccessBtn, updateDataAction, null);
            ViewBindings.setOnDebouncedClick(this.selectCargoRoot, navigateAction, null);
        }
        if ((j & 448) != 0) {
            ViewBindings.setVisible(this.mboundView10, showProgress);
        }
        if ((j & 392) != 0) {
            // The frame's visibility uses the unboxed value, while the shimmer receives the raw
            // Boolean, which may be null.
            ViewBindings.setVisible(this.mboundView11, shimmerVisible);
            ShimmerBindings.setShimmerActive(this.mboundView12, showShimmer);
        }
        if ((j & 416) != 0) {
            // Each included form is refreshed only under its own bit: this one under 32, the
            // second one below under 2.
            this.mboundView7.setSelectedCargoFields(formCells);
        }
        if (cargoCellsChanged != 0) {
            this.mboundView71.setSelectedCargoFields(cargoCells);
            ViewBindings.setVisible(this.mboundView8, showCargoCellsText);
        }
        if ((j & 388) != 0) {
            TextViewBindingAdapter.setText(this.refundSellerAddressDescTxt, address);
            TextViewBindingAdapter.setText(this.refundSellerCityDescTxt, city);
            TextViewBindingAdapter.setText(this.refundSellerDescTxt, sellerName);
            TextViewBindingAdapter.setText(this.refundSellerDistrictDescTxt, district);
            TextViewBindingAdapter.setText(this.refundSellerPhoneDescTxt, phone);
        }
        if ((j & 400) != 0) {
            // selectCargoRoot accepts taps only once a cargo company list exists.
            this.selectCargoRoot.setClickable(hasCargoCompanies);
        }
        if ((j & 385) != 0) {
            // background is null when the view model or its title background value is absent.
            ViewBindings.setBackgroundRes(this.selectCargoRoot, background);
        }
        // Parent values are pushed first, then the included forms run their own pending work in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView7);
        ViewDataBinding.executeBindingsOn(this.mboundView71);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView7.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only bit 256 is set, and it appears in every guard in executeBindings, so the next pass
        // rebinds everything.
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        this.mboundView7.invalidateAll();
        this.mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included forms observe their own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView7.setLifecycleOwner(lifecycleOwner);
        this.mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 81 is accepted and routed to setViewModel; any other id returns false.
        if (81 != i) {
            return false;
        }
        setViewModel((OrderRefundShippingInfoViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(OrderRefundShippingInfoViewModel orderRefundShippingInfoViewModel) {
        // Bit 128 makes every view-model-dependent block re-read its LiveData, and
        // notifyPropertyChanged tells observers of this binding about the new value.
        this.mViewModel = orderRefundShippingInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Click adapter on cancelSuccessBtn that calls submitRefund on the view model it holds;
     * setValue returns null for a null view model, so no action is attached.
     */
    public static class UpdateDataActionImpl1 implements Function0<Unit> {
        private OrderRefundShippingInfoViewModel value;

        public UpdateDataActionImpl1 setValue(OrderRefundShippingInfoViewModel orderRefundShippingInfoViewModel) {
            this.value = orderRefundShippingInfoViewModel;
            if (orderRefundShippingInfoViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public Unit invoke() {
            this.value.submitRefund();
            return null;
        }
    }

    /**
     * Click adapter on selectCargoRoot that calls navigateBack on the view model it holds;
     * setValue returns null for a null view model.
     */
    public static class NavigateWelmeVanAction implements Function0<Unit> {
        private OrderRefundShippingInfoViewModel value;

        public NavigateWelmeVanAction setValue(OrderRefundShippingInfoViewModel orderRefundShippingInfoViewModel) {
            this.value = orderRefundShippingInfoViewModel;
            if (orderRefundShippingInfoViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public Unit invoke() {
            this.value.navigateBack();
            return null;
        }
    }
}
