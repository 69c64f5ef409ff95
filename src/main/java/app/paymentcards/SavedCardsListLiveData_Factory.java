/*
 * Wraps CreditCardListFactory.loadCreditCards, turning a null return into a NullPointerException,
 * and fetches all three dependencies on each get() call. Its LiveData<List<CreditCard>> result is
 * the type SavedCardsLiveData_Factory takes to build display cells.
 */
package app.paymentcards;

import androidx.lifecycle.LiveData;

import app.factory.order2.DeleteCreditCardRequest;
import app.savedcards.CreditCard;
import com.obvevex.rentalin.shopping.models.PaymentObject;
import com.v2.ui.profile.savedcards.data.delete.DeleteCreditCardUseCaseResponse;
import com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse;
import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies the LiveData of CreditCard lists that CreditCardListFactory loads using the fetch
 * and delete use cases and a PaymentObject.
 */
public final class SavedCardsListLiveData_Factory implements Factory<LiveData<List<CreditCard>>> {
  /**
   * Module object kept for the lifetime of this factory; loadCreditCards is invoked on it once per
   * get() call.
   */
  private final CreditCardListFactory module;

  /**
   * Controller with kotlin.Unit as its request type, so a fetch carries no request data; it
   * returns GetCreditCardsResponse.
   */
  private final javax.inject.Provider<UseCaseController<kotlin.Unit, GetCreditCardsResponse>> getCardsUseCase;

  /**
   * Controller from DeleteCreditCardRequest to DeleteCreditCardUseCaseResponse, given to the
   * module alongside the fetch controller.
   */
  private final javax.inject.Provider<UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse>> deleteUseCase;

  /**
   * PaymentObject handed to loadCreditCards as its last argument.
   */
  private final javax.inject.Provider<PaymentObject> paymentConfig;

  public SavedCardsListLiveData_Factory(CreditCardListFactory module,
      javax.inject.Provider<UseCaseController<kotlin.Unit, GetCreditCardsResponse>> getCardsUseCase,
      javax.inject.Provider<UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse>> deleteUseCase,
      javax.inject.Provider<PaymentObject> paymentConfig) {
    this.module = module;
    this.getCardsUseCase = getCardsUseCase;
    this.deleteUseCase = deleteUseCase;
    this.paymentConfig = paymentConfig;
  }

  public static SavedCardsListLiveData_Factory create(CreditCardListFactory module,
      javax.inject.Provider<UseCaseController<kotlin.Unit, GetCreditCardsResponse>> getCardsUseCase,
      javax.inject.Provider<UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse>> deleteUseCase,
      javax.inject.Provider<PaymentObject> paymentConfig) {
    return new SavedCardsListLiveData_Factory(module, getCardsUseCase, deleteUseCase, paymentConfig);
  }

  public static LiveData<List<CreditCard>> provideCardsListLiveData(
      CreditCardListFactory instance,
      UseCaseController<kotlin.Unit, GetCreditCardsResponse> getCardsUseCase,
      UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse> deleteUseCase,
      PaymentObject paymentConfig) {
    // All three dependencies reach the module in one call; the list itself is built inside
    // loadCreditCards.
    return Preconditions.checkNotNullFromProvides(instance.loadCreditCards(getCardsUseCase, deleteUseCase, paymentConfig));
  }

  @Override
  public LiveData<List<CreditCard>> get() {
    return provideCardsListLiveData(module, getCardsUseCase.get(), deleteUseCase.get(), paymentConfig.get());
  }
}
