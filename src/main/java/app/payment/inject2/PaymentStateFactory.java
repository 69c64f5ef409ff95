/*
 * Supplies a PaymentFormValidator built from nine dependencies. These are seven view models
 * (CreditCardViewModel, PaymentAddressViewModel, RegisteredCardsViewModel,
 * MasterpassPaymentViewModel, IdentityRequirementViewModel2, PaymentContractViewModel,
 * PaymentMasterpassViewModel), a PaymentAnalyticsReporter and a MutableLiveData of
 * PaymentFormValidator.PaymentFormError. Providers are held until get, which resolves each one per
 * call in constructor order and hands the results to newInstance. PaymentFragmentInjector also
 * stores these seven view model types in PaymentFragment. The validator and the fragment share
 * state only when those bindings return the same instances.
 */
package app.payment.inject2;

import androidx.lifecycle.MutableLiveData;

import app.factory.reporting.PaymentAnalyticsReporter;
import app.injection.payment.PaymentMasterpassViewModel;
import app.masterpass.di.CreditCardViewModel;
import app.payment.cardinfo.RegisteredCardsViewModel;
import app.payment.contract.PaymentContractViewModel;
import app.providers.submit.IdentityRequirementViewModel2;

import masterpass.MasterpassPaymentViewModel;

import payment.address.PaymentAddressViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * PaymentStateFactory: create payment form validator instance
 */
public final class PaymentStateFactory implements Factory<PaymentFormValidator> {
  /**
   * The Provider type, not the field name, tells which dependency each field holds.
   */
  private final Provider<CreditCardViewModel> elProvider;

  private final Provider<PaymentAddressViewModel> skProvider;

  private final Provider<RegisteredCardsViewModel> dlProvider;

  private final Provider<MasterpassPaymentViewModel> pmProvider;

  private final Provider<IdentityRequirementViewModel2> kmProvider;

  private final Provider<PaymentContractViewModel> rlProvider;

  private final Provider<PaymentMasterpassViewModel> nmProvider;

  private final Provider<PaymentAnalyticsReporter> alProvider;

  /**
   * The MutableLiveData for PaymentFormError comes from this provider, so its lifetime and any
   * sharing with other consumers are set by that binding.
   */
  private final Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> viewModelProvider;

  public PaymentStateFactory(Provider<CreditCardViewModel> elProvider,
                             Provider<PaymentAddressViewModel> skProvider,
                             Provider<RegisteredCardsViewModel> dlProvider,
                             Provider<MasterpassPaymentViewModel> pmProvider,
                             Provider<IdentityRequirementViewModel2> kmProvider,
                             Provider<PaymentContractViewModel> rlProvider,
                             Provider<PaymentMasterpassViewModel> nmProvider,
                             Provider<PaymentAnalyticsReporter> alProvider,
                             Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> viewModelProvider) {
    this.elProvider = elProvider;
    this.skProvider = skProvider;
    this.dlProvider = dlProvider;
    this.pmProvider = pmProvider;
    this.kmProvider = kmProvider;
    this.rlProvider = rlProvider;
    this.nmProvider = nmProvider;
    this.alProvider = alProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static PaymentStateFactory create(Provider<CreditCardViewModel> elProvider,
      Provider<PaymentAddressViewModel> skProvider,
      Provider<RegisteredCardsViewModel> dlProvider,
      Provider<MasterpassPaymentViewModel> pmProvider,
      Provider<IdentityRequirementViewModel2> kmProvider,
      Provider<PaymentContractViewModel> rlProvider,
      Provider<PaymentMasterpassViewModel> nmProvider, Provider<PaymentAnalyticsReporter> alProvider,
      Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> viewModelProvider) {
    return new PaymentStateFactory(elProvider, skProvider, dlProvider, pmProvider, kmProvider, rlProvider, nmProvider, alProvider, viewModelProvider);
  }

  /**
   * Parameters follow the PaymentFormValidator constructor order. Each has a different declared
   * type, so the compiler rejects a swapped argument unless one type extends another.
   */
  public static PaymentFormValidator newInstance(CreditCardViewModel el, PaymentAddressViewModel sk,
      RegisteredCardsViewModel dl, MasterpassPaymentViewModel pm,
      IdentityRequirementViewModel2 km,
      PaymentContractViewModel rl, PaymentMasterpassViewModel nm, PaymentAnalyticsReporter al,
      MutableLiveData<PaymentFormValidator.PaymentFormError> viewModel) {
    return new PaymentFormValidator(el, sk, dl, pm, km, rl, nm, al, viewModel);
  }

  @Override
  public PaymentFormValidator get() {
    // No resolved value is checked for null before the constructor runs.
    return newInstance(elProvider.get(), skProvider.get(), dlProvider.get(), pmProvider.get(), kmProvider.get(), rlProvider.get(), nmProvider.get(), alProvider.get(), viewModelProvider.get());
  }
}
