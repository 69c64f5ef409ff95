/*
 * Builds a BillingOptionFieldHolder from a BillingInfoRepository and a string FieldState through
 * the Dagger Factory contract. create keeps the two providers, and each get call asks both for a
 * value and passes them to newInstance, which runs the constructor. Whether successive holders
 * share dependencies depends on the providers.
 */
package billinginfo;

import app.billinginfo.BillingInfoRepository;
import app.config.FieldState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TextPairFactory implements Factory<BillingOptionFieldHolder> {
  private final Provider<BillingInfoRepository> billingInfoRepositoryProvider;

  private final Provider<FieldState<String>> validatorControllerProvider;

  public TextPairFactory(Provider<BillingInfoRepository> billingInfoRepositoryProvider,
      Provider<FieldState<String>> validatorControllerProvider) {
    this.billingInfoRepositoryProvider = billingInfoRepositoryProvider;
    this.validatorControllerProvider = validatorControllerProvider;
  }

  public static TextPairFactory create(
      Provider<BillingInfoRepository> billingInfoRepositoryProvider,
      Provider<FieldState<String>> validatorControllerProvider) {
    return new TextPairFactory(billingInfoRepositoryProvider, validatorControllerProvider);
  }

  public static BillingOptionFieldHolder newInstance(BillingInfoRepository billingInfoRepository,
      FieldState<String> validatorController) {
    return new BillingOptionFieldHolder(billingInfoRepository, validatorController);
  }

  @Override
  public BillingOptionFieldHolder get() {
    // The repository provider is read before the validator provider; if it throws, no holder is
    // built.
    return newInstance(billingInfoRepositoryProvider.get(), validatorControllerProvider.get());
  }
}
