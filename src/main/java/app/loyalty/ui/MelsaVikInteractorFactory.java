/*
 * Dagger factory that pairs a fixed MelsaVikProvider with a Provider of flags. get() resolves the
 * flags and delegates to the static provideInteractor, which callers can also use directly with
 * arguments they have already resolved.
 */
package app.loyalty.ui;

import app.checkout.di.ThreeDSecureRepository;
import app.di.loyalty.MelsaVikFlags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the ThreeDSecureRepository returned by MelsaVikProvider.provideCardRepository for
 * the MelsaVikFlags. The flags are read on each get(), so a later call can use different
 * flags.
 */
public final class MelsaVikInteractorFactory implements Factory<ThreeDSecureRepository> {
  /**
   * Not a Provider: the one instance given at construction serves every call.
   */
  private final MelsaVikProvider melsaVikProvider;

  private final Provider<MelsaVikFlags> melsaVikFlagsProvider;

  public MelsaVikInteractorFactory(MelsaVikProvider melsaVikProvider,
      Provider<MelsaVikFlags> melsaVikFlagsProvider) {
    this.melsaVikProvider = melsaVikProvider;
    this.melsaVikFlagsProvider = melsaVikFlagsProvider;
  }

  public static MelsaVikInteractorFactory create(MelsaVikProvider melsaVikProvider,
      Provider<MelsaVikFlags> melsaVikFlagsProvider) {
    return new MelsaVikInteractorFactory(melsaVikProvider, melsaVikFlagsProvider);
  }

  public static ThreeDSecureRepository provideInteractor(MelsaVikProvider melsaVikProvider,
      MelsaVikFlags melsaVikFlags) {
    // A null result from provideCardRepository is rejected with NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(melsaVikProvider.provideCardRepository(melsaVikFlags));
  }

  @Override
  public ThreeDSecureRepository get() {
    // Nothing is cached, so provideCardRepository runs again on every call.
    return provideInteractor(melsaVikProvider, melsaVikFlagsProvider.get());
  }
}
