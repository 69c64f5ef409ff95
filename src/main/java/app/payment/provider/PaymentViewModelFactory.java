/*
 * Assembles a MasterpassOtpPayController from six dependencies: a PaymentFragment, a Boolean
 * MutableLiveData, a String ContentStream, a MasterpassOtpPayUseCase, an OrderCallback and a
 * MasterpassPaymentRequestFactory. Each dependency has its own provider, held in a field. get()
 * queries every provider once per call and passes the results to newInstance in a fixed order that
 * matches the controller's constructor.
 */
package app.payment.provider;

import androidx.lifecycle.MutableLiveData;

import app.callback.OrderCallback;

import com.v2.payment.v2.PaymentFragment;

import datasource.ContentStream;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.masterpass.MasterpassPaymentRequestFactory;

public final class PaymentViewModelFactory implements Factory<MasterpassOtpPayController> {
    private final Provider<PaymentFragment> fragment;

    /**
     * Supplies the Boolean LiveData that is passed second to the controller.
     */
    private final Provider<MutableLiveData<Boolean>> visibility;

    private final Provider<ContentStream<String>> messages;

    /**
     * Supplies the use case, which is passed fourth to the controller's constructor.
     */
    private final Provider<MasterpassOtpPayUseCase> presenter;

    private final Provider<OrderCallback> router;

    /**
     * Supplies the MasterpassPaymentRequestFactory, which is the last constructor argument.
     */
    private final Provider<MasterpassPaymentRequestFactory> analytics;

    public PaymentViewModelFactory(Provider<PaymentFragment> fragmentProvider, Provider<MutableLiveData<Boolean>> visibilityProvider, Provider<ContentStream<String>> messagesProvider, Provider<MasterpassOtpPayUseCase> presenterProvider, Provider<OrderCallback> routerProvider, Provider<MasterpassPaymentRequestFactory> analyticsProvider) {
        this.fragment = fragmentProvider;
        this.visibility = visibilityProvider;
        this.messages = messagesProvider;
        this.presenter = presenterProvider;
        this.router = routerProvider;
        this.analytics = analyticsProvider;
    }

    public static PaymentViewModelFactory create(Provider<PaymentFragment> fragmentProvider, Provider<MutableLiveData<Boolean>> visibilityProvider, Provider<ContentStream<String>> messagesProvider, Provider<MasterpassOtpPayUseCase> presenterProvider, Provider<OrderCallback> routerProvider, Provider<MasterpassPaymentRequestFactory> analyticsProvider) {
        return new PaymentViewModelFactory(fragmentProvider, visibilityProvider, messagesProvider, presenterProvider, routerProvider, analyticsProvider);
    }

    /**
     * The parameters map one to one onto the controller's constructor. Any caller that bypasses
     * the providers must supply all six itself.
     */
    public static MasterpassOtpPayController newInstance(PaymentFragment paymentFragment, MutableLiveData<Boolean> visibility, ContentStream<String> contentStream, MasterpassOtpPayUseCase masterpassOtpPayUseCase, OrderCallback orderCallback, MasterpassPaymentRequestFactory masterpassPaymentRequestFactory) {
        return new MasterpassOtpPayController(paymentFragment, visibility, contentStream, masterpassOtpPayUseCase, orderCallback, masterpassPaymentRequestFactory);
    }

    @Override
    public MasterpassOtpPayController get() {
        // The providers are queried again on every call, so each controller receives whatever the
        // bindings yield at that moment.
        return newInstance(this.fragment.get(), this.visibility.get(), this.messages.get(), this.presenter.get(), this.router.get(), this.analytics.get());
    }
}
