/*
 * Supplies MasterpassThreeDPayUseCase objects for Dagger from the MasterpassRepository its
 * provider returns; this type is one of the controller's constructor arguments in
 * PaymentPresenterFactory.
 */
package app.payment.masterpass2;

import app.masterpass4.MasterpassRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentConfigFactory implements Factory<MasterpassThreeDPayUseCase> {
  private final Provider<MasterpassRepository> membershipRepositoryProvider;

  public PaymentConfigFactory(Provider<MasterpassRepository> membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  public static PaymentConfigFactory create(
      Provider<MasterpassRepository> membershipRepositoryProvider) {
    return new PaymentConfigFactory(membershipRepositoryProvider);
  }

  public static MasterpassThreeDPayUseCase newPaymentConfig(
      MasterpassRepository membershipRepository) {
    return new MasterpassThreeDPayUseCase(membershipRepository);
  }

  @Override
  public MasterpassThreeDPayUseCase get() {
    return newPaymentConfig(membershipRepositoryProvider.get());
  }
}
