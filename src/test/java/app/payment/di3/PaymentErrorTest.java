/*
 * Sends a payment step for an order id the local BackendServer does not hold, and checks that the
 * payment state LiveData emits one PaymentResponseError with the backend's code and message. Each
 * test starts its own server and points the gg.api.base system property at it. It then builds the
 * real PaymentUseCase over Retrofit, gets a data source for it from PaymentViewModelProvider, and
 * derives the state LiveData from that source. The main looper is advanced in a bounded loop until
 * an error arrives.
 */
package app.payment.di3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.ContextResources;
import app.cards.di.RegisteredCardResponseMapper;
import app.checkout.di2.PaymentParams;
import app.checkout.di2.PaymentRequest;
import app.checkout.di2.PaymentResponseComposer;
import app.checkout.di2.PaymentResponseError;
import app.checkout.di2.PaymentUseCase;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.masterpass.di.PaymentResponseErrorHandler;
import app.payment.inject2.PaymentRequestHistory;
import app.wallet.InstallmentListMapper;
import com.v2.payment.v2.data.PaymentMethod2;
import com.v2.payment.v2.data.PaymentResponse;
import com.v2.payment.v2.data.PaymentStep;
import datasource.UseCaseController;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import payment.cardpoint.CardPointToggler;
import payment.checkout2.PromotionSelectionMapper;
import payment.delivery.viewmodel.ShippingSelectionUpdater;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/**
 * The checkout's error path: a payment step the backend refuses reaches the payment screen's state as the backend's
 * own err and msg (the {err, msg} answer, kept by UseCaseControllerImpl in the ApiErrorException the screen reads).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentErrorTest {
    private BackendServer backend;

    @Before
    public void start() {
        // A new server for each test, and its base URL is set before the test builds any Retrofit
        // client.
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
    }

    @After
    public void stop() {
        backend.stop();
        // Cleared so that a later test in the same JVM does not reach this stopped server.
        System.clearProperty("gg.api.base");
    }

    @Test
    public void refusedStepShowsTheBackendsCodeAndMessage() throws InterruptedException {
        ApiModule module = new ApiModule();
        // Wires PaymentUseCase by hand: the payment API from ApiModule over a Retrofit client, a
        // PaymentResponseComposer with its six mappers, and ContextResources over the Robolectric
        // application.
        PaymentUseCase useCase = new PaymentUseCase(module.providePaymentApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient())),
                new PaymentResponseComposer(new ShippingSelectionUpdater(), new RegisteredCardResponseMapper(), new PaymentResponseErrorHandler(),
                        new InstallmentListMapper(), new PromotionSelectionMapper(), new CardPointToggler()),
                new ContextResources(RuntimeEnvironment.getApplication()));
        // an order the backend doesn't hold
        PaymentRequest request = new PaymentRequest(null, PaymentStep.INIT, null, null, null, 999999, PaymentMethod2.CREDIT_CARD, null, null, null);
        PaymentViewModelProvider provider = new PaymentViewModelProvider();
        UseCaseController<PaymentParams, PaymentResponse> source = provider.createPaymentDataSource(useCase, request);
        // The history is seeded with the same request that the data source sends, so both start
        // from one step.
        LiveData<PaymentResponseError> state = provider.createPaymentStateLiveData(source, new PaymentRequestHistory(request), request);
        List<PaymentResponseError> errors = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value the state posts is added to
        // errors.
        state.observeForever(errors::add);
        // Up to 100 rounds, stopping at the first error. Each round moves the main looper's clock
        // 100 ms and runs what is due, then sleeps 20 ms of real time so the HTTP answer can come
        // back on its own thread. That is at most about 2 s of real waiting.
        for (int i = 0; i < 100 && errors.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Exactly one, so the state must not post the same error twice.
        assertEquals(1, errors.size());
        // Boxed because getErrorCode is compared as an object; 1 is the code the backend answers
        // with for this order.
        assertEquals(Integer.valueOf(1), errors.get(0).getErrorCode());
        assertEquals("Sipariş bulunamadı.", errors.get(0).getMessage());
    }
}
