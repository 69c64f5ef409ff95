/*
 * Supplies a Function1 that maps a BasketProductDataDto to a BasketProductActionHandler. The
 * module's createMoreClickListener builds it from four collaborators: a NavigationManager, a
 * BasketDialogHelper, a BasketProductRepository and a BasketReporter. get() resolves the four
 * providers left to right in that order and delegates to the static provide, which rejects a null
 * result. The resulting function type is the one BasketProductFactory accepts as its line
 * argument.
 */
package basket.product.di;

import com.v2.payment.basket.model.BasketProductDataDto;

import app.NavigationManager;
import app.factory.reporter.BasketReporter;
import app.payment.di5.BasketDialogHelper;
import basket.BasketProductActionHandler;
import basket2.BasketProductRepository;
import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductValidatorFactory implements Factory<Function1<BasketProductDataDto, BasketProductActionHandler>> {
  private final BasketProductComponentFactory module;

  private final Provider<NavigationManager> sourceProvider;

  private final Provider<BasketDialogHelper> configProvider;

  private final Provider<BasketProductRepository> mapperProvider;

  private final Provider<BasketReporter> policyProvider;

  public ProductValidatorFactory(BasketProductComponentFactory module,
      Provider<NavigationManager> sourceProvider, Provider<BasketDialogHelper> configProvider,
      Provider<BasketProductRepository> mapperProvider,
      Provider<BasketReporter> policyProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
    this.mapperProvider = mapperProvider;
    this.policyProvider = policyProvider;
  }

  /**
   * If any provider throws, the later providers are not called and the module method is never
   * reached.
   */
  @Override
  public Function1<BasketProductDataDto, BasketProductActionHandler> get() {
    return provide(module, sourceProvider.get(), configProvider.get(), mapperProvider.get(), policyProvider.get());
  }

  public static ProductValidatorFactory create(BasketProductComponentFactory module,
      Provider<NavigationManager> sourceProvider, Provider<BasketDialogHelper> configProvider,
      Provider<BasketProductRepository> mapperProvider,
      Provider<BasketReporter> policyProvider) {
    return new ProductValidatorFactory(module, sourceProvider, configProvider, mapperProvider, policyProvider);
  }

  /**
   * The four collaborators have distinct types, so a reordering at the call site fails to compile
   * rather than passing the wrong object. The parameter names follow the field names, not the
   * types.
   */
  public static Function1<BasketProductDataDto, BasketProductActionHandler> provide(
      BasketProductComponentFactory instance, NavigationManager source,
      BasketDialogHelper config, BasketProductRepository mapper, BasketReporter policy) {
    return Preconditions.checkNotNullFromProvides(instance.createMoreClickListener(source, config, mapper, policy));
  }
}
