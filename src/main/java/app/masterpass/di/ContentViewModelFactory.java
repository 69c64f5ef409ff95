package app.masterpass.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import app.NavigationManager;
import app.ContextResources;
import app.base.Injector;
import app.config.FieldState;
import app.factory.reporting.PaymentAnalyticsReporter;
import app.payment.inject2.PaymentForm;
import app.payment.inject2.PaymentMethodSelector;
import app.provider.module.CardValidator;

import card.payment.model.NewCreditCardRepository;

import textfilter.NonLetterFilter;

/**
 * Builds CreditCardViewModel from twelve providers. Eleven feed the constructor, and
 * navigationManager is injected afterwards. Each provider is resolved once per get() call.
 */
public final class ContentViewModelFactory implements gz.d_2<CreditCardViewModel> {
    /**
     * Providers are stored without calling get(); nothing is fetched until get() runs.
     */
    private final o00.a_2<FieldState<String>> fullNameField;
    private final o00.a_2<NonLetterFilter> fullNameFilter;
    private final o00.a_2<LiveData<Boolean>> cardInputVisibility;
    private final o00.a_2<NewCreditCardRepository> repository;
    private final o00.a_2<CardValidator> cardInformationHelper;
    private final o00.a_2<ContextResources> resourceHelper;
    private final o00.a_2<PaymentMethodSelector> paymentTypeSelectionManager;
    private final o00.a_2<y_2<PaymentForm.PaymentFormError>> errorScrollFocusLiveData;
    private final o00.a_2<PaymentAnalyticsReporter> paymentAnalyticsHelper;
    private final o00.a_2<CreditCardNumberValidator> cardNumberValidator;
    private final o00.a_2<SecurityCodeInputHelper> securityCodeInputHelper;
    /**
     * This is not a constructor argument; it is used only to inject into the view model after
     * construction.
     */
    private final o00.a_2<NavigationManager> navigationManager;

    public ContentViewModelFactory(o00.a_2<FieldState<String>> fullNameFieldProvider, o00.a_2<NonLetterFilter> fullNameFilterProvider, o00.a_2<LiveData<Boolean>> cardInputVisibilityProvider, o00.a_2<NewCreditCardRepository> repositoryProvider, o00.a_2<CardValidator> cardInformationHelperProvider, o00.a_2<ContextResources> resourceHelperProvider, o00.a_2<PaymentMethodSelector> paymentTypeSelectionManagerProvider, o00.a_2<y_2<PaymentForm.PaymentFormError>> errorScrollFocusLiveDataProvider, o00.a_2<PaymentAnalyticsReporter> paymentAnalyticsHelperProvider, o00.a_2<CreditCardNumberValidator> cardNumberValidatorProvider, o00.a_2<SecurityCodeInputHelper> securityCodeInputHelperProvider, o00.a_2<NavigationManager> navigationManagerProvider) {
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

    @Override
    public CreditCardViewModel get() {
        // The arguments follow the field order and newInstance's parameter order. All eleven
        // providers are resolved here, every time get() runs.
        CreditCardViewModel newInstance = newInstance(this.fullNameField.get(), this.fullNameFilter.get(), this.cardInputVisibility.get(), this.repository.get(), this.cardInformationHelper.get(), this.resourceHelper.get(), this.paymentTypeSelectionManager.get(), this.errorScrollFocusLiveData.get(), this.paymentAnalyticsHelper.get(), this.cardNumberValidator.get(), this.securityCodeInputHelper.get());
        // This must come after construction, because the instance to inject into only exists now.
        // Without it, the view model never receives NavigationManager from this factory.
        Injector.inject(newInstance, this.navigationManager.get());
        return newInstance;
    }

    /**
     * create() and the constructor take the same twelve providers in the same order. Adding a
     * dependency means changing both of them and newInstance.
     */
    public static ContentViewModelFactory create(o00.a_2<FieldState<String>> fullNameFieldProvider, o00.a_2<NonLetterFilter> fullNameFilterProvider, o00.a_2<LiveData<Boolean>> cardInputVisibilityProvider, o00.a_2<NewCreditCardRepository> repositoryProvider, o00.a_2<CardValidator> cardInformationHelperProvider, o00.a_2<ContextResources> resourceHelperProvider, o00.a_2<PaymentMethodSelector> paymentTypeSelectionManagerProvider, o00.a_2<y_2<PaymentForm.PaymentFormError>> errorScrollFocusLiveDataProvider, o00.a_2<PaymentAnalyticsReporter> paymentAnalyticsHelperProvider, o00.a_2<CreditCardNumberValidator> cardNumberValidatorProvider, o00.a_2<SecurityCodeInputHelper> securityCodeInputHelperProvider, o00.a_2<NavigationManager> navigationManagerProvider) {
        return new ContentViewModelFactory(fullNameFieldProvider, fullNameFilterProvider, cardInputVisibilityProvider, repositoryProvider, cardInformationHelperProvider, resourceHelperProvider, paymentTypeSelectionManagerProvider, errorScrollFocusLiveDataProvider, paymentAnalyticsHelperProvider, cardNumberValidatorProvider, securityCodeInputHelperProvider, navigationManagerProvider);
    }

    /**
     * Takes resolved values, not providers, and skips NavigationManager injection; only get()
     * performs that step.
     */
    public static CreditCardViewModel newInstance(FieldState<String> fieldState, NonLetterFilter nonLetterFilter, LiveData<Boolean> liveData, NewCreditCardRepository newCreditCardRepository, CardValidator cardValidator, ContextResources contextResources, PaymentMethodSelector paymentMethodSelector, y_2<PaymentForm.PaymentFormError> errorScrollFocus, PaymentAnalyticsReporter paymentAnalyticsReporter, CreditCardNumberValidator creditCardNumberValidator, SecurityCodeInputHelper securityCodeInputHelper) {
        return new CreditCardViewModel(fieldState, nonLetterFilter, liveData, newCreditCardRepository, cardValidator, contextResources, paymentMethodSelector, errorScrollFocus, paymentAnalyticsReporter, creditCardNumberValidator, securityCodeInputHelper);
    }
}
