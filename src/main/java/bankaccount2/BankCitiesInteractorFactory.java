/*
 * Creates the BankCitySelectionViewModel from the cities UseCaseController, a
 * BankOfficeSelectionViewModel and ContextResources, via
 * BankControllerFactory.createCityController. Because the office view model is an input here,
 * offices must be buildable without cities; BankOfficesInteractorFactory takes neither banks nor
 * cities, which keeps the chain free of cycles.
 */
package bankaccount2;

import com.v2.ui.profile.bankaccount.model.ClsGetBankCitiesResponse;

import app.ContextResources;

import app.bankaccount.selection.BankCitySelectionViewModel;
import app.bankaccount.selection.BankOfficeSelectionViewModel;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import profile.bankaccount.GetBankCitiesData;

public final class BankCitiesInteractorFactory implements Factory<BankCitySelectionViewModel> {
   /**
    * Yields the controller that maps GetBankCitiesData requests to ClsGetBankCitiesResponse
    * results.
    */
   private final Provider<UseCaseController<GetBankCitiesData, ClsGetBankCitiesResponse>> callProvider;
   private final Provider<BankOfficeSelectionViewModel> officesInteractorProvider;
   private final Provider<ContextResources> repositoryProvider;

   public BankCitiesInteractorFactory(Provider<UseCaseController<GetBankCitiesData, ClsGetBankCitiesResponse>> callProvider, Provider<BankOfficeSelectionViewModel> officesInteractorProvider, Provider<ContextResources> repositoryProvider) {
      this.callProvider = callProvider;
      this.officesInteractorProvider = officesInteractorProvider;
      this.repositoryProvider = repositoryProvider;
   }

   public static BankCitiesInteractorFactory create(Provider<UseCaseController<GetBankCitiesData, ClsGetBankCitiesResponse>> callProvider, Provider<BankOfficeSelectionViewModel> officesInteractorProvider, Provider<ContextResources> repositoryProvider) {
      return new BankCitiesInteractorFactory(callProvider, officesInteractorProvider, repositoryProvider);
   }

   /**
    * Throws NullPointerException through checkNotNullFromProvides if createCityController returns
    * null.
    */
   public static BankCitySelectionViewModel provideBankCitiesInteractor(UseCaseController<GetBankCitiesData, ClsGetBankCitiesResponse> call, BankOfficeSelectionViewModel officesInteractor, ContextResources repository) {
      return Preconditions.checkNotNullFromProvides(BankControllerFactory.INSTANCE.createCityController(call, officesInteractor, repository));
   }

   @Override
   public BankCitySelectionViewModel get() {
      // Three provider lookups happen per call, in parameter order, and createCityController is
      // called again each time since this factory keeps no instance.
      return provideBankCitiesInteractor(this.callProvider.get(), this.officesInteractorProvider.get(), this.repositoryProvider.get());
   }
}
