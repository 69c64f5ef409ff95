/*
 * Supplies a DeepLinkLauncher by asking a DispatcherProvider for it on every get(). The holder is
 * a plain object, not a javax Provider, so get() delegates to getDispatcher and does not cache the
 * result.
 */
package app.di.network;

import app.crashlytics.DeepLinkLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<DeepLinkLauncher> {
  /**
   * One DispatcherProvider is shared by every get() call, and whatever its getDispatcher returns
   * is what callers receive.
   */
  private final DispatcherProvider serviceProvider;

  public ServiceFactory(DispatcherProvider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ServiceFactory create(DispatcherProvider serviceProvider) {
    return new ServiceFactory(serviceProvider);
  }

  public static DeepLinkLauncher provideService(DispatcherProvider serviceProvider) {
    // checkNotNullFromProvides throws a NullPointerException when getDispatcher() returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(serviceProvider.getDispatcher());
  }

  @Override
  public DeepLinkLauncher get() {
    return provideService(serviceProvider);
  }
}
