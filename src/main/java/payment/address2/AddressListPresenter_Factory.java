/*
 * Builds an AddressListViewModel from an int page size, an AddressCellFactory, a
 * GetAddressListUseCase and a PaymentAnalyticsReporter, then sets a NavigationManager on it
 * through Injector. The result is the type that
 * PaymentAddressListBottomSheetFragment_MembersInjector assigns to the fragment.
 */
package payment.address2;

import app.NavigationManager;
import app.base.Injector;
import app.factory.reporting.PaymentAnalyticsReporter;
import app.factory3.AddressCellFactory;
import address.list.GetAddressListUseCase;

import dagger.internal.Factory;

public final class AddressListPresenter_Factory implements Factory<AddressListViewModel> {
  /**
   * Boxed Integer provider that get() unboxes for newInstance, so a null from the provider throws
   * NullPointerException before the view model is made; a provider yielding Integer 20 passes the
   * int 20.
   */
  private final javax.inject.Provider<Integer> pageSize;

  private final javax.inject.Provider<AddressCellFactory> addressRepository;

  private final javax.inject.Provider<GetAddressListUseCase> addressMapper;

  private final javax.inject.Provider<PaymentAnalyticsReporter> router;

  /**
   * Holds the NavigationManager, which Injector sets after construction; the constructor never
   * receives it.
   */
  private final javax.inject.Provider<NavigationManager> analytics;

  public AddressListPresenter_Factory(javax.inject.Provider<Integer> pageSize,
      javax.inject.Provider<AddressCellFactory> addressRepository,
      javax.inject.Provider<GetAddressListUseCase> addressMapper,
      javax.inject.Provider<PaymentAnalyticsReporter> router, javax.inject.Provider<NavigationManager> analytics) {
    this.pageSize = pageSize;
    this.addressRepository = addressRepository;
    this.addressMapper = addressMapper;
    this.router = router;
    this.analytics = analytics;
  }

  public static AddressListPresenter_Factory create(javax.inject.Provider<Integer> pageSize,
      javax.inject.Provider<AddressCellFactory> addressRepository,
      javax.inject.Provider<GetAddressListUseCase> addressMapper,
      javax.inject.Provider<PaymentAnalyticsReporter> router, javax.inject.Provider<NavigationManager> analytics) {
    return new AddressListPresenter_Factory(pageSize, addressRepository, addressMapper, router, analytics);
  }

  public static AddressListViewModel newInstance(int pageSize, AddressCellFactory addressRepository,
      GetAddressListUseCase addressMapper, PaymentAnalyticsReporter router) {
    return new AddressListViewModel(pageSize, addressRepository, addressMapper, router);
  }

  @Override
  public AddressListViewModel get() {
    // Four providers feed the constructor; the navigation provider is read only after the view
    // model exists.
    AddressListViewModel instance = newInstance(pageSize.get(), addressRepository.get(), addressMapper.get(), router.get());
    Injector.injectNavigationManager(instance, analytics.get());
    return instance;
  }
}
