/*
 * Builds an OrderRefundDetailViewModel for Dagger by calling its constructor directly. No module
 * call or null check is involved. It takes a repository, a CollectionTypeSelectionViewModel, and
 * six LiveData streams for product, loading flags, errors and fragment data. get() resolves all
 * eight providers and passes them to newInstance. The repository input has the type
 * OrderRefundViewModelFactory produces.
 */
package app.refund.di;

import androidx.lifecycle.LiveData;
import app.factory4.CollectionTypeSelectionViewModel;
import app.order.product.OrderProduct;
import com.v2.order.refund.detail.OrderRefundDetailFragmentData;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderRefundDetailViewModelFactory implements Factory<OrderRefundDetailViewModel> {
  private final Provider<OrderRefundRepository> provideRepositoryProvider;

  private final Provider<CollectionTypeSelectionViewModel> provideQuestionAnswerManagerProvider;

  private final Provider<LiveData<OrderProduct>> provideOrderProductProvider;

  /**
   * Same type as provideLoadingProvider, so the compiler cannot catch the two being swapped. Their
   * positions must match the constructor.
   */
  private final Provider<LiveData<Boolean>> providePreLoadingProvider;

  private final Provider<LiveData<Boolean>> provideLoadingProvider;

  private final Provider<LiveData<Throwable>> provideErrorProvider;

  /**
   * Same type as provideErrorProvider, so keep the order general error first, product error
   * second, as in newInstance.
   */
  private final Provider<LiveData<Throwable>> provideProductErrorProvider;

  private final Provider<LiveData<OrderRefundDetailFragmentData>> provideFragmentDataProvider;

  /**
   * Only stores the providers. Instances come solely through this constructor, not a static
   * create().
   */
  public OrderRefundDetailViewModelFactory(Provider<OrderRefundRepository> provideRepositoryProvider,
      Provider<CollectionTypeSelectionViewModel> provideQuestionAnswerManagerProvider,
      Provider<LiveData<OrderProduct>> provideOrderProductProvider,
      Provider<LiveData<Boolean>> providePreLoadingProvider,
      Provider<LiveData<Boolean>> provideLoadingProvider,
      Provider<LiveData<Throwable>> provideErrorProvider,
      Provider<LiveData<Throwable>> provideProductErrorProvider,
      Provider<LiveData<OrderRefundDetailFragmentData>> provideFragmentDataProvider) {
    this.provideRepositoryProvider = provideRepositoryProvider;
    this.provideQuestionAnswerManagerProvider = provideQuestionAnswerManagerProvider;
    this.provideOrderProductProvider = provideOrderProductProvider;
    this.providePreLoadingProvider = providePreLoadingProvider;
    this.provideLoadingProvider = provideLoadingProvider;
    this.provideErrorProvider = provideErrorProvider;
    this.provideProductErrorProvider = provideProductErrorProvider;
    this.provideFragmentDataProvider = provideFragmentDataProvider;
  }

  @Override
  public OrderRefundDetailViewModel get() {
    // Every call resolves all eight providers and constructs a new view model.
    return newInstance(provideRepositoryProvider.get(), provideQuestionAnswerManagerProvider.get(), provideOrderProductProvider.get(), providePreLoadingProvider.get(), provideLoadingProvider.get(), provideErrorProvider.get(), provideProductErrorProvider.get(), provideFragmentDataProvider.get());
  }

  public static OrderRefundDetailViewModel newInstance(OrderRefundRepository repository,
      CollectionTypeSelectionViewModel collectionTypeSelectionViewModel,
      LiveData<OrderProduct> orderProduct, LiveData<Boolean> preLoading,
      LiveData<Boolean> loading, LiveData<Throwable> error, LiveData<Throwable> productError,
      LiveData<OrderRefundDetailFragmentData> fragmentData) {
    // The argument order must match the OrderRefundDetailViewModel constructor exactly, above all
    // for the two Boolean and two Throwable streams.
    return new OrderRefundDetailViewModel(repository, collectionTypeSelectionViewModel, orderProduct, preLoading, loading, error, productError, fragmentData);
  }
}
