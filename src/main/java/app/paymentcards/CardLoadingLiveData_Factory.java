/*
 * Produces a LiveData<Boolean> by handing CacheModule a controller for InitCreditCardRequest
 * calls. The module method builds the stream; this class only fetches the controller and checks
 * the result for null.
 */
package app.paymentcards;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import datasource.UseCaseController;
import savedcards.InitCreditCardRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardLoadingLiveData_Factory implements Factory<LiveData<Boolean>> {
  private final CacheModule module;

  /**
   * Fetched per get() call, so the module receives whatever controller the provider currently
   * gives.
   */
  private final javax.inject.Provider<UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>> useCase;

  public CardLoadingLiveData_Factory(CacheModule module,
      javax.inject.Provider<UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>> useCase) {
    this.module = module;
    this.useCase = useCase;
  }

  public static CardLoadingLiveData_Factory create(CacheModule module,
      javax.inject.Provider<UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>> useCase) {
    return new CardLoadingLiveData_Factory(module, useCase);
  }

  public static LiveData<Boolean> provideLoadingLiveData(CacheModule instance,
      UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult> useCase) {
    // A null result from the module becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadingLiveData(useCase));
  }

  @Override
  public LiveData<Boolean> get() {
    return provideLoadingLiveData(module, useCase.get());
  }
}
