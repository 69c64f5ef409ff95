/*
 * Assembles OrderRefundShippingInfoViewModel for the refund shipping-info screen from ten
 * constructor dependencies, then adds a NavigationManager through Injector.inject. get() resolves
 * the providers in constructor order, builds the view model through provideViewModel, and only
 * afterwards hands over the navigator, so the constructor cannot rely on it. The dependencies are
 * read-only LiveData streams, MutableContent holders for the save response and for errors, the
 * save UseCaseController, the cargo field repository and the fragment's input data.
 */
package order.refund.shippinginfo;

import androidx.lifecycle.LiveData;

import app.NavigationManager;

import app.base.Injector;

import com.v2.order.refund.shippinginfo.model.OrderRefundShippingInfoFragmentData;
import com.v2.order.refund.shippinginfo.model.SaleCargoReturnInfoResponse;
import com.v2.order.refund.shippinginfo.model.SaleSaveRefundCargoResponse;

import datasource.MutableContent;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import order.refund.cargo.WelmeVanLauncher;

import refund.cargo.SaleSaveRefundCargoRequest;

public final class RefundShippingInfoViewModelFactory implements Factory<OrderRefundShippingInfoViewModel> {
  private final Provider<WelmeVanLauncher> presenterProvider;

  private final Provider<LiveData<SaleCargoReturnInfoResponse>> cargoInfoProvider;

  /**
   * enabledProvider and loadingProvider share the type LiveData<Boolean> and are told apart only
   * by their constructor position. Swapping them would still compile but would cross the two
   * flags.
   */
  private final Provider<LiveData<Boolean>> enabledProvider;

  private final Provider<CargoFieldRepository> repositoryProvider;

  private final Provider<MutableContent<SaleSaveRefundCargoResponse>> resultHandlerProvider;

  private final Provider<UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>> saveResultProvider;

  private final Provider<OrderRefundShippingInfoFragmentData> dataProvider;

  /**
   * errorHandlerProvider and retryErrorProvider are both MutableContent<Throwable>, so argument
   * order alone keeps the two error holders apart.
   */
  private final Provider<MutableContent<Throwable>> errorHandlerProvider;

  private final Provider<MutableContent<Throwable>> retryErrorProvider;

  private final Provider<LiveData<Boolean>> loadingProvider;

  /**
   * The navigator is not a constructor argument; get() applies it after construction.
   */
  private final Provider<NavigationManager> navigatorProvider;

  public RefundShippingInfoViewModelFactory(
      Provider<WelmeVanLauncher> presenterProvider,
      Provider<LiveData<SaleCargoReturnInfoResponse>> cargoInfoProvider,
      Provider<LiveData<Boolean>> enabledProvider,
      Provider<CargoFieldRepository> repositoryProvider,
      Provider<MutableContent<SaleSaveRefundCargoResponse>> resultHandlerProvider,
      Provider<UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>> saveResultProvider,
      Provider<OrderRefundShippingInfoFragmentData> dataProvider,
      Provider<MutableContent<Throwable>> errorHandlerProvider,
      Provider<MutableContent<Throwable>> retryErrorProvider,
      Provider<LiveData<Boolean>> loadingProvider, Provider<NavigationManager> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.cargoInfoProvider = cargoInfoProvider;
    this.enabledProvider = enabledProvider;
    this.repositoryProvider = repositoryProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.saveResultProvider = saveResultProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.retryErrorProvider = retryErrorProvider;
    this.loadingProvider = loadingProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OrderRefundShippingInfoViewModel get() {
    // All ten providers are resolved before the view model exists, so a provider that throws
    // aborts construction and leaves no partial instance.
    OrderRefundShippingInfoViewModel instance = provideViewModel(presenterProvider.get(), cargoInfoProvider.get(), enabledProvider.get(), repositoryProvider.get(), resultHandlerProvider.get(), saveResultProvider.get(), dataProvider.get(), errorHandlerProvider.get(), retryErrorProvider.get(), loadingProvider.get());
    // This runs after the constructor, because the instance must exist first; the constructor and
    // any initializers therefore see no navigator.
    Injector.inject(instance, navigatorProvider.get());
    return instance;
  }

  public static RefundShippingInfoViewModelFactory create(
      Provider<WelmeVanLauncher> presenterProvider,
      Provider<LiveData<SaleCargoReturnInfoResponse>> cargoInfoProvider,
      Provider<LiveData<Boolean>> enabledProvider,
      Provider<CargoFieldRepository> repositoryProvider,
      Provider<MutableContent<SaleSaveRefundCargoResponse>> resultHandlerProvider,
      Provider<UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>> saveResultProvider,
      Provider<OrderRefundShippingInfoFragmentData> dataProvider,
      Provider<MutableContent<Throwable>> errorHandlerProvider,
      Provider<MutableContent<Throwable>> retryErrorProvider,
      Provider<LiveData<Boolean>> loadingProvider, Provider<NavigationManager> navigatorProvider) {
    return new RefundShippingInfoViewModelFactory(presenterProvider, cargoInfoProvider, enabledProvider, repositoryProvider, resultHandlerProvider, saveResultProvider, dataProvider, errorHandlerProvider, retryErrorProvider, loadingProvider, navigatorProvider);
  }

  /**
   * Only constructs the view model; a caller that uses it directly skips the navigator injection
   * that get() performs.
   */
  public static OrderRefundShippingInfoViewModel provideViewModel(
      WelmeVanLauncher presenter, LiveData<SaleCargoReturnInfoResponse> cargoInfo,
      LiveData<Boolean> enabled, CargoFieldRepository repository,
      MutableContent<SaleSaveRefundCargoResponse> resultHandler,
      UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse> saveResult,
      OrderRefundShippingInfoFragmentData data, MutableContent<Throwable> errorHandler,
      MutableContent<Throwable> retryError, LiveData<Boolean> loading) {
    return new OrderRefundShippingInfoViewModel(presenter, cargoInfo, enabled, repository, resultHandler, saveResult, data, errorHandler, retryError, loading);
  }
}
