/*
 * Supplies a MasterPassManager by passing a Context and a FetchMasterpassTokenUseCase, both taken
 * from injected providers, to the module's createExpireTokenHandler. The constructor and create
 * only store the module and the two providers. Nothing is resolved until get runs. Each get asks
 * both providers again and calls the module again, so this factory never holds on to a built
 * instance.
 */
package app.di.providers;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.masterpass2.FetchMasterpassTokenUseCase;
import app.masterpass3.MasterPassManager;

public final class AnalyticsFactory implements Factory<MasterPassManager> {
  private final MasterpassProvider module;

  private final Provider<Context> contextProvider;

  private final Provider<FetchMasterpassTokenUseCase> trackerProvider;

  public AnalyticsFactory(MasterpassProvider module, Provider<Context> contextProvider,
      Provider<FetchMasterpassTokenUseCase> trackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  public static AnalyticsFactory create(MasterpassProvider module, Provider<Context> contextProvider,
      Provider<FetchMasterpassTokenUseCase> trackerProvider) {
    return new AnalyticsFactory(module, contextProvider, trackerProvider);
  }

  public static MasterPassManager provideAnalytics(MasterpassProvider module, Context context,
      FetchMasterpassTokenUseCase fetchTokenUseCase) {
    // A null from createExpireTokenHandler becomes a NullPointerException here, so callers never
    // receive a null manager.
    return Preconditions.checkNotNullFromProvides(module.createExpireTokenHandler(context, fetchTokenUseCase));
  }

  @Override
  public MasterPassManager get() {
    return provideAnalytics(module, contextProvider.get(), trackerProvider.get());
  }
}
