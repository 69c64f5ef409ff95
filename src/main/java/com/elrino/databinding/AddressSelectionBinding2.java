/*
 * Binds an address form screen whose root LinearLayout holds four included sub-layouts, each with
 * its own child binding. One AddressFormState holder is set through setHolder or setVariable, and
 * executeBindings splits it into four parts, one per child: the residence selection, the address,
 * the delivery phone and the KVVK contract handler. Invalidation, pending-binding checks and the
 * lifecycle owner are all forwarded to the four children, so they refresh in the same pass as this
 * binding. This binding observes no LiveData itself; only the children react to data changes.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import account.state.AddressField;
import app.di.address.LocationSelectionViewModel;
import app.membership.form.AddressFormState;
import app.membership.form.DeliveryPhoneLiveDataHolder;
import app.membership.form.KvvkContractDialogHandler;

import com.elrino.R;

public class AddressSelectionBinding2 extends HolderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a new holder and bit 1 a full rebind. The field starts with every bit set, but
     * the constructor's invalidateAll replaces that with bit 1 alone.
     */
    private long mDirtyFlags = -1;
    /**
     * Child binding for the residence selection layout, taken from binding slot 1 despite the 0 in
     * its name.
     */
    private final GuestAddressBinding3 mboundView0;
    /**
     * The root view, taken from slot 0.
     */
    private final LinearLayout mboundView01;
    private final GuestAddressBinding2 mboundView02;
    private final ItemHolderBinding mboundView03;
    private final SubscribeDeliveryInfoBinding mboundView04;

    public AddressSelectionBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the number of binding slots: the root at index 0 and the four included layouts at 1
        // to 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // Registers the four layouts included under the root (index 0), placing their bindings in
        // slots 1 to 4 in the order listed; the constructor's casts depend on this order.
        includedLayouts.setIncludes(0, new String[]{"layout_residence_selection", "layout_address_address", "layout_address_delivery_phone", "layout_address_kvvk"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_residence_selection, R.layout.layout_address_address, R.layout.layout_address_delivery_phone, R.layout.layout_address_kvvk});
        sViewsWithIds = null;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when this binding has no dirty bits, so a change waiting
        // inside any included layout still counts as pending.
        if (this.mboundView0.hasPendingBindings() || this.mboundView02.hasPendingBindings() || this.mboundView03.hasPendingBindings() || this.mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 1; executeBindings treats that like a new
            // holder because its mask 3 covers both bits.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        this.mboundView04.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children need the owner to observe their own LiveData.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
        this.mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local observables, so there is never a field change to handle
        // here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 32 is the holder's variable id; any other id returns false so the caller knows it was
        // not applied.
        if (32 != variableId) {
            return false;
        }
        setHolder((AddressFormState) variable);
        return true;
    }

    @Override
    public void setHolder(AddressFormState addressFormState) {
        this.mHolder = addressFormState;
        synchronized (this) {
            // ORing keeps a full rebind (bit 1) that is already queued.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of the holder property, then requestRebind schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        AddressField addressField;
        KvvkContractDialogHandler kvvkContractDialogHandler;
        long dirtyFlags;
        DeliveryPhoneLiveDataHolder deliveryPhoneLiveDataHolder;
        LocationSelectionViewModel locationSelectionViewModel;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressFormState addressFormState = this.mHolder;
        // Mask 3 covers the holder bit and the full-rebind bit. With no holder, the four parts
        // stay null and each child is handed null.
        if ((dirtyFlags & 3) == 0 || addressFormState == null) {
            addressField = null;
            deliveryPhoneLiveDataHolder = null;
            locationSelectionViewModel = null;
            kvvkContractDialogHandler = null;
        } else {
            addressField = addressFormState.getAddressLiveDataHolder();
            deliveryPhoneLiveDataHolder = addressFormState.getDeliveryPhoneLiveDataHolder();
            locationSelectionViewModel = addressFormState.getResidenceSelectionLiveDataHolder();
            kvvkContractDialogHandler = addressFormState.getKvvkLiveDataHolder();
        }
        // Example: setHolder sets bit 0, so dirtyFlags & 3 is 1 and all four children get their
        // parts; with neither bit set, the children keep the parts they already hold.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setHolder(locationSelectionViewModel);
            this.mboundView02.setViewModel(addressField);
            this.mboundView03.setHolder(deliveryPhoneLiveDataHolder);
            this.mboundView04.setHolder(kvvkContractDialogHandler);
        }
        // Runs each child's pending bindings in this same pass, so a child that was just given a
        // part shows it without waiting for a separate rebind.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
        ViewDataBinding.executeBindingsOn(this.mboundView02);
        ViewDataBinding.executeBindingsOn(this.mboundView03);
        ViewDataBinding.executeBindingsOn(this.mboundView04);
    }

    private AddressSelectionBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        GuestAddressBinding3 guestAddressBinding3 = (GuestAddressBinding3) bindings[1];
        this.mboundView0 = guestAddressBinding3;
        // Marks this binding as the child's container, so the child's rebind requests go through
        // this binding.
        setContainedBinding(guestAddressBinding3);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView01 = linearLayout;
        // Clears the binding tag the layout put on the root view.
        linearLayout.setTag(null);
        GuestAddressBinding2 guestAddressBinding2 = (GuestAddressBinding2) bindings[2];
        this.mboundView02 = guestAddressBinding2;
        setContainedBinding(guestAddressBinding2);
        ItemHolderBinding itemHolderBinding = (ItemHolderBinding) bindings[3];
        this.mboundView03 = itemHolderBinding;
        setContainedBinding(itemHolderBinding);
        SubscribeDeliveryInfoBinding subscribeDeliveryInfoBinding = (SubscribeDeliveryInfoBinding) bindings[4];
        this.mboundView04 = subscribeDeliveryInfoBinding;
        setContainedBinding(subscribeDeliveryInfoBinding);
        // Ties this binding to its root view.
        setRootTag(view);
        // Queues the first full bind.
        invalidateAll();
    }
}
