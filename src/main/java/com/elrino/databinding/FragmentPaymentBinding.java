/*
 * Binds a payment screen to seventeen view models. The screen is a root ConstraintLayout with a
 * linear container holding twelve included layouts, plus a sticky included layout, a cell
 * RecyclerView, loading views and a shimmer. Each typed setter stores its view model, sets one bit
 * in mDirtyFlags and requests a rebind. Observed LiveData and StateFlow objects set low bits
 * through onFieldChange. executeBindings snapshots and clears those bits under the instance lock,
 * re-reads only the observables whose masks match, and pushes view models and visibility into the
 * included bindings and views. It then runs each included binding. The constructor ends with
 * invalidateAll, whose 0x10000000 bit is in every update mask except the derived 0x20000000 one,
 * so the first pass applies everything.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

import java.util.List;

/**
 * Extends the base binding, which holds the view-model fields and the views passed to its
 * constructor. This subclass adds the included bindings and views the base does not hold, and
 * implements the dirty-flag rebind cycle over them.
 */
public class FragmentPaymentBinding extends PaymentBinding {

    /**
     * Describes which binding slots hold included layouts: for each parent slot, the include
     * names, the slots their bindings land in and their layout resources. mapBindings reads it to
     * create the included bindings in those slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array, so
     * mapBindings can place them by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 22 is the total slot count and must equal the size passed to mapBindings. Slot 0 is the
        // root, 1 to 5 are tagged views, 6 to 18 are included bindings and 19 to 21 are id-only
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The root (slot 0) includes only the sticky layout, whose binding goes to slot 18 and is
        // later cast to the sticky binding type.
        sIncludes.setIncludes(0, new String[]{"layout_payment_sticky"}, new int[]{18}, new int[]{R.layout.layout_payment_sticky});
        // The three parallel arrays must stay aligned: the nth name, slot and layout describe one
        // include under the linear container at slot 1. For example, layout_card_info is the
        // fourth entry, so it lands in slot 9, which the constructor casts to the card-input
        // binding.
        sIncludes.setIncludes(1,
                new String[]{"layout_payment_address", "layout_payment_delivery_info", "layout_payment_link_cards",
                "layout_card_info", "layout_payment_identity_requirements", "layout_installment",
                "layout_payment_promotion_define", "layout_payment_promotion", "layout_card_point",
                "layout_alternative_payment", "layout_order_summary", "layout_payment_contract"},
                new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
                new int[]{R.layout.layout_payment_address, R.layout.layout_payment_delivery_info,
                R.layout.layout_payment_link_cards, R.layout.layout_card_info,
                R.layout.layout_payment_identity_requirements, R.layout.layout_installment,
                R.layout.layout_payment_promotion_define, R.layout.layout_payment_promotion, R.layout.layout_card_point,
                R.layout.layout_alternative_payment, R.layout.layout_order_summary, R.layout.layout_payment_contract});
        // Slots 19 to 21 are read back only in the private constructor, as the app bar, toolbar
        // and scroll view handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.nested_scroll_view, 21);
    }

    // views
    private final com.elrino.databinding.AddressTitlesBinding addressTitlesBinding;
    private final com.elrino.databinding.DeliveryOptionsSelectionBinding3 deliveryOptionsBinding;
    private final com.elrino.databinding.ViewModelBinding viewModelBinding;
    private final com.elrino.databinding.PlainViewModelBinding installmentBinding;
    private final com.elrino.databinding.ComponentViewModelBinding promotionDefineBinding;
    private final com.elrino.databinding.SimpleViewModelBinding promotionSelectionBinding;
    private final com.elrino.databinding.CardPointBinding cardPointBinding;
    private final com.elrino.databinding.PaymentMethodsBinding alternativePaymentBinding;
    private final com.elrino.databinding.OrderSummaryBinding3 orderSummaryBinding;
    private final com.elrino.databinding.PreInfoSaleCheckBinding paymentContractBinding;
    /**
     * Slot 2. Its visibility follows hasCellItems and its contents follow cellItems, both from the
     * generic-view view model.
     */
    private final androidx.recyclerview.widget.RecyclerView genericCellsView;
    /**
     * Slot 3. Shown together with the shimmer container while the payment view model's showShimmer
     * value is true.
     */
    private final android.widget.RelativeLayout loadingLayout;
    /**
     * Slot 5. Its visibility is the combined showPayment value computed in executeBindings.
     */
    private final com.obvevex.customcomponents.GGProgressView progressView;

