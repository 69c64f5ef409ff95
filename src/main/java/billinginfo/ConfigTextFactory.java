/*
 * Builds a BillingFieldHolder from a BillingInfoRepository and a string FieldState through the
 * Dagger Factory contract. create keeps two providers, and each get call asks both of them for a
 * value and passes the pair to newInstance, which runs the constructor. Whether two get calls
 * share the repository or validator depends on the providers, not on this class.
 */
package billinginfo;

import app.billinginfo.BillingInfoRepository;
import app.config.FieldState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigTextFactory implements Factory<BillingFieldHolder> {
  private final Provider<BillingInfoRepository> billingInfoRepositoryProvider;

  private final Provider<FieldState<String>> validatorControllerProvider;

  public ConfigTextFactory(Provider<BillingInfoRepository> billingInfoRepositoryProvider,
      Provider<FieldState<String>> validatorControllerProvider) {
    this.billingInfoRepositoryProvider = billingInfoRepositoryProvider;
    this.validatorControllerProvider = validatorControllerProvider;
  }

  public static ConfigTextFactory create(
      Provider<BillingInfoRepository> billingInfoRepositoryProvider,
      Provider<FieldState<String>> validatorControllerProvider) {
    return new ConfigTextFactory(billingInfoRepositoryProvider, validatorControllerProvider);
  }

  /**
   * Builds a holder from ready instances with no providers involved.
   */
  public static BillingFieldHolder newInstance(BillingInfoRepository billingInfoRepository,
      FieldState<String> validatorController) {
    return new BillingFieldHolder(billingInfoRepository, validatorController);
  }

  @Override
  public BillingFieldHolder get() {
    return newInstance(billingInfoRepositoryProvider.get(), validatorControllerProvider.get());
  }
}
