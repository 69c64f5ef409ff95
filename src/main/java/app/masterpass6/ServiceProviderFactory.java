/*
 * Supplies a MasterPassManager by passing an Android Context and a FetchMasterpassTokenUseCase to
 * the module's createMasterpassViewModel. Both inputs come from injected providers that are
 * resolved on every get(), so each request repeats the module call; this factory stores only the
 * module and the two providers.
 */
package app.masterpass6;

import android.content.Context;

import app.masterpass2.FetchMasterpassTokenUseCase;

import app.masterpass3.MasterPassManager;

public final class ServiceProviderFactory implements dagger.internal.Factory<MasterPassManager> {
  private final MasterpassModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<FetchMasterpassTokenUseCase> fetchMasterpassTokenUseCaseProvider;

  public ServiceProviderFactory(MasterpassModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FetchMasterpassTokenUseCase> fetchMasterpassTokenUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fetchMasterpassTokenUseCaseProvider = fetchMasterpassTokenUseCaseProvider;
  }

  public static ServiceProviderFactory create(MasterpassModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FetchMasterpassTokenUseCase> fetchMasterpassTokenUseCaseProvider) {
    return new ServiceProviderFactory(module, contextProvider, fetchMasterpassTokenUseCaseProvider);
  }

  /**
   * Usable with already-resolved inputs, skipping the providers.
   */
  public static MasterPassManager provideService(MasterpassModule module, Context context,
      FetchMasterpassTokenUseCase fetchMasterpassTokenUseCase) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createMasterpassViewModel(context, fetchMasterpassTokenUseCase));
  }

  @Override
  public MasterPassManager get() {
    // The Context is resolved before the use case, following Java's left-to-right argument order,
    // and neither is checked for null here.
    return provideService(module, contextProvider.get(), fetchMasterpassTokenUseCaseProvider.get());
  }
}
