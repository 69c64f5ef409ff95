/*
 * Builds a BillingCityFieldHolder from a CityResponseMapper, a BillingInfoRepository and a string
 * FieldState through the Dagger Factory contract. create keeps three providers. Each get call asks
 * them for values in that order and passes them to newInstance, which runs the constructor.
 */
package billinginfo;

import app.billinginfo.BillingInfoRepository;
import app.config.FieldState;
import app.di.address.CityResponseMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TextServiceFactory implements Factory<BillingCityFieldHolder> {
  private final Provider<CityResponseMapper> cityResponseMapperProvider;

  private final Provider<BillingInfoRepository> billingInfoRepositoryProvider;

  private final Provider<FieldState<String>> validatorControllerProvider;

  public TextServiceFactory(Provider<CityResponseMapper> cityResponseMapperProvider,
      Provider<BillingInfoRepository> billingInfoRepositoryProvider,
      Provider<FieldState<String>> validatorControllerProvider) {
    this.cityResponseMapperProvider = cityResponseMapperProvider;
    this.billingInfoRepositoryProvider = billingInfoRepositoryProvider;
    this.validatorControllerProvider = validatorControllerProvider;
  }

  public static TextServiceFactory create(
      Provider<CityResponseMapper> cityResponseMapperProvider,
      Provider<BillingInfoRepository> billingInfoRepositoryProvider,
      Provider<FieldState<String>> validatorControllerProvider) {
    return new TextServiceFactory(cityResponseMapperProvider, billingInfoRepositoryProvider, validatorControllerProvider);
  }

  public static BillingCityFieldHolder newInstance(CityResponseMapper cityResponseMapper,
      BillingInfoRepository billingInfoRepository, FieldState<String> validatorController) {
    // The mapper comes first, then the repository and the validator, matching the constructor,
    // create and get.
    return new BillingCityFieldHolder(cityResponseMapper, billingInfoRepository, validatorController);
  }

  @Override
  public BillingCityFieldHolder get() {
    // Each call asks every provider again, so sharing between holders depends on how the providers
    // are scoped.
    return newInstance(cityResponseMapperProvider.get(), billingInfoRepositoryProvider.get(), validatorControllerProvider.get());
  }
}
