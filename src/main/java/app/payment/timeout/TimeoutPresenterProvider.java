package app.payment.timeout;

import com.v2.payment.v2.alternativemethods.timeout.AlternativePaymentTimeoutFragment;

import app.ContextResources;

/**
 * Builds the screen data from the fragment and context resources. The module does the work and is
 * reused across calls, while the fragment and resources are fetched each time.
 */
public final class TimeoutPresenterProvider implements gz.d_2<AlternativePaymentTimeoutData> {
  private final AlternativePaymentTimeoutFactory moduleProvider;

  private final o00.a_2<AlternativePaymentTimeoutFragment> fragmentProvider;

  private final o00.a_2<ContextResources> repositoryProvider;

  public TimeoutPresenterProvider(AlternativePaymentTimeoutFactory moduleProvider,
      o00.a_2<AlternativePaymentTimeoutFragment> fragmentProvider,
      o00.a_2<ContextResources> repositoryProvider) {
    this.moduleProvider = moduleProvider;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static TimeoutPresenterProvider create(AlternativePaymentTimeoutFactory moduleProvider,
      o00.a_2<AlternativePaymentTimeoutFragment> fragmentProvider,
      o00.a_2<ContextResources> repositoryProvider) {
    return new TimeoutPresenterProvider(moduleProvider, fragmentProvider, repositoryProvider);
  }

  public static AlternativePaymentTimeoutData provide(AlternativePaymentTimeoutFactory module,
      AlternativePaymentTimeoutFragment fragment, ContextResources contextResources) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createUiData(fragment, contextResources));
  }

  @Override
  public AlternativePaymentTimeoutData get() {
    return provide(moduleProvider, fragmentProvider.get(), repositoryProvider.get());
  }
}
