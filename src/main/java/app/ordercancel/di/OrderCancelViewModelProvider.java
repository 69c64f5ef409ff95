/*
 * Builds an OrderCancelRepository from four inputs: a LiveData of GetOrderCancelResponse, a
 * use-case controller from OrderCancelUseCaseRequest to OrderCancelResponse, the
 * OrderCancelFragmentData and an OrderReasonViewModel. Each get() resolves all four providers
 * again and passes them straight to the constructor. No member injection follows, so newInstance
 * and get() produce equally complete objects.
 */
package app.ordercancel.di;

import androidx.lifecycle.LiveData;

import app.ordercancel.OrderCancelUseCaseRequest;

import com.v2.order.cancel.OrderCancelFragmentData;
import com.v2.order.cancel.model.GetOrderCancelResponse;
import com.v2.order.cancel.model.OrderCancelResponse;

import dagger.internal.Factory;

import datasource.UseCaseController;

import di.factories.OrderReasonViewModel;

import javax.inject.Provider;

public final class OrderCancelViewModelProvider implements Factory<OrderCancelRepository> {

  private final Provider<LiveData<GetOrderCancelResponse>> liveDataProvider;

  private final Provider<UseCaseController<OrderCancelUseCaseRequest, OrderCancelResponse>> useCaseProvider;

  private final Provider<OrderCancelFragmentData> dataProvider;

  private final Provider<OrderReasonViewModel> mapperProvider;

  public OrderCancelViewModelProvider(
      Provider<LiveData<GetOrderCancelResponse>> liveDataProvider,
      Provider<UseCaseController<OrderCancelUseCaseRequest, OrderCancelResponse>> useCaseProvider,
      Provider<OrderCancelFragmentData> dataProvider,
      Provider<OrderReasonViewModel> mapperProvider) {
    this.liveDataProvider = liveDataProvider;
    this.useCaseProvider = useCaseProvider;
    this.dataProvider = dataProvider;
    this.mapperProvider = mapperProvider;
  }

  public static OrderCancelViewModelProvider create(
      Provider<LiveData<GetOrderCancelResponse>> liveDataProvider,
      Provider<UseCaseController<OrderCancelUseCaseRequest, OrderCancelResponse>> useCaseProvider,
      Provider<OrderCancelFragmentData> dataProvider,
      Provider<OrderReasonViewModel> mapperProvider) {
    return new OrderCancelViewModelProvider(liveDataProvider, useCaseProvider, dataProvider,
        mapperProvider);
  }

  /**
   * Can be used without Dagger: it builds a repository from inputs that are already resolved, in
   * the same order the constructor takes them.
   */
  public static OrderCancelRepository newInstance(
      LiveData<GetOrderCancelResponse> liveData,
      UseCaseController<OrderCancelUseCaseRequest, OrderCancelResponse> useCase,
      OrderCancelFragmentData data, OrderReasonViewModel orderReasonMapper) {
    return new OrderCancelRepository(liveData, useCase, data, orderReasonMapper);
  }

  /**
   * Each call yields a distinct OrderCancelRepository. This factory caches nothing, so any sharing
   * between callers depends on how the four providers scope their values.
   */
  @Override
  public OrderCancelRepository get() {
    return newInstance(
        liveDataProvider.get(),
        useCaseProvider.get(),
        dataProvider.get(),
        mapperProvider.get()
    );
  }
}
