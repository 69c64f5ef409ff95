/*
 * Binds a billing form layout to a UserInfoForm holder. The root LinearLayout holds six included
 * sub-layouts, each with its own child binding, and the root's visibility follows the holder's
 * personal-billing LiveData. Setting the holder or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots those bits, hands each child its section
 * holder from the form, re-registers the LiveData observer in slot 0, updates visibility and runs
 * each child's bindings. A change to the observed LiveData comes back through onFieldChange, which
 * sets only bit 0x1, so the next pass refreshes visibility without handing the children new
 * holders.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.address.LocationSelectionViewModel;
import billinginfo.BillingAddressFieldHolder;
import billinginfo.BillingCityFieldHolder;
import billinginfo.BillingFieldHolder;
import billinginfo.BillingOptionFieldHolder;
import billinginfo.BillingStringFieldHolder;
import app.binding.views.ViewBindings;
import app.userinfo.form.UserInfoForm;

public class BillingInfoFormBinding extends UserInfoFormBinding {
    
    /**
     * Seven binding slots: slot 0 is the root, and the six included layouts fill slots 1 to 6 in
     * the order listed, which is the order the constructor reads them back.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_billing_info_fullname", "layout_billing_info_identification", "layout_billing_info_livingcity", "layout_billing_info_address", "layout_residence_selection", "layout_billing_info_contact"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.elrino.R.layout.layout_billing_info_fullname, com.elrino.R.layout.layout_billing_info_identification, com.elrino.R.layout.layout_billing_info_livingcity, com.elrino.R.layout.layout_billing_info_address, com.elrino.R.layout.layout_residence_selection, com.elrino.R.layout.layout_billing_info_contact});
        // Null because no view here is looked up by id alone; each non-root view comes from an
        // include.
        sViewsWithIds = null;
    }
    
    /**
     * Child bindings for slots 1 to 6; mboundView01 below is slot 0, the root container whose
     * visibility is bound.
     */
    private final com.elrino.databinding.NewUsernameBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final com.elrino.databinding.NewUsernameBinding2 mboundView02;
    private final com.elrino.databinding.ItemHolderBinding3 mboundView03;
    private final com.elrino.databinding.EmptyHolderBinding mboundView04;
    private final com.elrino.databinding.GuestAddressBinding3 mboundView05;
    private final com.elrino.databinding.ListHolderBinding mboundView06;
    
    /**
     * Bit 0x1 means the personal-billing LiveData fired, 0x2 means a new holder was set, and 0x4
     * means a full invalidate. Starting at -1 sets every bit until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    
    public BillingInfoFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BillingInfoFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up matches the single observed-field slot, 0, in which executeBindings
        // registers the personal-billing LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (com.elrino.databinding.NewUsernameBinding) bindings[1];
        // Linking the child makes a rebind it requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.elrino.databinding.NewUsernameBinding2) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.elrino.databinding.ItemHolderBinding3) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.elrino.databinding.EmptyHolderBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.elrino.databinding.GuestAddressBinding3) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.elrino.databinding.ListHolderBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the bits, because 0x4 alone passes both the 0x7 and 0x6 checks
        // in executeBindings, so every value is recomputed.
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // Each child keeps its own dirty flags, so each one must be invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 32 is handled. Any other id returns false so the caller knows it was not
        // consumed, and a value that is not a UserInfoForm fails the cast.
        boolean variableSet = true;
        // 32 is the id of the holder variable
        if (32 == variableId) {
            setHolder((UserInfoForm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setHolder(UserInfoForm Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x2 falls in both the 0x6 and 0x7 masks, so the next pass re-reads every section
            // holder as well as the personal-billing LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHolderFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onHolderFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HolderIsPersonalBilling, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which is what lets the base class
            // schedule a rebind; other ids change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> HolderIsPersonalBilling = null;
        boolean HolderIsPersonalBillingGetValue = false;
        UserInfoForm holder = mHolder;
        BillingFieldHolder holderAddressHolder = null;
        BillingStringFieldHolder holderIdentificationHolder = null;
        LocationSelectionViewModel holderResidenceSelectionHolder = null;
        BillingOptionFieldHolder holderFullNameHolder = null;
        BillingCityFieldHolder holderLivingCityHolder = null;
        BillingAddressFieldHolder holderContactHolder = null;
        // Example: with only 0x1 set, this block runs but the 0x6 branch is skipped, so only
        // visibility is refreshed and the children keep their holders.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // A null holder leaves every section holder null, and the children then receive
                // null.
                if (holder != null) {
                    // read holder.addressHolder
                    holderAddressHolder = holder.getAddressLiveDataHolder();
                    // read holder.identificationHolder
                    holderIdentificationHolder = holder.getIdentificationLiveDataHolder();
                    // read holder.residenceSelectionHolder
                    holderResidenceSelectionHolder = holder.getResidenceSelectionLiveDataHolder();
                    // read holder.fullNameHolder
                    holderFullNameHolder = holder.getFullNameLiveDataHolder();
                    // read holder.livingCityHolder
                    holderLivingCityHolder = holder.getLivingCityLiveDataHolder();
                    // read holder.contactHolder
                    holderContactHolder = holder.getContactLiveDataHolder();
                }
            }
            if (holder != null) {
                // read holder.isPersonalBilling
                HolderIsPersonalBilling = holder.getPersonalBillingLiveData();
            }
            // Re-registering on each pass moves the observer to the current holder's LiveData;
            // passing null drops the old observation.
            updateLiveDataRegistration(0, HolderIsPersonalBilling);

            // read androidx.databinding.ViewDataBinding.safeUnbox(holder.isPersonalBilling.value)
            HolderIsPersonalBillingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(HolderIsPersonalBilling != null ? HolderIsPersonalBilling.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setHolder(holderFullNameHolder);
            this.mboundView02.setHolder(holderIdentificationHolder);
            this.mboundView03.setHolder(holderLivingCityHolder);
            this.mboundView04.setHolder(holderAddressHolder);
            this.mboundView05.setHolder(holderResidenceSelectionHolder);
            this.mboundView06.setHolder(holderContactHolder);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.setVisible(this.mboundView01, HolderIsPersonalBillingGetValue);
        }
        // Children run after the parent has handed them their holders, so they bind the new values
        // in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView02);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView03);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView04);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView05);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView06);
    }
}
