/*
 * Binds one TraderLiveDataHolder to a LinearLayout that hosts six included sub-layouts, giving
 * each included binding its own holder taken from the parent holder and driving the root's
 * visibility from the holder's isTraderLiveData value. setHolder and LiveData change callbacks set
 * bits in mDirtyFlags and request a rebind; executeBindings later snapshots those bits, recomputes
 * only what they cover and then runs each child's pending bindings. Bit 0x1 means the trader
 * LiveData changed, 0x2 a new holder and 0x4 a full refresh from invalidateAll. Lifecycle owner,
 * invalidation and pending-binding checks are forwarded to all six children so the whole tree
 * updates together.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.di.address.LocationSelectionViewModel;
import app.cards.di2.CompanyTitleLiveDataHolder;
import app.cards.di2.KepLiveDataHolder;
import app.cards.di2.TaxRelatedLiveDataHolder;
import app.cards.di2.TraderLiveDataHolder;
import billinginfo.BillingAddressFieldHolder;
import billinginfo.BillingFieldHolder;
import app.binding.views.ViewBindings;

import com.elrino.R;

public class BillingInfoBinding4 extends ItemHolderBinding2 {

    /**
     * Seven binding slots: index 0 is the root layout and indices 1 to 6 are the includes
     * registered below, in the order their layout names are listed.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers the includes under view 0; the three arrays pair each layout name with its
        // binding index and layout resource by position, so reordering one array without the
        // others would cast the wrong binding in the constructor.
        sIncludes.setIncludes(0,
                new String[]{"layout_billing_info_company_title", "layout_billing_info_tax_related", "layout_billing_info_kep_address", "layout_billing_info_address", "layout_residence_selection", "layout_billing_info_contact"},
                new int[]{1, 2, 3, 4, 5, 6},
                new int[]{R.layout.layout_billing_info_company_title, R.layout.layout_billing_info_tax_related, R.layout.layout_billing_info_kep_address, R.layout.layout_billing_info_address, R.layout.layout_residence_selection, R.layout.layout_billing_info_contact});
        // No plain views need lookup by id; every bound element is either the root or an include.
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with the
     * full-refresh bit; after that only bits 0x1, 0x2 and 0x4 are used.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView01;
    private final com.elrino.databinding.HolderViewBinding mboundView0;
    private final com.elrino.databinding.TaxRelatedBinding mboundView02;
    private final com.elrino.databinding.UsernameInputBinding mboundView03;
    private final com.elrino.databinding.EmptyHolderBinding mboundView04;
    private final com.elrino.databinding.GuestAddressBinding3 mboundView05;
    private final com.elrino.databinding.ListHolderBinding mboundView06;

    public BillingInfoBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BillingInfoBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the isTraderLiveData LiveData handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            );
        // bindings[1] is the first include, the company-title layout; setContainedBinding links
        // each child to this parent binding.
        this.mboundView0 = (com.elrino.databinding.HolderViewBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.elrino.databinding.TaxRelatedBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.elrino.databinding.UsernameInputBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.elrino.databinding.EmptyHolderBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.elrino.databinding.GuestAddressBinding3) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.elrino.databinding.ListHolderBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        setRootTag(root);
        // Sets the full-refresh bit and cascades to the children so the first executeBindings
        // binds everything.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that guards every write to mDirtyFlags; children
        // are asked outside it, stopping at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView02.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView03.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView04.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView05.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 lies inside both the 0x7 and 0x6 masks in
            // executeBindings, so any older bits it replaces are covered anyway.
            mDirtyFlags = 0x4L;
        }
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        this.mboundView04.invalidateAll();
        this.mboundView05.invalidateAll();
        this.mboundView06.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHolderSubscribed((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolderSubscribed(LiveData<java.lang.Boolean> HolderSubscribed, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; bit 0x1 triggers only the visibility
        // path, not the reassignment of child holders.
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

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
        this.mboundView04.setLifecycleOwner(lifecycleOwner);
        this.mboundView05.setLifecycleOwner(lifecycleOwner);
        this.mboundView06.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 32 is the id of the holder variable; any other id returns false so the caller knows this
        // binding does not use it.
        if (32 == variableId) {
            setHolder((TraderLiveDataHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setHolder(TraderLiveDataHolder Holder) {
        // Stored before the flag is set, so a rebind that sees bit 0x2 reads the new holder.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change that arrives while bindings run sets
            // fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyTitleLiveDataHolder holderCompanyTitleLiveDataHolder = null;
        TaxRelatedLiveDataHolder holderTaxRelatedLiveDataHolder = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> holderSubscribed = null;
        boolean holderIsTrader = false;
        KepLiveDataHolder holderKepLiveDataHolder = null;
        LocationSelectionViewModel holderResidenceSelectionLiveDataHolder = null;
        TraderLiveDataHolder holder = mHolder;
        BillingAddressFieldHolder holderContactLiveDataHolder = null;
        BillingFieldHolder holderAddressLiveDataHolder = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Child holders are re-read only for a new holder or a full refresh; for example
                // dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so the children keep their holders and only
                // visibility is recomputed.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(holder != null) {
                        // read holder.addressLiveDataHolder
                        holderAddressLiveDataHolder = holder.getAddressLiveDataHolder();
                        // read holder.companyTitleLiveDataHolder
                        holderCompanyTitleLiveDataHolder = holder.getCompanyTitleLiveDataHolder();
                        // read holder.kepLiveDataHolder
                        holderKepLiveDataHolder = holder.getKepLiveDataHolder();
                        // read holder.taxRelatedLiveDataHolder
                        holderTaxRelatedLiveDataHolder = holder.getTaxRelatedLiveDataHolder();
                        // read holder.residenceSelectionLiveDataHolder
                        holderResidenceSelectionLiveDataHolder = holder.getResidenceSelectionLiveDataHolder();
                        // read holder.contactLiveDataHolder
                        holderContactLiveDataHolder = holder.getContactLiveDataHolder();
                    }
                }
                if(holder != null) {
                    // read holder.isTraderLiveData
                    holderSubscribed = holder.isTraderLiveData();
                }
                // Swaps the observed LiveData in slot 0; passing null when the holder is null
                // drops the old observation, and later value changes arrive through onFieldChange.
                updateLiveDataRegistration(0, holderSubscribed);

                // read holder.isTraderLiveData.getValue()
                holderIsTrader = ViewDataBinding.safeUnbox(holderSubscribed != null ? holderSubscribed.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null holder all six values are null, so each child is cleared rather than
                // left showing the previous holder's data.
                this.mboundView0.setHolder(holderCompanyTitleLiveDataHolder);
                this.mboundView02.setHolder(holderTaxRelatedLiveDataHolder);
                this.mboundView03.setHolder(holderKepLiveDataHolder);
                this.mboundView04.setHolder(holderAddressLiveDataHolder);
                this.mboundView05.setHolder(holderResidenceSelectionLiveDataHolder);
                this.mboundView06.setHolder(holderContactLiveDataHolder);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox above turns a null holder, null LiveData or unset value into false, so
                // false is what reaches the root in those cases.
                ViewBindings.setVisible(this.mboundView01, holderIsTrader);
        }
        // Children run their own pending bindings only after receiving new holders, so both levels
        // update in the same pass.
        executeBindingsOn(this.mboundView0);
        executeBindingsOn(this.mboundView02);
        executeBindingsOn(this.mboundView03);
        executeBindingsOn(this.mboundView04);
        executeBindingsOn(this.mboundView05);
        executeBindingsOn(this.mboundView06);
    }
}
