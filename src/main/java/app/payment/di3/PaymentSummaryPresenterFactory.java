/*
 * Assembles the CreditCardPaymentPresenter from ten dependencies through
 * createPaymentStateProvider. Compared with PaymentControllerFactory, it takes no fragment,
 * Activity or OtpConfirmationListener, and adds a CardPointRepository. The rest have the same
 * types as the controller's inputs, including the loading flag and the error stream. Every
 * dependency stays a Provider until get(), which resolves them all and passes them on in
 * declaration order. A null presenter is rejected.
 */
package app.payment.di3;

import androidx.lifecycle.MutableLiveData;

import app.bankinfo.factory.CheckoutReporter;
import app.callback.OrderCallback;
import app.di.state.PaymentCardViewModel;
import app.wallet.InstallmentSelectionManager;
import com.v2.payment.v2.PaymentFragmentData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.ContentStream;
import javax.inject.Provider;
import payment.address.PaymentAddressRepository;
import payment.cardpoint.CardPointRepository;
import payment.checkout2.PaymentPromotionSelectionRepository;
import payment.checkout3.CreditCardPaymentPresenter;

public final class PaymentSummaryPresenterFactory implements Factory<CreditCardPaymentPresenter> {
    private final PaymentViewModelProvider module;

    /**
     * Despite its name, this holds the OrderCallback, the type FeatureServiceFactory supplies. It
     * is the first argument to createPaymentStateProvider.
     */
    private final Provider<OrderCallback> feature;

    /**
     * This has the type PaymentFragmentDataFactory produces.
     */
    private final Provider<PaymentFragmentData> fragmentData;

    /**
     * This holds the PaymentAddressRepository.
     */
    private final Provider<PaymentAddressRepository> sessionStore;

    /**
     * This holds the PaymentPromotionSelectionRepository.
     */
    private final Provider<PaymentPromotionSelectionRepository> configStore;

    private final Provider<PaymentCardViewModel> cardStore;

    /**
     * This holds the InstallmentSelectionManager.
     */
    private final Provider<InstallmentSelectionManager> orderStore;

    /**
     * Despite its name, this holds a CardPointRepository. It is the only input this presenter has
     * that PaymentControllerFactory does not.
     */
    private final Provider<CardPointRepository> addressStore;

    /**
     * This is typed MutableLiveData<Boolean>, the type createLoadingStatus returns, so the
     * presenter can write the loading flag.
     */
    private final Provider<MutableLiveData<Boolean>> loading;

    /**
     * This has the ContentStream<String> type createErrorMessageEvent returns.
     */
    private final Provider<ContentStream<String>> errors;

    private final Provider<CheckoutReporter> navigator;

    /**
     * Only stores the providers. None is resolved until get().
     */
    public PaymentSummaryPresenterFactory(PaymentViewModelProvider module,
                                          Provider<OrderCallback> feature,
                                          Provider<PaymentFragmentData> fragmentData,
                                          Provider<PaymentAddressRepository> sessionStore,
                                          Provider<PaymentPromotionSelectionRepository> configStore,
                                          Provider<PaymentCardViewModel> cardStore,
                                          Provider<InstallmentSelectionManager> orderStore,
                                          Provider<CardPointRepository> addressStore,
                                          Provider<MutableLiveData<Boolean>> loading,
                                          Provider<ContentStream<String>> errors,
                                          Provider<CheckoutReporter> navigator) {
        this.module = module;
        this.feature = feature;
        this.fragmentData = fragmentData;
        this.sessionStore = sessionStore;
        this.configStore = configStore;
        this.cardStore = cardStore;
        this.orderStore = orderStore;
        this.addressStore = addressStore;
        this.loading = loading;
        this.errors = errors;
        this.navigator = navigator;
    }

    /**
     * A static counterpart of the constructor that takes the same positional order.
     */
    public static PaymentSummaryPresenterFactory create(PaymentViewModelProvider module,
                                                        Provider<OrderCallback> feature,
                                                        Provider<PaymentFragmentData> fragmentData,
                                                        Provider<PaymentAddressRepository> sessionStore,
                                                        Provider<PaymentPromotionSelectionRepository> configStore,
                                                        Provider<PaymentCardViewModel> cardStore,
                                                        Provider<InstallmentSelectionManager> orderStore,
                                                        Provider<CardPointRepository> addressStore,
                                                        Provider<MutableLiveData<Boolean>> loading,
                                                        Provider<ContentStream<String>> errors,
                                                        Provider<CheckoutReporter> navigator) {
        return new PaymentSummaryPresenterFactory(module, feature, fragmentData, sessionStore, configStore, cardStore, orderStore, addressStore, loading, errors, navigator);
    }

    /**
     * Callers can pass resolved values directly here. The ten arguments reach
     * createPaymentStateProvider unchanged and in the same order.
     */
    public static CreditCardPaymentPresenter provideSummary(PaymentViewModelProvider module,
                                                            OrderCallback feature,
                                                            PaymentFragmentData fragmentData,
                                                            PaymentAddressRepository sessionStore,
                                                            PaymentPromotionSelectionRepository configStore,
                                                            PaymentCardViewModel cardStore,
                                                            InstallmentSelectionManager orderStore,
                                                            CardPointRepository addressStore,
                                                            MutableLiveData<Boolean> loading,
                                                            ContentStream<String> errors,
                                                            CheckoutReporter navigator) {
        // checkNotNullFromProvides turns a null presenter into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createPaymentStateProvider(feature, fragmentData, sessionStore, configStore, cardStore, orderStore, addressStore, loading, errors, navigator));
    }

    @Override
    public CreditCardPaymentPresenter get() {
        // Resolves every provider left to right, feature first and navigator last, on each call.
        // No presenter is kept between calls.
        return provideSummary(module, feature.get(), fragmentData.get(), sessionStore.get(), configStore.get(), cardStore.get(), orderStore.get(), addressStore.get(), loading.get(), errors.get(), navigator.get());
    }
}
