/*
 * Combines the create-or-update controller and the delete controller into one LiveData<Boolean>
 * through AddressModule.createProgressLiveData. get() resolves the create controller first, then
 * the delete controller, and passes both to the module. How the two are merged into a single flag
 * is decided only by the module; this factory just supplies them and rejects a null result.
 */
package app.address.di;

import androidx.lifecycle.LiveData;
import app.address.CreateOrUpdateAddressRequest;
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse;
import com.v2.ui.profile.address.model.DeleteAddressResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeleteStatusLiveDataFactory implements Factory<LiveData<Boolean>> {
  private final AddressModule module;

  /**
   * This is the create side of the pair. Its generic arguments must match the module's first
   * parameter exactly, or the call in provideDeleteStatus will not compile.
   */
  private final Provider<UseCaseController<CreateOrUpdateAddressRequest,CreateOrUpdateAddressResponse>> createProvider;

  /**
   * The delete side has the same type that AddressDeleteManagerFactory and DeleteListenerFactory
   * consume.
   */
  private final Provider<UseCaseController<Integer,DeleteAddressResponse>> deleteProvider;

  public DeleteStatusLiveDataFactory(AddressModule module,
      Provider<UseCaseController<CreateOrUpdateAddressRequest,CreateOrUpdateAddressResponse>> createProvider,
      Provider<UseCaseController<Integer,DeleteAddressResponse>> deleteProvider) {
    this.module = module;
    this.createProvider = createProvider;
    this.deleteProvider = deleteProvider;
  }

  @Override
  public LiveData<Boolean> get() {
    // Order decides only which provider runs first. The two parameters are typed distinctly, so
    // they cannot be swapped.
    return provideDeleteStatus(this.module, createProvider.get(), deleteProvider.get());
  }

  public static DeleteStatusLiveDataFactory create(AddressModule module,
      Provider<UseCaseController<CreateOrUpdateAddressRequest,CreateOrUpdateAddressResponse>> createProvider,
      Provider<UseCaseController<Integer,DeleteAddressResponse>> deleteProvider) {
    return new DeleteStatusLiveDataFactory(module, createProvider, deleteProvider);
  }

  /**
   * Static, so callers holding the module and both controllers can skip the factory; the module's
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static LiveData<Boolean> provideDeleteStatus(AddressModule instance,
      UseCaseController<CreateOrUpdateAddressRequest,CreateOrUpdateAddressResponse> create,
      UseCaseController<Integer,DeleteAddressResponse> delete) {
    return Preconditions.checkNotNullFromProvides(instance.createProgressLiveData(create, delete));
  }
}
