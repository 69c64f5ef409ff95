/*
 * Binds one address-name input to an AddressNameField holder. The constructor keeps the text field
 * and the TextInputLayout around it. A concrete subclass implements setHolder to fill the bindable
 * field, and since there is no inflate helper, instances come from such a subclass.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import account.state.AddressNameField;

public abstract class AddressNameBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextAddressName;

  @NonNull
  public final TextInputLayout textInputLayoutAddressName;

  /**
   * Bindable, so a value set here can notify the layout's expressions; it starts null, and
   * setHolder also accepts null.
   */
  @Bindable
  protected AddressNameField mHolder;

  protected AddressNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextAddressName, TextInputLayout textInputLayoutAddressName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextAddressName = editTextAddressName;
    this.textInputLayoutAddressName = textInputLayoutAddressName;
  }

  public abstract void setHolder(@Nullable AddressNameField holder);
}
