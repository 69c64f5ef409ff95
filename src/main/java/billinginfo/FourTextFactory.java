/*
 * Builds a BillingAddressFieldHolder from a BillingInfoRepository and three string FieldState
 * validators for zip code, phone and fax. create keeps four providers. Each get call asks them for
 * values and passes those to newInstance, which runs the constructor.
 */
package billinginfo;

import app.billinginfo.BillingInfoRepository;
import app.config.FieldState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FourTextFactory implements Factory<BillingAddressFieldHolder> {
  private final Provider<BillingInfoRepository> billingInfoRepositoryProvider;

  /**
   * The three validator providers share the type FieldState<String>, so the compiler cannot catch
   * a swap. The zip, phone, fax order must match across the constructor, create, newInstance and
   * the holder's constructor.
   */
  private final Provider<FieldState<String>> zipCodeValidatorControllerProvider;

  private final Provider<FieldState<String>> phoneValidatorControllerProvider;

  private final Provider<FieldState<String>> faxValidatorControllerProvider;

  public FourTextFactory(Provider<BillingInfoRepository> billingInfoRepositoryProvider,
      Provider<FieldState<String>> zipCodeValidatorControllerProvider,
      Provider<FieldState<String>> phoneValidatorControllerProvider,
      Provider<FieldState<String>> faxValidatorControllerProvider) {
    this.billingInfoRepositoryProvider = billingInfoRepositoryProvider;
    this.zipCodeValidatorControllerProvider = zipCodeValidatorControllerProvider;
    this.phoneValidatorControllerProvider = phoneValidatorControllerProvider;
    this.faxValidatorControllerProvider = faxValidatorControllerProvider;
  }

  public static FourTextFactory create(
      Provider<BillingInfoRepository> billingInfoRepositoryProvider,
      Provider<FieldState<String>> zipCodeValidatorControllerProvider,
      Provider<FieldState<String>> phoneValidatorControllerProvider,
      Provider<FieldState<String>> faxValidatorControllerProvider) {
    return new FourTextFactory(billingInfoRepositoryProvider, zipCodeValidatorControllerProvider, phoneValidatorControllerProvider, faxValidatorControllerProvider);
  }

  public static BillingAddressFieldHolder newInstance(
      BillingInfoRepository billingInfoRepository, FieldState<String> zipCodeValidatorController,
      FieldState<String> phoneValidatorController, FieldState<String> faxValidatorController) {
    return new BillingAddressFieldHolder(billingInfoRepository, zipCodeValidatorController, phoneValidatorController, faxValidatorController);
  }

  @Override
  public BillingAddressFieldHolder get() {
    // Providers are read left to right: repository, zip, phone, fax. If one throws, the remaining
    // providers are not asked and no holder is built.
    return newInstance(billingInfoRepositoryProvider.get(), zipCodeValidatorControllerProvider.get(), phoneValidatorControllerProvider.get(), faxValidatorControllerProvider.get());
  }
}
