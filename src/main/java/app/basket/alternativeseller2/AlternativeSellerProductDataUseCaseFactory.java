package app.basket.alternativeseller2;

import basket.alternativeseller.AlternativeSellerProductData;

import c10.l_2;
import com.v2.payment.basket.model.BasketAlternativeSellerProductDataDto;
import gz.d_2;
import dagger.internal.Preconditions;

/**
 * Supplies the mapper from BasketAlternativeSellerProductDataDto to AlternativeSellerProductData.
 */
public final class AlternativeSellerProductDataUseCaseFactory implements d_2<l_2<BasketAlternativeSellerProductDataDto, AlternativeSellerProductData>> {
  private final BasketAlternativeSellerProvider module;

  public AlternativeSellerProductDataUseCaseFactory(BasketAlternativeSellerProvider module) {
    this.module = module;
  }

  public static AlternativeSellerProductDataUseCaseFactory create(
      BasketAlternativeSellerProvider module) {
    return new AlternativeSellerProductDataUseCaseFactory(module);
  }

  /**
   * Needs no other dependency, so there is no provider field and get() only delegates to the
   * module's createProductDataCreator.
   */
  public static l_2<BasketAlternativeSellerProductDataDto, AlternativeSellerProductData> provideAlternativeSellerProductDataUseCase(
      BasketAlternativeSellerProvider module) {
    return Preconditions.checkNotNullFromProvides(module.createProductDataCreator());
  }

  @Override
  public l_2<BasketAlternativeSellerProductDataDto, AlternativeSellerProductData> get() {
    return provideAlternativeSellerProductDataUseCase(module);
  }
}
