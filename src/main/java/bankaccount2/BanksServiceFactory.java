/*
 * Builds the GetBanksUseCase from the BankAccountApi through
 * BankUseCaseFactory.createBanksUseCase; checkNotNullFromProvides turns a null result into a
 * NullPointerException. The use case it yields is the type BanksCallFactory takes in.
 */
package bankaccount2;

import api.BankAccountApi;

import profile.bankaccount.GetBanksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BanksServiceFactory implements Factory<GetBanksUseCase> {
   private final Provider<BankAccountApi> retrofitProvider;

   public BanksServiceFactory(Provider<BankAccountApi> retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static BanksServiceFactory create(Provider<BankAccountApi> retrofitProvider) {
      return new BanksServiceFactory(retrofitProvider);
   }

   public static GetBanksUseCase provideBanksService(BankAccountApi retrofit) {
      return Preconditions.checkNotNullFromProvides(BankUseCaseFactory.INSTANCE.createBanksUseCase(retrofit));
   }

   @Override
   public GetBanksUseCase get() {
      // Each call fetches the API and creates the use case again, keeping nothing between calls.
      return provideBanksService(this.retrofitProvider.get());
   }
}
