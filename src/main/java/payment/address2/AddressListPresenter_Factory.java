package payment.address2;

import app.NavigationManager;
import app.base.Injector;
import app.factory.reporting.PaymentAnalyticsReporter;
import app.factory3.AddressCellFactory;
import address.list.GetAddressListUseCase;

import gz.d_2;

/**
 * Builds a new AddressListViewModel on every get(); this factory caches no instance.
 */
public final class AddressListPresenter_Factory implements d_2<AddressListViewModel> {
  private final o00.a_2<Integer> pageSize;

  private final o00.a_2<AddressCellFactory> addressRepository;

  private final o00.a_2<GetAddressListUseCase> addressMapper;

  private final o00.a_2<PaymentAnalyticsReporter> router;

  private final o00.a_2<NavigationManager> analytics;

  public AddressListPresenter_Factory(o00.a_2<Integer> pageSize,
      o00.a_2<AddressCellFactory> addressRepository,
      o00.a_2<GetAddressListUseCase> addressMapper,
      o00.a_2<PaymentAnalyticsReporter> router, o00.a_2<NavigationManager> analytics) {
    this.pageSize = pageSize;
    this.addressRepository = addressRepository;
    this.addressMapper = addressMapper;
    this.router = router;
    this.analytics = analytics;
  }

  public static AddressListPresenter_Factory create(o00.a_2<Integer> pageSize,
      o00.a_2<AddressCellFactory> addressRepository,
      o00.a_2<GetAddressListUseCase> addressMapper,
      o00.a_2<PaymentAnalyticsReporter> router, o00.a_2<NavigationManager> analytics) {
    return new AddressListPresenter_Factory(pageSize, addressRepository, addressMapper, router, analytics);
  }

  /**
   * The page size arrives unboxed, so a provider yielding a null Integer throws
   * NullPointerException in get() before construction starts.
   */
  public static AddressListViewModel newInstance(int pageSize, AddressCellFactory addressRepository,
      GetAddressListUseCase addressMapper, PaymentAnalyticsReporter router) {
    return new AddressListViewModel(pageSize, addressRepository, addressMapper, router);
  }

  @Override
  public AddressListViewModel get() {
    AddressListViewModel instance = newInstance(pageSize.get(), addressRepository.get(), addressMapper.get(), router.get());
    // The NavigationManager is set only after the constructor returns, so constructor code cannot
    // use it; callers of newInstance must inject it themselves.
    Injector.injectNavigationManager(instance, analytics.get());
    return instance;
  }
}
