/*
 * Holds the three location pickers of a guest address form and a bindable
 * LocationSelectionViewModel, stored as mHolder and set through setHolder. The city picker is kept
 * as an auto-complete text view. The county and neighborhood pickers are kept as their
 * TextInputLayout wrappers, so code that needs their inner text views must go through those
 * layouts.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import app.di.address.LocationSelectionViewModel;

public abstract class GuestAddressBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView guestAddressCitySelectionTv;

  @NonNull
  public final TextInputLayout guestAddressCountySelectionTv;

  @NonNull
  public final TextInputLayout guestAddressNeighborhoodSelectionTv;

  /**
   * Typed as a view model although named holder; setHolder is the only setter declared here, and
   * it accepts null.
   */
  @Bindable
  protected LocationSelectionViewModel mHolder;

  protected GuestAddressBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView guestAddressCitySelectionTv,
      TextInputLayout guestAddressCountySelectionTv,
      TextInputLayout guestAddressNeighborhoodSelectionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestAddressCitySelectionTv = guestAddressCitySelectionTv;
    this.guestAddressCountySelectionTv = guestAddressCountySelectionTv;
    this.guestAddressNeighborhoodSelectionTv = guestAddressNeighborhoodSelectionTv;
  }

  public abstract void setHolder(@Nullable LocationSelectionViewModel holder);
}
