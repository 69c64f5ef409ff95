/*
 * Assembles a CancelSuccessViewModel from six providers, resolving each one anew on every get().
 * It then hands the view model a NavigationManager through Injector after construction.
 * Construction and member injection are split: newInstance covers only the constructor, while
 * get() adds the navigation step. Callers that use newInstance directly therefore receive a view
 * model without a NavigationManager.
 */
package app.ordercancel.di;

import androidx.lifecycle.LiveData;

import app.NavigationManager;
import app.base.Injector;
import app.order.product.OrderProduct;

import com.v2.order.cancel.success.model.CancelSuccessFragmentData;

import dagger.internal.Factory;

import datasource.ContentStream;

import javax.inject.Provider;

public final class OrderCancelPresenterProvider implements Factory<CancelSuccessViewModel> {

  private final Provider<OrderCancelRepository> presenterProvider;

  private final Provider<ContentStream<CancelSuccessFragmentData>> successSourceProvider;

  private final Provider<ContentStream<Throwable>> errorSourceProvider;

  private final Provider<LiveData<OrderProduct>> stateProvider;

  private final Provider<LiveData<Boolean>> isLoadingProvider;

  private final Provider<LiveData<Boolean>> isSubmittingProvider;

  /**
   * Not passed to the constructor. It is read only in get(), for the injection that follows
   * construction.
   */
  private final Provider<NavigationManager> trackerProvider;

  public OrderCancelPresenterProvider(
      Provider<OrderCancelRepository> presenterProvider,
      Provider<ContentStream<CancelSuccessFragmentData>> successSourceProvider,
      Provider<ContentStream<Throwable>> errorSourceProvider,
      Provider<LiveData<OrderProduct>> stateProvider,
      Provider<LiveData<Boolean>> isLoadingProvider,
      Provider<LiveData<Boolean>> isSubmittingProvider,
      Provider<NavigationManager> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.successSourceProvider = successSourceProvider;
    this.errorSourceProvider = errorSourceProvider;
    this.stateProvider = stateProvider;
    this.isLoadingProvider = isLoadingProvider;
    this.isSubmittingProvider = isSubmittingProvider;
    this.trackerProvider = trackerProvider;
  }

  public static OrderCancelPresenterProvider create(
      Provider<OrderCancelRepository> presenterProvider,
      Provider<ContentStream<CancelSuccessFragmentData>> successSourceProvider,
      Provider<ContentStream<Throwable>> errorSourceProvider,
      Provider<LiveData<OrderProduct>> stateProvider,
      Provider<LiveData<Boolean>> isLoadingProvider,
      Provider<LiveData<Boolean>> isSubmittingProvider,
      Provider<NavigationManager> trackerProvider) {
    return new OrderCancelPresenterProvider(presenterProvider, successSourceProvider,
        errorSourceProvider,
        stateProvider, isLoadingProvider, isSubmittingProvider, trackerProvider);
  }

  /**
   * Takes six of the seven inputs. The NavigationManager is left out because get() sets it
   * afterwards through Injector.
   */
  public static CancelSuccessViewModel newInstance(
      OrderCancelRepository presenter,
      ContentStream<CancelSuccessFragmentData> successSource,
      ContentStream<Throwable> errorSource,
      LiveData<OrderProduct> state,
      LiveData<Boolean> isLoading,
      LiveData<Boolean> isSubmitting) {
    return new CancelSuccessViewModel(presenter, successSource, errorSource, state, isLoading,
        isSubmitting);
  }

  /**
   * The providers are called in parameter order, so the OrderCancelRepository is resolved first.
   * The NavigationManager is resolved last, after the view model exists.
   */
  @Override
  public CancelSuccessViewModel get() {
    CancelSuccessViewModel instance = newInstance(
        presenterProvider.get(),
        successSourceProvider.get(),
        errorSourceProvider.get(),
        stateProvider.get(),
        isLoadingProvider.get(),
        isSubmittingProvider.get()
    );
    // Has to come after newInstance because it needs the built instance. Without it, get() would
    // return a view model that never received a NavigationManager.
    Injector.injectNavigationManager(instance, trackerProvider.get());
    return instance;
  }

}
