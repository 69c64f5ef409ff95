/*
 * Assembles the BankAccountFormViewModel from the bank, city and office selection view models, an
 * IBAN validator, an account-owner validator and ContextResources. get() pulls one value from each
 * of the six providers and passes them to BankAccountFactory.createFormValidator, whose result
 * must be non-null or checkNotNullFromProvides throws NullPointerException. Nothing is cached, so
 * every get() asks each provider again.
 */
package bankaccount2;

import app.ContextResources;

import app.bankaccount.selection.BankCitySelectionViewModel;
import app.bankaccount.selection.BankAccountFormViewModel;
import app.bankaccount.selection.BankOfficeSelectionViewModel;
import app.bankaccount.selection.BankSelectionViewModel;

import app.validation.account.AccountOwnerValidator;
import app.validation.account.IbanValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankAccountInteractorFactory implements Factory<BankAccountFormViewModel> {
   /**
    * The three selection view models arrive through separate providers; whether the form shares
    * these instances with other consumers depends on how those providers are scoped.
    */
   private final Provider<BankSelectionViewModel> banksInteractorProvider;
   private final Provider<BankCitySelectionViewModel> citiesInteractorProvider;
   private final Provider<BankOfficeSelectionViewModel> officesInteractorProvider;
   /**
    * Holds the IbanValidator provider, while trackerProvider holds the AccountOwnerValidator one;
    * go by the types when wiring.
    */
   private final Provider<IbanValidator> routerProvider;
   private final Provider<ContextResources> repositoryProvider;
   private final Provider<AccountOwnerValidator> trackerProvider;

   /**
    * Parameter order is banks, cities, offices, IBAN validator, owner validator, resources, which
    * differs from the field declaration order; create() forwards its arguments in this same order.
    */
   public BankAccountInteractorFactory(Provider<BankSelectionViewModel> banksInteractorProvider, Provider<BankCitySelectionViewModel> citiesInteractorProvider, Provider<BankOfficeSelectionViewModel> officesInteractorProvider, Provider<IbanValidator> routerProvider, Provider<AccountOwnerValidator> trackerProvider, Provider<ContextResources> repositoryProvider) {
      this.banksInteractorProvider = banksInteractorProvider;
      this.citiesInteractorProvider = citiesInteractorProvider;
      this.officesInteractorProvider = officesInteractorProvider;
      this.routerProvider = routerProvider;
      this.trackerProvider = trackerProvider;
      this.repositoryProvider = repositoryProvider;
   }

   public static BankAccountInteractorFactory create(Provider<BankSelectionViewModel> banksInteractorProvider, Provider<BankCitySelectionViewModel> citiesInteractorProvider, Provider<BankOfficeSelectionViewModel> officesInteractorProvider, Provider<IbanValidator> routerProvider, Provider<AccountOwnerValidator> trackerProvider, Provider<ContextResources> repositoryProvider) {
      return new BankAccountInteractorFactory(banksInteractorProvider, citiesInteractorProvider, officesInteractorProvider, routerProvider, trackerProvider, repositoryProvider);
   }

   public static BankAccountFormViewModel provideBankAccountInteractor(BankSelectionViewModel banksInteractor, BankCitySelectionViewModel citiesInteractor, BankOfficeSelectionViewModel officesInteractor, IbanValidator ibanValidator, AccountOwnerValidator accountOwnerValidator, ContextResources contextResources) {
      return Preconditions.checkNotNullFromProvides(BankAccountFactory.INSTANCE.createFormValidator(banksInteractor, citiesInteractor, officesInteractor, ibanValidator, accountOwnerValidator, contextResources));
   }

   @Override
   public BankAccountFormViewModel get() {
      // Arguments are fetched in the order of provideBankAccountInteractor's parameters, so each
      // provider's get() runs left to right before the form is built.
      return provideBankAccountInteractor(this.banksInteractorProvider.get(), this.citiesInteractorProvider.get(), this.officesInteractorProvider.get(), this.routerProvider.get(), this.trackerProvider.get(), this.repositoryProvider.get());
   }
}
