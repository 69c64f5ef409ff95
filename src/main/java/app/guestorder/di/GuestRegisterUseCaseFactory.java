/*
 * Adapts a GuestRegisterUseCase into a UseCaseController for guest-register requests and responses
 * via GuestOrderTrackingDetailModule.createGuestRegisterDataSource. The output type matches the
 * useCaseProvider of GuestOrderTrackingPresenterFactory.
 */
package app.guestorder.di;

import app.guest.GuestRegisterUseCase;
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest;
import com.obvevex.connection.responseclasses.guestlogin.GuestRegisterResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.UseCaseController;
import javax.inject.Provider;

public final class GuestRegisterUseCaseFactory implements Factory<UseCaseController<GuestRegisterRequest, GuestRegisterResponse>> {
  private final Provider<GuestRegisterUseCase> clientProvider;

  public GuestRegisterUseCaseFactory(Provider<GuestRegisterUseCase> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UseCaseController<GuestRegisterRequest, GuestRegisterResponse> get() {
    // Resolves the use case on each call and builds a new controller around it.
    return provideInstance(clientProvider.get());
  }

  public static GuestRegisterUseCaseFactory create(Provider<GuestRegisterUseCase> clientProvider) {
    return new GuestRegisterUseCaseFactory(clientProvider);
  }

  public static UseCaseController<GuestRegisterRequest, GuestRegisterResponse> provideInstance(GuestRegisterUseCase client) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(GuestOrderTrackingDetailModule.INSTANCE.createGuestRegisterDataSource(client));
  }
}
