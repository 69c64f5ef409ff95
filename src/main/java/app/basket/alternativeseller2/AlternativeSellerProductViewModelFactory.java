/*
 * Assembles the AlternativeSellerProductMapper from five functions. One maps the DTO to product
 * data, and four are click mappers for product detail, amount, add to basket and remove from
 * basket, with the same types the other factories in this package supply. get() resolves all five
 * providers and passes them, with the module, to the static provide method. That method calls
 * createBasketAlternativeSellerProductCell and null-checks the result. Because the mapper needs
 * every function, a provider that fails to resolve stops this one from being built.
 */
package app.basket.alternativeseller2;

import basket.alternativeseller.AddToBasketClickListener;
import basket.alternativeseller.BasketAlternativeSellerProductData;
import basket.alternativeseller.AlternativeSellerProductMapper;
import basket.alternativeseller.AmountClickListener;
import basket.alternativeseller.ProductDetailClickListener;
import basket.alternativeseller.RemoveFromBasketClickListener;

import kotlin.jvm.functions.Function1;
import com.v2.payment.basket.model.BasketAlternativeSellerProductDataDto;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlternativeSellerProductViewModelFactory implements Factory<AlternativeSellerProductMapper> {
  private final BasketAlternativeSellerProvider module;

  /**
   * Supplies the ProductDetailClickListener mapper, whose type matches what the factory built on
   * createItemClickMapper returns.
   */
  private final Provider<Function1<BasketAlternativeSellerProductData, ProductDetailClickListener>> productDetailClickMapperProvider;

  /**
   * Supplies the AmountClickListener mapper, the type createAmountClickMapper returns.
   */
  private final Provider<Function1<BasketAlternativeSellerProductData, AmountClickListener>> amountClickMapperProvider;

  /**
   * Supplies the AddToBasketClickListener mapper, the type createAddClickMapper returns.
   */
  private final Provider<Function1<BasketAlternativeSellerProductData, AddToBasketClickListener>> addToBasketClickMapperProvider;

  /**
   * Supplies the RemoveFromBasketClickListener mapper, the type createRemoveClickMapper returns.
   */
  private final Provider<Function1<BasketAlternativeSellerProductData, RemoveFromBasketClickListener>> removeFromBasketClickMapperProvider;

  /**
   * The only function that takes the DTO: it turns BasketAlternativeSellerProductDataDto into the
   * BasketAlternativeSellerProductData that the four click mappers consume.
   */
  private final Provider<Function1<BasketAlternativeSellerProductDataDto, BasketAlternativeSellerProductData>> productDataMapperProvider;

  public AlternativeSellerProductViewModelFactory(BasketAlternativeSellerProvider module,
      Provider<Function1<BasketAlternativeSellerProductData, ProductDetailClickListener>> productDetailClickMapperProvider,
      Provider<Function1<BasketAlternativeSellerProductData, AmountClickListener>> amountClickMapperProvider,
      Provider<Function1<BasketAlternativeSellerProductData, AddToBasketClickListener>> addToBasketClickMapperProvider,
      Provider<Function1<BasketAlternativeSellerProductData, RemoveFromBasketClickListener>> removeFromBasketClickMapperProvider,
      Provider<Function1<BasketAlternativeSellerProductDataDto, BasketAlternativeSellerProductData>> productDataMapperProvider) {
    this.module = module;
    this.productDetailClickMapperProvider = productDetailClickMapperProvider;
    this.amountClickMapperProvider = amountClickMapperProvider;
    this.addToBasketClickMapperProvider = addToBasketClickMapperProvider;
    this.removeFromBasketClickMapperProvider = removeFromBasketClickMapperProvider;
    this.productDataMapperProvider = productDataMapperProvider;
  }

  public static AlternativeSellerProductViewModelFactory create(
      BasketAlternativeSellerProvider module,
      Provider<Function1<BasketAlternativeSellerProductData, ProductDetailClickListener>> productDetailClickMapperProvider,
      Provider<Function1<BasketAlternativeSellerProductData, AmountClickListener>> amountClickMapperProvider,
      Provider<Function1<BasketAlternativeSellerProductData, AddToBasketClickListener>> addToBasketClickMapperProvider,
      Provider<Function1<BasketAlternativeSellerProductData, RemoveFromBasketClickListener>> removeFromBasketClickMapperProvider,
      Provider<Function1<BasketAlternativeSellerProductDataDto, BasketAlternativeSellerProductData>> productDataMapperProvider) {
    return new AlternativeSellerProductViewModelFactory(module, productDetailClickMapperProvider, amountClickMapperProvider, addToBasketClickMapperProvider, removeFromBasketClickMapperProvider, productDataMapperProvider);
  }

  /**
   * Arguments are positional and must follow the order createBasketAlternativeSellerProductCell
   * expects; the four click mappers share BasketAlternativeSellerProductData as input and differ only in
   * listener type, so the compiler rejects a swap between them.
   */
  public static AlternativeSellerProductMapper provideAlternativeSellerProductViewModel(
      BasketAlternativeSellerProvider module,
      Function1<BasketAlternativeSellerProductData, ProductDetailClickListener> productDetailClickMapper,
      Function1<BasketAlternativeSellerProductData, AmountClickListener> amountClickMapper,
      Function1<BasketAlternativeSellerProductData, AddToBasketClickListener> addToBasketClickMapper,
      Function1<BasketAlternativeSellerProductData, RemoveFromBasketClickListener> removeFromBasketClickMapper,
      Function1<BasketAlternativeSellerProductDataDto, BasketAlternativeSellerProductData> productDataMapper) {
    // The five functions go to the module unchanged. checkNotNullFromProvides throws
    // NullPointerException if createBasketAlternativeSellerProductCell returns null.
    return Preconditions.checkNotNullFromProvides(module.createBasketAlternativeSellerProductCell(productDetailClickMapper, amountClickMapper, addToBasketClickMapper, removeFromBasketClickMapper, productDataMapper));
  }

  @Override
  public AlternativeSellerProductMapper get() {
    // Java evaluates arguments left to right, so the product detail mapper is resolved first and
    // the DTO mapper last. An exception from any provider leaves the later ones unresolved and the
    // module uncalled.
    return provideAlternativeSellerProductViewModel(module, productDetailClickMapperProvider.get(), amountClickMapperProvider.get(), addToBasketClickMapperProvider.get(), removeFromBasketClickMapperProvider.get(), productDataMapperProvider.get());
  }
}
