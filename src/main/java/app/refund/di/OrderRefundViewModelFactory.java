/*
 * Builds an OrderRefundRepository for Dagger from five dependencies: the refund response LiveData,
 * an OrderReasonViewModel, the fragment's OrderRefundFragmentData, the refund use-case controller
 * and ContextResources. get() resolves each provider at call time and hands the values to
 * newInstance, which calls the repository constructor directly. This path has no module delegation
 * and no null check. The result has the type OrderRefundDetailViewModelFactory takes as its first
 * dependency.
 */
package app.refund.di;

import androidx.lifecycle.LiveData;
import app.ContextResources;
import app.order.refund.OrderRefundUseCaseRequest;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.v2.order.refund.main.OrderRefundFragmentData;
import com.v2.order.refund.main.model.GetOrderRefundResponse;
import dagger.internal.Factory;
import datasource.UseCaseController;
import di.factories.OrderReasonViewModel;
import javax.inject.Provider;

public final class OrderRefundViewModelFactory implements Factory<OrderRefundRepository> {
  private final Provider<LiveData<GetOrderRefundResponse>> refundLiveDataProvider;

  /**
   * Supplies the OrderReasonViewModel, the second constructor argument, whatever the field name
   * says.
   */
  private final Provider<OrderReasonViewModel> dispatcherProvider;

  private final Provider<OrderRefundFragmentData> fragmentDataProvider;

  private final Provider<UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>> useCaseProvider;

  /**
   * Supplies the ContextResources, the last constructor argument, whatever the field name says.
   */
  private final Provider<ContextResources> navigationProvider;

  public OrderRefundViewModelFactory(Provider<LiveData<GetOrderRefundResponse>> refundLiveDataProvider,
      Provider<OrderReasonViewModel> dispatcherProvider,
      Provider<OrderRefundFragmentData> fragmentDataProvider,
      Provider<UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>> useCaseProvider,
      Provider<ContextResources> navigationProvider) {
    this.refundLiveDataProvider = refundLiveDataProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fragmentDataProvider = fragmentDataProvider;
    this.useCaseProvider = useCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public OrderRefundRepository get() {
    // Each call resolves all five providers and builds a new repository.
    return newInstance(refundLiveDataProvider.get(), dispatcherProvider.get(), fragmentDataProvider.get(), useCaseProvider.get(), navigationProvider.get());
  }

  public static OrderRefundViewModelFactory create(
      Provider<LiveData<GetOrderRefundResponse>> refundLiveDataProvider,
      Provider<OrderReasonViewModel> dispatcherProvider,
      Provider<OrderRefundFragmentData> fragmentDataProvider,
      Provider<UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult>> useCaseProvider,
      Provider<ContextResources> navigationProvider) {
    // Static equivalent of the constructor for generated component code.
    return new OrderRefundViewModelFactory(refundLiveDataProvider, dispatcherProvider, fragmentDataProvider, useCaseProvider, navigationProvider);
  }

  public static OrderRefundRepository newInstance(
      LiveData<GetOrderRefundResponse> refundLiveData, OrderReasonViewModel dispatcher,
      OrderRefundFragmentData fragmentData,
      UseCaseController<OrderRefundUseCaseRequest, ClsResponseBaseWithResult> useCase,
      ContextResources navigation) {
    // The argument order follows the OrderRefundRepository constructor.
    return new OrderRefundRepository(refundLiveData, dispatcher, fragmentData, useCase, navigation);
  }
}
