/*
 * Binds a delivery-address summary row to an AddressEditViewModel. It reads the view model's
 * LiveData of BasketDeliveryAddressInfo and copies its fields into seven views, and it wires the
 * edit text to the view model's onEditClick. Changes arrive two ways: setAddressHolder for a new
 * view model, and onFieldChange when the observed LiveData emits. Both only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock, then refreshes only the views whose inputs were marked, using the bit meanings listed
 * in the flag mapping at the end of the class.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.payment.dto.BasketDeliveryAddressInfo;
import app.binding.views.ViewBindings;
import com.obvevex.customcomponents.GGTextView;
import payment.submit.di2.AddressEditViewModel;

public class AddressItemBinding extends AddressSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private AddressItemBinding.AddressClickListener mAddressHolderOnClickKotlinJvmFunctionsFunction0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public AddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the number of views mapBindings collects from the layout; their indices match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields this binding tracks: only localFieldId 0, the
        // address LiveData.
        super(bindingComponent, root, 1
            , (GGTextView) bindings[1]
            , (GGTextView) bindings[5]
            , (GGTextView) bindings[4]
            , (GGTextView) bindings[3]
            , (GGTextView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (GGTextView) bindings[2]
            );
        // mapBindings has already located the views, so their tags are cleared before the root is
        // tagged with this binding.
        this.addressAlias.setTag(null);
        this.addressCity.setTag(null);
        this.addressDescription.setTag(null);
        this.addressPersonName.setTag(null);
        this.addressPhoneNumber.setTag(null);
        this.addressSummary.setTag(null);
        this.txtEditAddress.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view is filled without waiting for a variable to
        // be set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. 0x4 alone passes both masks in
            // executeBindings (0x7 and 0x6), so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId 0 is the slot executeBindings registers the address LiveData under; any
        // other slot is ignored and reports no change.
        switch(localFieldId) {
            case 0 :
                return onChangeAddressHolderData((LiveData<BasketDeliveryAddressInfo>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressHolderData(LiveData<BasketDeliveryAddressInfo> AddressHolderData, int fieldId) {
        // fieldId 0 means the LiveData value changed; only then is bit 0x1 set and true returned
        // so a rebind is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L  ;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // 2 is the only variable id this binding accepts; any other id leaves state untouched and
        // returns false.
        if (2 == variableId) {
            setAddressHolder((AddressEditViewModel) object);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressHolder(AddressEditViewModel AddressHolder) {
        // The field is written before the flag so the next executeBindings reads the new view
        // model. Bit 0x2 marks both the data views and the click listener for refresh.
        this.mAddressHolder = AddressHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy, then clear under the lock, so bits set while this pass runs are kept for the next
        // pass instead of lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressEditViewModel addressHolder = mAddressHolder;
        boolean addressHolderDataNotNull = false;
        java.lang.String addressHolderDataGetAddress = null;
        java.lang.String addressHolderDataGetAlias = null;
        java.lang.String addressHolderDataGetPhone = null;
        java.lang.String addressPersonNameText = null;
        AddressItemBinding.AddressClickListener addressHolderOnClick = null;
        boolean addressHolderDataGetEditable = false;
        java.lang.String addressHolderDataGetCityText = null;

        // Example: a LiveData emission gives dirtyFlags 0x1. It passes 0x7, so the text views
        // update, but fails 0x6, leaving the click handler as it was.
        if ((dirtyFlags & 0x7L) != 0) {
                    LiveData<BasketDeliveryAddressInfo> addressHolderData = null;
                    if (addressHolder != null) {
                        // read AddressHolder.getAddressInfo()
                        addressHolderData = addressHolder.getAddressInfo();
                    }
                    // Re-registers slot 0 on each pass, so a new or null LiveData replaces
                    // whatever was observed before; later emissions come back through
                    // onFieldChange with slot 0.
                    updateLiveDataRegistration(0, addressHolderData);

                    BasketDeliveryAddressInfo addressHolderDataGet = null;
                    if (addressHolderData != null) {
                        // read AddressHolder.getAddressInfo().getValue()
                        addressHolderDataGet = addressHolderData.getValue();
                    }

                    java.lang.String addressHolderDataGetName = null;
                    java.lang.String addressHolderDataGetSurname = null;
                    // With no address value every string stays null and editable stays false, so
                    // both setVisible calls below receive false.
                    if (addressHolderDataGet != null) {
                        addressHolderDataGetName = addressHolderDataGet.getName();
                        addressHolderDataGetAddress = addressHolderDataGet.getAddress();
                        addressHolderDataGetAlias = addressHolderDataGet.getAlias();
                        addressHolderDataGetPhone = addressHolderDataGet.getPhone();
                        addressHolderDataGetEditable = addressHolderDataGet.getEditable();
                        addressHolderDataGetCityText = addressHolderDataGet.getCityText();
                        addressHolderDataGetSurname = addressHolderDataGet.getSurname();
                    }
                    addressHolderDataNotNull = addressHolderDataGet != null;

                    // Formats name and surname into one string resource; when no address value is
                    // present, both arguments are null.
                    addressPersonNameText = addressPersonName.getResources().getString(com.elrino.R.string.payment_submit_name_surname, addressHolderDataGetName, addressHolderDataGetSurname);

                // The listener is rebound only when the view model itself changed or everything
                // was invalidated. With a null view model, addressHolderOnClick stays null.
                if ((dirtyFlags & 0x6L) != 0 && addressHolder != null) {
                    // read AddressHolder::onEditClick
                    this.mAddressHolderOnClickKotlinJvmFunctionsFunction0 = mAddressHolderOnClickKotlinJvmFunctionsFunction0 == null ? new AddressItemBinding.AddressClickListener() : mAddressHolderOnClickKotlinJvmFunctionsFunction0;
                    addressHolderOnClick = this.mAddressHolderOnClickKotlinJvmFunctionsFunction0.bind(addressHolder);
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.addressAlias, addressHolderDataGetAlias);
                TextViewBindingAdapter.setText(this.addressCity, addressHolderDataGetCityText);
                TextViewBindingAdapter.setText(this.addressDescription, addressHolderDataGetAddress);
                TextViewBindingAdapter.setText(this.addressPersonName, addressPersonNameText);
                TextViewBindingAdapter.setText(this.addressPhoneNumber, addressHolderDataGetPhone);
                ViewBindings.setVisible(this.addressSummary, addressHolderDataNotNull);
                ViewBindings.setVisible(this.txtEditAddress, addressHolderDataGetEditable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Receives null as the listener when the view model is null.
                ViewBindings.setOnDebouncedClick(this.txtEditAddress, addressHolderOnClick, null);
        }
    }
    // Listener Stub Implementations
    public static class AddressClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model whose onEditClick runs on click; it is set by bind.
         */
        private AddressEditViewModel value;
        public AddressItemBinding.AddressClickListener bind(AddressEditViewModel value) {
            this.value = value;
            // Returns null for a null view model so the caller installs no handler rather than one
            // holding null.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onEditClick();
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): AddressHolder.getAddressInfo()
        flag 1 (0x2L): AddressHolder
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
