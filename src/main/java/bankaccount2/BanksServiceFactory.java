package bankaccount2;

import api.BankAccountApi;

import profile.bankaccount.GetBanksUseCase;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

/**
 * Builds the banks use case from the shared BankAccountApi type.
 */
public final class BanksServiceFactory implements d_2<GetBanksUseCase> {
   private final a_2<BankAccountApi> retrofitProvider;

   public BanksServiceFactory(a_2<BankAccountApi> retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static BanksServiceFactory create(a_2<BankAccountApi> retrofitProvider) {
      return new BanksServiceFactory(retrofitProvider);
   }

   public static GetBanksUseCase provideBanksService(BankAccountApi retrofit) {
      return Preconditions.checkNotNullFromProvides(BankUseCaseFactory.INSTANCE.createBanksUseCase(retrofit));
   }

   @Override
   public GetBanksUseCase get() {
      // The API provider is asked on every call.
      return provideBanksService(this.retrofitProvider.get());
   }
}
