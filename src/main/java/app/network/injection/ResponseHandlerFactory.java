package app.network.injection;

import com.obvevex.connection.responseclasses.BaseResponse;

import app.NavigationManager;
import gz.d_2;
import o00.a_2;

/**
 * Each get() builds a new ResponseFilter. ResponseFilter must be a BaseApiRequest subtype for the
 * injector calls to compile.
 */
public final class ResponseHandlerFactory<ResponseType extends BaseResponse> implements d_2<ResponseFilter<ResponseType>> {
  private final a_2<InitUseCase> requestProvider;

  private final a_2<NavigationManager> dispatcherProvider;

  public ResponseHandlerFactory(a_2<InitUseCase> requestProvider,
      a_2<NavigationManager> dispatcherProvider) {
    this.requestProvider = requestProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static <ResponseType extends BaseResponse> ResponseHandlerFactory<ResponseType> create(
      a_2<InitUseCase> requestProvider, a_2<NavigationManager> dispatcherProvider) {
    return new ResponseHandlerFactory<ResponseType>(requestProvider, dispatcherProvider);
  }

  /**
   * Returns an object with no dependencies set. get() fills them in.
   */
  public static <ResponseType extends BaseResponse> ResponseFilter<ResponseType>  newInstance(
      ) {
    return new ResponseFilter<ResponseType>();
  }

  @Override
  public ResponseFilter<ResponseType> get() {
    ResponseFilter<ResponseType> instance = newInstance();
    // The request and dispatcher are resolved again on every get() call.
    RequestResponseInjector.injectRequest(instance, requestProvider.get());
    RequestResponseInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }
}
