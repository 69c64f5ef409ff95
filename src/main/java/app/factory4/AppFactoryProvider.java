/*
 * Supplies CollectionTypeSelectionViewModel through Dagger. It needs no dependencies,
 * getInstance() always returns the same factory object, and each get() builds a fresh view model.
 */
package app.factory4;

import dagger.internal.Factory;

public final class AppFactoryProvider implements Factory<CollectionTypeSelectionViewModel> {
  public static AppFactoryProvider getInstance() {
    return AppFactoryProvider.Holder.getInstance();
  }

  public static CollectionTypeSelectionViewModel create() {
    return new CollectionTypeSelectionViewModel();
  }

  @Override
  public CollectionTypeSelectionViewModel get() {
    return create();
  }

  /**
   * Holder is loaded only when getInstance() is first called, so the JVM creates INSTANCE lazily
   * and exactly once.
   */
  private static final class Holder {
    private static final AppFactoryProvider INSTANCE = new AppFactoryProvider();

    static AppFactoryProvider getInstance() {
      return INSTANCE;
    }
  }
}
