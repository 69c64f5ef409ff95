/*
 * Supplies the function that turns a BasketAlternativeSellerProductData into an
 * AddToBasketClickListener, built by the module's createAddClickMapper from an
 * AlternativeSellerBasketRepository. get() resolves the repository from its provider and hands it,
 * with the module, to the static provide method, which adds a non-null check.
 */
package app.basket.alternativeseller2;

import basket.alternativeseller.AddToBasketClickListener;
import basket.alternativeseller.BasketAlternativeSellerProductData;
import app.basket.alternativeseller.AlternativeSellerBasketRepository;

import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlternativeSellerProductAddUseCaseFactory implements Factory<Function1<BasketAlternativeSellerProductData, AddToBasketClickListener>> {
  private final BasketAlternativeSellerProvider module;

  private final Provider<AlternativeSellerBasketRepository> repositoryProvider;

  public AlternativeSellerProductAddUseCaseFactory(BasketAlternativeSellerProvider module,
      Provider<AlternativeSellerBasketRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static AlternativeSellerProductAddUseCaseFactory create(
      BasketAlternativeSellerProvider module,
      Provider<AlternativeSellerBasketRepository> repositoryProvider) {
    return new AlternativeSellerProductAddUseCaseFactory(module, repositoryProvider);
  }

  public static Function1<BasketAlternativeSellerProductData, AddToBasketClickListener> provideAlternativeSellerProductAddUseCase(
      BasketAlternativeSellerProvider module, AlternativeSellerBasketRepository repository) {
    // The repository is passed to createAddClickMapper when the mapper is built, not on each
    // listener call. A null mapper from the module makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createAddClickMapper(repository));
  }

  @Override
  public Function1<BasketAlternativeSellerProductData, AddToBasketClickListener> get() {
    // Nothing is cached: every get() asks the repository provider again and calls the module
    // again.
    return provideAlternativeSellerProductAddUseCase(module, repositoryProvider.get());
  }
}
