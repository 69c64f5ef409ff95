/*
 * Assembles the GalsaVoPaymentPresenter from twelve dependencies: the PaymentFragment and an
 * Activity, the PaymentFragmentData, repositories and selection state, two callbacks, the loading
 * flag, the error stream and a CheckoutReporter. Each dependency is held as a Provider and is only
 * resolved when get() runs, so constructing the factory touches none of them. get() resolves all
 * twelve and passes them to provideController. provideController forwards them in the same order
 * to createPaymentActions and rejects a null result.
 */
package app.payment.di3;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.v2.payment.v2.PaymentFragment;
import com.v2.payment.v2.PaymentFragmentData;

import app.bankinfo.factory.CheckoutReporter;
import app.callback.OrderCallback;
import app.callback.OtpConfirmationListener;
import app.di.state.PaymentCardViewModel;
import app.wallet.InstallmentSelectionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.ContentStream;
import javax.inject.Provider;
import payment.address.PaymentAddressRepository;
import payment.checkout2.PaymentPromotionSelectionRepository;
import payment.checkout3.GalsaVoPaymentPresenter;

/**
 * Builds the GalsaVoPaymentPresenter through PaymentViewModelProvider.createPaymentActions.
 * Fields are named for their slot, not their type: httpClient carries the OrderCallback,
 * contextSource the OtpConfirmationListener, sessionStore the PaymentAddressRepository,
 * configStore the PaymentPromotionSelectionRepository, orderStore the InstallmentSelectionManager
 * and navigator the CheckoutReporter.
 */
public final class PaymentControllerFactory implements Factory<GalsaVoPaymentPresenter> {
    private final PaymentViewModelProvider module;

    /**
     * The fragment is the first argument to createPaymentActions. Its PaymentFragmentData is
     * supplied separately through fragmentData.
     */
    private final Provider<PaymentFragment> fragment;

    private final Provider<Activity> activity;

    /**
     * This has the type PaymentFragmentDataFactory derives from a PaymentFragment.
     */
    private final Provider<PaymentFragmentData> fragmentData;

    private final Provider<PaymentAddressRepository> sessionStore;

    private final Provider<PaymentPromotionSelectionRepository> configStore;

    private final Provider<PaymentCardViewModel> cardStore;

    private final Provider<InstallmentSelectionManager> orderStore;

    /**
     * This has the OrderCallback type that FeatureServiceFactory gets from
     * requirePaymentSuccessListener.
     */
    private final Provider<OrderCallback> httpClient;

    /**
     * This has the type DataServiceFactory gets from requireOtpConfirmationListener.
     */
    private final Provider<OtpConfirmationListener> contextSource;

    /**
     * This is typed MutableLiveData<Boolean>, the type createLoadingStatus returns, so the
     * presenter gets a flag it can set and not only observe.
     */
    private final Provider<MutableLiveData<Boolean>> loading;

    /**
     * This has the ContentStream<String> type that createErrorMessageEvent returns.
     */
    private final Provider<ContentStream<String>> errors;

    private final Provider<CheckoutReporter> navigator;

    /**
     * Only stores the providers. None is resolved here, so any cost or failure of creating the
     * dependencies waits until get().
     */
    public PaymentControllerFactory(PaymentViewModelProvider module, Provider<PaymentFragment> fragment,
                                    Provider<Activity> activity, Provider<PaymentFragmentData> fragmentData,
                                    Provider<PaymentAddressRepository> sessionStore,
                                    Provider<PaymentPromotionSelectionRepository> configStore,
                                    Provider<PaymentCardViewModel> cardStore,
                                    Provider<InstallmentSelectionManager> orderStore,
                                    Provider<OrderCallback> httpClient,
                                    Provider<OtpConfirmationListener> contextSource, Provider<MutableLiveData<Boolean>> loading,
                                    Provider<ContentStream<String>> errors,
                                    Provider<CheckoutReporter> navigator) {
        this.module = module;
        this.fragment = fragment;
        this.activity = activity;
        this.fragmentData = fragmentData;
        this.sessionStore = sessionStore;
        this.configStore = configStore;
        this.cardStore = cardStore;
        this.orderStore = orderStore;
        this.httpClient = httpClient;
        this.contextSource = contextSource;
        this.loading = loading;
        this.errors = errors;
        this.navigator = navigator;
    }

    /**
     * A static entry point with the same positional parameter order as the constructor. It only
     * forwards to it.
     */
    public static PaymentControllerFactory create(PaymentViewModelProvider module,
                                                  Provider<PaymentFragment> fragment, Provider<Activity> activity,
                                                  Provider<PaymentFragmentData> fragmentData,
                                                  Provider<PaymentAddressRepository> sessionStore,
                                                  Provider<PaymentPromotionSelectionRepository> configStore,
                                                  Provider<PaymentCardViewModel> cardStore,
                                                  Provider<InstallmentSelectionManager> orderStore,
                                                  Provider<OrderCallback> httpClient,
                                                  Provider<OtpConfirmationListener> contextSource,
                                                  Provider<MutableLiveData<Boolean>> loading,
                                                  Provider<ContentStream<String>> errors,
                                                  Provider<CheckoutReporter> navigator) {
        return new PaymentControllerFactory(module, fragment, activity, fragmentData, sessionStore, configStore, cardStore, orderStore, httpClient, contextSource, loading, errors, navigator);
    }

    /**
     * Callers can pass already-resolved values here and skip the providers. The twelve arguments
     * reach createPaymentActions unchanged and in the same order.
     */
    public static GalsaVoPaymentPresenter provideController(PaymentViewModelProvider module,
                                                                 PaymentFragment fragment, Activity activity,
                                                                 PaymentFragmentData fragmentData,
                                                                 PaymentAddressRepository sessionStore,
                                                                 PaymentPromotionSelectionRepository configStore,
                                                                 PaymentCardViewModel cardStore,
                                                                 InstallmentSelectionManager orderStore,
                                                                 OrderCallback httpClient,
                                                                 OtpConfirmationListener contextSource,
                                                                 MutableLiveData<Boolean> loading,
                                                                 ContentStream<String> errors,
                                                                 CheckoutReporter navigator) {
        // If createPaymentActions returns null, checkNotNullFromProvides throws a
        // NullPointerException, so a presenter is always returned.
        return Preconditions.checkNotNullFromProvides(module.createPaymentActions(fragment, activity, fragmentData, sessionStore, configStore, cardStore, orderStore, httpClient, contextSource, loading, errors, navigator));
    }

    @Override
    public GalsaVoPaymentPresenter get() {
        // Resolves the providers left to right, fragment first and navigator last, on every call.
        // Nothing is cached, so each get() yields whatever createPaymentActions builds from the
        // current bindings.
        return provideController(module, fragment.get(), activity.get(), fragmentData.get(), sessionStore.get(), configStore.get(), cardStore.get(), orderStore.get(), httpClient.get(), contextSource.get(), loading.get(), errors.get(), navigator.get());
    }
}
