/*
 * Dagger factory that builds a PaymentMethodSwitcher from an InstallmentRepository, a
 * ThreeDSecureViewModel and an InstallmentViewModel, creating a new one on each get() call. The
 * three providers are read in that order and passed positionally.
 */
package app.payment.prepayment;

import app.factory.order.ThreeDSecureViewModel;
import app.installment3.InstallmentRepository;
import app.payment.installment.InstallmentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<PaymentMethodSwitcher> {
  /**
   * Supplies the InstallmentRepository, passed first as repository.
   */
  private final Provider<InstallmentRepository> viewProvider;

  /**
   * Supplies the ThreeDSecureViewModel, passed second as orderStatePresenter.
   */
  private final Provider<ThreeDSecureViewModel> presenterProvider;

  /**
   * Supplies the InstallmentViewModel, passed third as navigation.
   */
  private final Provider<InstallmentViewModel> sellerProvider;

  public ViewModelFactory(Provider<InstallmentRepository> viewProvider,
      Provider<ThreeDSecureViewModel> presenterProvider,
      Provider<InstallmentViewModel> sellerProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.sellerProvider = sellerProvider;
  }

  public static ViewModelFactory create(Provider<InstallmentRepository> viewProvider,
      Provider<ThreeDSecureViewModel> presenterProvider,
      Provider<InstallmentViewModel> sellerProvider) {
    return new ViewModelFactory(viewProvider, presenterProvider, sellerProvider);
  }

  /**
   * A plain constructor call: no null check is applied to the arguments or to the result here.
   */
  public static PaymentMethodSwitcher provideViewModel(InstallmentRepository repository,
      ThreeDSecureViewModel orderStatePresenter, InstallmentViewModel navigation) {
    return new PaymentMethodSwitcher(repository, orderStatePresenter, navigation);
  }

  @Override  public PaymentMethodSwitcher get() {
    return provideViewModel(viewProvider.get(), presenterProvider.get(), sellerProvider.get());
  }
}
