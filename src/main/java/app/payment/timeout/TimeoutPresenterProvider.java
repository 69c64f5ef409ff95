/*
 * Produces AlternativePaymentTimeoutData for Dagger by calling the module's createUiData with the
 * current fragment and ContextResources. The module is stored as a plain reference and reused
 * across calls. The fragment and ContextResources are pulled from their Providers each time get()
 * runs. TimeoutScreenProvider takes AlternativePaymentTimeoutData as the first argument of its
 * view model.
 */
package app.payment.timeout;

import com.v2.payment.v2.alternativemethods.timeout.AlternativePaymentTimeoutFragment;

import app.ContextResources;

public final class TimeoutPresenterProvider implements dagger.internal.Factory<AlternativePaymentTimeoutData> {
  private final AlternativePaymentTimeoutFactory moduleProvider;

  private final javax.inject.Provider<AlternativePaymentTimeoutFragment> fragmentProvider;

  private final javax.inject.Provider<ContextResources> repositoryProvider;

  public TimeoutPresenterProvider(AlternativePaymentTimeoutFactory moduleProvider,
      javax.inject.Provider<AlternativePaymentTimeoutFragment> fragmentProvider,
      javax.inject.Provider<ContextResources> repositoryProvider) {
    this.moduleProvider = moduleProvider;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static TimeoutPresenterProvider create(AlternativePaymentTimeoutFactory moduleProvider,
      javax.inject.Provider<AlternativePaymentTimeoutFragment> fragmentProvider,
      javax.inject.Provider<ContextResources> repositoryProvider) {
    return new TimeoutPresenterProvider(moduleProvider, fragmentProvider, repositoryProvider);
  }

  public static AlternativePaymentTimeoutData provide(AlternativePaymentTimeoutFactory module,
      AlternativePaymentTimeoutFragment fragment, ContextResources contextResources) {
    // A null result from createUiData fails fast with a NullPointerException instead of being
    // returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createUiData(fragment, contextResources));
  }

  @Override
  public AlternativePaymentTimeoutData get() {
    return provide(moduleProvider, fragmentProvider.get(), repositoryProvider.get());
  }
}
