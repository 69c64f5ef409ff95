/*
 * Keeps a TextInputEditText and an AddressField's address LiveData in step. executeBindings writes
 * the LiveData value into the edit text and observes it, and a text watcher writes user edits back
 * through the inverse listener. The field's validator controller is bound to the root
 * TextInputLayout when the field object changes or everything is invalidated. Each executeBindings
 * pass snapshots and clears the bits set by setViewModel, onFieldChange and invalidateAll.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import account.state.AddressField;
import com.elrino.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.views.TextInputViewKt;

/**
 * Binding of the address form's address field (layout_address_address): the field's address text,
 * both ways, and its validator following the text. Dirty bits: 0x1 the address LiveData (local field 0), 0x2 the field, 0x4 invalidateAll.
 */
public class LayoutAddressAddressBinding extends GuestAddressBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest_address_address_edt, 1);
    }
    private long mDirtyFlags = -1L;
    /**
     * Reads mHolder when the event fires, so it follows the current field without being
     * reattached. With no field or no address LiveData, the edit is dropped.
     */
    private final InverseBindingListener guestAddressAddressEdtTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AddressField holder = mHolder;
            if (holder != null && holder.getAddress() != null) {
                holder.getAddress().setValue(TextViewBindingAdapter.getTextString(guestAddressAddressEdt));
            }
        }
    };

    public LayoutAddressAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the tagged root (slot 0), cast to TextInputLayout in executeBindings, and the
        // edit text found by id (slot 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAddressAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0, the address LiveData.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the address LiveData at local id 0 and a whole-value change (fieldId 0) count. For
        // example, that call sets 0x1, so the next pass rewrites the text but not the validator,
        // because 0x1 & 0x6 = 0.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 81 carries the AddressField; any other id returns false.
        if (81 == variableId) {
            setViewModel((AddressField) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(AddressField viewModel) {
        this.mHolder = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The validator is bound before the text is set, so the address it starts with reaches it.
        if ((dirtyFlags & 0x6L) != 0 && mHolder != null) {
            TextInputViewKt.bindValidator((TextInputLayout) getRoot(), mHolder.getValidatorController(), null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Re-registering slot 0 on a field change or a full rebind moves the observer to the
            // current field's LiveData. With no field it drops the observer, and the text is set
            // to null.
            LiveData<String> address = mHolder != null ? mHolder.getAddress() : null;
            updateLiveDataRegistration(0, address);
            TextViewBindingAdapter.setText(this.guestAddressAddressEdt, address != null ? address.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full rebind, which the constructor's invalidateAll
            // sets. Since the listener reads mHolder itself, a new field does not require
            // reattaching it.
            TextViewBindingAdapter.setTextWatcher(this.guestAddressAddressEdt, null, null, null, guestAddressAddressEdtTextChanged);
        }
    }
}
