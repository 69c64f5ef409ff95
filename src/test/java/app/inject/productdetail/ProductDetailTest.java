/*
 * Builds an ApiClient on a local backend before each test. It then runs ProductDetailUseCase with
 * callbacks that record either the response or the error in two fields, and polls the main looper
 * until one of them is set. One test checks a seeded product's title, price and seller. The other
 * checks that an unknown id fails with a CodedException carrying the server's code and message.
 */
package app.inject.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.CodedException;
import app.api.ApiClient;
import app.api2.ApiFacade;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import com.obvevex.connection.responseclasses.ProductDetailResponse;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import stubs.backend.BackendServer;

/**
 * A shopper opens a product: ProductDetailUseCase asks ApiClient, over ApiFacade and the ProductApi of the
 * app's Retrofit (as AppComponent2 joins them), for service/product/{id} on the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    private BackendServer backend;
    private ApiClient apiClient;
    /**
     * JUnit 4 makes a new instance for each test, so these two references start empty in every
     * test.
     */
    private final AtomicReference<ProductDetailResponse> answer = new AtomicReference<>();
    private final AtomicReference<Throwable> failure = new AtomicReference<>();

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
        ApiModule m = new ApiModule();
        Retrofit r = RetrofitFactory.provideRetrofit(m, HttpClientProvider.INSTANCE.provideOkHttpClient());
        // ApiFacade takes its ten interfaces by position, so this argument order has to match its
        // constructor.
        apiClient = new ApiClient(new ApiFacade(m.provideGgApi(r), m.provideHomeApi(r), m.provideCargoApi(r),
                m.provideProductApi(r), m.provideSearchApi(r), m.provideMessagingApi(r), m.provideGuestApi(r),
                m.provideGgPaymentApi(r), m.provideProfileApi(r), m.provideLoginApi(r)));
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void openedProductShowsItsTitlePriceAndSeller() throws Exception {
        // Seed: product 5001 is "Akıllı Telefon X12 128 GB" at 12999.90, sold by teknomarket.
        ProductDetailResponse detail = open("5001");
        // A recorded failure is rethrown with its cause before the field checks, so a backend
        // error shows up instead of a NullPointerException on detail.
        if (failure.get() != null) throw new AssertionError(failure.get());
        assertEquals(0, detail.err);
        assertNotNull(detail.getProduct());
        assertEquals("Akıllı Telefon X12 128 GB", detail.getProduct().title);
        // The price is compared as a string, so its exact formatting is checked, trailing zero
        // included.
        assertEquals("12999.90", detail.getProduct().getBuyNowPrice());
        assertEquals("teknomarket", detail.getSeller().getNick());
    }

    @Test
    public void unknownProductFailsWithTheServersMessage() throws Exception {
        open("999999");
        // The error path was taken, so the success callback never ran.
        assertNull(answer.get());
        assertTrue(String.valueOf(failure.get()), failure.get() instanceof CodedException);
        // The server's 404 is carried over as the exception's code.
        assertEquals(404, ((CodedException) failure.get()).getCode());
        assertEquals("Ürün bulunamadı.", failure.get().getMessage());
    }

    /** Runs the use case with its default error rules (an err with a message fails as a CodedException) and waits for its answer. */
    private ProductDetailResponse open(String productId) throws InterruptedException {
        // The first argument is null here. Both callbacks return Unit, as Kotlin function types
        // require of a Java lambda.
        new ProductDetailUseCase(apiClient).execute(null, r -> { answer.set(r); return kotlin.Unit.INSTANCE; },
                e -> { failure.set(e); return kotlin.Unit.INSTANCE; },
                new ProductDetailUseCase.ProductDetailUseCaseRequestParameters(productId, null));
        // Stops at whichever callback fires first, or after 200 rounds of about 25 ms each.
        for (int i = 0; i < 200 && answer.get() == null && failure.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("no answer", answer.get() != null || failure.get() != null);
        // Returns null when the error path was taken; callers then read failure instead.
        return answer.get();
    }
}
