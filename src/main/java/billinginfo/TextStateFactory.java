/*
 * Builds a BillingStringFieldHolder from a BillingInfoRepository and a string FieldState through
 * the Dagger Factory contract. create keeps the two providers, and each get call asks both for a
 * value and passes them to newInstance, which runs the constructor.
 */
package billinginfo;

import app.billinginfo.BillingInfoRepository;
import app.config.FieldState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TextStateFactory implements Factory<BillingStringFieldHolder> {
  private final Provider<BillingInfoRepository> billingInfoRepositoryProvider;

  private final Provider<FieldState<String>> validatorControllerProvider;

  public TextStateFactory(Provider<BillingInfoRepository> billingInfoRepositoryProvider,
      Provider<FieldState<String>> validatorControllerProvider) {
    this.billingInfoRepositoryProvider = billingInfoRepositoryProvider;
    this.validatorControllerProvider = validatorControllerProvider;
  }

  public static TextStateFactory create(
      Provider<BillingInfoRepository> billingInfoRepositoryProvider,
      Provider<FieldState<String>> validatorControllerProvider) {
    return new TextStateFactory(billingInfoRepositoryProvider, validatorControllerProvider);
  }

  /**
   * Builds a holder from ready instances, so callers holding no providers can still build one.
   */
  public static BillingStringFieldHolder newInstance(
      BillingInfoRepository billingInfoRepository, FieldState<String> validatorController) {
    return new BillingStringFieldHolder(billingInfoRepository, validatorController);
  }

  @Override
  public BillingStringFieldHolder get() {
    return newInstance(billingInfoRepositoryProvider.get(), validatorControllerProvider.get());
  }
}
