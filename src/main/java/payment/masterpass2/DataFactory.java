/*
 * Supplies a PurchaseInitRequestFactory for dependency injection by gathering six collaborators:
 * the payment card view model, the MasterPassManager, the address and promotion-selection
 * repositories, the installment selection manager and the payment fragment data. get resolves each
 * provider exactly once, in that order, and passes the values straight to the static provide,
 * which calls the PurchaseInitRequestFactory constructor in the same order. A new request factory
 * is built on every call; PresenterFactory in this package takes a provider of this type.
 */
package payment.masterpass2;

import app.di.state.PaymentCardViewModel;

import app.masterpass3.MasterPassManager;

import app.wallet.InstallmentSelectionManager;

import com.v2.payment.v2.PaymentFragmentData;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.address.PaymentAddressRepository;

import payment.checkout2.PaymentPromotionSelectionRepository;

public final class DataFactory implements Factory<PurchaseInitRequestFactory> {
  private final Provider<PaymentCardViewModel> paymentCardViewModelProvider;

  private final Provider<MasterPassManager> masterPassManagerProvider;

  private final Provider<PaymentAddressRepository> addressRepositoryProvider;

  private final Provider<PaymentPromotionSelectionRepository> promotionSelectionRepositoryProvider;

  private final Provider<InstallmentSelectionManager> installmentSelectionManagerProvider;

  /**
   * Supplies the PaymentFragmentData, the last constructor argument. It is read at each get, so
   * the request factory captures the fragment data current at that call.
   */
  private final Provider<PaymentFragmentData> dataProvider;

  public DataFactory(Provider<PaymentCardViewModel> paymentCardViewModelProvider,
      Provider<MasterPassManager> masterPassManagerProvider,
      Provider<PaymentAddressRepository> addressRepositoryProvider,
      Provider<PaymentPromotionSelectionRepository> promotionSelectionRepositoryProvider,
      Provider<InstallmentSelectionManager> installmentSelectionManagerProvider,
      Provider<PaymentFragmentData> dataProvider) {
    this.paymentCardViewModelProvider = paymentCardViewModelProvider;
    this.masterPassManagerProvider = masterPassManagerProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.promotionSelectionRepositoryProvider = promotionSelectionRepositoryProvider;
    this.installmentSelectionManagerProvider = installmentSelectionManagerProvider;
    this.dataProvider = dataProvider;
  }

  public static DataFactory create(Provider<PaymentCardViewModel> paymentCardViewModelProvider,
      Provider<MasterPassManager> masterPassManagerProvider,
      Provider<PaymentAddressRepository> addressRepositoryProvider,
      Provider<PaymentPromotionSelectionRepository> promotionSelectionRepositoryProvider,
      Provider<InstallmentSelectionManager> installmentSelectionManagerProvider,
      Provider<PaymentFragmentData> dataProvider) {
    return new DataFactory(paymentCardViewModelProvider, masterPassManagerProvider, addressRepositoryProvider, promotionSelectionRepositoryProvider, installmentSelectionManagerProvider, dataProvider);
  }

  /**
   * Can be called outside injection to build a request factory from collaborators already held;
   * nothing here is cached or checked for null.
   */
  public static PurchaseInitRequestFactory provide(PaymentCardViewModel paymentCardViewModel,
      MasterPassManager masterPassManager, PaymentAddressRepository paymentAddressRepository,
      PaymentPromotionSelectionRepository paymentPromotionSelectionRepository,
      InstallmentSelectionManager installmentSelectionManager,
      PaymentFragmentData paymentFragmentData) {
    return new PurchaseInitRequestFactory(paymentCardViewModel, masterPassManager, paymentAddressRepository, paymentPromotionSelectionRepository, installmentSelectionManager, paymentFragmentData);
  }

  @Override
  public PurchaseInitRequestFactory get() {
    // Makes six provider lookups per call, and if any of them throws, no request factory is built.
    return provide(paymentCardViewModelProvider.get(), masterPassManagerProvider.get(), addressRepositoryProvider.get(), promotionSelectionRepositoryProvider.get(), installmentSelectionManagerProvider.get(), dataProvider.get());
  }
}
