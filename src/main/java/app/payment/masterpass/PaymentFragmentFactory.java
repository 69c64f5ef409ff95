/*
 * Assembles a MasterpassExpressPayController from the PaymentFragment, a Boolean MutableLiveData,
 * a ContentStream of strings, a MasterpassExpressPayUseCase, an OrderCallback and a
 * MasterpassPaymentRequestFactory. The use case is the same type that PaymentMethodFactory in this
 * package builds from a MasterpassRepository. get resolves all six providers per call and forwards
 * them to newInstance in the constructor's order.
 */
package app.payment.masterpass;

import androidx.lifecycle.MutableLiveData;

import com.v2.payment.v2.PaymentFragment;

import app.callback.OrderCallback;

import datasource.ContentStream;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.masterpass.MasterpassPaymentRequestFactory;

public final class PaymentFragmentFactory implements Factory<MasterpassExpressPayController> {
    private final Provider<PaymentFragment> fragmentProvider;
    private final Provider<MutableLiveData<Boolean>> visibilityProvider;
    private final Provider<ContentStream<String>> stringProvider;
    private final Provider<MasterpassExpressPayUseCase> presenterProvider;
    /**
     * resourceProvider yields the OrderCallback and trackerProvider the
     * MasterpassPaymentRequestFactory, the last two constructor arguments.
     */
    private final Provider<OrderCallback> resourceProvider;
    private final Provider<MasterpassPaymentRequestFactory> trackerProvider;

    /**
     * Parameter order here matches newInstance and the controller constructor; the six provider
     * types all differ, so passing providers in the wrong positions fails to compile rather than
     * sending a value to the wrong field.
     */
    public PaymentFragmentFactory(Provider<PaymentFragment> fragmentProvider, Provider<MutableLiveData<Boolean>> visibilityProvider, Provider<ContentStream<String>> stringProvider, Provider<MasterpassExpressPayUseCase> presenterProvider, Provider<OrderCallback> resourceProvider, Provider<MasterpassPaymentRequestFactory> trackerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.visibilityProvider = visibilityProvider;
        this.stringProvider = stringProvider;
        this.presenterProvider = presenterProvider;
        this.resourceProvider = resourceProvider;
        this.trackerProvider = trackerProvider;
    }

    public static PaymentFragmentFactory create(Provider<PaymentFragment> fragmentProvider, Provider<MutableLiveData<Boolean>> visibilityProvider, Provider<ContentStream<String>> stringProvider, Provider<MasterpassExpressPayUseCase> presenterProvider, Provider<OrderCallback> resourceProvider, Provider<MasterpassPaymentRequestFactory> trackerProvider) {
        return new PaymentFragmentFactory(fragmentProvider, visibilityProvider, stringProvider, presenterProvider, resourceProvider, trackerProvider);
    }

    /**
     * newInstance takes resolved objects, so a caller that already holds the fragment and the
     * other five values can build the controller without providers.
     */
    public static MasterpassExpressPayController newInstance(PaymentFragment paymentFragment, MutableLiveData<Boolean> visibility, ContentStream<String> contentStream, MasterpassExpressPayUseCase masterpassExpressPayUseCase, OrderCallback orderCallback, MasterpassPaymentRequestFactory masterpassPaymentRequestFactory) {
        return new MasterpassExpressPayController(paymentFragment, visibility, contentStream, masterpassExpressPayUseCase, orderCallback, masterpassPaymentRequestFactory);
    }

    @Override
    public MasterpassExpressPayController get() {
        // The MutableLiveData value is fetched once per call and passed on. The controller receives that
        // value, not the means to fetch another.
        return newInstance(this.fragmentProvider.get(), this.visibilityProvider.get(), this.stringProvider.get(), this.presenterProvider.get(), this.resourceProvider.get(), this.trackerProvider.get());
    }
}
