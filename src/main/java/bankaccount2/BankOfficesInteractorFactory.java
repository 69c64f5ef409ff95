/*
 * Produces the BankOfficeSelectionViewModel from the offices UseCaseController and
 * ContextResources via BankControllerFactory.createBranchController. It depends on no other
 * selection view model, which lets the city, bank and form factories take it as input without a
 * cycle.
 */
package bankaccount2;

import com.v2.ui.profile.bankaccount.model.ClsGetBankOfficesByCityResponse;

import app.ContextResources;

import app.bankaccount.selection.BankOfficeSelectionViewModel;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import profile.bankaccount.GetBankBranchesData;

public final class BankOfficesInteractorFactory implements Factory<BankOfficeSelectionViewModel> {
   /**
    * Controller that sends GetBankBranchesData and receives ClsGetBankOfficesByCityResponse.
    */
   private final Provider<UseCaseController<GetBankBranchesData, ClsGetBankOfficesByCityResponse>> callProvider;
   private final Provider<ContextResources> repositoryProvider;

   public BankOfficesInteractorFactory(Provider<UseCaseController<GetBankBranchesData, ClsGetBankOfficesByCityResponse>> callProvider, Provider<ContextResources> repositoryProvider) {
      this.callProvider = callProvider;
      this.repositoryProvider = repositoryProvider;
   }

   public static BankOfficesInteractorFactory create(Provider<UseCaseController<GetBankBranchesData, ClsGetBankOfficesByCityResponse>> callProvider, Provider<ContextResources> repositoryProvider) {
      return new BankOfficesInteractorFactory(callProvider, repositoryProvider);
   }

   public static BankOfficeSelectionViewModel provideBankOfficesInteractor(UseCaseController<GetBankBranchesData, ClsGetBankOfficesByCityResponse> call, ContextResources repository) {
      // A null from createBranchController is turned into NullPointerException by the precondition
      // check.
      return Preconditions.checkNotNullFromProvides(BankControllerFactory.INSTANCE.createBranchController(call, repository));
   }

   @Override
   public BankOfficeSelectionViewModel get() {
      // Call provider first, then resources, matching provideBankOfficesInteractor's parameters;
      // nothing is retained between calls.
      return provideBankOfficesInteractor(this.callProvider.get(), this.repositoryProvider.get());
   }
}
