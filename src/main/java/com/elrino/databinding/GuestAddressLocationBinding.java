package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.di.address.LocationSelectionViewModel;

/**
 * Base for the city/county/neighbourhood picker's binding (GuestAddressBinding4): the city field
 * and the county and neighbourhood inputs; the concrete binding implements setHolder.
 */
public abstract class GuestAddressLocationBinding extends ViewDataBinding {
    public final AppCompatAutoCompleteTextView guestAddressCitySelectionTv;
    public final TextInputLayout guestAddressCountySelectionTv;
    public final TextInputLayout guestAddressNeighborhoodSelectionTv;
    protected LocationSelectionViewModel mHolder;

    protected GuestAddressLocationBinding(Object obj, View view, int i, AppCompatAutoCompleteTextView guestAddressCitySelectionTv, TextInputLayout guestAddressCountySelectionTv, TextInputLayout guestAddressNeighborhoodSelectionTv) {
        super(obj, view, i);
        this.guestAddressCitySelectionTv = guestAddressCitySelectionTv;
        this.guestAddressCountySelectionTv = guestAddressCountySelectionTv;
        this.guestAddressNeighborhoodSelectionTv = guestAddressNeighborhoodSelectionTv;
    }

    public abstract void setHolder(LocationSelectionViewModel holder);
}
