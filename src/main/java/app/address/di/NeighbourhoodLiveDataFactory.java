package app.address.di;

import androidx.lifecycle.MutableLiveData;
import com.obvevex.connection.responseclasses.ClsNeighbourhood;
import com.v2.ui.profile.address.AddressFormState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This MutableLiveData carries a ClsNeighbourhood rather than a String; the same module is reused, but the
 * form state is fetched again on every get().
 */
public final class NeighbourhoodLiveDataFactory implements Factory<MutableLiveData<ClsNeighbourhood>> {
  private final AddressLiveDataProvider module;

  private final Provider<AddressFormState> addressProvider;

  public NeighbourhoodLiveDataFactory(AddressLiveDataProvider module,
      Provider<AddressFormState> addressProvider) {
    this.module = module;
    this.addressProvider = addressProvider;
  }

  @Override
  public MutableLiveData<ClsNeighbourhood> get() {
    return provideNeighbourhood(this.module, addressProvider.get());
  }

  public static NeighbourhoodLiveDataFactory create(AddressLiveDataProvider module,
      Provider<AddressFormState> addressProvider) {
    return new NeighbourhoodLiveDataFactory(module, addressProvider);
  }

  /**
   * Static, so callers holding the module and a form state can skip the factory; the module's
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static MutableLiveData<ClsNeighbourhood> provideNeighbourhood(AddressLiveDataProvider instance,
      AddressFormState addressFormState) {
    return Preconditions.checkNotNullFromProvides(instance.provideNeighbourhoodLiveData(addressFormState));
  }
}
