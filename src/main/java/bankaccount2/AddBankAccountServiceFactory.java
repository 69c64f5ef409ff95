/*
 * Turns the BankAccountApi into an AddBankAccountUseCase, the type AddBankAccountCallFactory takes
 * as input; each get() pulls the API from its provider and builds through BankUseCaseFactory,
 * failing with NullPointerException on a null result.
 */
package bankaccount2;

import api.BankAccountApi;

import profile.bankaccount.AddBankAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBankAccountServiceFactory implements Factory<AddBankAccountUseCase> {
   private final Provider<BankAccountApi> retrofitProvider;

   public AddBankAccountServiceFactory(Provider<BankAccountApi> retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static AddBankAccountServiceFactory create(Provider<BankAccountApi> retrofitProvider) {
      return new AddBankAccountServiceFactory(retrofitProvider);
   }

   /**
    * The API is handed to createAccountUseCase and the result passes through Preconditions.checkNotNullFromProvides.
    */
   public static AddBankAccountUseCase provideAddBankAccountService(BankAccountApi retrofit) {
      return Preconditions.checkNotNullFromProvides(BankUseCaseFactory.INSTANCE.createAccountUseCase(retrofit));
   }

   @Override
   public AddBankAccountUseCase get() {
      // Nothing is cached here: every call runs createAccountUseCase again.
      return provideAddBankAccountService(this.retrofitProvider.get());
   }
}
