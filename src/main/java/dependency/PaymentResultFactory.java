/*
 * Builds a PaymentResultHandler from seven dependencies. They are the GGMainActivity, a
 * UseCaseController that turns an OrderInfoRequest into an OrderInfoResponse, a
 * PaymentFeatureGate, a PaymentService, a NetworkProgressHandler, a PaymentSuccessLauncher and a
 * FirebaseCrashlytics instance. The factory stores one Provider for each and resolves them all
 * only when get() runs. get() passes the results through the static newInstance to the handler
 * constructor in that order, and newInstance can also be called directly with ready objects.
 * SingletonFactory in this package is one source of NetworkProgressHandler instances.
 */
package dependency;

import app.payment.PaymentSuccessLauncher;
import app.payment.dto.OrderInfoRequest;
import app.payment.prepayment.PaymentFeatureGate;

import com.elrino.view.GGMainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.v2.payment.submit.model.OrderInfoResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.PaymentService;

public final class PaymentResultFactory implements Factory<PaymentResultHandler> {

    /**
     * This provider is resolved on every get(), so each handler is bound to whatever activity the
     * provider returns at that moment.
     */
    private final Provider<GGMainActivity> activityProvider;

    private final Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider;

    /**
     * Going by type, bankProvider yields the PaymentFeatureGate, paymentUtilsProvider the
     * PaymentService, resultProvider the NetworkProgressHandler and networkProvider the
     * PaymentSuccessLauncher.
     */
    private final Provider<PaymentFeatureGate> bankProvider;

    private final Provider<PaymentService> paymentUtilsProvider;

    private final Provider<NetworkProgressHandler> resultProvider;

    private final Provider<PaymentSuccessLauncher> networkProvider;

    /**
     * The Crashlytics instance is passed in rather than looked up inside the handler, so the
     * handler uses whichever instance this provider supplies.
     */
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;

    public PaymentResultFactory(Provider<GGMainActivity> activityProvider,
                                Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider,
                                Provider<PaymentFeatureGate> bankProvider,
                                Provider<PaymentService> paymentUtilsProvider,
                                Provider<NetworkProgressHandler> resultProvider,
                                Provider<PaymentSuccessLauncher> networkProvider,
                                Provider<FirebaseCrashlytics> crashlyticsProvider) {
        this.activityProvider = activityProvider;
        this.orderInfoProvider = orderInfoProvider;
        this.bankProvider = bankProvider;
        this.paymentUtilsProvider = paymentUtilsProvider;
        this.resultProvider = resultProvider;
        this.networkProvider = networkProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    public static PaymentResultFactory create(Provider<GGMainActivity> activityProvider,
                                              Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider,
                                              Provider<PaymentFeatureGate> bankProvider,
                                              Provider<PaymentService> paymentUtilsProvider,
                                              Provider<NetworkProgressHandler> resultProvider,
                                              Provider<PaymentSuccessLauncher> networkProvider,
                                              Provider<FirebaseCrashlytics> crashlyticsProvider) {
        return new PaymentResultFactory(activityProvider, orderInfoProvider, bankProvider, paymentUtilsProvider, resultProvider, networkProvider, crashlyticsProvider);
    }

    /**
     * All seven parameters are forwarded by position, so their order here must match the handler
     * constructor's.
     */
    public static PaymentResultHandler newInstance(
            GGMainActivity activity, UseCaseController<OrderInfoRequest, OrderInfoResponse> orderInfoResource,
            PaymentFeatureGate paymentFeatureGate, PaymentService paymentService,
            NetworkProgressHandler networkProgressHandler, PaymentSuccessLauncher paymentSuccessLauncher,
            FirebaseCrashlytics crashlytics) {
        return new PaymentResultHandler(activity, orderInfoResource, paymentFeatureGate,
                paymentService, networkProgressHandler, paymentSuccessLauncher, crashlytics);
    }

    /**
     * Calls each provider once, in field order, and returns a new handler on every call. An
     * exception from any provider ends the call before the handler exists.
     */
    @Override
    public PaymentResultHandler get() {
        return newInstance(activityProvider.get(),
                orderInfoProvider.get(),
                bankProvider.get(),
                paymentUtilsProvider.get(),
                resultProvider.get(),
                networkProvider.get(),
                crashlyticsProvider.get());
    }
}
