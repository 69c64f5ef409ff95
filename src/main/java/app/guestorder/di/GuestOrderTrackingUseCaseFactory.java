/*
 * Adapts a GuestOrderTrackingUseCase into a UseCaseController for tracking requests and responses
 * via GuestOrderTrackingLoginModule.createOrderTrackingDataSource. The output type matches the
 * useCaseProvider of GuestOrderTrackingLoginPresenterFactory.
 */
package app.guestorder.di;

import app.guest.GuestOrderTrackingUseCase;
import com.v2.model.GuestOrderTracking;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.UseCaseController;
import javax.inject.Provider;

public final class GuestOrderTrackingUseCaseFactory implements Factory<UseCaseController<GuestOrderTracking.GuestOrderTrackingRequest, GuestOrderTracking.GuestOrderTrackingResponse>> {
  private final Provider<GuestOrderTrackingUseCase> gatewayProvider;

  public GuestOrderTrackingUseCaseFactory(Provider<GuestOrderTrackingUseCase> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public UseCaseController<GuestOrderTracking.GuestOrderTrackingRequest, GuestOrderTracking.GuestOrderTrackingResponse> get() {
    // Resolves the use case on each call and builds a new controller around it.
    return provideInstance(gatewayProvider.get());
  }

  public static GuestOrderTrackingUseCaseFactory create(
      Provider<GuestOrderTrackingUseCase> gatewayProvider) {
    return new GuestOrderTrackingUseCaseFactory(gatewayProvider);
  }

  public static UseCaseController<GuestOrderTracking.GuestOrderTrackingRequest, GuestOrderTracking.GuestOrderTrackingResponse> provideInstance(
      GuestOrderTrackingUseCase gateway) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(GuestOrderTrackingLoginModule.INSTANCE.createOrderTrackingDataSource(gateway));
  }
}
