/*
 * Builds a SeparatorCellCreator from ContextResources through the Dagger Factory contract. create
 * keeps the provider, and each get call asks it for a value and passes it to newInstance, which
 * runs the constructor.
 */
package notificationsettings2;

import app.ContextResources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactory implements Factory<SeparatorCellCreator> {
  private final Provider<ContextResources> contextResourcesProvider;

  public ModelFactory(Provider<ContextResources> contextResourcesProvider) {
    this.contextResourcesProvider = contextResourcesProvider;
  }

  public static ModelFactory create(Provider<ContextResources> contextResourcesProvider) {
    return new ModelFactory(contextResourcesProvider);
  }

  /**
   * Builds a creator from a ready ContextResources with no provider.
   */
  public static SeparatorCellCreator newInstance(ContextResources contextResources) {
    return new SeparatorCellCreator(contextResources);
  }

  @Override
  public SeparatorCellCreator get() {
    return newInstance(contextResourcesProvider.get());
  }
}
