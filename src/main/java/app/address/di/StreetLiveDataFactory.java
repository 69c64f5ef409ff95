/*
 * Supplies the MutableLiveData<String> that AddressLiveDataProvider.getStreetLiveData returns for
 * an AddressFormState. The form state is fetched from addressProvider on every get().
 */
package app.address.di;

import androidx.lifecycle.MutableLiveData;
import com.v2.ui.profile.address.AddressFormState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StreetLiveDataFactory implements Factory<MutableLiveData<String>> {
  private final AddressLiveDataProvider module;

  private final Provider<AddressFormState> addressProvider;

  public StreetLiveDataFactory(AddressLiveDataProvider module,
      Provider<AddressFormState> addressProvider) {
    this.module = module;
    this.addressProvider = addressProvider;
  }

  @Override
  public MutableLiveData<String> get() {
    return provideStreet(this.module, addressProvider.get());
  }

  public static StreetLiveDataFactory create(AddressLiveDataProvider module,
      Provider<AddressFormState> addressProvider) {
    return new StreetLiveDataFactory(module, addressProvider);
  }

  /**
   * Static, so callers holding the module and a form state can skip the factory. A null from
   * getStreetLiveData throws NullPointerException.
   */
  public static MutableLiveData<String> provideStreet(AddressLiveDataProvider instance,
      AddressFormState addressFormState) {
    return Preconditions.checkNotNullFromProvides(instance.getStreetLiveData(addressFormState));
  }
}
