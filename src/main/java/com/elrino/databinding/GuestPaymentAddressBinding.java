/*
 * Binds the guest payment address screen to a GuestAddressViewModel and drives two included child
 * bindings for the contact and delivery forms. The view model's progress LiveData toggles a
 * progress view and the submit button's enabled state. A new view model also pushes form state
 * holders into the children, shows or hides the payment top navigation and rebinds a reusable
 * submit action. Notifications only set bits in mDirtyFlags; executeBindings takes them, refreshes
 * the affected views and then runs the children's pending bindings. Invalidation, pending-binding
 * checks and the lifecycle owner are forwarded to both children.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import com.elrino.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.PaymentTopNavigationView;
import com.v2.payment.guest.GuestAddressViewModel;
import app.membership.form.AddressFormState;
import app.membership.form.PersonalInfoFormState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GuestPaymentAddressBinding extends GuestAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout constraintLayout;

    @NonNull
    private final CardHolderBinding contactInformationBinding;

    @NonNull
    private final HolderBinding deliveryInformationBinding;

    @NonNull
    private final LinearLayout linearLayout;

    @NonNull
    private final GGProgressView progressView;

    /**
     * Cached submit handler, created on the first pass with a non-null view model and rebound to
     * each later one.
     */
    private GuestPaymentAddressBinding.CreateOrUpdateAddressAction createOrUpdateAddressAction;

    // dirty bits: 0x1 viewModel loading, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1;

    static {
        // Eight slots; slot 1, the linear layout, hosts the two included form layouts, whose
        // bindings land in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"layout_guest_address_contact_information", "layout_guest_address_delivery_information"},
                new int[] {5, 6},
                new int[] {R.layout.layout_guest_address_contact_information, R.layout.layout_guest_address_delivery_information});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id and stored in slot 7.
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public GuestPaymentAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GuestPaymentAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field id 0, the progress LiveData.
        super(bindingComponent, root, 1
                , (PaymentTopNavigationView) bindings[2]
                , (GGButton) bindings[3]
                , (MaterialToolbar) bindings[7]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.contactInformationBinding = (CardHolderBinding) bindings[5];
        setContainedBinding(this.contactInformationBinding);
        this.deliveryInformationBinding = (HolderBinding) bindings[6];
        setContainedBinding(this.deliveryInformationBinding);
        this.progressView = (GGProgressView) bindings[4];
        this.progressView.setTag(null);
        this.paymentTopNavigationView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings count too: a pending change in either form makes this binding report
        // pending work.
        if (contactInformationBinding.hasPendingBindings()) {
            return true;
        }
        if (deliveryInformationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 alone; every mask tested in executeBindings includes 0x4, so a full pass
            // follows.
            mDirtyFlags = 4;
        }
        // Children get their own full invalidation; their bindings run at the end of this
        // binding's pass.
        contactInformationBinding.invalidateAll();
        deliveryInformationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks loading dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData bound inside both form layouts be observed with the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        contactInformationBinding.setLifecycleOwner(lifecycleOwner);
        deliveryInformationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 81 is the binding id of the viewModel variable
        if (81 == variableId) {
            setViewModel((GuestAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuestAddressViewModel ViewModel) {
        // Set before marking 0x2 so the scheduled pass reads the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock; changes arriving later set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuestAddressViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelLoading = null;
        com.elrino.databinding.GuestPaymentAddressBinding.CreateOrUpdateAddressAction viewModelCreateOrUpdateAddressViewModel = null;
        boolean viewBindingsVisibleJavaLangBooleanFalse = false;
        boolean isVisible = false;
        PersonalInfoFormState viewModelContactFormState = null;
        AddressFormState viewModelDeliveryFormState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;

        // Mask 0x7 matches any bit, so loading is reread even when only the view model changed;
        // that is what moves slot 0's registration to the new view model's progress LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getProgressLiveData();
            } else {
                viewModelLoading = null;
            }
            updateLiveDataRegistration(0, viewModelLoading);
            // Example: progress true shows the progress view and disables the submit button; false
            // or null hides it and enables the button, since safeUnbox maps null to false.
            isVisible = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = ViewDataBinding.safeUnbox(!isVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x6: view model or full invalidation, not a loading change alone.
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the values keep their defaults: null holders, no submit
                // action and a form-visible flag of false, which makes the top navigation visible.
                if (viewModel != null) {
                    // read viewModel.isFormVisible
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormVisible = viewModel.isPaymentFlow();
                            viewModelCreateOrUpdateAddressViewModel = createOrUpdateAddressAction;
                    if (viewModelCreateOrUpdateAddressViewModel == null) {
                            viewModelCreateOrUpdateAddressViewModel = (createOrUpdateAddressAction = new GuestPaymentAddressBinding.CreateOrUpdateAddressAction());
                    }
                    // Returns the cached action itself, now bound to this view model.
                    viewModelCreateOrUpdateAddressViewModel = viewModelCreateOrUpdateAddressViewModel.bindViewModel(viewModel);
                    // read viewModel.contactFormState
                            viewModelContactFormState = viewModel.getAddressContactInformationLiveDataHolder();
                    // read viewModel.deliveryFormState
                            viewModelDeliveryFormState = viewModel.getAddressDeliveryInformationLiveDataHolder();
                }
                // read !viewModel.isFormVisible
                        viewBindingsVisibleJavaLangBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormVisible;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Holders are pushed into the children before their bindings run at the end of this
            // method.
            this.contactInformationBinding.setHolder(viewModelContactFormState);
            this.deliveryInformationBinding.setHolder(viewModelDeliveryFormState);
            // The top navigation is hidden in the payment flow: isPaymentFlow true gives false
            // here.
            ViewBindings.setVisible(this.paymentTopNavigationView, viewBindingsVisibleJavaLangBooleanFalse);
            ViewBindings.setOnDebouncedClick(this.submitButton, viewModelCreateOrUpdateAddressViewModel, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.setVisible(this.progressView, isVisible);
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
        // Children run their pending bindings after this binding's views are set, so new holders
        // take effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.contactInformationBinding);
        ViewDataBinding.executeBindingsOn(this.deliveryInformationBinding);
    }

    /**
     * Submit click handler: invoke calls submitAddress on the bound view model and returns null.
     */
    public static class CreateOrUpdateAddressAction implements Function0<Unit> {
        private GuestAddressViewModel value;
        @Override
        public Unit invoke () {
            value.submitAddress();
            return null;
        }

        /**
         * Returns this for a non-null view model and null otherwise, and that result is handed to
         * the submit button as its click handler.
         */
        public com.elrino.databinding.GuestPaymentAddressBinding.CreateOrUpdateAddressAction bindViewModel(GuestAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
