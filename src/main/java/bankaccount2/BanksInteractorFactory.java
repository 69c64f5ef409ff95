/*
 * Builds the BankSelectionViewModel from the banks UseCaseController, the city and office
 * selection view models and ContextResources, via BankControllerFactory.createBankController.
 * Banks sit at the top of the selection chain: they take cities and offices, cities take offices,
 * and offices take neither. get() requests all four dependencies on every call and rejects a null
 * view model with NullPointerException.
 */
package bankaccount2;

import com.v2.ui.profile.bankaccount.model.ClsGetBanksResponse;

import app.ContextResources;

import app.bankaccount.selection.BankCitySelectionViewModel;
import app.bankaccount.selection.BankOfficeSelectionViewModel;
import app.bankaccount.selection.BankSelectionViewModel;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BanksInteractorFactory implements Factory<BankSelectionViewModel> {
   /**
    * Controller with kotlin.Unit input, so the bank list is requested without parameters,
    * returning ClsGetBanksResponse.
    */
   private final Provider<UseCaseController<kotlin.Unit, ClsGetBanksResponse>> callProvider;
   private final Provider<BankCitySelectionViewModel> citiesInteractorProvider;
   private final Provider<BankOfficeSelectionViewModel> officesInteractorProvider;
   private final Provider<ContextResources> repositoryProvider;

   /**
    * Parameter order is call, cities, offices, resources, the same order create() and get() use.
    */
   public BanksInteractorFactory(Provider<UseCaseController<kotlin.Unit, ClsGetBanksResponse>> callProvider, Provider<BankCitySelectionViewModel> citiesInteractorProvider, Provider<BankOfficeSelectionViewModel> officesInteractorProvider, Provider<ContextResources> repositoryProvider) {
      this.callProvider = callProvider;
      this.citiesInteractorProvider = citiesInteractorProvider;
      this.officesInteractorProvider = officesInteractorProvider;
      this.repositoryProvider = repositoryProvider;
   }

   public static BanksInteractorFactory create(Provider<UseCaseController<kotlin.Unit, ClsGetBanksResponse>> callProvider, Provider<BankCitySelectionViewModel> citiesInteractorProvider, Provider<BankOfficeSelectionViewModel> officesInteractorProvider, Provider<ContextResources> repositoryProvider) {
      return new BanksInteractorFactory(callProvider, citiesInteractorProvider, officesInteractorProvider, repositoryProvider);
   }

   public static BankSelectionViewModel provideBanksInteractor(UseCaseController<kotlin.Unit, ClsGetBanksResponse> call, BankCitySelectionViewModel citiesInteractor, BankOfficeSelectionViewModel officesInteractor, ContextResources repository) {
      return Preconditions.checkNotNullFromProvides(BankControllerFactory.INSTANCE.createBankController(call, citiesInteractor, officesInteractor, repository));
   }

   @Override
   public BankSelectionViewModel get() {
      // Providers are queried left to right, so the city view model is obtained before the office
      // one, and each may in turn resolve its own dependencies.
      return provideBanksInteractor(this.callProvider.get(), this.citiesInteractorProvider.get(), this.officesInteractorProvider.get(), this.repositoryProvider.get());
   }
}
