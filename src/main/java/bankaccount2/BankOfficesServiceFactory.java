package bankaccount2;

import api.BankAccountApi;

import profile.bankaccount.GetBankOfficesByCityUseCase;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

/**
 * Builds the offices-by-city use case from the same BankAccountApi type as the other bank service
 * factories.
 */
public final class BankOfficesServiceFactory implements d_2<GetBankOfficesByCityUseCase> {
   private final a_2<BankAccountApi> retrofitProvider;

   public BankOfficesServiceFactory(a_2<BankAccountApi> retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static BankOfficesServiceFactory create(a_2<BankAccountApi> retrofitProvider) {
      return new BankOfficesServiceFactory(retrofitProvider);
   }

   public static GetBankOfficesByCityUseCase provideBankOfficesService(BankAccountApi retrofit) {
      return Preconditions.checkNotNullFromProvides(BankUseCaseFactory.INSTANCE.createOfficesByCityUseCase(retrofit));
   }

   @Override
   public GetBankOfficesByCityUseCase get() {
      // The API provider is asked on every call.
      return provideBankOfficesService(this.retrofitProvider.get());
   }
}
