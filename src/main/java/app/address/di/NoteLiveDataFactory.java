/*
 * Supplies the MutableLiveData<String> that AddressLiveDataProvider.getNoteLiveData returns for an
 * AddressFormState. The form state is fetched from addressProvider on each get().
 */
package app.address.di;

import androidx.lifecycle.MutableLiveData;
import com.v2.ui.profile.address.AddressFormState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NoteLiveDataFactory implements Factory<MutableLiveData<String>> {
  private final AddressLiveDataProvider module;

  private final Provider<AddressFormState> addressProvider;

  public NoteLiveDataFactory(AddressLiveDataProvider module,
      Provider<AddressFormState> addressProvider) {
    this.module = module;
    this.addressProvider = addressProvider;
  }

  @Override
  public MutableLiveData<String> get() {
    return provideNote(this.module, addressProvider.get());
  }

  public static NoteLiveDataFactory create(AddressLiveDataProvider module,
      Provider<AddressFormState> addressProvider) {
    return new NoteLiveDataFactory(module, addressProvider);
  }

  /**
   * Static, so callers holding the module and a form state can skip the factory. A null from
   * getNoteLiveData throws instead of returning.
   */
  public static MutableLiveData<String> provideNote(AddressLiveDataProvider instance,
      AddressFormState addressFormState) {
    return Preconditions.checkNotNullFromProvides(instance.getNoteLiveData(addressFormState));
  }
}
