package app.address.di;

import androidx.lifecycle.MutableLiveData;
import com.obvevex.connection.responseclasses.ClsCounty;
import com.v2.ui.profile.address.AddressFormState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This MutableLiveData carries a ClsCounty rather than a String; the form state is fetched again on each get()
 * before getCountyLiveData builds it.
 */
public final class CountyLiveDataFactory implements Factory<MutableLiveData<ClsCounty>> {
  private final AddressLiveDataProvider module;

  private final Provider<AddressFormState> addressProvider;

  public CountyLiveDataFactory(AddressLiveDataProvider module,
      Provider<AddressFormState> addressProvider) {
    this.module = module;
    this.addressProvider = addressProvider;
  }

  @Override
  public MutableLiveData<ClsCounty> get() {
    return provideCounty(this.module, addressProvider.get());
  }

  public static CountyLiveDataFactory create(AddressLiveDataProvider module,
      Provider<AddressFormState> addressProvider) {
    return new CountyLiveDataFactory(module, addressProvider);
  }

  /**
   * Static, so callers holding the module and a form state can skip the factory; the module's
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static MutableLiveData<ClsCounty> provideCounty(AddressLiveDataProvider instance,
      AddressFormState addressFormState) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountyLiveData(addressFormState));
  }
}
