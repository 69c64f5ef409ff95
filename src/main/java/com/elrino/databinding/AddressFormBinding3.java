/*
 * Binds an address form to an AddressSubmitViewModel. Two included layouts receive the view
 * model's contact and delivery holders, and the submit button gets a debounced click that calls
 * saveAddress. A progress view is shown while the view model's progress LiveData holds true.
 * Setting the view model, invalidating, or a LiveData change each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose bits matter, and the included bindings are invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;

public class AddressFormBinding3 extends AddressBinding  {

    /**
     * Slot 1, the LinearLayout, hosts the two included layouts, which mapBindings places at slots
     * 4 and 5; the table is sized for the same 8 slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_address_contact_information", "layout_address_delivery_information"},
            new int[] {4, 5},
            new int[] { R.layout.layout_address_contact_information,
                R.layout.layout_address_delivery_information});
        // Views without a binding tag are found by resource id and placed at slots 6 and 7, which
        // the constructor hands to the parent as the app bar and toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bindings of the two included layouts; each receives one view model holder and is
     * invalidated, checked for pending work and executed together with this binding.
     */
    @NonNull
    private final com.elrino.databinding.HolderDataBinding mboundView11;
    @NonNull
    private final com.elrino.databinding.SimpleHolderBinding mboundView12;
    @NonNull
    private final GGProgressView mboundView3;
    // listeners
    @Nullable
    private com.elrino.databinding.AddressFormBinding3.CreateOrUpdateAddressClickListener mViewModelCreateOrUpdateAddressKotlinJvmFunctionsFunction0;

    public AddressFormBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array: tagged views by
        // index, included layouts at 4 and 5, id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the progress LiveData, which
        // executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (GGButton) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only served mapBindings to locate this view, so it is reset to null once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elrino.databinding.HolderDataBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.elrino.databinding.SimpleHolderBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView3 = (GGProgressView) bindings[3];
        this.mboundView3.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first executeBindings pushes every value, even
        // before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone matches both masks 0x6 and 0x7 in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding or either included binding still has unapplied changes; the own
        // check reads mDirtyFlags under the same lock that writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is handled here; any other id is ignored and reported with false.
        if (81 == variableId) {
            setViewModel((com.v2.ui.profile.address.AddressSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.v2.ui.profile.address.AddressSubmitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches both masks in executeBindings, so the holders, the click listener
            // and the progress visibility are all re-read from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings share this binding's lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress LiveData registered in executeBindings; no other local
        // field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true lets the base class schedule a rebind for
        // the new progress value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.v2.ui.profile.address.AddressSubmitViewModel viewModel = mViewModel;
        com.elrino.databinding.AddressFormBinding3.CreateOrUpdateAddressClickListener viewModelCreateOrUpdateAddressKotlinJvmFunctionsFunction0 = null;
        account.state.PersonalInfoFormState viewModelContactInformationHolder = null;
        account.state.AddressFormState viewModelDeliveryInformationHolder = null;

        // Mask 0x7 covers all three bits, so the LiveData is re-registered and read on any change;
        // a null view model or a null value unboxes to false.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = ((viewModel != null) ? viewModel.getProgressLiveData() : null);
                    // Re-registering at local field 0 replaces the previous observation, so a new
                    // view model's LiveData takes the place of the old one's.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
            // Mask 0x6 excludes the LiveData bit: when only the progress value changed, flags are
            // 0x1 and 0x1 & 0x6 is 0, so holders and the listener are left alone and only
            // visibility updates.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null view model all three values stay null, so the includes get null
                    // holders and the button gets a null click function; the listener object
                    // itself is created once and reused.
                    if (viewModel != null) {
                        // read viewModel::createOrUpdateAddress
                        viewModelCreateOrUpdateAddressKotlinJvmFunctionsFunction0 = ((mViewModelCreateOrUpdateAddressKotlinJvmFunctionsFunction0 == null) ? (mViewModelCreateOrUpdateAddressKotlinJvmFunctionsFunction0 = new CreateOrUpdateAddressClickListener()) : mViewModelCreateOrUpdateAddressKotlinJvmFunctionsFunction0).setValue(viewModel);
                        // read viewModel.contactInformationHolder
                        viewModelContactInformationHolder = viewModel.getAddressContactInformationLiveDataHolder();
                        // read viewModel.deliveryInformationHolder
                        viewModelDeliveryInformationHolder = viewModel.getAddressDeliveryInformationLiveDataHolder();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setHolder(viewModelContactInformationHolder);
            this.mboundView12.setHolder(viewModelDeliveryInformationHolder);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.submitButton, viewModelCreateOrUpdateAddressKotlinJvmFunctionsFunction0, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the unboxed progress flag to setVisible, so the progress view follows the
            // LiveData value.
            app.binding.views.ViewBindings.setVisible(this.mboundView3, viewModelIsLoadingGetValue);
        }
        // Included bindings are executed after they have been handed new holders above, so they
        // apply those values in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView12);
    }
    // Listener Stub Implementations
    public static class CreateOrUpdateAddressClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.v2.ui.profile.address.AddressSubmitViewModel value;
        /**
         * Stores the view model and returns itself, or null when given null, so the caller gets
         * either a usable listener or none.
         */
        public CreateOrUpdateAddressClickListener setValue(com.v2.ui.profile.address.AddressSubmitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls saveAddress on the stored view model and returns null as the Unit result.
            value.saveAddress();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /** flag mapping
            flag 0 (0x1L): viewModel.isLoading
            flag 1 (0x2L): viewModel
            flag 2 (0x4L): null
        flag mapping end*/
}
