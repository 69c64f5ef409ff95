/*
 * Obtains a ThreeDSecureRepository by calling provideDeleteRepository on a held CacheModule with a
 * ThreeDHandler, the type EmptyCardState_Factory produces.
 */
package app.paymentcards;

import app.checkout.di.ThreeDSecureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardDeleteRepository_Factory implements Factory<ThreeDSecureRepository> {
  /**
   * Held directly rather than through a provider, so every get() call uses this same module
   * object.
   */
  private final CacheModule module;

  private final javax.inject.Provider<ThreeDHandler> source;

  public CardDeleteRepository_Factory(CacheModule module, javax.inject.Provider<ThreeDHandler> source) {
    this.module = module;
    this.source = source;
  }

  public static CardDeleteRepository_Factory create(CacheModule module,
      javax.inject.Provider<ThreeDHandler> source) {
    return new CardDeleteRepository_Factory(module, source);
  }

  public static ThreeDSecureRepository provideDeleteRepository(CacheModule instance,
      ThreeDHandler source) {
    // Throws NullPointerException if the module method returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteRepository(source));
  }

  @Override
  public ThreeDSecureRepository get() {
    return provideDeleteRepository(module, source.get());
  }
}
