/*
 * Gets a UseCaseController for change-email requests from
 * ChangeEmailModule.provideChangeEmailDataSource, giving it the ChangeUserEmailUseCase taken from
 * requestProvider. The module is held directly rather than through a provider, so every call uses
 * the same module object. ResponseLiveDataFactory takes a provider of this same controller type.
 */
package app.profile.email;

import app.email.ChangeUserEmailRequest;
import app.email.ChangeUserEmailUseCase;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiCallFactory implements Factory<UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult>> {
  private final ChangeEmailModule module;

  private final Provider<ChangeUserEmailUseCase> requestProvider;

  public ApiCallFactory(ChangeEmailModule module,
      Provider<ChangeUserEmailUseCase> requestProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
  }

  public static ApiCallFactory create(ChangeEmailModule module,
      Provider<ChangeUserEmailUseCase> requestProvider) {
    return new ApiCallFactory(module, requestProvider);
  }

  public static UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult> proxyCall(
      ChangeEmailModule instance, ChangeUserEmailUseCase useCase) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeEmailDataSource(useCase));
  }

  @Override
  public UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult> get() {
    // The use case is read from requestProvider on every call.
    return proxyCall(module, requestProvider.get());
  }
}
