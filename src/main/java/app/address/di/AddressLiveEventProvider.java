/*
 * Supplies the stream of address network results by handing the create-or-update use-case
 * controller to the module, which builds the stream. The controller is pulled from its provider on
 * every get(), and a null stream from the module throws instead of being injected.
 */
package app.address.di;

import com.v2.ui.profile.address.AddressNetworkResult;
import com.v2.ui.profile.address.model.CreateOrUpdateAddressResponse;
import datasource.ContentStream;
import datasource.UseCaseController;
import app.address.CreateOrUpdateAddressRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressLiveEventProvider implements Factory<ContentStream<AddressNetworkResult>> {
  private final AddressModule module;

  /**
   * Controller that runs create-or-update requests; the module derives the result stream from it.
   */
  private final Provider<UseCaseController<CreateOrUpdateAddressRequest,
      CreateOrUpdateAddressResponse>> useCaseProvider;

  public AddressLiveEventProvider(AddressModule module,
      Provider<UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static AddressLiveEventProvider create(AddressModule module,
      Provider<UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse>> useCaseProvider) {
    return new AddressLiveEventProvider(module, useCaseProvider);
  }

  public static ContentStream<AddressNetworkResult> provideAddressEvent(AddressModule instance,
      UseCaseController<CreateOrUpdateAddressRequest, CreateOrUpdateAddressResponse> useCase) {
    // The module's stream is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createCreateOrUpdateResultContent(useCase));
  }

  /**
   * Builds the stream through the module again on every call; this class caches nothing.
   */
  @Override
  public ContentStream<AddressNetworkResult> get() {
    return provideAddressEvent(module, useCaseProvider.get());
  }
}
