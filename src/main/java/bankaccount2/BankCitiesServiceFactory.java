/*
 * Builds the GetBankCitiesUseCase from the BankAccountApi through
 * BankUseCaseFactory.createCitiesUseCase; the banks, offices and add-account service factories
 * take the same BankAccountApi type.
 */
package bankaccount2;

import api.BankAccountApi;

import profile.bankaccount.GetBankCitiesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankCitiesServiceFactory implements Factory<GetBankCitiesUseCase> {
   private final Provider<BankAccountApi> retrofitProvider;

   public BankCitiesServiceFactory(Provider<BankAccountApi> retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static BankCitiesServiceFactory create(Provider<BankAccountApi> retrofitProvider) {
      return new BankCitiesServiceFactory(retrofitProvider);
   }

   public static GetBankCitiesUseCase provideBankCitiesService(BankAccountApi retrofit) {
      return Preconditions.checkNotNullFromProvides(BankUseCaseFactory.INSTANCE.createCitiesUseCase(retrofit));
   }

   @Override
   public GetBankCitiesUseCase get() {
      // Each call fetches the API from the provider and builds a use case anew; a null result
      // throws NullPointerException.
      return provideBankCitiesService(this.retrofitProvider.get());
   }
}
