/*
 * Exposes a LiveData<ClsAddress> by asking AddressModule.createAddressLiveData for one, given the
 * AddressFragment. The fragment comes from fragmentProvider on each get(), so the LiveData is
 * built from whichever fragment instance the provider yields at that moment.
 */
package app.address.di;

import androidx.lifecycle.LiveData;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.v2.ui.profile.address.AddressFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressLiveDataFactory implements Factory<LiveData<ClsAddress>> {
  private final AddressModule module;

  private final Provider<AddressFragment> fragmentProvider;

  public AddressLiveDataFactory(AddressModule module,
      Provider<AddressFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LiveData<ClsAddress> get() {
    // The declared type is read-only LiveData, so consumers injected through this binding cannot
    // set values through it.
    return provideAddress(this.module, fragmentProvider.get());
  }

  public static AddressLiveDataFactory create(AddressModule module,
      Provider<AddressFragment> fragmentProvider) {
    return new AddressLiveDataFactory(module, fragmentProvider);
  }

  /**
   * Static, so callers holding the module and a fragment can skip the factory; the module's result
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static LiveData<ClsAddress> provideAddress(AddressModule instance,
      AddressFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.createAddressLiveData(fragment));
  }
}
