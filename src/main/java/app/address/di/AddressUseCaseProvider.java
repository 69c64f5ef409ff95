/*
 * Wraps the update address use case in a controller typed by create-or-update request and
 * response, using the module. This is the controller type that the result stream and response
 * LiveData factories take as input. A null controller from the module throws instead of being
 * injected.
 */
package app.address.di;

import address.UpdateAddressUseCase;
import app.address.CreateOrUpdateAddressRequest;
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressUseCaseProvider implements Factory<UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>> {
  private final AddressModule module;

  /**
   * Update address use case, handed to the module as its only input.
   */
  private final Provider<UpdateAddressUseCase> gatewayProvider;

  public AddressUseCaseProvider(AddressModule module,
      Provider<UpdateAddressUseCase> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  public static AddressUseCaseProvider create(AddressModule module,
      Provider<UpdateAddressUseCase> gatewayProvider) {
    return new AddressUseCaseProvider(module, gatewayProvider);
  }

  public static UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse> provideAddressUseCase(
      AddressModule instance, UpdateAddressUseCase gateway) {
    // The controller from the module is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createCreateOrUpdateDataSource(gateway));
  }

  /**
   * Each call resolves the use case and asks the module again.
   */
  @Override
  public UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse> get() {
    return provideAddressUseCase(module, gatewayProvider.get());
  }
}
