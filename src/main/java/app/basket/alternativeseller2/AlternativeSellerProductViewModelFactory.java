package app.basket.alternativeseller2;

import basket.alternativeseller.AddToBasketClickListener;
import basket.alternativeseller.AlternativeSellerProductData;
import basket.alternativeseller.AlternativeSellerProductMapper;
import basket.alternativeseller.AmountClickListener;
import basket.alternativeseller.ProductDetailClickListener;
import basket.alternativeseller.RemoveFromBasketClickListener;

import c10.l_2;
import com.v2.payment.basket.model.BasketAlternativeSellerProductDataDto;
import gz.d_2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Assembles the AlternativeSellerProductMapper for a basket cell from five mappers: the product
 * detail, amount, add and remove click mappers, plus the mapper from the DTO to product data.
 */
public final class AlternativeSellerProductViewModelFactory implements d_2<AlternativeSellerProductMapper> {
  private final BasketAlternativeSellerProvider module;

  private final Provider<l_2<AlternativeSellerProductData, ProductDetailClickListener>> productDetailClickMapperProvider;

  private final Provider<l_2<AlternativeSellerProductData, AmountClickListener>> amountClickMapperProvider;

  private final Provider<l_2<AlternativeSellerProductData, AddToBasketClickListener>> addToBasketClickMapperProvider;

  private final Provider<l_2<AlternativeSellerProductData, RemoveFromBasketClickListener>> removeFromBasketClickMapperProvider;

  private final Provider<l_2<BasketAlternativeSellerProductDataDto, AlternativeSellerProductData>> productDataMapperProvider;

  /**
   * Every provider is stored unresolved, so constructing this factory obtains none of the mappers;
   * they are resolved only when get() runs.
   */
  public AlternativeSellerProductViewModelFactory(BasketAlternativeSellerProvider module,
      Provider<l_2<AlternativeSellerProductData, ProductDetailClickListener>> productDetailClickMapperProvider,
      Provider<l_2<AlternativeSellerProductData, AmountClickListener>> amountClickMapperProvider,
      Provider<l_2<AlternativeSellerProductData, AddToBasketClickListener>> addToBasketClickMapperProvider,
      Provider<l_2<AlternativeSellerProductData, RemoveFromBasketClickListener>> removeFromBasketClickMapperProvider,
      Provider<l_2<BasketAlternativeSellerProductDataDto, AlternativeSellerProductData>> productDataMapperProvider) {
    this.module = module;
    this.productDetailClickMapperProvider = productDetailClickMapperProvider;
    this.amountClickMapperProvider = amountClickMapperProvider;
    this.addToBasketClickMapperProvider = addToBasketClickMapperProvider;
    this.removeFromBasketClickMapperProvider = removeFromBasketClickMapperProvider;
    this.productDataMapperProvider = productDataMapperProvider;
  }

  public static AlternativeSellerProductViewModelFactory create(
      BasketAlternativeSellerProvider module,
      Provider<l_2<AlternativeSellerProductData, ProductDetailClickListener>> productDetailClickMapperProvider,
      Provider<l_2<AlternativeSellerProductData, AmountClickListener>> amountClickMapperProvider,
      Provider<l_2<AlternativeSellerProductData, AddToBasketClickListener>> addToBasketClickMapperProvider,
      Provider<l_2<AlternativeSellerProductData, RemoveFromBasketClickListener>> removeFromBasketClickMapperProvider,
      Provider<l_2<BasketAlternativeSellerProductDataDto, AlternativeSellerProductData>> productDataMapperProvider) {
    return new AlternativeSellerProductViewModelFactory(module, productDetailClickMapperProvider, amountClickMapperProvider, addToBasketClickMapperProvider, removeFromBasketClickMapperProvider, productDataMapperProvider);
  }

  /**
   * Arguments are positional and must follow the order createBasketAlternativeSellerProductCell
   * expects; the four click mappers share AlternativeSellerProductData as input and differ only in
   * listener type, so the compiler rejects a swap between them.
   */
  public static AlternativeSellerProductMapper provideAlternativeSellerProductViewModel(
      BasketAlternativeSellerProvider module,
      l_2<AlternativeSellerProductData, ProductDetailClickListener> productDetailClickMapper,
      l_2<AlternativeSellerProductData, AmountClickListener> amountClickMapper,
      l_2<AlternativeSellerProductData, AddToBasketClickListener> addToBasketClickMapper,
      l_2<AlternativeSellerProductData, RemoveFromBasketClickListener> removeFromBasketClickMapper,
      l_2<BasketAlternativeSellerProductDataDto, AlternativeSellerProductData> productDataMapper) {
    return Preconditions.checkNotNullFromProvides(module.createBasketAlternativeSellerProductCell(productDetailClickMapper, amountClickMapper, addToBasketClickMapper, removeFromBasketClickMapper, productDataMapper));
  }

  @Override
  public AlternativeSellerProductMapper get() {
    return provideAlternativeSellerProductViewModel(module, productDetailClickMapperProvider.get(), amountClickMapperProvider.get(), addToBasketClickMapperProvider.get(), removeFromBasketClickMapperProvider.get(), productDataMapperProvider.get());
  }
}
