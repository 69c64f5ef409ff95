/*
 * Builds a new SeparatorCellCreator on each get call from the ContextResources its provider
 * supplies. provide does the construction and can also be called directly with any
 * ContextResources.
 */
package di.factories;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeparatorCellCreatorFactory implements Factory<SeparatorCellCreator> {
  /**
   * Resolved once per get, so each creator receives the resources object current at that call.
   */
  private final Provider<ContextResources> provider;

  public SeparatorCellCreatorFactory(Provider<ContextResources> provider) {
    this.provider = provider;
  }

  public static SeparatorCellCreatorFactory create(Provider<ContextResources> provider) {
    return new SeparatorCellCreatorFactory(provider);
  }

  public static SeparatorCellCreator provide(ContextResources contextResources) {
    return new SeparatorCellCreator(contextResources);
  }

  @Override
  public SeparatorCellCreator get() {
    return provide(provider.get());
  }
}
