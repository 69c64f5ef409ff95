/*
 * Builds a MasterpassPurchaseInitUseCase from a MasterpassRepository and a MasterPassManager drawn
 * from providers. get resolves the repository first, then the manager, and constructs a new use
 * case each time through the static provide.
 */
package payment.masterpass2;

import app.masterpass3.MasterPassManager;

import app.masterpass4.MasterpassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterpassPurchaseInitUseCaseFactory implements Factory<MasterpassPurchaseInitUseCase> {
  private final Provider<MasterpassRepository> masterpassRepositoryProvider;

  /**
   * DataFactory passes the same manager type into the request factory; whether both receive one
   * shared instance depends on the bindings behind these providers.
   */
  private final Provider<MasterPassManager> masterPassManagerProvider;

  public MasterpassPurchaseInitUseCaseFactory(Provider<MasterpassRepository> masterpassRepositoryProvider, Provider<MasterPassManager> masterPassManagerProvider) {
    this.masterpassRepositoryProvider = masterpassRepositoryProvider;
    this.masterPassManagerProvider = masterPassManagerProvider;
  }

  public static MasterpassPurchaseInitUseCaseFactory create(Provider<MasterpassRepository> masterpassRepositoryProvider,
      Provider<MasterPassManager> masterPassManagerProvider) {
    return new MasterpassPurchaseInitUseCaseFactory(masterpassRepositoryProvider, masterPassManagerProvider);
  }

  public static MasterpassPurchaseInitUseCase provide(MasterpassRepository masterpassRepository, MasterPassManager masterPassManager) {
    return new MasterpassPurchaseInitUseCase(masterpassRepository, masterPassManager);
  }

  @Override
  public MasterpassPurchaseInitUseCase get() {
    return provide(masterpassRepositoryProvider.get(), masterPassManagerProvider.get());
  }
}
