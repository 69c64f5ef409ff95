/*
 * Supplies a LiveData of create-or-update address responses by asking the module to derive it from
 * the create-or-update use-case controller. The controller comes from its provider on each get(),
 * and a null LiveData from the module throws instead of being injected.
 */
package app.address.di;

import androidx.lifecycle.LiveData;

import app.address.CreateOrUpdateAddressRequest;
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressResponseLiveDataProvider implements Factory<LiveData<CreateOrUpdateAddressResponse>> {
  private final AddressModule module;

  /**
   * Same controller type that the event stream factory takes as its input.
   */
  private final Provider<UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>> useCaseProvider;

  public AddressResponseLiveDataProvider(AddressModule module,
      Provider<UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static AddressResponseLiveDataProvider create(AddressModule module,
      Provider<UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>> useCaseProvider) {
    return new AddressResponseLiveDataProvider(module, useCaseProvider);
  }

  public static LiveData<CreateOrUpdateAddressResponse> provideAddressResponse(AddressModule instance,
      UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse> useCase) {
    // The module's LiveData is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createCreateOrUpdateResponseLiveData(useCase));
  }

  /**
   * Asks the module for the LiveData again on every call; nothing is cached in this class.
   */
  @Override
  public LiveData<CreateOrUpdateAddressResponse> get() {
    return provideAddressResponse(module, useCaseProvider.get());
  }
}
