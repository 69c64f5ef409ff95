/*
 * Creates the GetBankOfficesByCityUseCase from the BankAccountApi using
 * BankUseCaseFactory.createOfficesByCityUseCase, guarding the result with checkNotNullFromProvides
 * so a null throws NullPointerException.
 */
package bankaccount2;

import api.BankAccountApi;

import profile.bankaccount.GetBankOfficesByCityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankOfficesServiceFactory implements Factory<GetBankOfficesByCityUseCase> {
   private final Provider<BankAccountApi> retrofitProvider;

   public BankOfficesServiceFactory(Provider<BankAccountApi> retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static BankOfficesServiceFactory create(Provider<BankAccountApi> retrofitProvider) {
      return new BankOfficesServiceFactory(retrofitProvider);
   }

   public static GetBankOfficesByCityUseCase provideBankOfficesService(BankAccountApi retrofit) {
      return Preconditions.checkNotNullFromProvides(BankUseCaseFactory.INSTANCE.createOfficesByCityUseCase(retrofit));
   }

   @Override
   public GetBankOfficesByCityUseCase get() {
      // Reads the API from the provider on every call, so that provider's scoping decides whether
      // the API instance is shared.
      return provideBankOfficesService(this.retrofitProvider.get());
   }
}
