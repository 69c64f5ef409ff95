/*
 * Binds a form state to a vertical container holding four included sub-layouts for name, surname,
 * email and phone, and hands each sub-binding its own field holder. setHolder sets dirty bit 1 and
 * asks for a rebind. executeBindings takes and clears the flags under the lock, passes the holders
 * down only when bit 1 or the full-invalidate bit 2 is set, and then runs every child's pending
 * bindings in the same pass. hasPendingBindings and invalidateAll also cover all four children,
 * and setLifecycleOwner passes the owner on to them, so the group behaves as one binding.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrino.R;

import account.state.NameField;
import account.state.PhoneField;
import account.state.SurnameField;
import app.membership.form.EmailLiveDataHolder;
import app.membership.form.PersonalInfoFormState;

public class AddressFormBinding2 extends CardHolderBinding {
    /**
     * Records the four includes hung under slot 0. mapBindings uses it to create the child
     * bindings in slots 1 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final NameInputBinding mboundView0;
    private final LinearLayout mboundView01;
    private final SurnameInputBinding mboundView02;
    private final GuestAddressEmailBinding mboundView03;
    private final GuestAddressPhoneBinding mboundView04;
    /**
     * Dirty bits: 1 means the holder variable changed, 2 means full invalidation. executeBindings
     * tests both with the mask 3.
     */
    private long mDirtyFlags;

    static {
        // The capacity 5 matches the five binding slots: index 0 is the root LinearLayout and
        // indices 1 to 4 are the included bindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // The three arrays are parallel: tag name, slot index and layout resource. Their order
        // must match the casts in the constructor (1 name, 2 surname, 3 email, 4 phone), or a cast
        // fails.
        includedLayouts.setIncludes(0, new String[]{"layout_address_name", "layout_address_surname", "layout_address_email", "layout_address_phone"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_address_name, R.layout.layout_address_surname, R.layout.layout_address_email, R.layout.layout_address_phone});
        sViewsWithIds = null;
    }

    public AddressFormBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Walks the inflated view tree and fills a 5-element array with the root view and the four
        // child bindings.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        // Every bit starts set, but the invalidateAll call at the end of the constructor narrows
        // this to 2.
        this.mDirtyFlags = -1L;
        NameInputBinding nameInputBinding = (NameInputBinding) bindings[1];
        this.mboundView0 = nameInputBinding;
        // Registers the include as a contained binding of this one. The parent's executeBindings
        // then drives the child's rebinds.
        setContainedBinding(nameInputBinding);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView01 = linearLayout;
        // Clears the binding tag that mapBindings used to find the view.
        linearLayout.setTag(null);
        SurnameInputBinding surnameInputBinding = (SurnameInputBinding) bindings[2];
        this.mboundView02 = surnameInputBinding;
        setContainedBinding(surnameInputBinding);
        GuestAddressEmailBinding guestAddressEmailBinding = (GuestAddressEmailBinding) bindings[3];
        this.mboundView03 = guestAddressEmailBinding;
        setContainedBinding(guestAddressEmailBinding);
        GuestAddressPhoneBinding guestAddressPhoneBinding = (GuestAddressPhoneBinding) bindings[4];
        this.mboundView04 = guestAddressPhoneBinding;
        setContainedBinding(guestAddressPhoneBinding);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(view);
        // Must come after all four child fields are assigned, because invalidateAll calls into
        // each child.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. The children are checked afterwards, outside it.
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
        // Reaching here means name and surname have nothing pending, so the result is true only if
        // email or phone still has pending bindings.
        if (!this.mboundView03.hasPendingBindings() && !this.mboundView04.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, so any holder bit is dropped. The mask 3 in executeBindings
            // still catches bit 2, so the holders are pushed down anyway.
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        this.mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
        this.mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // 32 is the id of the holder variable. Any other id returns false, which tells the caller
        // this binding does not handle that variable.
        if (32 == variableId) {
            setHolder((PersonalInfoFormState) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHolder(PersonalInfoFormState personalInfoFormState) {
        // The field is written before the lock is taken. The flag set inside the lock is what
        // makes the next executeBindings pick up the change.
        this.mHolder = personalInfoFormState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock. A change that arrives while
            // binding runs sets fresh bits for a later pass instead of being cleared.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PersonalInfoFormState personalInfoFormState = this.mHolder;
        NameField nameField = null;
        // Non-zero when the holder was set (1) or everything was invalidated (2). Right after
        // construction the flags are 2, and 2 & 3 = 2, so the holders are pushed down.
        long holderChanged = dirtyFlags & 3L;
        PhoneField phoneField;
        SurnameField surnameField;
        EmailLiveDataHolder emailLiveDataHolder;
        // With a null holder, all four locals stay null and are still handed to the children
        // below, so each child is bound to null.
        if (holderChanged != 0L && personalInfoFormState != null) {
            emailLiveDataHolder = personalInfoFormState.getEmailLiveDataHolder();
            nameField = personalInfoFormState.getNameLiveDataHolder();
            phoneField = personalInfoFormState.getPhoneLiveDataHolder();
            surnameField = personalInfoFormState.getSurnameLiveDataHolder();
        } else {
            emailLiveDataHolder = null;
            phoneField = null;
            surnameField = null;
        }
        // Each included layout gets its own field of the form state.
        if (holderChanged != 0L) {
            this.mboundView0.setHolder(nameField);
            this.mboundView02.setHolder(surnameField);
            this.mboundView03.setHolder(emailLiveDataHolder);
            this.mboundView04.setHolder(phoneField);
        }
        // Runs whether or not the holder changed, so changes queued inside a child are flushed in
        // this pass. It comes after the setHolder calls, so the children bind their new holders.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
        ViewDataBinding.executeBindingsOn(this.mboundView02);
        ViewDataBinding.executeBindingsOn(this.mboundView03);
        ViewDataBinding.executeBindingsOn(this.mboundView04);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
