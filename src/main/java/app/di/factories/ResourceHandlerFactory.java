/*
 * Builds the RetryDialog for the resource-value request. get() resolves a Context, the
 * resource-value UseCaseController and the GetResourceValueRequest key in that order, and
 * provideResourceHandler passes all three to RegisterContractModule.INSTANCE.createRetryHandler.
 * The controller and the key share the GetResourceValueRequest type, as in ResourceResultFactory,
 * which builds such a controller from a key.
 */
package app.di.factories;

import android.content.Context;

import app.resourcevalue.GetResourceValueRequest;

import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ui.retry.RetryDialog;

public final class ResourceHandlerFactory implements Factory<RetryDialog> {
  private final Provider<Context> contextProvider;

  /**
   * The static method reuses the name resultProvider for the resolved controller instance, not for
   * a Provider.
   */
  private final Provider<UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>> resultProvider;

  private final Provider<GetResourceValueRequest> keyProvider;

  public ResourceHandlerFactory(Provider<Context> contextProvider,
      Provider<UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>> resultProvider,
      Provider<GetResourceValueRequest> keyProvider) {
    this.contextProvider = contextProvider;
    this.resultProvider = resultProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public RetryDialog get() {
    return provideResourceHandler(contextProvider.get(), resultProvider.get(), keyProvider.get());
  }

  public static ResourceHandlerFactory create(Provider<Context> contextProvider,
      Provider<UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse>> resultProvider,
      Provider<GetResourceValueRequest> keyProvider) {
    return new ResourceHandlerFactory(contextProvider, resultProvider, keyProvider);
  }

  public static RetryDialog provideResourceHandler(Context context,
      UseCaseController<GetResourceValueRequest, ClsGetResourceValueResponse> resultProvider,
      GetResourceValueRequest key) {
    // A null from createRetryHandler fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(RegisterContractModule.INSTANCE.createRetryHandler(context, resultProvider, key));
  }
}
