/*
 * Wraps a GetBankCitiesUseCase into a UseCaseController that takes GetBankCitiesData and produces
 * ClsGetBankCitiesResponse, using BankUseCaseFactory.createCitiesDataSource. Its input is the type
 * BankCitiesServiceFactory yields and its output is the type BankCitiesInteractorFactory takes.
 */
package bankaccount2;

import com.v2.ui.profile.bankaccount.model.ClsGetBankCitiesResponse;

import datasource.UseCaseController;

import profile.bankaccount.GetBankCitiesData;
import profile.bankaccount.GetBankCitiesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankCitiesCallFactory implements Factory<UseCaseController<GetBankCitiesData, ClsGetBankCitiesResponse>> {
   private final Provider<GetBankCitiesUseCase> serviceProvider;

   public BankCitiesCallFactory(Provider<GetBankCitiesUseCase> serviceProvider) {
      this.serviceProvider = serviceProvider;
   }

   public static BankCitiesCallFactory create(Provider<GetBankCitiesUseCase> serviceProvider) {
      return new BankCitiesCallFactory(serviceProvider);
   }

   public static UseCaseController<GetBankCitiesData, ClsGetBankCitiesResponse> provideBankCitiesCall(GetBankCitiesUseCase service) {
      // A null from createCitiesDataSource becomes a NullPointerException here rather than a null
      // binding.
      return Preconditions.checkNotNullFromProvides(BankUseCaseFactory.INSTANCE.createCitiesDataSource(service));
   }

   @Override
   public UseCaseController<GetBankCitiesData, ClsGetBankCitiesResponse> get() {
      return provideBankCitiesCall(this.serviceProvider.get());
   }
}
