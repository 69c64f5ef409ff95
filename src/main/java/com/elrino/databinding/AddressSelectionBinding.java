/*
 * Binds an AddressFormState to a root LinearLayout that holds three included layouts, and passes
 * the state's residence, address and address-name parts down to the matching child bindings.
 * setHolder stores the state, sets bit 0 of mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, hands the parts to the children when bit 0 or
 * bit 1 is set, and runs each child's pending work. invalidateAll, setLifecycleOwner and
 * hasPendingBindings also reach all three children, so the tree acts as one unit.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import account.state.AddressField;
import account.state.AddressFormState;
import account.state.AddressNameField;
import app.di.address.LocationSelectionViewModel;

import com.elrino.R;

public class AddressSelectionBinding extends SimpleHolderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final GuestAddressBinding3 mboundView0;
    private final LinearLayout mboundView01;
    private final GuestAddressBinding2 mboundView02;
    private final AddressNameBinding mboundView03;
    /**
     * setHolder sets bit 0 and invalidateAll sets bit 1; the value is swapped to zero at the start
     * of each binding pass.
     */
    private long mDirtyFlags;

    static {
        // Sized for four slots: the root at index 0, and the three includes under root index 0
        // placed into slots 1, 2 and 3 in the order of the layout names.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0,
                new String[] { "layout_residence_selection", "layout_address_address",
                        "layout_address_address_name" },
                new int[] { 1, 2, 3 },
                new int[] { R.layout.layout_residence_selection, R.layout.layout_address_address,
                        R.layout.layout_address_address_name });
        sViewsWithIds = null;
    }

    public AddressSelectionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the child checks below run outside it and return true
        // at the first child with work left.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidation
            // bit; the children are invalidated too, so the next pass redraws the whole tree.
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 32 is accepted and any other id returns false; a value that is not an
        // AddressFormState throws ClassCastException at the cast.
        if (32 == variableId) {
            setHolder((AddressFormState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable local fields, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setHolder call made while binding
            // runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddressFormState holder = this.mHolder;
        LocationSelectionViewModel locationSelectionViewModel = null;
        AddressField addressField = null;
        AddressNameField addressNameField = null;
        // Bit 0 marks a new holder, bit 1 a full invalidation.
        if ((dirtyFlags & 3) != 0 && holder != null) {
            // A null holder leaves all three parts null, and the children below are then handed
            // null.
            addressField = holder.getAddressLiveDataHolder();
            locationSelectionViewModel = holder.getResidenceSelectionLiveDataHolder();
            addressNameField = holder.getAddressNameLiveDataHolder();
        }
        if ((dirtyFlags & 3) != 0) {
            // This runs even when holder is null, so replacing the holder with null detaches the
            // previous parts from the children.
            this.mboundView0.setHolder(locationSelectionViewModel);
            this.mboundView02.setViewModel(addressField);
            this.mboundView03.setHolder(addressNameField);
        }
        // Child passes run every time, whatever the flags, so changes pending only inside a child
        // are also applied here.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
        ViewDataBinding.executeBindingsOn(this.mboundView02);
        ViewDataBinding.executeBindingsOn(this.mboundView03);
    }

    @Override
    public void setHolder(AddressFormState addressFormState) {
        this.mHolder = addressFormState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of id 32, the same id that setVariable accepts, then schedules a pass
        // instead of binding at once.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    private AddressSelectionBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Slot order follows the static include table: 1 is residence selection, 2 is address and
        // 3 is address name; index 0 is the root view.
        GuestAddressBinding3 guestAddressBinding3 = (GuestAddressBinding3) bindings[1];
        this.mboundView0 = guestAddressBinding3;
        setContainedBinding(guestAddressBinding3);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView01 = linearLayout;
        linearLayout.setTag(null);
        GuestAddressBinding2 guestAddressBinding2 = (GuestAddressBinding2) bindings[2];
        this.mboundView02 = guestAddressBinding2;
        setContainedBinding(guestAddressBinding2);
        AddressNameBinding addressNameBinding = (AddressNameBinding) bindings[3];
        this.mboundView03 = addressNameBinding;
        setContainedBinding(addressNameBinding);
        setRootTag(view);
        // This must run last, after every child reference is assigned, because it calls
        // invalidateAll on each child and schedules the first full pass.
        invalidateAll();
    }
}
