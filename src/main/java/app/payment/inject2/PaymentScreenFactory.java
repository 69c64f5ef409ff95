/*
 * Supplies a PaymentViewModel from eleven dependencies: two ContentStream values, two Boolean
 * LiveData values, three ContentSignal values, an IdentityRequirementViewModel, a
 * PaymentFormValidator, a PaymentController and a PaymentRequest. The constructor and create only
 * keep the providers. get resolves every provider on each call and passes the results to
 * newInstance, which calls the PaymentViewModel constructor with the same argument order. Nothing
 * is checked for null on the way.
 */
package app.payment.inject2;

import androidx.lifecycle.LiveData;

import app.providers.submit.IdentityRequirementViewModel;
import app.payment5.PaymentController;
import app.checkout.di2.PaymentRequest;
import app.checkout.di2.PaymentResponseError;

import datasource.ContentSignal;
import datasource.ContentStream;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * PaymentScreenFactory: create payment view model instance
 */
public final class PaymentScreenFactory implements Factory<PaymentViewModel> {
  private final Provider<ContentStream<PaymentResponseError>> stateProvider;

  /**
   * Two providers share the type LiveData<Boolean>, so only their position separates loading from
   * error. Swapping them in create would still compile but would hand the view model the wrong
   * value.
   */
  private final Provider<LiveData<Boolean>> loadingLiveData;

  private final Provider<LiveData<Boolean>> errorLiveData;

  private final Provider<IdentityRequirementViewModel> routerProvider;

  /**
   * PaymentStateFactory builds the PaymentFormValidator. When that factory backs this provider,
   * resolving it here also resolves that factory's nine dependencies.
   */
  private final Provider<PaymentFormValidator> navigatorProvider;

  private final Provider<PaymentController> trackerProvider;

  private final Provider<ContentStream<String>> messageProvider;

  /**
   * The three ContentSignal providers are told apart only by order. first, second and third must
   * stay in positions eight to ten, in this order, or the view model receives each signal in the
   * wrong slot.
   */
  private final Provider<ContentSignal> firstProvider;

  private final Provider<ContentSignal> secondProvider;

  private final Provider<ContentSignal> thirdProvider;

  private final Provider<PaymentRequest> useCaseProvider;

  public PaymentScreenFactory(Provider<ContentStream<PaymentResponseError>> stateProvider,
                              Provider<LiveData<Boolean>> loadingLiveData,
                              Provider<LiveData<Boolean>> errorLiveData,
                              Provider<IdentityRequirementViewModel> routerProvider,
                              Provider<PaymentFormValidator> navigatorProvider,
                              Provider<PaymentController> trackerProvider,
                              Provider<ContentStream<String>> messageProvider,
                              Provider<ContentSignal> firstProvider,
                              Provider<ContentSignal> secondProvider,
                              Provider<ContentSignal> thirdProvider,
                              Provider<PaymentRequest> useCaseProvider) {
    this.stateProvider = stateProvider;
    this.loadingLiveData = loadingLiveData;
    this.errorLiveData = errorLiveData;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.messageProvider = messageProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static PaymentScreenFactory create(Provider<ContentStream<PaymentResponseError>> stateProvider,
      Provider<LiveData<Boolean>> loadingLiveData,
      Provider<LiveData<Boolean>> errorLiveData,
      Provider<IdentityRequirementViewModel> routerProvider,
      Provider<PaymentFormValidator> navigatorProvider,
      Provider<PaymentController> trackerProvider,
      Provider<ContentStream<String>> messageProvider,
      Provider<ContentSignal> firstProvider,
      Provider<ContentSignal> secondProvider,
      Provider<ContentSignal> thirdProvider,
      Provider<PaymentRequest> useCaseProvider) {
    return new PaymentScreenFactory(stateProvider, loadingLiveData, errorLiveData, routerProvider, navigatorProvider, trackerProvider, messageProvider, firstProvider, secondProvider, thirdProvider, useCaseProvider);
  }

  public static PaymentViewModel newInstance(ContentStream<PaymentResponseError> state,
      LiveData<Boolean> loading,
      LiveData<Boolean> error,
      IdentityRequirementViewModel router,
      PaymentFormValidator navigator,
      PaymentController tracker,
      ContentStream<String> message,
      ContentSignal first,
      ContentSignal second,
      ContentSignal third,
      PaymentRequest useCase) {
    return new PaymentViewModel(state, loading, error, router, navigator, tracker, message, first, second, third, useCase);
  }

  @Override
  public PaymentViewModel get() {
    // Arguments are evaluated left to right, so providers run in constructor order. A provider
    // with side effects runs after all the ones before it.
    return newInstance(stateProvider.get(), loadingLiveData.get(), errorLiveData.get(), routerProvider.get(), navigatorProvider.get(), trackerProvider.get(), messageProvider.get(), firstProvider.get(), secondProvider.get(), thirdProvider.get(), useCaseProvider.get());
  }
}
