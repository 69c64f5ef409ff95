package bankaccount2;

import api.BankAccountApi;

import profile.bankaccount.AddBankAccountUseCase;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

/**
 * One of four factories that each take the same BankAccountApi type.
 */
public final class AddBankAccountServiceFactory implements d_2<AddBankAccountUseCase> {
   private final a_2<BankAccountApi> retrofitProvider;

   public AddBankAccountServiceFactory(a_2<BankAccountApi> retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static AddBankAccountServiceFactory create(a_2<BankAccountApi> retrofitProvider) {
      return new AddBankAccountServiceFactory(retrofitProvider);
   }

   /**
    * The API is handed to createAccountUseCase and the result passes through g_2.e.
    */
   public static AddBankAccountUseCase provideAddBankAccountService(BankAccountApi retrofit) {
      return Preconditions.checkNotNullFromProvides(BankUseCaseFactory.INSTANCE.createAccountUseCase(retrofit));
   }

   @Override
   public AddBankAccountUseCase get() {
      return provideAddBankAccountService(this.retrofitProvider.get());
   }
}
