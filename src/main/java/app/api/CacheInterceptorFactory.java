/*
 * Dagger factory that builds a fresh ApiClient around the ApiFacade from its provider on every
 * get(), keeping no instance between calls.
 */
package app.api;

import app.api2.ApiFacade;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheInterceptorFactory implements Factory<ApiClient> {
  private final Provider<ApiFacade> provider;

  public CacheInterceptorFactory(Provider<ApiFacade> provider) {
    this.provider = provider;
  }

  public static CacheInterceptorFactory create(Provider<ApiFacade> provider) {
    return new CacheInterceptorFactory(provider);
  }

  /**
   * Static entry used by get(); it passes the facade straight to the ApiClient constructor.
   */
  public static ApiClient provideInterceptor(ApiFacade connectionFactory) {
    return new ApiClient(connectionFactory);
  }

  @Override
  public ApiClient get() {
    return provideInterceptor(provider.get());
  }
}
