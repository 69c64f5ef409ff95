/*
 * Binds one ArtisanLiveDataHolder to a LinearLayout that holds six included sub-layouts. Each
 * included binding receives one of the holder's sub-holders, and the whole container is shown or
 * hidden from the holder's status LiveData. Changes come from setHolder (flag 0x2), from the
 * observed status LiveData (flag 0x1) or from invalidateAll (flag 0x4), and each of these sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then consumes those bits, pushes
 * values down to the children and flushes their pending bindings in the same pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.elrino.R;

import app.di.address.LocationSelectionViewModel;
import app.cards.di2.ArtisanLiveDataHolder;
import app.cards.di2.KepLiveDataHolder;
import billinginfo.BillingFieldHolder;
import billinginfo.BillingAddressFieldHolder;
import billinginfo.BillingOptionFieldHolder;
import billinginfo.BillingStringFieldHolder;
import app.binding.views.ViewBindings;

public class BillingInfoBinding2 extends ArtisanItemHolderBinding {

    /**
     * Describes the six included layouts, all nested under view index 0 (the root LinearLayout).
     * Binding slots 1 to 6 follow the same order as the layout names and resource ids, and
     * mapBindings uses this table to fill those slots of the seven-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_billing_info_fullname", "layout_billing_info_identification", "layout_billing_info_kep_address", "layout_billing_info_address", "layout_residence_selection", "layout_billing_info_contact"},
            new int[] {1, 2, 3, 4, 5, 6},
                new int[] {R.layout.layout_billing_info_fullname,
                        R.layout.layout_billing_info_identification,
                        R.layout.layout_billing_info_kep_address,
                        R.layout.layout_billing_info_address,
                        R.layout.layout_residence_selection,
                        R.layout.layout_billing_info_contact
        });
        // No view is looked up by id, so every reference comes from the include table or the root.
        sViewsWithIds = null;
    }

    /**
     * Field names do not match slot positions: mboundView0 is slot 1, mboundView01 is the root
     * container at slot 0, and mboundView02 to mboundView06 are slots 2 to 6.
     */
    @NonNull
    private final com.elrino.databinding.NewUsernameBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.elrino.databinding.NewUsernameBinding2 mboundView02;
    @NonNull
    private final com.elrino.databinding.UsernameInputBinding mboundView03;
    @NonNull
    private final com.elrino.databinding.EmptyHolderBinding mboundView04;
    @NonNull
    private final com.elrino.databinding.GuestAddressBinding3 mboundView05;
    @NonNull
    private final com.elrino.databinding.ListHolderBinding mboundView06;

    public BillingInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout, and indexes 1 to 6 are the included
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BillingInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable field is tracked: local id 0, the status
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (com.elrino.databinding.NewUsernameBinding) bindings[1];
        // setContainedBinding registers each included binding as contained by this one, so this
        // binding drives its rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find the view.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.elrino.databinding.NewUsernameBinding2) bindings[2];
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
        // Starts with a full rebind, so the first pass reads whatever holder has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, and it passes both the 0x6 and 0x7 masks, so every
            // block in executeBindings runs. Assigning instead of OR-ing drops the other bits,
            // which 0x4 already covers.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated separately because this binding's flags do not cover their own
        // state.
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
        synchronized (this) {
            // Reports pending work if this binding or any one of the six included bindings has
            // some.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id leaves state untouched and returns false.
        if (32 == variableId) {
            setHolder((ArtisanLiveDataHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable ArtisanLiveDataHolder Holder) {
        // Sets flag 0x2, which makes executeBindings re-read all six sub-holders and the status
        // LiveData. A null holder is allowed and pushes null into every child.
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the status LiveData. Only property id 0 marks flag 0x1, and returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onStatusLiveDataChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onStatusLiveDataChanged(LiveData<Boolean> StatusLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KepLiveDataHolder Holderkep = null;
        boolean androidDatabindingViewDataBindingSafeUnboxStatusLiveDataGet = false;
        LocationSelectionViewModel Holderresidence = null;
        BillingAddressFieldHolder HoldercontactLiveDataHolder = null;
        ArtisanLiveDataHolder Holder = mHolder;
        BillingFieldHolder HolderaddressLiveDataHolder = null;
        BillingOptionFieldHolder HolderfullnameLiveDataHolder = null;
        BillingStringFieldHolder HolderidentificationLiveDataHolder = null;
        LiveData<java.lang.Boolean> statusLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Sub-holders are re-read only when the holder changed or on a full refresh. A
            // status-only change leaves them null here, which has no effect because the push below
            // uses the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0) {

                if (Holder != null) {
                    // read Holder.addressLiveDataHolder
                    HolderaddressLiveDataHolder = Holder.getAddressLiveDataHolder();
                }


                if (Holder != null) {
                    // read Holder.kepLiveDataHolder
                    Holderkep = Holder.getKepLiveDataHolder();
                }


                if (Holder != null) {
                    // read Holder.identificationLiveDataHolder
                    HolderidentificationLiveDataHolder = Holder.getIdentificationLiveDataHolder();
                }


                if (Holder != null) {
                    // read Holder.residenceSelection
                    Holderresidence = Holder.getResidenceSelectionLiveDataHolder();
                }


                if (Holder != null) {
                    // read Holder.fullNameLiveDataHolder
                    HolderfullnameLiveDataHolder = Holder.getFullNameLiveDataHolder();
                }


                if (Holder != null) {
                    // read Holder.contactLiveDataHolder
                    HoldercontactLiveDataHolder = Holder.getContactLiveDataHolder();
                }
            }


                // The status LiveData is re-read for any dirty bit. With a null holder it stays
                // null, and updateLiveDataRegistration(0, null) stops observing the previous one.
                if (Holder != null) {
                    // read Holder.isArtisanSeller
                    statusLiveData = Holder.isArtisanLiveData();
                }
            updateLiveDataRegistration(0, statusLiveData);


                if (statusLiveData != null) {
                    // read Holder.isArtisanSeller.getValue()
                    java.lang.Boolean statusLiveDataGet = statusLiveData.getValue();

                // safeUnbox maps a null Boolean to false, so a missing holder or an unset value
                // hides the container.
                androidDatabindingViewDataBindingSafeUnboxStatusLiveDataGet = androidx.databinding.ViewDataBinding.safeUnbox(statusLiveDataGet);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each included binding receives its sub-holder in slot order.
            this.mboundView0.setHolder(HolderfullnameLiveDataHolder);
            this.mboundView02.setHolder(HolderidentificationLiveDataHolder);
            this.mboundView03.setHolder(Holderkep);
            this.mboundView04.setHolder(HolderaddressLiveDataHolder);
            this.mboundView05.setHolder(Holderresidence);
            this.mboundView06.setHolder(HoldercontactLiveDataHolder);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: only the status LiveData changed, so dirtyFlags is 0x1. Since 0x1 & 0x6 is
            // 0, the children keep their holders, while 0x1 & 0x7 is nonzero, so visibility
            // updates from the new value.
            ViewBindings.setVisible(this.mboundView01, androidDatabindingViewDataBindingSafeUnboxStatusLiveDataGet);
        }
        // Runs each child's pending bindings after the holders above are set, so the children
        // render in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView02);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView03);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView04);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView05);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView06);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the children's LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Holder.isArtisanSeller
        flag 1 (0x2L): holder
        flag 2 (0x4L): null
    flag mapping end*/
}
