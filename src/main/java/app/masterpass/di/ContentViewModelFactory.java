/*
 * Builds a CreditCardViewModel for card entry from eleven dependencies, then passes it with a
 * NavigationManager to Injector.inject before returning it. All twelve dependencies arrive as
 * javax.inject.Provider objects and are resolved only when get() runs, so building this factory
 * resolves nothing. get() resolves eleven of them and calls the static newInstance, which only
 * calls the constructor. NavigationManager, the twelfth, is resolved after construction. A view
 * model made through newInstance directly skips the Injector.inject step.
 */
package app.masterpass.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.NavigationManager;
import app.ContextResources;
import app.base.Injector;
import app.config.FieldState;
import app.factory.reporting.PaymentAnalyticsReporter;
import app.payment.inject2.PaymentFormValidator;
import app.payment.inject2.PaymentMethodSelector;
import app.provider.module.CardValidator;

import card.payment.model.NewCreditCardRepository;

import textfilter.NonLetterFilter;

public final class ContentViewModelFactory implements dagger.internal.Factory<CreditCardViewModel> {
    private final javax.inject.Provider<FieldState<String>> fullNameField;
    private final javax.inject.Provider<NonLetterFilter> fullNameFilter;
    private final javax.inject.Provider<LiveData<Boolean>> cardInputVisibility;
    private final javax.inject.Provider<NewCreditCardRepository> repository;
    private final javax.inject.Provider<CardValidator> cardInformationHelper;
    private final javax.inject.Provider<ContextResources> resourceHelper;
    private final javax.inject.Provider<PaymentMethodSelector> paymentTypeSelectionManager;
    /**
     * Typed as MutableLiveData rather than LiveData, so the view model receives a holder of
     * PaymentFormValidator.PaymentFormError values that it can write to, not only observe.
     */
    private final javax.inject.Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> errorScrollFocusLiveData;
    private final javax.inject.Provider<PaymentAnalyticsReporter> paymentAnalyticsHelper;
    private final javax.inject.Provider<CreditCardNumberValidator> cardNumberValidator;
    private final javax.inject.Provider<SecurityCodeInputHelper> securityCodeInputHelper;
    /**
     * Not a constructor argument of the view model; it is resolved only in get(), after the view
     * model exists, and handed to Injector.inject.
     */
    private final javax.inject.Provider<NavigationManager> navigationManager;

    /**
     * Only stores the providers and calls none of them, so a failure in resolving a dependency
     * surfaces on get(), not when the factory is built.
     */
    public ContentViewModelFactory(javax.inject.Provider<FieldState<String>> fullNameFieldProvider, javax.inject.Provider<NonLetterFilter> fullNameFilterProvider, javax.inject.Provider<LiveData<Boolean>> cardInputVisibilityProvider, javax.inject.Provider<NewCreditCardRepository> repositoryProvider, javax.inject.Provider<CardValidator> cardInformationHelperProvider, javax.inject.Provider<ContextResources> resourceHelperProvider, javax.inject.Provider<PaymentMethodSelector> paymentTypeSelectionManagerProvider, javax.inject.Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> errorScrollFocusLiveDataProvider, javax.inject.Provider<PaymentAnalyticsReporter> paymentAnalyticsHelperProvider, javax.inject.Provider<CreditCardNumberValidator> cardNumberValidatorProvider, javax.inject.Provider<SecurityCodeInputHelper> securityCodeInputHelperProvider, javax.inject.Provider<NavigationManager> navigationManagerProvider) {
        this.fullNameField = fullNameFieldProvider;
        this.fullNameFilter = fullNameFilterProvider;
        this.cardInputVisibility = cardInputVisibilityProvider;
        this.repository = repositoryProvider;
        this.cardInformationHelper = cardInformationHelperProvider;
        this.resourceHelper = resourceHelperProvider;
        this.paymentTypeSelectionManager = paymentTypeSelectionManagerProvider;
        this.errorScrollFocusLiveData = errorScrollFocusLiveDataProvider;
        this.paymentAnalyticsHelper = paymentAnalyticsHelperProvider;
        this.cardNumberValidator = cardNumberValidatorProvider;
        this.securityCodeInputHelper = securityCodeInputHelperProvider;
        this.navigationManager = navigationManagerProvider;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called in field order from
     * fullNameField to securityCodeInputHelper. If one throws, none after it is called and no view
     * model is built. NavigationManager is resolved only once construction has succeeded.
     */
    @Override
    public CreditCardViewModel get() {
        CreditCardViewModel newInstance = newInstance(this.fullNameField.get(), this.fullNameFilter.get(), this.cardInputVisibility.get(), this.repository.get(), this.cardInformationHelper.get(), this.resourceHelper.get(), this.paymentTypeSelectionManager.get(), this.errorScrollFocusLiveData.get(), this.paymentAnalyticsHelper.get(), this.cardNumberValidator.get(), this.securityCodeInputHelper.get());
        // Runs only after the constructor has returned, so the constructor cannot rely on anything
        // this call supplies.
        Injector.inject(newInstance, this.navigationManager.get());
        return newInstance;
    }

    /**
     * Takes the providers in the same order as the constructor and serves as a static entry point
     * for callers that do not use new.
     */
    public static ContentViewModelFactory create(javax.inject.Provider<FieldState<String>> fullNameFieldProvider, javax.inject.Provider<NonLetterFilter> fullNameFilterProvider, javax.inject.Provider<LiveData<Boolean>> cardInputVisibilityProvider, javax.inject.Provider<NewCreditCardRepository> repositoryProvider, javax.inject.Provider<CardValidator> cardInformationHelperProvider, javax.inject.Provider<ContextResources> resourceHelperProvider, javax.inject.Provider<PaymentMethodSelector> paymentTypeSelectionManagerProvider, javax.inject.Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> errorScrollFocusLiveDataProvider, javax.inject.Provider<PaymentAnalyticsReporter> paymentAnalyticsHelperProvider, javax.inject.Provider<CreditCardNumberValidator> cardNumberValidatorProvider, javax.inject.Provider<SecurityCodeInputHelper> securityCodeInputHelperProvider, javax.inject.Provider<NavigationManager> navigationManagerProvider) {
        return new ContentViewModelFactory(fullNameFieldProvider, fullNameFilterProvider, cardInputVisibilityProvider, repositoryProvider, cardInformationHelperProvider, resourceHelperProvider, paymentTypeSelectionManagerProvider, errorScrollFocusLiveDataProvider, paymentAnalyticsHelperProvider, cardNumberValidatorProvider, securityCodeInputHelperProvider, navigationManagerProvider);
    }

    /**
     * Maps its eleven arguments one to one, in the same order, onto the CreditCardViewModel
     * constructor. A view model made here has not gone through Injector.inject.
     */
    public static CreditCardViewModel newInstance(FieldState<String> fieldState, NonLetterFilter nonLetterFilter, LiveData<Boolean> liveData, NewCreditCardRepository newCreditCardRepository, CardValidator cardValidator, ContextResources contextResources, PaymentMethodSelector paymentMethodSelector, MutableLiveData<PaymentFormValidator.PaymentFormError> errorScrollFocus, PaymentAnalyticsReporter paymentAnalyticsReporter, CreditCardNumberValidator creditCardNumberValidator, SecurityCodeInputHelper securityCodeInputHelper) {
        return new CreditCardViewModel(fieldState, nonLetterFilter, liveData, newCreditCardRepository, cardValidator, contextResources, paymentMethodSelector, errorScrollFocus, paymentAnalyticsReporter, creditCardNumberValidator, securityCodeInputHelper);
    }
}
