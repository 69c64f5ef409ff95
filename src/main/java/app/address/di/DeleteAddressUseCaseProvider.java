/*
 * Builds the delete-address controller, whose input is an Integer and whose output is a delete
 * address response, by passing the delete use case to the module. A null controller from the
 * module throws instead of being injected.
 */
package app.address.di;

import address.DeleteAddressUseCase;
import com.v2.ui.profile.address.model.DeleteAddressResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeleteAddressUseCaseProvider implements Factory<UseCaseController<Integer, DeleteAddressResponse>> {
  private final AddressModule module;

  /**
   * Delete use case that the module wraps.
   */
  private final Provider<DeleteAddressUseCase> gatewayProvider;

  public DeleteAddressUseCaseProvider(AddressModule module,
      Provider<DeleteAddressUseCase> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  public static DeleteAddressUseCaseProvider create(AddressModule module,
      Provider<DeleteAddressUseCase> gatewayProvider) {
    return new DeleteAddressUseCaseProvider(module, gatewayProvider);
  }

  public static UseCaseController<Integer, DeleteAddressResponse> provideDeleteAddressUseCase(
      AddressModule instance, DeleteAddressUseCase gateway) {
    // The module's controller is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createDeleteDataSource(gateway));
  }

  /**
   * Nothing is cached: every call resolves the use case and asks the module again.
   */
  @Override
  public UseCaseController<Integer, DeleteAddressResponse> get() {
    return provideDeleteAddressUseCase(module, gatewayProvider.get());
  }
}
