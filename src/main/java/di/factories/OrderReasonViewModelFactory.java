/*
 * Assembles an OrderReasonViewModel from a mutable LiveData list of order reasons, a selection
 * manager and a cell factory, each taken from its own provider. get resolves them in that order
 * and hands them to the static provide, which constructs a new view model each time.
 */
package di.factories;

import androidx.lifecycle.MutableLiveData;

import app.order.reason.OrderReason;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

public final class OrderReasonViewModelFactory implements Factory<OrderReasonViewModel> {
  private final Provider<MutableLiveData<List<OrderReason>>> listProvider;

  /**
   * This manager and the one inside the cell factory's OrderReasonCellCreator come from separate
   * provider calls. With OrderReasonSelectionManagerFactory behind both, they are distinct objects
   * unless the binding reuses one instance.
   */
  private final Provider<OrderReasonSelectionManager> selectionManagerProvider;

  private final Provider<OrderReasonCellFactory> cellFactoryProvider;

  public OrderReasonViewModelFactory(Provider<MutableLiveData<List<OrderReason>>> listProvider,
      Provider<OrderReasonSelectionManager> selectionManagerProvider,
      Provider<OrderReasonCellFactory> cellFactoryProvider) {
    this.listProvider = listProvider;
    this.selectionManagerProvider = selectionManagerProvider;
    this.cellFactoryProvider = cellFactoryProvider;
  }

  public static OrderReasonViewModelFactory create(Provider<MutableLiveData<List<OrderReason>>> listProvider,
      Provider<OrderReasonSelectionManager> selectionManagerProvider,
      Provider<OrderReasonCellFactory> cellFactoryProvider) {
    return new OrderReasonViewModelFactory(listProvider, selectionManagerProvider, cellFactoryProvider);
  }

  public static OrderReasonViewModel provide(MutableLiveData<List<OrderReason>> list,
      OrderReasonSelectionManager orderReasonSelectionManager, OrderReasonCellFactory orderReasonCellFactory) {
    return new OrderReasonViewModel(list, orderReasonSelectionManager, orderReasonCellFactory);
  }

  @Override
  public OrderReasonViewModel get() {
    return provide(listProvider.get(), selectionManagerProvider.get(), cellFactoryProvider.get());
  }
}
