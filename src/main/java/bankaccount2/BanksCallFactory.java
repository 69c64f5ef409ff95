/*
 * Wraps a GetBanksUseCase into a UseCaseController whose input type is kotlin.Unit, so loading the
 * bank list carries no request data, and whose output is ClsGetBanksResponse.
 */
package bankaccount2;

import com.v2.ui.profile.bankaccount.model.ClsGetBanksResponse;

import datasource.UseCaseController;

import profile.bankaccount.GetBanksUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BanksCallFactory implements Factory<UseCaseController<kotlin.Unit, ClsGetBanksResponse>> {
   private final Provider<GetBanksUseCase> serviceProvider;

   public BanksCallFactory(Provider<GetBanksUseCase> serviceProvider) {
      this.serviceProvider = serviceProvider;
   }

   public static BanksCallFactory create(Provider<GetBanksUseCase> serviceProvider) {
      return new BanksCallFactory(serviceProvider);
   }

   public static UseCaseController<kotlin.Unit, ClsGetBanksResponse> provideBanksCall(GetBanksUseCase service) {
      // createBanksDataSource builds the controller; a null result throws NullPointerException
      // here.
      return Preconditions.checkNotNullFromProvides(BankUseCaseFactory.INSTANCE.createBanksDataSource(service));
   }

   @Override
   public UseCaseController<kotlin.Unit, ClsGetBanksResponse> get() {
      // Fetches a use case from the provider on each call; nothing is cached.
      return provideBanksCall(this.serviceProvider.get());
   }
}
