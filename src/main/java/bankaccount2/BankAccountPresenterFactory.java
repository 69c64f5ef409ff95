/*
 * Builds the AddBankAccountViewModel from the form view model, the bank, city and office selection
 * view models, ContextResources and the add-account UseCaseController. get() draws one value from
 * each of six providers and hands them to BankAccountFactory.createBankAccountPresenter, with
 * checkNotNullFromProvides rejecting a null result by throwing NullPointerException.
 */
package bankaccount2;

import com.v2.ui.profile.bankaccount.model.ClsAddBankAccountResponse;

import app.ContextResources;

import app.bankaccount.selection.BankAccountFormViewModel;
import app.bankaccount.selection.BankCitySelectionViewModel;
import app.bankaccount.selection.BankOfficeSelectionViewModel;
import app.bankaccount.selection.BankSelectionViewModel;

import bank.ClsAddBankAccountRequest;

import bankaccount.AddBankAccountViewModel;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankAccountPresenterFactory implements Factory<AddBankAccountViewModel> {
   /**
    * The controller that sends ClsAddBankAccountRequest and yields ClsAddBankAccountResponse;
    * although declared first here, it is the last argument of the constructor, create() and the
    * presenter method.
    */
   private final Provider<UseCaseController<ClsAddBankAccountRequest, ClsAddBankAccountResponse>> callProvider;
   private final Provider<BankAccountFormViewModel> interactorProvider;
   private final Provider<BankSelectionViewModel> banksInteractorProvider;
   private final Provider<BankCitySelectionViewModel> citiesInteractorProvider;
   private final Provider<BankOfficeSelectionViewModel> officesInteractorProvider;
   private final Provider<ContextResources> repositoryProvider;

   /**
    * create() forwards its arguments to this constructor unchanged, so both keep the same order:
    * form, banks, cities, offices, resources, call.
    */
   public BankAccountPresenterFactory(Provider<BankAccountFormViewModel> interactorProvider, Provider<BankSelectionViewModel> banksInteractorProvider, Provider<BankCitySelectionViewModel> citiesInteractorProvider, Provider<BankOfficeSelectionViewModel> officesInteractorProvider, Provider<ContextResources> repositoryProvider, Provider<UseCaseController<ClsAddBankAccountRequest, ClsAddBankAccountResponse>> callProvider) {
      this.interactorProvider = interactorProvider;
      this.banksInteractorProvider = banksInteractorProvider;
      this.citiesInteractorProvider = citiesInteractorProvider;
      this.officesInteractorProvider = officesInteractorProvider;
      this.repositoryProvider = repositoryProvider;
      this.callProvider = callProvider;
   }

   public static BankAccountPresenterFactory create(Provider<BankAccountFormViewModel> interactorProvider, Provider<BankSelectionViewModel> banksInteractorProvider, Provider<BankCitySelectionViewModel> citiesInteractorProvider, Provider<BankOfficeSelectionViewModel> officesInteractorProvider, Provider<ContextResources> repositoryProvider, Provider<UseCaseController<ClsAddBankAccountRequest, ClsAddBankAccountResponse>> callProvider) {
      return new BankAccountPresenterFactory(interactorProvider, banksInteractorProvider, citiesInteractorProvider, officesInteractorProvider, repositoryProvider, callProvider);
   }

   /**
    * Static entry point for callers that already hold all six dependencies; it skips the providers
    * but keeps the null check.
    */
   public static AddBankAccountViewModel provideBankAccountPresenter(BankAccountFormViewModel interactor, BankSelectionViewModel banksInteractor, BankCitySelectionViewModel citiesInteractor, BankOfficeSelectionViewModel officesInteractor, ContextResources repository, UseCaseController<ClsAddBankAccountRequest, ClsAddBankAccountResponse> call) {
      return Preconditions.checkNotNullFromProvides(BankAccountFactory.INSTANCE.createBankAccountPresenter(interactor, banksInteractor, citiesInteractor, officesInteractor, repository, call));
   }

   @Override
   public AddBankAccountViewModel get() {
      // Each provider's get() is invoked once per call and in this order; nothing is stored
      // between calls, so repeated get() calls build presenters from freshly requested
      // dependencies.
      return provideBankAccountPresenter(this.interactorProvider.get(), this.banksInteractorProvider.get(), this.citiesInteractorProvider.get(), this.officesInteractorProvider.get(), this.repositoryProvider.get(), this.callProvider.get());
   }
}
