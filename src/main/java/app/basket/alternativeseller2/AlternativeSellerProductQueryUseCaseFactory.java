/*
 * Supplies the function that maps a BasketAlternativeSellerProductData to a
 * RemoveFromBasketClickListener. get() resolves an AlternativeSellerBasketRepository, and the
 * static provide method passes it to the module's createRemoveClickMapper and null-checks the
 * result.
 */
package app.basket.alternativeseller2;

import basket.alternativeseller.BasketAlternativeSellerProductData;
import basket.alternativeseller.RemoveFromBasketClickListener;
import app.basket.alternativeseller.AlternativeSellerBasketRepository;

import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlternativeSellerProductQueryUseCaseFactory implements Factory<Function1<BasketAlternativeSellerProductData, RemoveFromBasketClickListener>> {
  private final BasketAlternativeSellerProvider module;

  private final Provider<AlternativeSellerBasketRepository> repositoryProvider;

  public AlternativeSellerProductQueryUseCaseFactory(BasketAlternativeSellerProvider module,
      Provider<AlternativeSellerBasketRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static AlternativeSellerProductQueryUseCaseFactory create(
      BasketAlternativeSellerProvider module,
      Provider<AlternativeSellerBasketRepository> repositoryProvider) {
    return new AlternativeSellerProductQueryUseCaseFactory(module, repositoryProvider);
  }

  public static Function1<BasketAlternativeSellerProductData, RemoveFromBasketClickListener> provideAlternativeSellerProductQueryUseCase(
      BasketAlternativeSellerProvider module, AlternativeSellerBasketRepository repository) {
    // Takes the same repository type as the add-to-basket mapper factory, but routes it to
    // createRemoveClickMapper. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createRemoveClickMapper(repository));
  }

  @Override
  public Function1<BasketAlternativeSellerProductData, RemoveFromBasketClickListener> get() {
    // The repository provider is asked again on every get(), and the module is called again each
    // time.
    return provideAlternativeSellerProductQueryUseCase(module, repositoryProvider.get());
  }
}