    /**
     * The cell list handed to setupGridList on the previous pass. It is kept so the next call
     * receives both the earlier and the current list, and it is replaced only after setupGridList
     * has run.
     */
    private List<com.v2.ui.recyclerview.CellDescription> previousGenericCells;
    // dirty flags
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view and fills a 22-slot array using the include and id tables.
     * The private constructor then casts each slot to its type.
     */
    public FragmentPaymentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to a fixed type. The indices here must match the static tables; a mismatch
     * gives a ClassCastException or the wrong view.
     */
    private FragmentPaymentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 11 is the number of observable slots, matching localFieldId 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
                , (com.google.android.material.appbar.AppBarLayout) bindings[19]
                , (com.elrino.databinding.MasterpassCardInputBinding) bindings[9]
                , (com.elrino.databinding.MasterpassLinkCardBinding) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[21]
                , (com.elrino.databinding.PaymentStickyBinding) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[20]

        );
        // Makes this binding the container of each included binding, so a rebind the child
        // requests is routed through this parent's pass.
        this.setContainedBinding(fragmentPaymentLayoutCardInfo);
        this.setContainedBinding(layoutLinkCard);
        // Clears the tag mapBindings reads to find bound views. The same is done for each tagged
        // view below.
        linearLayout.setTag(null);
        // Slots 6 to 17 follow the order of the include table for slot 1; each cast must match the
        // layout listed at that position.
        this.addressTitlesBinding = (com.elrino.databinding.AddressTitlesBinding) bindings[6];
        this.setContainedBinding(addressTitlesBinding);
        this.deliveryOptionsBinding = (com.elrino.databinding.DeliveryOptionsSelectionBinding3) bindings[7];
        this.setContainedBinding(deliveryOptionsBinding);
        this.viewModelBinding = (com.elrino.databinding.ViewModelBinding) bindings[10];
        this.setContainedBinding(viewModelBinding);
        this.installmentBinding = (com.elrino.databinding.PlainViewModelBinding) bindings[11];
        this.setContainedBinding(installmentBinding);
        this.promotionDefineBinding = (com.elrino.databinding.ComponentViewModelBinding) bindings[12];
        this.setContainedBinding(promotionDefineBinding);
        this.promotionSelectionBinding = (com.elrino.databinding.SimpleViewModelBinding) bindings[13];
        this.setContainedBinding(promotionSelectionBinding);
        this.cardPointBinding = (com.elrino.databinding.CardPointBinding) bindings[14];
        this.setContainedBinding(cardPointBinding);
        this.alternativePaymentBinding = (com.elrino.databinding.PaymentMethodsBinding) bindings[15];
        this.setContainedBinding(alternativePaymentBinding);
        this.orderSummaryBinding = (com.elrino.databinding.OrderSummaryBinding3) bindings[16];
        this.setContainedBinding(orderSummaryBinding);
        this.paymentContractBinding = (com.elrino.databinding.PreInfoSaleCheckBinding) bindings[17];
        this.setContainedBinding(paymentContractBinding);
        this.genericCellsView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.genericCellsView.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[3];
        this.loadingLayout.setTag(null);
        this.progressView = (com.obvevex.customcomponents.GGProgressView) bindings[5];
        this.progressView.setTag(null);
        this.setContainedBinding(paymentSticky);
        rootView.setTag(null);
        this.shimmerViewContainer.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view.
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll dereferences each included
        // binding.
        invalidateAll();

    }

    /**
     * Replaces, rather than ORs, the dirty bits with 0x10000000. Every update mask in
     * executeBindings except the derived 0x20000000 one contains that bit, so the next pass redoes
     * all reads and writes. Each included binding is invalidated as well, then a single rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags, which setters, observer callbacks and
        // executeBindings all read and write.
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }

        addressTitlesBinding.invalidateAll();

        deliveryOptionsBinding.invalidateAll();

        layoutLinkCard.invalidateAll();

        fragmentPaymentLayoutCardInfo.invalidateAll();

        viewModelBinding.invalidateAll();

        installmentBinding.invalidateAll();

        promotionDefineBinding.invalidateAll();

        promotionSelectionBinding.invalidateAll();

        cardPointBinding.invalidateAll();

        alternativePaymentBinding.invalidateAll();

        orderSummaryBinding.invalidateAll();

        paymentContractBinding.invalidateAll();

        paymentSticky.invalidateAll();
        // Schedules executeBindings. The included bindings, already invalidated above, are
        // refreshed inside that pass through executeBindingsOn.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding has pending
     * work. It stops at the first that does.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is locked; the child checks run outside the
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressTitlesBinding.hasPendingBindings()) {
            return true;
        }
        if (deliveryOptionsBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutLinkCard.hasPendingBindings()) {
            return true;
        }
        if (fragmentPaymentLayoutCardInfo.hasPendingBindings()) {
            return true;
        }
        if (viewModelBinding.hasPendingBindings()) {
            return true;
        }
        if (installmentBinding.hasPendingBindings()) {
            return true;
        }
        if (promotionDefineBinding.hasPendingBindings()) {
            return true;
        }
        if (promotionSelectionBinding.hasPendingBindings()) {
            return true;
        }
        if (cardPointBinding.hasPendingBindings()) {
            return true;
        }
        if (alternativePaymentBinding.hasPendingBindings()) {
            return true;
        }
        if (orderSummaryBinding.hasPendingBindings()) {
            return true;
        }
        if (paymentContractBinding.hasPendingBindings()) {
            return true;
        }
        if (paymentSticky.hasPendingBindings()) {
            return true;
        }
        // Reached only when no bit is set here and all thirteen included bindings report nothing
        // pending.
        return false;
    }

    /**
     * Passes the same lifecycle owner to each included binding, so the LiveData they observe
     * follows the same lifecycle as the observables registered here.
     */
    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressTitlesBinding.setLifecycleOwner(lifecycleOwner);
        deliveryOptionsBinding.setLifecycleOwner(lifecycleOwner);
        layoutLinkCard.setLifecycleOwner(lifecycleOwner);
        fragmentPaymentLayoutCardInfo.setLifecycleOwner(lifecycleOwner);
        viewModelBinding.setLifecycleOwner(lifecycleOwner);
        installmentBinding.setLifecycleOwner(lifecycleOwner);
        promotionDefineBinding.setLifecycleOwner(lifecycleOwner);
        promotionSelectionBinding.setLifecycleOwner(lifecycleOwner);
        cardPointBinding.setLifecycleOwner(lifecycleOwner);
        alternativePaymentBinding.setLifecycleOwner(lifecycleOwner);
        orderSummaryBinding.setLifecycleOwner(lifecycleOwner);
        paymentContractBinding.setLifecycleOwner(lifecycleOwner);
        paymentSticky.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Generic entry used by the binding framework. It matches the variable id to its typed setter
     * and returns false for an id this layout does not declare. A value of the wrong type fails
     * with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setInstallmentViewModel((app.wallet.InstallmentViewModel) variable);
        }
        else if (13 == variableId) {
            setCardInfoViewModel((app.payment.cardinfo.RegisteredCardsViewModel) variable);
        }
        else if (33 == variableId) {
            setIdentityRequirementViewModel((app.providers.submit.IdentityRequirementViewModel2) variable);
        }
        else if (4 == variableId) {
            setAlternativePaymentViewModel((app.payment.alternative.AlternativePaymentViewModel) variable);
        }
        else if (41 == variableId) {
            setMasterpassTermsOfUseViewModel((masterpass.MasterpassPaymentViewModel) variable);
        }
        else if (65 == variableId) {
            setStickyViewModel((app.payment.stickyprice.StickyPriceViewModel) variable);
        }
        else if (27 == variableId) {
            setDeliveryInfoViewModel((app.factory.payment.PaymentDeliveryViewModel) variable);
        }
        else if (56 == variableId) {
            setPromotionDefineViewModel((payment.promotion.PromotionDefinePresenter) variable);
        }
        else if (51 == variableId) {
            setPaymentViewModel((app.payment.inject2.PaymentViewModel) variable);
        }
        else if (14 == variableId) {
            setCardPointViewModel((payment.cardpoint.CardPointViewModel) variable);
        }
        else if (49 == variableId) {
            setPaymentAddressViewModel((payment.address.PaymentAddressViewModel) variable);
        }
        else if (57 == variableId) {
            setPromotionSelectionViewModel((payment.checkout2.PaymentPromotionViewModel) variable);
        }
        else if (31 == variableId) {
            setGenericViewViewModel((app.payment.di4.PaymentCellsViewModel) variable);
        }
        else if (44 == variableId) {
            setNewCreditCardViewModel((app.masterpass.di.CreditCardViewModel) variable);
        }
        else if (50 == variableId) {
            setPaymentContractViewModel((app.payment.contract.PaymentContractViewModel) variable);
        }
        else if (42 == variableId) {
            setMasterpassViewModel((app.injection.payment.PaymentMasterpassViewModel) variable);
        }
        else if (47 == variableId) {
            setOrderSummaryViewModel((payment.ordersummary.OrderSummaryViewModel) variable);
        }
        else {
            // An unknown id leaves every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets dirty bit 0x800, notifies listeners of property 37 and schedules
     * a pass. In executeBindings the bit reruns the hasInstallments lookup and visibility (mask
     * 0x10000820) and the installment binding's view model (0x10000800). The other setters follow
     * the same four steps, each with its own bit.
     */
    @Override
    public void setInstallmentViewModel(@Nullable final app.wallet.InstallmentViewModel InstallmentViewModel) {
        this.mInstallmentViewModel = InstallmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 reaches only the card-input binding's setViewModel (mask 0x10001000).
     */
    @Override
    public void setCardInfoViewModel(@Nullable final app.payment.cardinfo.RegisteredCardsViewModel CardInfoViewModel) {
        this.mCardInfoViewModel = CardInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 routes this view model into viewModelBinding (mask 0x10002000).
     */
    @Override
    public void setIdentityRequirementViewModel(@Nullable final app.providers.submit.IdentityRequirementViewModel2 IdentityRequirementViewModel) {
        this.mIdentityRequirementViewModel = IdentityRequirementViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 updates only the alternative-payment binding.
     */
    @Override
    public void setAlternativePaymentViewModel(@Nullable final app.payment.alternative.AlternativePaymentViewModel AlternativePaymentViewModel) {
        this.mAlternativePaymentViewModel = AlternativePaymentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 passes this view model to the card-input binding as its terms-of-use view model.
     */
    @Override
    public void setMasterpassTermsOfUseViewModel(@Nullable final masterpass.MasterpassPaymentViewModel MasterpassTermsOfUseViewModel) {
        this.mMasterpassTermsOfUseViewModel = MasterpassTermsOfUseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 forwards this view model to the sticky binding's setStickyViewModel.
     */
    @Override
    public void setStickyViewModel(@Nullable final app.payment.stickyprice.StickyPriceViewModel StickyViewModel) {
        this.mStickyViewModel = StickyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 feeds only deliveryOptionsBinding.
     */
    @Override
    public void setDeliveryInfoViewModel(@Nullable final app.factory.payment.PaymentDeliveryViewModel DeliveryInfoViewModel) {
        this.mDeliveryInfoViewModel = DeliveryInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 feeds only promotionDefineBinding.
     */
    @Override
    public void setPromotionDefineViewModel(@Nullable final payment.promotion.PromotionDefinePresenter PromotionDefineViewModel) {
        this.mPromotionDefineViewModel = PromotionDefineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 is in three masks. It reruns the payEnabled and showShimmer lookups and hands
     * the view model to the sticky binding, so swapping it re-registers LiveData slots 3 and 7.
     */
    @Override
    public void setPaymentViewModel(@Nullable final app.payment.inject2.PaymentViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Bit 0x100000 feeds only cardPointBinding.
     */
    @Override
    public void setCardPointViewModel(@Nullable final payment.cardpoint.CardPointViewModel CardPointViewModel) {
        this.mCardPointViewModel = CardPointViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Bit 0x200000 feeds only addressTitlesBinding.
     */
    @Override
    public void setPaymentAddressViewModel(@Nullable final payment.address.PaymentAddressViewModel PaymentAddressViewModel) {
        this.mPaymentAddressViewModel = PaymentAddressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Bit 0x400000 reruns the hasPromotions lookup in slot 0, its visibility toggle and the
     * promotion-selection binding's view model.
     */
    @Override
    public void setPromotionSelectionViewModel(@Nullable final payment.checkout2.PaymentPromotionViewModel PromotionSelectionViewModel) {
        this.mPromotionSelectionViewModel = PromotionSelectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Bit 0x800000 reruns both generic-cell lookups, hasCellItems in slot 9 and cellItems in slot
     * 10, along with the view updates that depend on them.
     */
    @Override
    public void setGenericViewViewModel(@Nullable final app.payment.di4.PaymentCellsViewModel GenericViewViewModel) {
        this.mGenericViewViewModel = GenericViewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Bit 0x1000000 goes to the card-input binding's setViewModelCardInput.
     */
    @Override
    public void setNewCreditCardViewModel(@Nullable final app.masterpass.di.CreditCardViewModel NewCreditCardViewModel) {
        this.mNewCreditCardViewModel = NewCreditCardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Bit 0x2000000 feeds only paymentContractBinding.
     */
    @Override
    public void setPaymentContractViewModel(@Nullable final app.payment.contract.PaymentContractViewModel PaymentContractViewModel) {
        this.mPaymentContractViewModel = PaymentContractViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Bit 0x4000000 reaches four places: the card-input and link-card bindings, the
     * registeredFlagState lookup behind the link-card visibility, and the payEnabled block. It
     * reaches the payEnabled block because showPayment can fall back to this view model's progress
     * flow.
     */
    @Override
    public void setMasterpassViewModel(@Nullable final app.injection.payment.PaymentMasterpassViewModel MasterpassViewModel) {
        this.mMasterpassViewModel = MasterpassViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setOrderSummaryViewModel(@Nullable final payment.ordersummary.OrderSummaryViewModel OrderSummaryViewModel) {
        this.mOrderSummaryViewModel = OrderSummaryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in one of the 11 slots changes. It dispatches on the
     * slot to a handler that sets that slot's dirty bit: slot n sets bit 1 << n, so slot 7 sets
     * 0x80. A true result makes the framework request a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the hasPromotions LiveData registered in executeBindings; its bit
                // 0x1 reruns the promotion visibility block.
                return onChangePromotionSelectionLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Slots 1, 6 and 8 are typed as included bindings. No block in executeBindings
                // tests their bits 0x2, 0x40 and 0x100, so they only mark this binding pending and
                // lead to the executeBindingsOn calls at the end.
                return onChangeLinkCardsLayout((com.elrino.databinding.MasterpassLinkCardBinding) object, fieldId);
            case 2 :
                // Slot 2 is the masterpass progress StateFlow, registered only when payEnabled is
                // false.
                return onChangeMasterpassFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                // Slot 3 is the payEnabled LiveData; bit 0x8 reruns the showPayment computation.
                return onChangeInstallmentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                // Slot 4 is registeredFlagState, which drives the link-card visibility.
                return onChangeMasterpassStateFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                // Slot 5 is registered with the installment view model's hasInstallments LiveData;
                // bit 0x20 reruns the installment visibility block.
                return onChangeStickyLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCardInfoLayout((com.elrino.databinding.MasterpassCardInputBinding) object, fieldId);
            case 7 :
                // Slot 7 is showShimmer; bit 0x80 reruns the loading-layout and shimmer block.
                return onChangePaymentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStickyLayout((com.elrino.databinding.PaymentStickyBinding) object, fieldId);
            case 9 :
                // Slot 9 is hasCellItems; bit 0x200 reruns only the recycler visibility.
                return onChangeGenericLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                // Slot 10 is the cell list; bit 0x400 reruns setupGridList and the
                // previousGenericCells update.
                return onChangeGenericCells((androidx.lifecycle.LiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id reported when the whole observed value
     * changes. Any other id returns false, so no bit is set and no rebind is requested.
     */
    private boolean onChangePromotionSelectionLoading(androidx.lifecycle.LiveData<java.lang.Boolean> PromotionSelectionLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkCardsLayout(com.elrino.databinding.MasterpassLinkCardBinding LinkCardsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMasterpassFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MasterpassFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstallmentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> InstallmentLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMasterpassStateFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> MasterpassStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickyLoading(androidx.lifecycle.LiveData<java.lang.Boolean> StickyLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardInfoLayout(com.elrino.databinding.MasterpassCardInputBinding CardInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> PaymentLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickyLayout(com.elrino.databinding.PaymentStickyBinding StickyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericLoading(androidx.lifecycle.LiveData<java.lang.Boolean> GenericLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenericCells(androidx.lifecycle.LiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>> GenericCells, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It snapshots the flags, recomputes only the values
     * whose masks intersect the snapshot, writes them to views and included bindings, then runs
     * the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change arriving during
        // this pass sets a fresh bit and leads to another pass, rather than being lost or applied
        // twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one set of view models
        // even if a setter runs meanwhile.
        app.wallet.InstallmentViewModel installmentViewModel = mInstallmentViewModel;
        app.payment.cardinfo.RegisteredCardsViewModel cardInfoViewModel = mCardInfoViewModel;
        app.providers.submit.IdentityRequirementViewModel2 identityRequirementViewModel = mIdentityRequirementViewModel;
        app.payment.alternative.AlternativePaymentViewModel alternativePaymentViewModel = mAlternativePaymentViewModel;
        masterpass.MasterpassPaymentViewModel masterpassTermsOfUseViewModel = mMasterpassTermsOfUseViewModel;
        app.payment.stickyprice.StickyPriceViewModel stickyViewModel = mStickyViewModel;
        app.factory.payment.PaymentDeliveryViewModel deliveryInfoViewModel = mDeliveryInfoViewModel;
        payment.promotion.PromotionDefinePresenter promotionDefineViewModel = mPromotionDefineViewModel;
        app.payment.inject2.PaymentViewModel paymentViewModel = mPaymentViewModel;
        payment.cardpoint.CardPointViewModel cardPointViewModel = mCardPointViewModel;
        payment.address.PaymentAddressViewModel paymentAddressViewModel = mPaymentAddressViewModel;
        payment.checkout2.PaymentPromotionViewModel promotionSelectionViewModel = mPromotionSelectionViewModel;
        app.payment.di4.PaymentCellsViewModel genericViewViewModel = mGenericViewViewModel;
        app.masterpass.di.CreditCardViewModel newCreditCardViewModel = mNewCreditCardViewModel;
        app.payment.contract.PaymentContractViewModel paymentContractViewModel = mPaymentContractViewModel;
        app.injection.payment.PaymentMasterpassViewModel masterpassViewModel = mMasterpassViewModel;
        payment.ordersummary.OrderSummaryViewModel orderSummaryViewModel = mOrderSummaryViewModel;

        // Locals start as null or false. When a view model or its observable is null, safeUnbox
        // turns the missing Boolean into false, so the related view is hidden rather than the pass
        // failing.
        androidx.lifecycle.LiveData<java.lang.Boolean> installmentViewModelHasInstallments = null;
        java.lang.Boolean installmentViewModelHasInstallmentsGetValue = null;
        boolean installmentViewModelHasInstallmentsViewBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> paymentViewModelPayEnabled = null;
        java.lang.Boolean paymentViewModelPayEnabledGetValue = null;
        boolean paymentViewModelPayEnabledViewBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> paymentViewModelShowShimmer = null;
        java.lang.Boolean paymentViewModelShowShimmerGetValue = null;
        boolean paymentViewModelShowShimmerViewBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> promotionSelectionViewModelHasPromotions = null;
        java.lang.Boolean promotionSelectionViewModelHasPromotionsGetValue = null;
        boolean promotionSelectionViewModelHasPromotionsViewBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> genericViewViewModelHasCellItems = null;
        java.lang.Boolean genericViewViewModelHasCellItemsGetValue = null;
        boolean genericViewViewModelHasCellItemsViewBooleanValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>> genericViewViewModelCellItems = null;
        java.util.List<com.v2.ui.recyclerview.CellDescription> genericViewViewModelCellItemsGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> masterpassViewModelRegisteredFlagState =  null;
        java.lang.Boolean masterpassViewModelRegisteredFlagStateGetValue = null;
        boolean masterpassViewModelRegisteredFlagStateViewBooleanValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> masterpassViewModelProgressFlow =  null;
        java.lang.Boolean masterpassViewModelProgressFlowGetValue = null;
        boolean masterpassViewModelProgressFlowViewBooleanValue = false;
        // Derived visibility for the progress view; it stays false unless the payEnabled block
        // runs.
        boolean showPayment = false;

        // Mask 0x10000820 matches a full refresh, a new installment view model (0x800) or a slot 5
        // change (0x20).
        if ((dirtyFlags & 0x10000820L) != 0) {
            if(installmentViewModel != null) {
                installmentViewModelHasInstallments = installmentViewModel.getHasInstallments();
            }
            // Re-registers slot 5 on the current LiveData, or drops the registration when it is
            // null, so later value changes come back through onFieldChange with bit 0x20.
            updateLiveDataRegistration(5, installmentViewModelHasInstallments);


            if (installmentViewModelHasInstallments != null) {
                installmentViewModelHasInstallmentsGetValue = installmentViewModelHasInstallments.getValue();
            }
            installmentViewModelHasInstallmentsViewBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(installmentViewModelHasInstallmentsGetValue);
        }
        // The outer mask covers both payment-view-model blocks. They are split so a showShimmer
        // change (0x80) does not re-read payEnabled, and the reverse.
        if ((dirtyFlags & 0x1408008cL) != 0) {

            // Runs on a full refresh, a new masterpass view model (0x4000000), a new payment view
            // model (0x80000), a payEnabled change (0x8) or a progress flow change (0x4), because
            // showPayment depends on all of them.
            if ((dirtyFlags & 0x1408000cL) != 0) {
                if(paymentViewModel != null) {
                    paymentViewModelPayEnabled = paymentViewModel.getPayEnabled();
                }
                updateLiveDataRegistration(3, paymentViewModelPayEnabled);


                if (paymentViewModelPayEnabled != null) {
                    paymentViewModelPayEnabledGetValue = paymentViewModelPayEnabled.getValue();
                }
                paymentViewModelPayEnabledViewBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModelPayEnabledGetValue);
                // Records which branch showPayment takes, in the local copy only: 0x40000000 when
                // payEnabled is true, 0x20000000 when false. These bits never reach mDirtyFlags.
                if((dirtyFlags & 0x1408000cL) != 0) {
                    if(paymentViewModelPayEnabledViewBooleanValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Mask 0x10080080: full refresh, a new payment view model or a slot 7 change.
            if ((dirtyFlags & 0x10080080L) != 0) {
                if(paymentViewModel != null) {
                    paymentViewModelShowShimmer = paymentViewModel.getShowShimmer();
                }
                updateLiveDataRegistration(7, paymentViewModelShowShimmer);


                if (paymentViewModelShowShimmer != null) {
                    paymentViewModelShowShimmerGetValue = paymentViewModelShowShimmer.getValue();
                }
                paymentViewModelShowShimmerViewBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(paymentViewModelShowShimmerGetValue);
            }
        }
        // Mask 0x10400001: full refresh, a new promotion-selection view model or a slot 0 change.
        if ((dirtyFlags & 0x10400001L) != 0) {
            if(promotionSelectionViewModel != null) {
                promotionSelectionViewModelHasPromotions = promotionSelectionViewModel.getHasPromotions();
            }
            updateLiveDataRegistration(0, promotionSelectionViewModelHasPromotions);


            if (promotionSelectionViewModelHasPromotions != null) {
                promotionSelectionViewModelHasPromotionsGetValue = promotionSelectionViewModelHasPromotions.getValue();
            }
            promotionSelectionViewModelHasPromotionsViewBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(promotionSelectionViewModelHasPromotionsGetValue);
        }
        if ((dirtyFlags & 0x10800600L) != 0) {
            // The flag and the list are read separately. A slot 9 change (0x200) re-reads only
            // hasCellItems, and a slot 10 change (0x400) re-reads only the list.
            if ((dirtyFlags & 0x10800200L) != 0) {
                if(genericViewViewModel != null) {
                    genericViewViewModelHasCellItems = genericViewViewModel.getHasCellItems();
                }
                updateLiveDataRegistration(9, genericViewViewModelHasCellItems);


                if (genericViewViewModelHasCellItems != null) {
                    genericViewViewModelHasCellItemsGetValue = genericViewViewModelHasCellItems.getValue();
                }
                genericViewViewModelHasCellItemsViewBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(genericViewViewModelHasCellItemsGetValue);
            }
            if ((dirtyFlags & 0x10800400L) != 0) {
                if(genericViewViewModel != null) {
                    genericViewViewModelCellItems = genericViewViewModel.getCellItems();
                }
                updateLiveDataRegistration(10, genericViewViewModelCellItems);


                if (genericViewViewModelCellItems != null) {
                    genericViewViewModelCellItemsGetValue = genericViewViewModelCellItems.getValue();
                }
            }
        }
        // Mask 0x14000010: full refresh, a new masterpass view model or a slot 4 change.
        if ((dirtyFlags & 0x14000010L) != 0) {
            if(masterpassViewModel != null) {
                masterpassViewModelRegisteredFlagState = masterpassViewModel.getRegisteredFlagState();
            }
            // StateFlow slots are registered through the Kotlin helper rather than
            // updateLiveDataRegistration. Later emissions still arrive through onFieldChange for
            // slot 4.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, masterpassViewModelRegisteredFlagState);


            if (masterpassViewModelRegisteredFlagState != null) {
                masterpassViewModelRegisteredFlagStateGetValue = masterpassViewModelRegisteredFlagState.getValue();
            }
            masterpassViewModelRegisteredFlagStateViewBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(masterpassViewModelRegisteredFlagStateGetValue);
        }
        // Runs only when payEnabled was false in this pass. When payEnabled is true, the progress
        // flow is neither read nor re-registered, and its local value stays false.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if(masterpassViewModel != null) {
                masterpassViewModelProgressFlow = masterpassViewModel.getProgressFlow();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, masterpassViewModelProgressFlow);


            if (masterpassViewModelProgressFlow != null) {
                masterpassViewModelProgressFlowGetValue = masterpassViewModelProgressFlow.getValue();
            }
            masterpassViewModelProgressFlowViewBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(masterpassViewModelProgressFlowGetValue);
        }

        if ((dirtyFlags & 0x1408000cL) != 0) {

            // With payEnabled true the result is true without consulting the flow. With payEnabled
            // false and the progress flow true it is true. It is false when both are false, or
            // when payEnabled is false and the masterpass view model or its flow is null.
            showPayment = paymentViewModelPayEnabledViewBooleanValue ? true : masterpassViewModelProgressFlowViewBooleanValue;
        }

        // From here each value is written under the same mask that produced it, so an unrelated
        // change leaves these views and bindings untouched.
        if((dirtyFlags & 0x10008000L) != 0) {

            fragmentPaymentLayoutCardInfo.setMasterpassTermsOfUseViewModel(masterpassTermsOfUseViewModel);
        }
        // The card-input and link-card bindings both receive the same masterpass view model.
        if ((dirtyFlags & 0x14000000L) != 0) {

            fragmentPaymentLayoutCardInfo.setMasterpassViewModel(masterpassViewModel);
            layoutLinkCard.setViewModel(masterpassViewModel);
        }
        if ((dirtyFlags & 0x10001000L) != 0) {

            fragmentPaymentLayoutCardInfo.setViewModel(cardInfoViewModel);
        }
        if ((dirtyFlags & 0x11000000L) != 0) {

            fragmentPaymentLayoutCardInfo.setViewModelCardInput(newCreditCardViewModel);
        }
        // The link-card root is shown only while registeredFlagState holds true.
        if ((dirtyFlags & 0x14000010L) != 0) {

            app.binding.views.ViewBindings.setVisible(layoutLinkCard.getRoot(), masterpassViewModelRegisteredFlagStateViewBooleanValue);
        }
        if ((dirtyFlags & 0x10200000L) != 0) {

            addressTitlesBinding.setViewModel(paymentAddressViewModel);
        }
        if ((dirtyFlags & 0x10020000L) != 0) {

            deliveryOptionsBinding.setViewModel(deliveryInfoViewModel);
        }
        if ((dirtyFlags & 0x10002000L) != 0) {

            viewModelBinding.setViewModel(identityRequirementViewModel);
        }
        // The installment root's visibility follows hasInstallments. The view model assignment
        // below runs only on 0x800 or a full refresh, not on a slot 5 change.
        if ((dirtyFlags & 0x10000820L) != 0) {

            app.binding.views.ViewBindings.setVisible(installmentBinding.getRoot(), installmentViewModelHasInstallmentsViewBooleanValue);
        }
        if ((dirtyFlags & 0x10000800L) != 0) {

            installmentBinding.setViewModel(installmentViewModel);
        }
        if ((dirtyFlags & 0x10040000L) != 0) {

            promotionDefineBinding.setViewModel(promotionDefineViewModel);
        }
        // The promotion-selection root is shown only while hasPromotions is true.
        if ((dirtyFlags & 0x10400001L) != 0) {

            app.binding.views.ViewBindings.setVisible(promotionSelectionBinding.getRoot(), promotionSelectionViewModelHasPromotionsViewBooleanValue);
        }
        if ((dirtyFlags & 0x10400000L) != 0) {

            promotionSelectionBinding.setViewModel(promotionSelectionViewModel);
        }
        if ((dirtyFlags & 0x10100000L) != 0) {

            cardPointBinding.setViewModel(cardPointViewModel);
        }
        if ((dirtyFlags & 0x10004000L) != 0) {

            alternativePaymentBinding.setViewModel(alternativePaymentViewModel);
        }
        if ((dirtyFlags & 0x18000000L) != 0) {

            orderSummaryBinding.setViewModel(orderSummaryViewModel);
        }
        if ((dirtyFlags & 0x12000000L) != 0) {

            paymentContractBinding.setViewModel(paymentContractViewModel);
        }
        // A one-time setting, applied only on a full refresh from invalidateAll.
        if ((dirtyFlags & 0x10000000L) != 0) {

            app.binding.views.RecyclerViewBindings.setNestedScrollingEnabled(this.genericCellsView, false);
        }
        if ((dirtyFlags & 0x10800200L) != 0) {

            // The recycler is shown only when hasCellItems is true; a null view model or LiveData
            // hides it.
            app.binding.views.ViewBindings.setVisible(this.genericCellsView, genericViewViewModelHasCellItemsViewBooleanValue);
        }
        if ((dirtyFlags & 0x10800400L) != 0) {

            // Passes previousGenericCells and the current list, with every other option null,
            // false or 0. The current list is null when the view model, its LiveData or its value
            // is null.
            app.binding.views.RecyclerViewBindings.setupGridList(this.genericCellsView, null, this.previousGenericCells, null, null, false, 0, null, null, genericViewViewModelCellItemsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x10080080L) != 0) {

            // The loading layout and the shimmer container share the showShimmer value, so they
            // appear and hide together.
            app.binding.views.ViewBindings.setVisible(this.loadingLayout, paymentViewModelShowShimmerViewBooleanValue);
            app.binding.views.ShimmerViewKt.setShimmerVisible(this.shimmerViewContainer, paymentViewModelShowShimmerViewBooleanValue);
        }
        if ((dirtyFlags & 0x1408000cL) != 0) {

            // The progress view's visibility is the showPayment value computed above.
            app.binding.views.ViewBindings.setVisible(this.progressView, showPayment);
        }
        if ((dirtyFlags & 0x10080000L) != 0) {

            // The sticky binding receives the payment view model here and the sticky view model in
            // the next block, each on its own bit.
            paymentSticky.setPaymentViewModel(paymentViewModel);
        }
        if ((dirtyFlags & 0x10010000L) != 0) {

            paymentSticky.setStickyViewModel(stickyViewModel);
        }
        if ((dirtyFlags & 0x10800400L) != 0) {

            // Uses the same mask as the setupGridList call and runs after it, so that call saw the
            // previous list and the next call sees this one.
            previousGenericCells = genericViewViewModelCellItemsGetValue;
        }
        // Included bindings run last, so the view models set above are applied in this same pass.
        // Each call does work only if that binding has pending changes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(addressTitlesBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(deliveryOptionsBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutLinkCard);
        androidx.databinding.ViewDataBinding.executeBindingsOn(fragmentPaymentLayoutCardInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewModelBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(installmentBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(promotionDefineBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(promotionSelectionBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cardPointBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(alternativePaymentBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(orderSummaryBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(paymentContractBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(paymentSticky);
    }
}
