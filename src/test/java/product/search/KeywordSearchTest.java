/*
 * Runs two keyword searches from end to end against a backend started for each test. The helper
 * search builds the Retrofit services and ApiClient by hand and runs ClsDetailedSearchUseCase with
 * callbacks that store either the answer or the error. It then pumps the main looper until one of
 * them fires and turns an error or a timeout into a test failure. The helper titles flattens the
 * products so the tests compare both their number and their order.
 */
package product.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest;
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse;
import com.obvevex.connection.responseclasses.ClsProduct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.api.ApiClient;
import app.api2.ApiFacade;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import kotlin.Unit;
import retrofit2.Retrofit;
import stubs.backend.BackendServer;

/** A keyword search through the search screens' use case, over ApiModule's Retrofit services, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class KeywordSearchTest {
    private BackendServer backend;

    @Before
    public void startBackend() {
        // Each test gets a fresh backend, and the URL below is read back from the running server
        // instead of being built from the argument.
        backend = BackendServer.start(0);
        // System properties are JVM-wide, so this one is set per test and cleared in stopBackend;
        // otherwise a later test would still point at this test's stopped server.
        System.setProperty("gg.api.base", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared after the stop so no later test reads the address of a server that no longer
        // runs.
        System.clearProperty("gg.api.base");
    }

    @Test
    public void keywordReturnsTheMatchingProductsBestSellingFirst() throws Exception {
        ClsDetailedSearchResponse response = search("Kulaklık");
        assertEquals(2, response.count);
        // The expected list is ordered, so the same two titles returned in the other order still
        // fail the test.
        assertEquals(Arrays.asList("Kablolu Kulaklık Basic", "Kablosuz Kulaklık Pro"), titles(response));
    }

    @Test
    public void keywordWithNoMatchGivesAnEmptyList() throws Exception {
        // No seeded product matches this keyword; both the count and the title list must come back
        // empty.
        ClsDetailedSearchResponse response = search("buzdolabı");
        assertEquals(0, response.count);
        assertEquals(new ArrayList<String>(), titles(response));
    }

    /** Builds the client the way the app's component does (AppComponent2.apiClient) and runs the use case. */
    private static ClsDetailedSearchResponse search(String keyword) throws InterruptedException {
        ApiModule module = new ApiModule();
        // All ten services below come from this one Retrofit instance, so they share one OkHttp
        // client and one base URL.
        Retrofit retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
        ApiClient client = new ApiClient(new ApiFacade(module.provideGgApi(retrofit), module.provideHomeApi(retrofit),
                module.provideCargoApi(retrofit), module.provideProductApi(retrofit), module.provideSearchApi(retrofit),
                module.provideMessagingApi(retrofit), module.provideGuestApi(retrofit), module.provideGgPaymentApi(retrofit),
                module.provideProfileApi(retrofit), module.provideLoginApi(retrofit)));
        ClsDetailedSearchRequest request = new ClsDetailedSearchRequest();
        request.keyword = keyword;
        // Twenty rows leaves room for the two hits the first test expects, so they all arrive in
        // one page.
        request.rows = 20;
        // AtomicReferences carry the outcome out of the lambdas, which may capture only
        // effectively final locals, and make it visible here if a callback runs on another thread.
        AtomicReference<ClsDetailedSearchResponse> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // The first argument is passed as null; each lambda returns Unit.INSTANCE because it
        // stands for a Kotlin function type.
        new ClsDetailedSearchUseCase(client).execute(null, r -> { result.set(r); return Unit.INSTANCE; },
                e -> { failure.set(e); return Unit.INSTANCE; }, request);
        // Waits at most 200 rounds of 25 ms, about five seconds, and idles the main looper each
        // round so that tasks posted to it run; the loop stops as soon as either reference is set.
        for (int i = 0; i < 200 && result.get() == null && failure.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // An error is checked first and rethrown with its cause, so the backend's failure appears
        // in the test report.
        if (failure.get() != null) throw new AssertionError("search failed", failure.get());
        // Fails only when neither callback fired within the wait.
        assertNotNull("no answer to the search", result.get());
        return result.get();
    }

    private static List<String> titles(ClsDetailedSearchResponse response) {
        List<String> titles = new ArrayList<>();
        // A null product list gives an empty title list, which is what the no-match test compares
        // against.
        if (response.products != null) for (ClsProduct p : response.products) titles.add(p.title);
        return titles;
    }
}
