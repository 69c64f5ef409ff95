/*
 * Builds an AddressDeleteManager by passing three dependencies to
 * AddressModule.createAddressDeleteManager: the AddressFragment, an Integer-keyed controller with
 * DeleteAddressResponse results, and a MutableContent of AddressNetworkResult. get() resolves all
 * three providers on every call and then delegates to the static method, which rejects a null
 * module result. No manager is kept, so repeated get() calls produce new managers unless the
 * component scopes the binding.
 */
package app.address.di;

import com.v2.ui.profile.address.AddressDeleteManager;
import com.v2.ui.profile.address.AddressFragment;
import com.v2.ui.profile.address.AddressNetworkResult;
import com.v2.ui.profile.address.model.DeleteAddressResponse;
import datasource.MutableContent;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressDeleteManagerFactory implements Factory<AddressDeleteManager> {
  private final AddressModule module;

  private final Provider<AddressFragment> fragmentProvider;

  /**
   * The controller type here is the same one that DeleteListenerFactory and
   * DeleteStatusLiveDataFactory consume.
   */
  private final Provider<UseCaseController<Integer,DeleteAddressResponse>> deleteCacheProvider;

  /**
   * This content is passed to the module unchanged. DeleteListenerFactory is the factory that
   * produces a value of this type.
   */
  private final Provider<MutableContent<AddressNetworkResult>> listenerProvider;

  public AddressDeleteManagerFactory(AddressModule module,
      Provider<AddressFragment> fragmentProvider,
      Provider<UseCaseController<Integer,DeleteAddressResponse>> deleteCacheProvider,
      Provider<MutableContent<AddressNetworkResult>> listenerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.deleteCacheProvider = deleteCacheProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public AddressDeleteManager get() {
    // Providers are read left to right, fragment first, and each is asked exactly once per get().
    return provideAddressDeleteManager(this.module, fragmentProvider.get(), deleteCacheProvider.get(), listenerProvider.get());
  }

  public static AddressDeleteManagerFactory create(AddressModule module,
      Provider<AddressFragment> fragmentProvider,
      Provider<UseCaseController<Integer,DeleteAddressResponse>> deleteCacheProvider,
      Provider<MutableContent<AddressNetworkResult>> listenerProvider) {
    return new AddressDeleteManagerFactory(module, fragmentProvider, deleteCacheProvider, listenerProvider);
  }

  /**
   * Static, so callers holding all three dependencies can skip the factory; the module's result
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static AddressDeleteManager provideAddressDeleteManager(AddressModule instance,
      AddressFragment fragment, UseCaseController<Integer,DeleteAddressResponse> deleteCache,
      MutableContent<AddressNetworkResult> listener) {
    return Preconditions.checkNotNullFromProvides(instance.createAddressDeleteManager(fragment, deleteCache, listener));
  }
}
