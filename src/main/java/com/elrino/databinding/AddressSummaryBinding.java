/*
 * Holds the views of an address summary layout and a slot for the address view model that fills
 * them. The constructor passes the root view to ViewDataBinding and stores each child view in a
 * final field, so callers can reach them without findViewById. Binding data happens only through
 * the abstract setAddressHolder.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import payment.submit.di2.AddressEditViewModel;

import com.obvevex.customcomponents.GGTextView;

public abstract class AddressSummaryBinding extends ViewDataBinding {
    public final GGTextView addressAlias;
    public final GGTextView addressCity;
    public final GGTextView addressDescription;
    public final GGTextView addressPersonName;
    public final GGTextView addressPhoneNumber;
    public final RelativeLayout addressSummary;
    /**
     * Nothing in this class assigns it, so it stays null until the concrete subclass stores a
     * model through setAddressHolder.
     */
    protected AddressEditViewModel mAddressHolder;
    public final GGTextView txtEditAddress;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots to set aside for change
     * listeners, and the view arguments must line up with the fields they fill.
     */
    protected AddressSummaryBinding(Object bindingComponent, View view, int localFieldCount, GGTextView addressAlias, GGTextView addressCity, GGTextView addressDescription, GGTextView addressPersonName, GGTextView addressPhoneNumber, RelativeLayout addressSummary, GGTextView txtEditAddress) {
        super(bindingComponent, view, localFieldCount);
        this.addressAlias = addressAlias;
        this.addressCity = addressCity;
        this.addressDescription = addressDescription;
        this.addressPersonName = addressPersonName;
        this.addressPhoneNumber = addressPhoneNumber;
        this.addressSummary = addressSummary;
        this.txtEditAddress = txtEditAddress;
    }

    /**
     * Abstract, so the concrete subclass decides how the model reaches the views above and when a
     * rebind happens.
     */
    public abstract void setAddressHolder(AddressEditViewModel addressEditViewModel);
}
