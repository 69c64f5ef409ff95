/*
 * Builds a CreditCardListViewModel from a MutableLiveData of CellDescription lists, a
 * LiveData<Boolean>, two ContentStream<String> values, a PaymentService, a CreditCardNavigator and
 * a card-fetch controller. Afterwards it sets the NavigationManager through Injector. The cell
 * list is the type SavedCardsLiveData_Factory produces. The fetch controller has the same type as
 * the one SavedCardsListLiveData_Factory hands to loadCreditCards.
 */
package app.paymentcards;

import androidx.lifecycle.LiveData;

import app.NavigationManager;
import app.profile.cards.CreditCardNavigator;
import com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse;
import datasource.ContentStream;
import datasource.UseCaseController;
import payment.PaymentService;

import app.base.Injector;

import dagger.internal.Factory;

import java.util.List;

public final class SavedCardsViewModel_Factory implements Factory<CreditCardListViewModel> {
  /**
   * Cell list passed first; its MutableLiveData type matches the return type of
   * createCellDescriptions.
   */
  private final javax.inject.Provider<androidx.lifecycle.MutableLiveData<List<com.v2.ui.recyclerview.CellDescription>>> itemsLiveData;

  private final javax.inject.Provider<LiveData<Boolean>> loadingLiveData;

  /**
   * Same type as errorMessage; the two differ only by position, third and fourth in the
   * constructor, so a swap in create would compile unnoticed.
   */
  private final javax.inject.Provider<ContentStream<String>> messageLiveData;

  private final javax.inject.Provider<ContentStream<String>> errorMessage;

  private final javax.inject.Provider<PaymentService> eventMapper;

  private final javax.inject.Provider<CreditCardNavigator> cardMapper;

  /**
   * Fetch controller with kotlin.Unit input; it is the constructor's last argument.
   */
  private final javax.inject.Provider<UseCaseController<kotlin.Unit, GetCreditCardsResponse>> getCardsUseCase;

  /**
   * Not a constructor argument; Injector applies it after the view model is built.
   */
  private final javax.inject.Provider<NavigationManager> coordinator;

  public SavedCardsViewModel_Factory(
      javax.inject.Provider<androidx.lifecycle.MutableLiveData<List<com.v2.ui.recyclerview.CellDescription>>> itemsLiveData,
      javax.inject.Provider<LiveData<Boolean>> loadingLiveData,
      javax.inject.Provider<ContentStream<String>> messageLiveData,
      javax.inject.Provider<ContentStream<String>> errorMessage,
      javax.inject.Provider<PaymentService> eventMapper,
      javax.inject.Provider<CreditCardNavigator> cardMapper,
      javax.inject.Provider<UseCaseController<kotlin.Unit, GetCreditCardsResponse>> getCardsUseCase,
      javax.inject.Provider<NavigationManager> coordinator) {
    this.itemsLiveData = itemsLiveData;
    this.loadingLiveData = loadingLiveData;
    this.messageLiveData = messageLiveData;
    this.errorMessage = errorMessage;
    this.eventMapper = eventMapper;
    this.cardMapper = cardMapper;
    this.getCardsUseCase = getCardsUseCase;
    this.coordinator = coordinator;
  }

  public static SavedCardsViewModel_Factory create(
      javax.inject.Provider<androidx.lifecycle.MutableLiveData<List<com.v2.ui.recyclerview.CellDescription>>> itemsLiveData,
      javax.inject.Provider<LiveData<Boolean>> loadingLiveData,
      javax.inject.Provider<ContentStream<String>> messageLiveData,
      javax.inject.Provider<ContentStream<String>> errorMessage,
      javax.inject.Provider<PaymentService> eventMapper,
      javax.inject.Provider<CreditCardNavigator> cardMapper,
      javax.inject.Provider<UseCaseController<kotlin.Unit, GetCreditCardsResponse>> getCardsUseCase,
      javax.inject.Provider<NavigationManager> coordinator) {
    return new SavedCardsViewModel_Factory(itemsLiveData, loadingLiveData, messageLiveData, errorMessage, eventMapper, cardMapper, getCardsUseCase, coordinator);
  }

  /**
   * Seven arguments in fixed order; an instance from here has no NavigationManager until Injector
   * sets one.
   */
  public static CreditCardListViewModel newInstance(
      androidx.lifecycle.MutableLiveData<List<com.v2.ui.recyclerview.CellDescription>> itemsLiveData,
      LiveData<Boolean> loadingLiveData, ContentStream<String> messageLiveData,
      ContentStream<String> errorMessage, PaymentService eventMapper,
      CreditCardNavigator cardMapper,
      UseCaseController<kotlin.Unit, GetCreditCardsResponse> getCardsUseCase) {
    return new CreditCardListViewModel(itemsLiveData, loadingLiveData, messageLiveData, errorMessage, eventMapper, cardMapper, getCardsUseCase);
  }

  @Override
  public CreditCardListViewModel get() {
    // Each of the seven providers is called once per get(), in constructor order, before
    // navigation is wired.
    CreditCardListViewModel instance = newInstance(itemsLiveData.get(), loadingLiveData.get(), messageLiveData.get(), errorMessage.get(), eventMapper.get(), cardMapper.get(), getCardsUseCase.get());
    // Runs last, so nothing in the CreditCardListViewModel constructor can use the navigation
    // manager.
    Injector.injectNavigationManager(instance, coordinator.get());
    return instance;
  }
}
