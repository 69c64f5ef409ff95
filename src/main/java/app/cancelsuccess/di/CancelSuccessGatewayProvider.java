/*
 * Builds a new SeparatorCreator from the current ContextResources on each get(). The resources
 * provider is stored at construction and read only inside get(), so creating the factory looks
 * nothing up.
 */
package app.cancelsuccess.di;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelSuccessGatewayProvider implements Factory<SeparatorCreator> {

  private final Provider<ContextResources> serviceProvider;

  public CancelSuccessGatewayProvider(
      Provider<ContextResources> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static CancelSuccessGatewayProvider create(
      Provider<ContextResources> serviceProvider) {
    return new CancelSuccessGatewayProvider(serviceProvider);
  }

  /**
   * Ignores the stored provider, so code outside Dagger can build one from resources it already
   * holds.
   */
  public static SeparatorCreator newInstance(
      ContextResources resources) {
    return new SeparatorCreator(resources);
  }

  @Override
  public SeparatorCreator get() {
    return newInstance(
        serviceProvider.get()
    );
  }

}
