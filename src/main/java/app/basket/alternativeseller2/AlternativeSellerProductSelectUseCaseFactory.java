/*
 * Supplies the function that maps a BasketAlternativeSellerProductData to an AmountClickListener,
 * built by the module's createAmountClickMapper from a NavigationManager. get() resolves the
 * NavigationManager and calls the static provide method, which rejects a null mapper.
 */
package app.basket.alternativeseller2;

import basket.alternativeseller.BasketAlternativeSellerProductData;
import basket.alternativeseller.AmountClickListener;

import app.NavigationManager;
import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlternativeSellerProductSelectUseCaseFactory implements Factory<Function1<BasketAlternativeSellerProductData, AmountClickListener>> {
  private final BasketAlternativeSellerProvider module;

  /**
   * Resolved on each get() call, never at construction.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  public AlternativeSellerProductSelectUseCaseFactory(BasketAlternativeSellerProvider module,
      Provider<NavigationManager> navigationManagerProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static AlternativeSellerProductSelectUseCaseFactory create(
      BasketAlternativeSellerProvider module, Provider<NavigationManager> navigationManagerProvider) {
    return new AlternativeSellerProductSelectUseCaseFactory(module, navigationManagerProvider);
  }

  public static Function1<BasketAlternativeSellerProductData, AmountClickListener> provideAlternativeSellerProductSelectUseCase(
      BasketAlternativeSellerProvider module, NavigationManager navigationManager) {
    // Called once per provision with the NavigationManager. checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.createAmountClickMapper(navigationManager));
  }

  @Override
  public Function1<BasketAlternativeSellerProductData, AmountClickListener> get() {
    // Each call re-runs the module method, so nothing is cached here.
    return provideAlternativeSellerProductSelectUseCase(module, navigationManagerProvider.get());
  }
}
