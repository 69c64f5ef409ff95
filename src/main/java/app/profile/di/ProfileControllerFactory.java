/*
 * Constructs a LoyaltyCellsMapper directly from a LoyaltyCellFactory and a
 * LoyaltySeparatorFactory, with no module in between. Both providers are read on each get(), and a
 * new mapper is created each time.
 */
package app.profile.di;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileControllerFactory implements Factory<LoyaltyCellsMapper> {
  private final Provider<LoyaltyCellFactory> stateProvider;

  private final Provider<LoyaltySeparatorFactory> repositoryProvider;

  public ProfileControllerFactory(Provider<LoyaltyCellFactory> stateProvider,
      Provider<LoyaltySeparatorFactory> repositoryProvider) {
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyCellsMapper get() {
    return newController(stateProvider.get(), repositoryProvider.get());
  }

  public static ProfileControllerFactory create(Provider<LoyaltyCellFactory> stateProvider,
      Provider<LoyaltySeparatorFactory> repositoryProvider) {
    return new ProfileControllerFactory(stateProvider, repositoryProvider);
  }

  /**
   * The constructor is called directly, so no null check is needed; a constructor never returns
   * null.
   */
  public static LoyaltyCellsMapper newController(LoyaltyCellFactory state, LoyaltySeparatorFactory repository) {
    return new LoyaltyCellsMapper(state, repository);
  }
}
