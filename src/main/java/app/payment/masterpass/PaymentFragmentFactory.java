package app.payment.masterpass;

import androidx.lifecycle.y_2;

import com.v2.payment.v2.PaymentFragment;

import app.callback.OrderCallback;

import datasource.ContentStream;

import gz.d_2;

import o00.a_2;

import payment.masterpass.MasterpassPaymentRequestFactory;

/**
 * Assembles a MasterpassExpressPayController from six dependencies. All six are fetched on each
 * get(), in constructor order.
 */
public final class PaymentFragmentFactory implements d_2<MasterpassExpressPayController> {
    private final a_2<PaymentFragment> fragmentProvider;
    private final a_2<y_2<Boolean>> visibilityProvider;
    private final a_2<ContentStream<String>> stringProvider;
    private final a_2<MasterpassExpressPayUseCase> presenterProvider;
    private final a_2<OrderCallback> resourceProvider;
    private final a_2<MasterpassPaymentRequestFactory> trackerProvider;

    /**
     * The parameter order matches newInstance and the controller constructor. Keep the three in
     * step when adding a dependency.
     */
    public PaymentFragmentFactory(a_2<PaymentFragment> fragmentProvider, a_2<y_2<Boolean>> visibilityProvider, a_2<ContentStream<String>> stringProvider, a_2<MasterpassExpressPayUseCase> presenterProvider, a_2<OrderCallback> resourceProvider, a_2<MasterpassPaymentRequestFactory> trackerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.visibilityProvider = visibilityProvider;
        this.stringProvider = stringProvider;
        this.presenterProvider = presenterProvider;
        this.resourceProvider = resourceProvider;
        this.trackerProvider = trackerProvider;
    }

    public static PaymentFragmentFactory create(a_2<PaymentFragment> fragmentProvider, a_2<y_2<Boolean>> visibilityProvider, a_2<ContentStream<String>> stringProvider, a_2<MasterpassExpressPayUseCase> presenterProvider, a_2<OrderCallback> resourceProvider, a_2<MasterpassPaymentRequestFactory> trackerProvider) {
        return new PaymentFragmentFactory(fragmentProvider, visibilityProvider, stringProvider, presenterProvider, resourceProvider, trackerProvider);
    }

    public static MasterpassExpressPayController newInstance(PaymentFragment paymentFragment, y_2<Boolean> visibility, ContentStream<String> contentStream, MasterpassExpressPayUseCase masterpassExpressPayUseCase, OrderCallback orderCallback, MasterpassPaymentRequestFactory masterpassPaymentRequestFactory) {
        return new MasterpassExpressPayController(paymentFragment, visibility, contentStream, masterpassExpressPayUseCase, orderCallback, masterpassPaymentRequestFactory);
    }

    @Override
    public MasterpassExpressPayController get() {
        // The y_2 value is fetched once per call and passed on. The controller receives that
        // value, not the means to fetch another.
        return newInstance(this.fragmentProvider.get(), this.visibilityProvider.get(), this.stringProvider.get(), this.presenterProvider.get(), this.resourceProvider.get(), this.trackerProvider.get());
    }
}
