/*
 * Produces the UseCaseController that turns a ClsAddBankAccountRequest into a
 * ClsAddBankAccountResponse, by handing an AddBankAccountUseCase to
 * BankUseCaseFactory.createAddAccountDataSource. get() asks its provider for a use case on every
 * call and keeps nothing between calls.
 */
package bankaccount2;

import bank.ClsAddBankAccountRequest;

import com.v2.ui.profile.bankaccount.model.ClsAddBankAccountResponse;

import datasource.UseCaseController;

import profile.bankaccount.AddBankAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBankAccountCallFactory implements Factory<UseCaseController<ClsAddBankAccountRequest, ClsAddBankAccountResponse>> {
   private final Provider<AddBankAccountUseCase> serviceProvider;

   public AddBankAccountCallFactory(Provider<AddBankAccountUseCase> serviceProvider) {
      this.serviceProvider = serviceProvider;
   }

   public static AddBankAccountCallFactory create(Provider<AddBankAccountUseCase> serviceProvider) {
      return new AddBankAccountCallFactory(serviceProvider);
   }

   public static UseCaseController<ClsAddBankAccountRequest, ClsAddBankAccountResponse> provideAddBankAccountCall(AddBankAccountUseCase service) {
      // checkNotNullFromProvides throws a NullPointerException if the factory method returns null,
      // so a null controller never reaches the injection site.
      return Preconditions.checkNotNullFromProvides(BankUseCaseFactory.INSTANCE.createAddAccountDataSource(service));
   }

   @Override
   public UseCaseController<ClsAddBankAccountRequest, ClsAddBankAccountResponse> get() {
      return provideAddBankAccountCall(this.serviceProvider.get());
   }
}
