/*
 * Dagger factory that creates a ResponseFilter and fills its dependencies by field injection
 * rather than through a constructor. get builds the filter with the no-argument constructor, then
 * takes an InitUseCase and a NavigationManager from the providers and hands each to
 * RequestResponseInjector. Because the injector takes a BaseApiRequest, ResponseFilter has to be
 * one for this to compile.
 */
package app.network.injection;

import com.obvevex.connection.responseclasses.BaseResponse;

import app.NavigationManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResponseHandlerFactory<ResponseType extends BaseResponse> implements Factory<ResponseFilter<ResponseType>> {
  private final Provider<InitUseCase> requestProvider;

  private final Provider<NavigationManager> dispatcherProvider;

  public ResponseHandlerFactory(Provider<InitUseCase> requestProvider,
      Provider<NavigationManager> dispatcherProvider) {
    this.requestProvider = requestProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static <ResponseType extends BaseResponse> ResponseHandlerFactory<ResponseType> create(
      Provider<InitUseCase> requestProvider, Provider<NavigationManager> dispatcherProvider) {
    return new ResponseHandlerFactory<ResponseType>(requestProvider, dispatcherProvider);
  }

  /**
   * Returns a bare filter whose initUseCase and navigation fields are not set here; only get fills
   * them.
   */
  public static <ResponseType extends BaseResponse> ResponseFilter<ResponseType>  newInstance(
      ) {
    return new ResponseFilter<ResponseType>();
  }

  @Override
  public ResponseFilter<ResponseType> get() {
    ResponseFilter<ResponseType> instance = newInstance();
    // Both providers are resolved on each get, so whether separate filters share one InitUseCase
    // or NavigationManager depends on the providers' scope.
    RequestResponseInjector.injectRequest(instance, requestProvider.get());
    RequestResponseInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }
}
