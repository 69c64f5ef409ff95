package app.address.di;

import com.v2.ui.profile.address.AddressDeleteManager;
import com.v2.ui.profile.address.AddressFragment;
import com.v2.ui.profile.address.AddressNetworkResult;
import com.v2.ui.profile.address.model.DeleteAddressResponse;
import datasource.MutableContent;
import datasource.UseCaseController;
import gz.d_2;
import dagger.internal.Preconditions;
import o00.a_2;

/**
 * The delete manager needs the fragment, the delete controller and the result listener; each is
 * fetched again on every get().
 */
public final class AddressDeleteManagerFactory implements d_2<AddressDeleteManager> {
  private final AddressModule module;

  private final a_2<AddressFragment> fragmentProvider;

  /**
   * DeleteListenerFactory consumes the same controller type, so the manager and the listener work
   * on one controller only if this provider returns a shared instance.
   */
  private final a_2<UseCaseController<Integer,DeleteAddressResponse>> deleteCacheProvider;

  private final a_2<MutableContent<AddressNetworkResult>> listenerProvider;

  public AddressDeleteManagerFactory(AddressModule module,
      a_2<AddressFragment> fragmentProvider,
      a_2<UseCaseController<Integer,DeleteAddressResponse>> deleteCacheProvider,
      a_2<MutableContent<AddressNetworkResult>> listenerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.deleteCacheProvider = deleteCacheProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public AddressDeleteManager get() {
    // Providers are read in a fixed order: fragment, then delete controller, then listener.
    // Reordering changes when any side effects in those providers run.
    return provideAddressDeleteManager(this.module, fragmentProvider.get(), deleteCacheProvider.get(), listenerProvider.get());
  }

  public static AddressDeleteManagerFactory create(AddressModule module,
      a_2<AddressFragment> fragmentProvider,
      a_2<UseCaseController<Integer,DeleteAddressResponse>> deleteCacheProvider,
      a_2<MutableContent<AddressNetworkResult>> listenerProvider) {
    return new AddressDeleteManagerFactory(module, fragmentProvider, deleteCacheProvider, listenerProvider);
  }

  /**
   * Static, so callers holding all three dependencies can skip the factory; the module's result
   * passes through g_2.e.
   */
  public static AddressDeleteManager provideAddressDeleteManager(AddressModule instance,
      AddressFragment fragment, UseCaseController<Integer,DeleteAddressResponse> deleteCache,
      MutableContent<AddressNetworkResult> listener) {
    return Preconditions.checkNotNullFromProvides(instance.createAddressDeleteManager(fragment, deleteCache, listener));
  }
}
