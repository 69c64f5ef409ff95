package app.api;

import app.api2.ApiFacade;
import gz.d_2;
import o00.a_2;

/**
 * Provider that wraps the ApiFacade from its provider in a new ApiClient on every get() call.
 */
public final class CacheInterceptorFactory implements d_2<ApiClient> {
  private final a_2<ApiFacade> provider;

  public CacheInterceptorFactory(a_2<ApiFacade> provider) {
    this.provider = provider;
  }

  public static CacheInterceptorFactory create(a_2<ApiFacade> provider) {
    return new CacheInterceptorFactory(provider);
  }

  public static ApiClient provideInterceptor(ApiFacade connectionFactory) {
    return new ApiClient(connectionFactory);
  }

  @Override
  public ApiClient get() {
    return provideInterceptor(provider.get());
  }
}
