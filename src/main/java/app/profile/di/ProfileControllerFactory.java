package app.profile.di;

import gz.d_2;
import o00.a_2;

/**
 * Nothing is cached here: each get() asks both providers again and builds a new LoyaltyCellsMapper
 * from what they return.
 */
public final class ProfileControllerFactory implements d_2<LoyaltyCellsMapper> {
  private final a_2<LoyaltyCellFactory> stateProvider;

  private final a_2<LoyaltySeparatorFactory> repositoryProvider;

  public ProfileControllerFactory(a_2<LoyaltyCellFactory> stateProvider,
      a_2<LoyaltySeparatorFactory> repositoryProvider) {
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyCellsMapper get() {
    // The cell factory is fetched before the separator factory; a change to this order also
    // changes the order of any side effects in those providers.
    return newController(stateProvider.get(), repositoryProvider.get());
  }

  public static ProfileControllerFactory create(a_2<LoyaltyCellFactory> stateProvider,
      a_2<LoyaltySeparatorFactory> repositoryProvider) {
    return new ProfileControllerFactory(stateProvider, repositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the mapper without a factory
   * instance.
   */
  public static LoyaltyCellsMapper newController(LoyaltyCellFactory state, LoyaltySeparatorFactory repository) {
    return new LoyaltyCellsMapper(state, repository);
  }
}
