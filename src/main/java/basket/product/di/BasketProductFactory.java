/*
 * Assembles a BasketProductCellFactory from the module, a ContextResources and four Function1
 * values. Each Function1 maps a BasketProductDataDto to a handler or data object. get() resolves
 * all five providers in declaration order and delegates to the static provide. provide calls
 * createProductAdapter on the module and rejects a null result. The module is held directly rather
 * than through a Provider, so every call uses the same module instance.
 */
package basket.product.di;

import com.v2.payment.basket.model.BasketProductDataDto;

import app.ContextResources;
import basket.BasketAmountClickHandler;
import basket.BasketProductActionHandler;
import basket.BasketProductClickHandler;
import basket.BasketProductCellFactory;
import basket.BasketProductData;
import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BasketProductFactory implements Factory<BasketProductCellFactory> {
  private final BasketProductComponentFactory module;

  /**
   * Field names do not match the types they carry. amountLineProvider yields the
   * BasketProductClickHandler mapper, addLineProvider the BasketAmountClickHandler mapper and
   * removeLineProvider the BasketProductData mapper, so match on the type argument when rewiring.
   */
  private final Provider<Function1<BasketProductDataDto, BasketProductClickHandler>> amountLineProvider;

  private final Provider<Function1<BasketProductDataDto, BasketProductActionHandler>> lineProvider;

  private final Provider<Function1<BasketProductDataDto, BasketAmountClickHandler>> addLineProvider;

  private final Provider<Function1<BasketProductDataDto, BasketProductData>> removeLineProvider;

  private final Provider<ContextResources> resultProvider;

  public BasketProductFactory(BasketProductComponentFactory module,
      Provider<Function1<BasketProductDataDto, BasketProductClickHandler>> amountLineProvider,
      Provider<Function1<BasketProductDataDto, BasketProductActionHandler>> lineProvider,
      Provider<Function1<BasketProductDataDto, BasketAmountClickHandler>> addLineProvider,
      Provider<Function1<BasketProductDataDto, BasketProductData>> removeLineProvider,
      Provider<ContextResources> resultProvider) {
    this.module = module;
    this.amountLineProvider = amountLineProvider;
    this.lineProvider = lineProvider;
    this.addLineProvider = addLineProvider;
    this.removeLineProvider = removeLineProvider;
    this.resultProvider = resultProvider;
  }

  /**
   * All five providers are resolved on every call, left to right, before the module is touched. A
   * provider that throws therefore stops construction before createProductAdapter runs.
   */
  @Override
  public BasketProductCellFactory get() {
    return provide(module, amountLineProvider.get(), lineProvider.get(), addLineProvider.get(), removeLineProvider.get(), resultProvider.get());
  }

  /**
   * create is equivalent to the constructor. The arguments are stored unchecked, so a null
   * Provider fails only later, when get() calls it.
   */
  public static BasketProductFactory create(BasketProductComponentFactory module,
      Provider<Function1<BasketProductDataDto, BasketProductClickHandler>> amountLineProvider,
      Provider<Function1<BasketProductDataDto, BasketProductActionHandler>> lineProvider,
      Provider<Function1<BasketProductDataDto, BasketAmountClickHandler>> addLineProvider,
      Provider<Function1<BasketProductDataDto, BasketProductData>> removeLineProvider,
      Provider<ContextResources> resultProvider) {
    return new BasketProductFactory(module, amountLineProvider, lineProvider, addLineProvider, removeLineProvider, resultProvider);
  }

  public static BasketProductCellFactory provide(BasketProductComponentFactory instance,
      Function1<BasketProductDataDto, BasketProductClickHandler> amountLine,
      Function1<BasketProductDataDto, BasketProductActionHandler> line,
      Function1<BasketProductDataDto, BasketAmountClickHandler> addLine,
      Function1<BasketProductDataDto, BasketProductData> removeLine,
      ContextResources result) {
    // Each Function1 has a different second type argument, so swapping two of them fails to compile
    // instead of miswiring. A null adapter throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createProductAdapter(amountLine, line, addLine, removeLine, result));
  }
}
