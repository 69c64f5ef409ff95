package app.payment.cardinfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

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

import gz.d_2;

import o00.a_2;

/**
 * Builds RegisteredCardsViewModel from sixteen constructor arguments, then injects the
 * NavigationManager after construction. The class holds seventeen providers; dispatcherProvider is
 * the one not passed to newInstance.
 */
public final class PaymentViewModelFactory implements d_2<RegisteredCardsViewModel> {
    private final a_2<CardValidator> validatorProvider;

    private final a_2<MasterpassTracker> stateProvider;

    private final a_2<PaymentProviderChecker> analyticsProvider;

    private final a_2<AlternativePaymentRepository> cardsAdapterProvider;

    /**
     * cardViewProvider supplies a PaymentAnalyticsReporter, and analyticsProvider supplies a
     * PaymentProviderChecker. Rely on the types, not the field names.
     */
    private final a_2<PaymentAnalyticsReporter> cardViewProvider;

    private final a_2<y_2<PaymentFormValidator.PaymentFormError>> selectionLiveDataProvider;

    private final a_2<PaymentCardViewModel> formatterProvider;

    private final a_2<ContextResources> resourceProvider;

    /**
     * Four providers share LiveData<Boolean> and two share LiveData<String>. Swapping any of them
     * still compiles but wires the wrong stream into the view model.
     */
    private final a_2<LiveData<Boolean>> submitEnabledLiveDataProvider;

    private final a_2<RegisteredCardsClickHandler> handlerProvider;

    private final a_2<LiveData<Boolean>> visibleLiveDataProvider;

    private final a_2<LiveData<Boolean>> loadingLiveDataProvider;

    private final a_2<LiveData<Boolean>> enabledLiveDataProvider;

    private final a_2<LiveData<String>> messageLiveDataProvider;

    private final a_2<LiveData<String>> titleLiveDataProvider;

    /**
     * tabProvider supplies the PaymentMethodSelector, a type RegisteredCardActions also takes.
     */
    private final a_2<PaymentMethodSelector> tabProvider;

    private final a_2<NavigationManager> dispatcherProvider;

    /**
     * The constructor, create() and newInstance share this positional order: handler, formatter,
     * resource, validator, title, enabled, visible, message, loading, tab, cardsAdapter,
     * selection, cardView, analytics, submitEnabled, state, and dispatcher last.
     */
    public PaymentViewModelFactory(a_2<RegisteredCardsClickHandler> handlerProvider, a_2<PaymentCardViewModel> formatterProvider, a_2<ContextResources> resourceProvider, a_2<CardValidator> validatorProvider, a_2<LiveData<String>> titleLiveDataProvider, a_2<LiveData<Boolean>> enabledLiveDataProvider, a_2<LiveData<Boolean>> visibleLiveDataProvider, a_2<LiveData<String>> messageLiveDataProvider, a_2<LiveData<Boolean>> loadingLiveDataProvider, a_2<PaymentMethodSelector> tabProvider, a_2<AlternativePaymentRepository> cardsAdapterProvider, a_2<y_2<PaymentFormValidator.PaymentFormError>> selectionLiveDataProvider, a_2<PaymentAnalyticsReporter> cardViewProvider, a_2<PaymentProviderChecker> analyticsProvider, a_2<LiveData<Boolean>> submitEnabledLiveDataProvider, a_2<MasterpassTracker> stateProvider, a_2<NavigationManager> dispatcherProvider) {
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

    public static PaymentViewModelFactory create(a_2<RegisteredCardsClickHandler> handlerProvider, a_2<PaymentCardViewModel> formatterProvider, a_2<ContextResources> resourceProvider, a_2<CardValidator> validatorProvider, a_2<LiveData<String>> titleLiveDataProvider, a_2<LiveData<Boolean>> enabledLiveDataProvider, a_2<LiveData<Boolean>> visibleLiveDataProvider, a_2<LiveData<String>> messageLiveDataProvider, a_2<LiveData<Boolean>> loadingLiveDataProvider, a_2<PaymentMethodSelector> tabProvider, a_2<AlternativePaymentRepository> cardsAdapterProvider, a_2<y_2<PaymentFormValidator.PaymentFormError>> selectionLiveDataProvider, a_2<PaymentAnalyticsReporter> cardViewProvider, a_2<PaymentProviderChecker> analyticsProvider, a_2<LiveData<Boolean>> submitEnabledLiveDataProvider, a_2<MasterpassTracker> stateProvider, a_2<NavigationManager> dispatcherProvider) {
        return new PaymentViewModelFactory(handlerProvider, formatterProvider, resourceProvider, validatorProvider, titleLiveDataProvider, enabledLiveDataProvider, visibleLiveDataProvider, messageLiveDataProvider, loadingLiveDataProvider, tabProvider, cardsAdapterProvider, selectionLiveDataProvider, cardViewProvider, analyticsProvider, submitEnabledLiveDataProvider, stateProvider, dispatcherProvider);
    }

    /**
     * The Boolean streams sit in the enabled, visible, loading and submitEnabled positions. Keep
     * them aligned with the RegisteredCardsViewModel parameters, because the compiler cannot tell
     * them apart.
     */
    public static RegisteredCardsViewModel newInstance(RegisteredCardsClickHandler handler, PaymentCardViewModel formatter, ContextResources resource, CardValidator validator, LiveData<String> titleLiveData, LiveData<Boolean> enabledLiveData, LiveData<Boolean> visibleLiveData, LiveData<String> messageLiveData, LiveData<Boolean> loadingLiveData, PaymentMethodSelector tab, AlternativePaymentRepository cardsAdapter, y_2<PaymentFormValidator.PaymentFormError> selectionLiveData, PaymentAnalyticsReporter cardView, PaymentProviderChecker analytics, LiveData<Boolean> submitEnabledLiveData, MasterpassTracker state) {
        return new RegisteredCardsViewModel(handler, formatter, resource, validator, titleLiveData, enabledLiveData, visibleLiveData, messageLiveData, loadingLiveData, tab, cardsAdapter, selectionLiveData, cardView, analytics, submitEnabledLiveData, state);
    }

    @Override
    public RegisteredCardsViewModel get() {
        // Each provider is asked once per get(), in parameter order, before the view model exists.
        RegisteredCardsViewModel instance = newInstance(handlerProvider.get(), formatterProvider.get(), resourceProvider.get(), validatorProvider.get(), titleLiveDataProvider.get(), enabledLiveDataProvider.get(), visibleLiveDataProvider.get(), messageLiveDataProvider.get(), loadingLiveDataProvider.get(), tabProvider.get(), cardsAdapterProvider.get(), selectionLiveDataProvider.get(), cardViewProvider.get(), analyticsProvider.get(), submitEnabledLiveDataProvider.get(), stateProvider.get());
        // Runs after construction, so the NavigationManager is not available inside the
        // RegisteredCardsViewModel constructor. newInstance alone leaves it unset.
        Injector.inject(instance, dispatcherProvider.get());
        return instance;
    }
}
