/*
 * Static helpers that set the navigation manager and the InitUseCase on a BaseApiRequest of any
 * request and response types. ResponseHandlerFactory calls both after it creates a ResponseFilter.
 */
package app.network.injection;

import com.obvevex.connection.responseclasses.BaseResponse;

import app.NavigationManager;

public final class RequestResponseInjector<RequestType, ResponseType extends BaseResponse> {
  public static <RequestType, ResponseType extends BaseResponse> void injectDispatcher(
      BaseApiRequest<RequestType, ResponseType> instance, NavigationManager dispatcher) {
    instance.ggFragmentManager = dispatcher;
  }

  public static <RequestType, ResponseType extends BaseResponse> void injectRequest(
      BaseApiRequest<RequestType, ResponseType> instance, InitUseCase request) {
    instance.initUseCase = request;
  }
}
