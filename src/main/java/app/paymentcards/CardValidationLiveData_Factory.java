/*
 * Produces a LiveData<Boolean> by passing two use-case controllers to
 * CacheModule.provideValidationLiveData: one for debit-card checks and one taking
 * InitCreditCardRequest. It shares its result type with CardLoadingLiveData_Factory, so the type
 * alone does not tell a consumer which of the two streams it receives. A null result is rejected
 * with NullPointerException.
 */
package app.paymentcards;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.v2.ui.profile.savedcards.data.add.CheckDebitCardUseCaseResponse;
import datasource.UseCaseController;
import savedcards.CheckDebitCardUseCaseParams;
import savedcards.InitCreditCardRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardValidationLiveData_Factory implements Factory<LiveData<Boolean>> {
  private final CacheModule module;

  /**
   * Controller mapping CheckDebitCardUseCaseParams to CheckDebitCardUseCaseResponse; passed as the
   * first argument to the module.
   */
  private final javax.inject.Provider<UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>> checkUseCase;

  /**
   * Controller taking InitCreditCardRequest and returning ClsResponseBaseWithResult, the same type
   * CardLoadingLiveData_Factory passes to CacheModule.
   */
  private final javax.inject.Provider<UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>> deleteUseCase;

  public CardValidationLiveData_Factory(CacheModule module,
      javax.inject.Provider<UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>> checkUseCase,
      javax.inject.Provider<UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>> deleteUseCase) {
    this.module = module;
    this.checkUseCase = checkUseCase;
    this.deleteUseCase = deleteUseCase;
  }

  public static CardValidationLiveData_Factory create(CacheModule module,
      javax.inject.Provider<UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>> checkUseCase,
      javax.inject.Provider<UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>> deleteUseCase) {
    return new CardValidationLiveData_Factory(module, checkUseCase, deleteUseCase);
  }

  public static LiveData<Boolean> provideValidationLiveData(CacheModule instance,
      UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse> checkUseCase,
      UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult> deleteUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidationLiveData(checkUseCase, deleteUseCase));
  }

  @Override
  public LiveData<Boolean> get() {
    // Fetches the check controller before the other one, matching the parameter order of
    // provideValidationLiveData.
    return provideValidationLiveData(module, checkUseCase.get(), deleteUseCase.get());
  }
}
