/*
 * Builds a RegisteredCardsViewModel for Dagger from seventeen providers. They include the click
 * handler, several LiveData streams of the types the card-info factories produce, validators,
 * payment and analytics helpers, and a NavigationManager. Sixteen of them go into the constructor
 * through newInstance, while the NavigationManager is not a constructor argument and is instead
 * handed to Injector.inject after construction. Each get() call resolves every provider again and
 * builds a new view model, so the factory holds no instance of its own.
 */
package app.payment.cardinfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ContextResources;
import app.NavigationManager;

import app.di.cache.MasterpassTracker;

import app.di.state.PaymentCardViewModel;

import app.factory.reporting.PaymentAnalyticsReporter;

import app.base.Injector;

import app.payment.alternative.AlternativePaymentRepository;

import app.payment.inject2.PaymentFormValidator;
import app.payment.inject2.PaymentMethodSelector;

import app.provider.module.CardValidator;

import com.v2.payment.v2.PaymentProviderChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModelFactory implements Factory<RegisteredCardsViewModel> {
    private final Provider<CardValidator> validatorProvider;

    private final Provider<MasterpassTracker> stateProvider;

    private final Provider<PaymentProviderChecker> analyticsProvider;

    private final Provider<AlternativePaymentRepository> cardsAdapterProvider;

    private final Provider<PaymentAnalyticsReporter> cardViewProvider;

    /**
     * Unlike the read-only streams, this is a MutableLiveData of PaymentFormError, so the view
     * model receives a stream whose value it can set.
     */
    private final Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> selectionLiveDataProvider;

    private final Provider<PaymentCardViewModel> formatterProvider;

    private final Provider<ContextResources> resourceProvider;

    /**
     * submitEnabledLiveDataProvider, visibleLiveDataProvider, loadingLiveDataProvider and
     * enabledLiveDataProvider all have the type Provider of LiveData of Boolean. The compiler
     * therefore cannot catch two of them swapped in a call, and only their position in the
     * parameter lists ties each one to its role.
     */
    private final Provider<LiveData<Boolean>> submitEnabledLiveDataProvider;

    private final Provider<RegisteredCardsClickHandler> handlerProvider;

    private final Provider<LiveData<Boolean>> visibleLiveDataProvider;

    private final Provider<LiveData<Boolean>> loadingLiveDataProvider;

    private final Provider<LiveData<Boolean>> enabledLiveDataProvider;

    /**
     * The message and title providers are both LiveData of String and carry the same risk, so
     * their positions in the constructor, create and newInstance must stay in step.
     */
    private final Provider<LiveData<String>> messageLiveDataProvider;

    private final Provider<LiveData<String>> titleLiveDataProvider;

    private final Provider<PaymentMethodSelector> tabProvider;

    /**
     * This is the only provider whose value never reaches newInstance, and get() uses it solely
     * for the injection after construction.
     */
    private final Provider<NavigationManager> dispatcherProvider;

    /**
     * The constructor's seventeen parameters start with the handler and end with the
     * NavigationManager. create forwards them in the same order, and the first sixteen match
     * newInstance position by position.
     */
    public PaymentViewModelFactory(Provider<RegisteredCardsClickHandler> handlerProvider, Provider<PaymentCardViewModel> formatterProvider, Provider<ContextResources> resourceProvider, Provider<CardValidator> validatorProvider, Provider<LiveData<String>> titleLiveDataProvider, Provider<LiveData<Boolean>> enabledLiveDataProvider, Provider<LiveData<Boolean>> visibleLiveDataProvider, Provider<LiveData<String>> messageLiveDataProvider, Provider<LiveData<Boolean>> loadingLiveDataProvider, Provider<PaymentMethodSelector> tabProvider, Provider<AlternativePaymentRepository> cardsAdapterProvider, Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> selectionLiveDataProvider, Provider<PaymentAnalyticsReporter> cardViewProvider, Provider<PaymentProviderChecker> analyticsProvider, Provider<LiveData<Boolean>> submitEnabledLiveDataProvider, Provider<MasterpassTracker> stateProvider, Provider<NavigationManager> dispatcherProvider) {
        this.handlerProvider = handlerProvider;
        this.formatterProvider = formatterProvider;
        this.resourceProvider = resourceProvider;
        this.validatorProvider = validatorProvider;
        this.titleLiveDataProvider = titleLiveDataProvider;
        this.enabledLiveDataProvider = enabledLiveDataProvider;
        this.visibleLiveDataProvider = visibleLiveDataProvider;
        this.messageLiveDataProvider = messageLiveDataProvider;
        this.loadingLiveDataProvider = loadingLiveDataProvider;
        this.tabProvider = tabProvider;
        this.cardsAdapterProvider = cardsAdapterProvider;
        this.selectionLiveDataProvider = selectionLiveDataProvider;
        this.cardViewProvider = cardViewProvider;
        this.analyticsProvider = analyticsProvider;
        this.submitEnabledLiveDataProvider = submitEnabledLiveDataProvider;
        this.stateProvider = stateProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static PaymentViewModelFactory create(Provider<RegisteredCardsClickHandler> handlerProvider, Provider<PaymentCardViewModel> formatterProvider, Provider<ContextResources> resourceProvider, Provider<CardValidator> validatorProvider, Provider<LiveData<String>> titleLiveDataProvider, Provider<LiveData<Boolean>> enabledLiveDataProvider, Provider<LiveData<Boolean>> visibleLiveDataProvider, Provider<LiveData<String>> messageLiveDataProvider, Provider<LiveData<Boolean>> loadingLiveDataProvider, Provider<PaymentMethodSelector> tabProvider, Provider<AlternativePaymentRepository> cardsAdapterProvider, Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> selectionLiveDataProvider, Provider<PaymentAnalyticsReporter> cardViewProvider, Provider<PaymentProviderChecker> analyticsProvider, Provider<LiveData<Boolean>> submitEnabledLiveDataProvider, Provider<MasterpassTracker> stateProvider, Provider<NavigationManager> dispatcherProvider) {
        return new PaymentViewModelFactory(handlerProvider, formatterProvider, resourceProvider, validatorProvider, titleLiveDataProvider, enabledLiveDataProvider, visibleLiveDataProvider, messageLiveDataProvider, loadingLiveDataProvider, tabProvider, cardsAdapterProvider, selectionLiveDataProvider, cardViewProvider, analyticsProvider, submitEnabledLiveDataProvider, stateProvider, dispatcherProvider);
    }

    /**
     * newInstance takes sixteen arguments and leaves out the NavigationManager, so a caller that
     * builds the view model through it directly must also call Injector.inject to get what get()
     * returns.
     */
    public static RegisteredCardsViewModel newInstance(RegisteredCardsClickHandler handler, PaymentCardViewModel formatter, ContextResources resource, CardValidator validator, LiveData<String> titleLiveData, LiveData<Boolean> enabledLiveData, LiveData<Boolean> visibleLiveData, LiveData<String> messageLiveData, LiveData<Boolean> loadingLiveData, PaymentMethodSelector tab, AlternativePaymentRepository cardsAdapter, MutableLiveData<PaymentFormValidator.PaymentFormError> selectionLiveData, PaymentAnalyticsReporter cardView, PaymentProviderChecker analytics, LiveData<Boolean> submitEnabledLiveData, MasterpassTracker state) {
        return new RegisteredCardsViewModel(handler, formatter, resource, validator, titleLiveData, enabledLiveData, visibleLiveData, messageLiveData, loadingLiveData, tab, cardsAdapter, selectionLiveData, cardView, analytics, submitEnabledLiveData, state);
    }

    @Override
    public RegisteredCardsViewModel get() {
        // Arguments are evaluated left to right, so the providers are resolved from handler to
        // state before the constructor runs.
        RegisteredCardsViewModel instance = newInstance(handlerProvider.get(), formatterProvider.get(), resourceProvider.get(), validatorProvider.get(), titleLiveDataProvider.get(), enabledLiveDataProvider.get(), visibleLiveDataProvider.get(), messageLiveDataProvider.get(), loadingLiveDataProvider.get(), tabProvider.get(), cardsAdapterProvider.get(), selectionLiveDataProvider.get(), cardViewProvider.get(), analyticsProvider.get(), submitEnabledLiveDataProvider.get(), stateProvider.get());
        // The NavigationManager is handed over only after the constructor has returned, so the
        // RegisteredCardsViewModel constructor never receives it. Without this line, get() would
        // return a view model that was never given it.
        Injector.inject(instance, dispatcherProvider.get());
        return instance;
    }
}
