/*
 * Derives a MutableContent<AddressNetworkResult> from the Integer-keyed delete controller via
 * AddressModule.createDeleteResultContent. AddressDeleteManagerFactory takes both this content and
 * a controller of the same type. If the controller binding is unscoped, the manager and this
 * content therefore receive separate controller instances.
 */
package app.address.di;

import com.v2.ui.profile.address.AddressNetworkResult;
import com.v2.ui.profile.address.model.DeleteAddressResponse;
import datasource.MutableContent;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeleteListenerFactory implements Factory<MutableContent<AddressNetworkResult>> {
  private final AddressModule module;

  private final Provider<UseCaseController<Integer,DeleteAddressResponse>> responseProvider;

  public DeleteListenerFactory(AddressModule module,
      Provider<UseCaseController<Integer,DeleteAddressResponse>> responseProvider) {
    this.module = module;
    this.responseProvider = responseProvider;
  }

  @Override
  public MutableContent<AddressNetworkResult> get() {
    // The controller is resolved per call, and it is the only input the module receives here.
    return provideDeleteListener(this.module, responseProvider.get());
  }

  public static DeleteListenerFactory create(AddressModule module,
      Provider<UseCaseController<Integer,DeleteAddressResponse>> responseProvider) {
    return new DeleteListenerFactory(module, responseProvider);
  }

  /**
   * Static, so callers holding the module and a controller can skip the factory; the module's
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static MutableContent<AddressNetworkResult> provideDeleteListener(AddressModule instance,
      UseCaseController<Integer,DeleteAddressResponse> response) {
    return Preconditions.checkNotNullFromProvides(instance.createDeleteResultContent(response));
  }
}
