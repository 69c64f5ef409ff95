/*
 * Hands out the result of the module's createProductDataCreator, with no dependency other than the
 * module. The static provide method and get() share one path, so both pass through the same null
 * check.
 */
package app.basket.alternativeseller2;

import basket.alternativeseller.BasketAlternativeSellerProductData;

import kotlin.jvm.functions.Function1;
import com.v2.payment.basket.model.BasketAlternativeSellerProductDataDto;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the mapper from BasketAlternativeSellerProductDataDto to BasketAlternativeSellerProductData.
 */
public final class AlternativeSellerProductDataUseCaseFactory implements Factory<Function1<BasketAlternativeSellerProductDataDto, BasketAlternativeSellerProductData>> {
  private final BasketAlternativeSellerProvider module;

  public AlternativeSellerProductDataUseCaseFactory(BasketAlternativeSellerProvider module) {
    this.module = module;
  }

  public static AlternativeSellerProductDataUseCaseFactory create(
      BasketAlternativeSellerProvider module) {
    return new AlternativeSellerProductDataUseCaseFactory(module);
  }

  public static Function1<BasketAlternativeSellerProductDataDto, BasketAlternativeSellerProductData> provideAlternativeSellerProductDataUseCase(
      BasketAlternativeSellerProvider module) {
    // createProductDataCreator takes no arguments, so this factory holds only the module. A null
    // return throws NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.createProductDataCreator());
  }

  @Override
  public Function1<BasketAlternativeSellerProductDataDto, BasketAlternativeSellerProductData> get() {
    // Calls the module on each get(); the mapper returned before is not kept.
    return provideAlternativeSellerProductDataUseCase(module);
  }
}
