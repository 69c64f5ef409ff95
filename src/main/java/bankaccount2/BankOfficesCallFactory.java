/*
 * Adapts a GetBankOfficesByCityUseCase into a UseCaseController that takes GetBankBranchesData and
 * returns ClsGetBankOfficesByCityResponse, using BankUseCaseFactory.createOfficesByCityDataSource.
 * Both type arguments must stay in step with the controller field of BankOfficesInteractorFactory,
 * which consumes this exact type.
 */
package bankaccount2;

import com.v2.ui.profile.bankaccount.model.ClsGetBankOfficesByCityResponse;

import datasource.UseCaseController;

import profile.bankaccount.GetBankBranchesData;
import profile.bankaccount.GetBankOfficesByCityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankOfficesCallFactory implements Factory<UseCaseController<GetBankBranchesData, ClsGetBankOfficesByCityResponse>> {
   private final Provider<GetBankOfficesByCityUseCase> serviceProvider;

   public BankOfficesCallFactory(Provider<GetBankOfficesByCityUseCase> serviceProvider) {
      this.serviceProvider = serviceProvider;
   }

   public static BankOfficesCallFactory create(Provider<GetBankOfficesByCityUseCase> serviceProvider) {
      return new BankOfficesCallFactory(serviceProvider);
   }

   public static UseCaseController<GetBankBranchesData, ClsGetBankOfficesByCityResponse> provideBankOfficesCall(GetBankOfficesByCityUseCase service) {
      // A null from the data-source factory surfaces as NullPointerException here.
      return Preconditions.checkNotNullFromProvides(BankUseCaseFactory.INSTANCE.createOfficesByCityDataSource(service));
   }

   @Override
   public UseCaseController<GetBankBranchesData, ClsGetBankOfficesByCityResponse> get() {
      return provideBankOfficesCall(this.serviceProvider.get());
   }
}
