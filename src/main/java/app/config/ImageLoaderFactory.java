/*
 * Creates an OrderCodeValidator from Android Resources. get() fetches the Resources from its
 * provider and passes them through newInstance to the constructor.
 */
package app.config;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<OrderCodeValidator> {
  /**
   * This is the only dependency, and it is kept as a provider so Resources are fetched once per
   * validator built.
   */
  private final Provider<Resources> resourcesProvider;

  public ImageLoaderFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ImageLoaderFactory create(Provider<Resources> resourcesProvider) {
    return new ImageLoaderFactory(resourcesProvider);
  }

  public static OrderCodeValidator newInstance(Resources resources) {
    return new OrderCodeValidator(resources);
  }

  @Override
  public OrderCodeValidator get() {
    return newInstance(resourcesProvider.get());
  }
}
