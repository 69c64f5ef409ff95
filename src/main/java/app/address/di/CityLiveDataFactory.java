package app.address.di;

import androidx.lifecycle.MutableLiveData;
import com.obvevex.connection.responseclasses.ClsCity;
import com.v2.ui.profile.address.AddressFormState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Unlike the String fields, this MutableLiveData carries a ClsCity; the form state is fetched again on each
 * get() before getCityLiveData runs.
 */
public final class CityLiveDataFactory implements Factory<MutableLiveData<ClsCity>> {
  private final AddressLiveDataProvider module;

  private final Provider<AddressFormState> addressProvider;

  public CityLiveDataFactory(AddressLiveDataProvider module,
      Provider<AddressFormState> addressProvider) {
    this.module = module;
    this.addressProvider = addressProvider;
  }

  @Override
  public MutableLiveData<ClsCity> get() {
    return provideCity(this.module, addressProvider.get());
  }

  public static CityLiveDataFactory create(AddressLiveDataProvider module,
      Provider<AddressFormState> addressProvider) {
    return new CityLiveDataFactory(module, addressProvider);
  }

  /**
   * Static, so callers holding the module and a form state can skip the factory; the module's
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static MutableLiveData<ClsCity> provideCity(AddressLiveDataProvider instance,
      AddressFormState addressFormState) {
    return Preconditions.checkNotNullFromProvides(instance.provideCityLiveData(addressFormState));
  }
}
