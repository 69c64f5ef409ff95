/*
 * Binds a PersonalInfoFormState holder to a LinearLayout root that includes three sub-layouts for
 * name, surname and phone, and gives each child binding its matching field holder. Setting the
 * holder marks bit 0x1 dirty and asks for a rebind. executeBindings then reads the three field
 * holders, passes them down, and makes each child run its own pending bindings straight away.
 * Pending-state checks, invalidation and the lifecycle owner are all passed on to the three child
 * bindings, so the form acts as one unit.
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
import account.state.PersonalInfoFormState;
import account.state.PhoneField;
import account.state.SurnameField;

public class AddressFormBinding extends HolderDataBinding {

    /**
     * The include table says the root (index 0) holds three included layouts, bound at slots 1, 2
     * and 3. The 4 passed to mapBindings is the total slot count, root included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0,
            new String[] { "layout_address_name", "layout_address_surname", "layout_address_phone" },
            new int[] { 1, 2, 3 },
            new int[] { R.layout.layout_address_name,
                R.layout.layout_address_surname,
                R.layout.layout_address_phone });
        // Null means no extra views are looked up by id; every bound view comes from the root or
        // the include table.
        sViewsWithIds = null;
    }

    private final NameInputBinding mboundView0;
    private final LinearLayout mboundView01;
    private final SurnameInputBinding mboundView02;
    private final GuestAddressPhoneBinding mboundView03;
    /**
     * -1L starts with every bit set, so the first executeBindings pass refreshes everything. Bit
     * 0x1 means the holder changed and 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public AddressFormBinding(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Checks this binding's own flags under the lock, then each child in turn. mboundView01 is a
     * plain LinearLayout with nothing bound, so it is not consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is overwritten. Nothing is lost,
            // because executeBindings tests the mask 0x3, which treats either bit the same way.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        // Children are invalidated first, so the rebind this schedules pushes fresh values into
        // already-dirty children.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 32 is the holder's variable id. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (32 == variableId) {
            setHolder((PersonalInfoFormState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(PersonalInfoFormState Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding of the holder change before the rebind is
        // scheduled.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Changes that arrive while bindings
            // run set fresh bits and cause another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalInfoFormState holder = mHolder;
        PhoneField holderPhoneHolder = null;
        NameField holderNameHolder = null;
        SurnameField holderSurnameHolder = null;
        // Mask 0x3 is holder-set (0x1) or invalidateAll (0x2). If the holder is null, all three
        // field holders stay null and each child is given null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (holder != null) {
                holderNameHolder = holder.getNameLiveDataHolder();
                holderPhoneHolder = holder.getPhoneLiveDataHolder();
                holderSurnameHolder = holder.getSurnameLiveDataHolder();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setHolder(holderNameHolder);
            mboundView02.setHolder(holderSurnameHolder);
            mboundView03.setHolder(holderPhoneHolder);
        }
        // executeBindingsOn runs each child's pending bindings now. The children then show the new
        // field holders in this same pass rather than on a later frame.
        ViewDataBinding.executeBindingsOn(mboundView0);
        ViewDataBinding.executeBindingsOn(mboundView02);
        ViewDataBinding.executeBindingsOn(mboundView03);
    }

    private AddressFormBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // 0 local observable fields: this binding watches no LiveData itself, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Slot indexes follow the include table: 1 is name, 2 is surname, 3 is phone, and 0 is the
        // root LinearLayout.
        this.mboundView0 = (NameInputBinding) bindings[1];
        setContainedBinding(mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (SurnameInputBinding) bindings[2];
        setContainedBinding(mboundView02);
        this.mboundView03 = (GuestAddressPhoneBinding) bindings[3];
        setContainedBinding(mboundView03);
        setRootTag(root);
        // Marks everything dirty once all children are attached, so the first pass binds the whole
        // form.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
