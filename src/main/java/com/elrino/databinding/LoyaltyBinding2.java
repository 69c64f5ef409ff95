/*
 * Binds a loyalty screen, made of a back image, seven included section layouts and an FAQ view, to
 * a LoyaltyViewModel. Eight LiveData states sit in slots 0 to 6 and 8, and the banner's own
 * binding sits in slot 7; each sets its own dirty bit when it fires. setViewModel adds 0x200, and
 * invalidateAll sets 0x400. executeBindings reads only the states whose bit is set, or all of them
 * when 0x200 or 0x400 is set, and pushes each value into its included binding. It then runs every
 * included binding in the same pass, and pending checks, invalidation and lifecycle owner are
 * forwarded to all seven included bindings.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.views.LoyaltyBindingsKt;
import app.binding.views.ViewBindings;
import app.di.order2.LoyaltyViewModel;
import app.loyalty.view.FaqData;
import app.loyalty.view.LoyaltyAdvantageData;
import app.loyalty.view.LoyaltyBannerData;
import app.loyalty.view.LoyaltyDailyDealData;
import app.loyalty.view.LoyaltyDailyDealsData;
import app.loyalty.view.LoyaltyHeaderData;
import app.loyalty.view.LoyaltyLoginData;
import app.loyalty.view.WinnerClubData;

public class LoyaltyBinding2 extends LoyaltyCampaignBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. The seven layouts are included under the view at index 2 and land
        // at indexes 4 to 10, in the order of the name array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2,
            new String[]{"layout_loyalty_header", "layout_loyalty_deal", "layout_loyalty_deals", "layout_loyalty_banner", "layout_loyalty_login_info", "layout_loyalty_advantages", "layout_loyalty_winner_club_info"},
            new int[]{4, 5, 6, 7, 8, 9, 10},
            new int[]{com.elrino.R.layout.layout_loyalty_header, com.elrino.R.layout.layout_loyalty_deal,
                    com.elrino.R.layout.layout_loyalty_deals, com.elrino.R.layout.layout_loyalty_banner,
                    com.elrino.R.layout.layout_loyalty_login_info, com.elrino.R.layout.layout_loyalty_advantages,
                    com.elrino.R.layout.layout_loyalty_winner_club_info
            });
        sViewsWithIds = new SparseIntArray();
        // The scroll view has an id but no expressions; it sits at index 11 and is handed to the
        // superclass.
        sViewsWithIds.put(com.elrino.R.id.nested_scroll_view, 11);
    }
    
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.v2.ui.commonviews.GGImageView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView21 to mboundView26 hold six of the included bindings; the seventh, at index 7, is
     * the superclass field loyaltyBanner.
     */
    private final com.elrino.databinding.DataHolderBinding mboundView21;
    private final com.elrino.databinding.LoyaltyDealBinding mboundView22;
    private final com.elrino.databinding.DealPagerBinding mboundView23;
    private final com.elrino.databinding.ItemDataBinding mboundView24;
    private final com.elrino.databinding.DataLayoutBinding mboundView25;
    private final com.elrino.databinding.ContentDataBinding2 mboundView26;
    private final com.v2.ui.loyalty.LoyaltyFaqView mboundView3;
    /**
     * A cached listener, created on the first bind that has a view model and then repointed at
     * each new view model instead of being recreated.
     */
    private LoyaltyBackClickListener mViewModelOnClickBackAndroidViewViewOnClickListener;

    /**
     * Bits 0x1 to 0x100 follow local field slots 0 to 8, 0x200 marks a new view model and 0x400 a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public LoyaltyBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LoyaltyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves nine observed local field slots, 0 to 8.
        super(bindingComponent, root, 9
            , (com.elrino.databinding.BannerSliderItemBinding) bindings[7]
            , (com.v2.ui.commonviews.GGNestedScrollView) bindings[11]
            );
        // Makes this binding the banner's container, so the banner's rebind requests route through
        // it; the same is done for each included binding below.
        setContainedBinding(this.loyaltyBanner);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.v2.ui.commonviews.GGImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.elrino.databinding.DataHolderBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.elrino.databinding.LoyaltyDealBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.elrino.databinding.DealPagerBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.elrino.databinding.ItemDataBinding) bindings[8];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.elrino.databinding.DataLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.elrino.databinding.ContentDataBinding2) bindings[10];
        setContainedBinding(this.mboundView26);
        this.mboundView3 = (com.v2.ui.loyalty.LoyaltyFaqView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, the screen still counts as pending if any included binding has
        // unbound changes.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (loyaltyBanner.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces rather than ORs the flags. 0x400 lies inside every read and write
            // mask, so the next pass rebinds everything, and each included binding is invalidated
            // so it rebinds in that same pass.
            mDirtyFlags = 0x400L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        loyaltyBanner.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoginInfoChanged((LiveData<LoyaltyLoginData>) object, fieldId);
            case 1 :
                return onDealsChanged((LiveData<LoyaltyDailyDealsData>) object, fieldId);
            case 2 :
                return onFaqChanged((LiveData<FaqData>) object, fieldId);
            case 3 :
                return onHeaderChanged((LiveData<LoyaltyHeaderData>) object, fieldId);
            case 4 :
                return onAdvantagesChanged((LiveData<LoyaltyAdvantageData>) object, fieldId);
            case 5 :
                return onWinnerClubChanged((LiveData<WinnerClubData>) object, fieldId);
            case 6 :
                return onBannerDataChanged((LiveData<LoyaltyBannerData>) object, fieldId);
            case 7 :
                // Slot 7 is the banner binding itself, not a LiveData. Its bit 0x80 lies outside
                // every mask in executeBindings, so such a change triggers a pass that only
                // re-runs the included bindings.
                return onBannerBindingChanged((BannerSliderItemBinding) object, fieldId);
            case 8 :
                return onDealChanged((LiveData<LoyaltyDailyDealData>) object, fieldId);
        }
        return false;
    }
    /**
     * As in every handler below, only fieldId 0 sets the slot's bit and returns true; other field
     * ids are ignored.
     */
    private boolean onLoginInfoChanged(LiveData<LoyaltyLoginData> ViewModelLoginInfoState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDealsChanged(LiveData<LoyaltyDailyDealsData> ViewModelDealsState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFaqChanged(LiveData<FaqData> ViewModelFaqState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHeaderChanged(LiveData<LoyaltyHeaderData> ViewModelHeaderState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAdvantagesChanged(LiveData<LoyaltyAdvantageData> ViewModelAdvantagesState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onWinnerClubChanged(LiveData<WinnerClubData> ViewModelWinnersClubState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBannerDataChanged(LiveData<LoyaltyBannerData> ViewModelBannerState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBannerBindingChanged(BannerSliderItemBinding LoyaltyBanner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDealChanged(LiveData<LoyaltyDailyDealData> ViewModelDealState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData used inside the included bindings be observed with
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        loyaltyBanner.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 81 is the only one accepted; other ids return false.
        if (81 == variableId) {
            setViewModel((LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LoyaltyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because every read block's mask includes 0x200, the next pass re-reads and
            // re-registers all eight states against the new model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a LiveData change arriving during the
            // pass sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        LiveData<LoyaltyLoginData> ViewModelLoginInfoState = null;
        LiveData<LoyaltyAdvantageData> ViewModelAdvantagesState = null;
        LiveData<LoyaltyDailyDealsData> ViewModelDealsState = null;
        LiveData<LoyaltyHeaderData> ViewModelHeaderState = null;
        LiveData<LoyaltyBannerData> ViewModelBannerState = null;
        LoyaltyBackClickListener ViewModelOnClickBackAndroidViewViewOnClickListener = null;
        LoyaltyDailyDealData ViewModelDealStateGetData = null;
        FaqData ViewModelFaqStateGetData = null;
        LiveData<WinnerClubData> ViewModelWinnersClubState = null;
        WinnerClubData ViewModelWinnersClubStateGetData = null;
        LoyaltyLoginData ViewModelLoginInfoStateGetData = null;
        LoyaltyDailyDealsData ViewModelDealsStateGetData = null;
        LoyaltyHeaderData ViewModelHeaderStateGetData = null;
        boolean ViewModelFaqStateValue = false;
        LoyaltyViewModel viewModel = mViewModel;
        LoyaltyAdvantageData ViewModelAdvantagesStateGetData = null;
        LiveData<LoyaltyDailyDealData> ViewModelDealState = null;
        LoyaltyBannerData ViewModelBannerStateGetData = null;
        LiveData<FaqData> viewModelFaqState = null;

        // Mask 0x77f is every bit except 0x80. Each block below adds 0x600 (view model or
        // invalidate) to its slot's bit, so one emission re-reads just that state. A header
        // emission gives flags 0x8, which matches only the 0x608 read block and the header
        // setData.
        if ((dirtyFlags & 0x77fL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.loginInfoState
                        ViewModelLoginInfoState = viewModel.getLoginInfoState();
                    }
                    // Re-registering slot 0 moves the observer to the current model's login state,
                    // or drops it when the model is null.
                    updateLiveDataRegistration(0, ViewModelLoginInfoState);


                    if (ViewModelLoginInfoState != null) {
                        // read ViewModel.loginInfoState.getValue()
                        ViewModelLoginInfoStateGetData = ViewModelLoginInfoState.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dealsState
                        ViewModelDealsState = viewModel.getDealsState();
                    }
                    updateLiveDataRegistration(1, ViewModelDealsState);


                    if (ViewModelDealsState != null) {
                        // read ViewModel.dealsState.getValue()
                        ViewModelDealsStateGetData = ViewModelDealsState.getValue();
                    }
            }
            // With a null view model the listener local stays null, so the back image is given a
            // null click listener.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                    // the click listener is created once and reused for later view models
                    ViewModelOnClickBackAndroidViewViewOnClickListener = (mViewModelOnClickBackAndroidViewViewOnClickListener == null) ? (mViewModelOnClickBackAndroidViewViewOnClickListener = new LoyaltyBackClickListener()) : mViewModelOnClickBackAndroidViewViewOnClickListener;
                    // For a non-null model setValue always returns the listener itself, now
                    // pointing at this model.
                    ViewModelOnClickBackAndroidViewViewOnClickListener = ViewModelOnClickBackAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.faqState
                        viewModelFaqState = viewModel.getFaqState();
                    }
                    updateLiveDataRegistration(2, viewModelFaqState);


                    if (viewModelFaqState != null) {
                        // read ViewModel.faqState.getValue()
                        ViewModelFaqStateGetData = viewModelFaqState.getValue();
                    }


                    // The FAQ view is shown only when the faq LiveData holds a non-null value; a
                    // null view model or an empty LiveData hides it.
                    ViewModelFaqStateValue = ViewModelFaqStateGetData != null;
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.headerState
                        ViewModelHeaderState = viewModel.getHeaderState();
                    }
                    updateLiveDataRegistration(3, ViewModelHeaderState);


                    if (ViewModelHeaderState != null) {
                        // read ViewModel.headerState.getValue()
                        ViewModelHeaderStateGetData = ViewModelHeaderState.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.advantagesState
                        ViewModelAdvantagesState = viewModel.getAdvantagesState();
                    }
                    updateLiveDataRegistration(4, ViewModelAdvantagesState);


                    if (ViewModelAdvantagesState != null) {
                        // read ViewModel.advantagesState.getValue()
                        ViewModelAdvantagesStateGetData = ViewModelAdvantagesState.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.winnersClubState
                        ViewModelWinnersClubState = viewModel.getWinnersClubState();
                    }
                    updateLiveDataRegistration(5, ViewModelWinnersClubState);


                    if (ViewModelWinnersClubState != null) {
                        // read ViewModel.winnersClubState.getValue()
                        ViewModelWinnersClubStateGetData = ViewModelWinnersClubState.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bannerState
                        ViewModelBannerState = viewModel.getBannerState();
                    }
                    updateLiveDataRegistration(6, ViewModelBannerState);


                    if (ViewModelBannerState != null) {
                        // read ViewModel.bannerState.getValue()
                        ViewModelBannerStateGetData = ViewModelBannerState.getValue();
                    }
            }
            // The deal state uses slot 8, so its bit is 0x100 and its mask is 0x700.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dealState
                        ViewModelDealState = viewModel.getDealState();
                    }
                    // Slot 7 is never registered here, because it belongs to the banner binding.
                    updateLiveDataRegistration(8, ViewModelDealState);


                    if (ViewModelDealState != null) {
                        // read ViewModel.dealState.getValue()
                        ViewModelDealStateGetData = ViewModelDealState.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {

                // When the view model is null, every state value stays null, so each included
                // binding, this banner first, is handed null data.
                this.loyaltyBanner.setData(ViewModelBannerStateGetData);
        }

        if ((dirtyFlags & 0x600L) != 0) {

                // Set on the image at index 1 whenever the view-model or invalidate bit is set;
                // clicks reach the view model through the cached listener.
                this.mboundView1.setOnClickListener(ViewModelOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                // Each setData below runs under the same mask as its read block above, so a
                // section is written only when its value was re-read.
                this.mboundView21.setData(ViewModelHeaderStateGetData);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                this.mboundView22.setData(ViewModelDealStateGetData);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                this.mboundView23.setData(ViewModelDealsStateGetData);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                this.mboundView24.setData(ViewModelLoginInfoStateGetData);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                this.mboundView25.setData(ViewModelAdvantagesStateGetData);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                this.mboundView26.setData(ViewModelWinnersClubStateGetData);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                // Content and visibility of the FAQ view update together under mask 0x604, from
                // the same value read above.
                LoyaltyBindingsKt.setFaq(this.mboundView3, ViewModelFaqStateGetData);
                ViewBindings.setVisible(this.mboundView3, ViewModelFaqStateValue);
        }
        // Runs each included binding after its data was set above, so the child views show the new
        // values in this pass rather than waiting for their own scheduled rebind.
        ViewDataBinding.executeBindingsOn(mboundView21);
        ViewDataBinding.executeBindingsOn(mboundView22);
        ViewDataBinding.executeBindingsOn(mboundView23);
        ViewDataBinding.executeBindingsOn(loyaltyBanner);
        ViewDataBinding.executeBindingsOn(mboundView24);
        ViewDataBinding.executeBindingsOn(mboundView25);
        ViewDataBinding.executeBindingsOn(mboundView26);
    }
    // Listener Stub Implementations
    public static class LoyaltyBackClickListener implements android.view.View.OnClickListener{
        /**
         * The view model the click is forwarded to; setValue replaces it on every rebind with a
         * view model.
         */
        private LoyaltyViewModel value;
        public LoyaltyBackClickListener setValue(LoyaltyViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener instead of
            // attaching one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards every click to the view model's onRetryClicked. executeBindings attaches
            // this listener only after setValue has given it a non-null model.
            this.value.onRetryClicked(view); 
        }
    }
}
