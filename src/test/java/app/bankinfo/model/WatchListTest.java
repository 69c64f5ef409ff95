/*
 * Signs in with a raw login request to a backend started for each test, then drives
 * DeleteFromWatchListUseCase through an ApiClient built on the app's Retrofit and reads the list
 * back with request 237. The login in setUp runs first, so every later watch call and list read
 * goes out after a successful sign-in. The single test appends one product, removes another and
 * checks the listed ids after each step.
 */
package app.bankinfo.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.obvevex.connection.responseclasses.ClsWatchItem;
import com.obvevex.connection.responseclasses.ClsWatchItemsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiClient;
import app.api2.ApiFacade;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import kotlin.Unit;
import retrofit2.Retrofit;
import service.AwaitedCall;
import service.ServiceCaller;
import stubs.backend.BackendServer;

/**
 * The watch list (favourites): product detail's watch button goes through DeleteFromWatchListUseCase (add, or remove
 * with isDelete); the basket's buy-later tab (BuyLaterFragment) lists the watched products with request 237.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchListTest {
    private BackendServer backend;
    private ApiClient client;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = "demo";
        login.pass = "demo1234";
        login.reCaptchaToken = "";
        AwaitedCall call = new AwaitedCall();
        // Request 2 carries the login body; data() is read right after the call, so a null result
        // means the sign-in failed and setUp stops here.
        ServiceCaller.requestWithBody(2, login, call);
        assertNotNull(call.data());
        ApiModule module = new ApiModule();
        Retrofit retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
        // ApiFacade takes ten API interfaces in this order, and all of them come from the same
        // Retrofit, so they share its base address and HTTP client.
        client = new ApiClient(new ApiFacade(module.provideGgApi(retrofit), module.provideHomeApi(retrofit),
                module.provideCargoApi(retrofit), module.provideProductApi(retrofit), module.provideSearchApi(retrofit),
                module.provideMessagingApi(retrofit), module.provideGuestApi(retrofit), module.provideGgPaymentApi(retrofit),
                module.provideProfileApi(retrofit), module.provideLoginApi(retrofit)));
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void watchedProductJoinsTheBuyLaterListAndLeavesIt() throws Exception {
        // The list starts with exactly 5004, so the later checks can show both an append and a
        // removal.
        assertEquals(Arrays.asList(5004), watched());

        // With the third argument false the use case adds 5005, which then appears after 5004.
        watch(new DeleteFromWatchListUseCase.WatchUseCaseRequestParameters(5005, "", false, null));
        assertEquals(Arrays.asList(5004, 5005), watched());

        // The same use case with the third argument true removes 5004, leaving only 5005.
        watch(new DeleteFromWatchListUseCase.WatchUseCaseRequestParameters(5004, "", true, null));
        assertEquals(Arrays.asList(5005), watched());
    }

    private void watch(DeleteFromWatchListUseCase.WatchUseCaseRequestParameters params) throws InterruptedException {
        AtomicReference<ClsResponseBaseWithResult> answer = new AtomicReference<>();
        // Success stores the response for the polling loop; any error is turned into an
        // AssertionError.
        new DeleteFromWatchListUseCase(client).execute(null, r -> { answer.set(r); return Unit.INSTANCE; },
                e -> { throw new AssertionError(e); }, params);
        // Up to 200 passes of 25 ms, idling the main looper each pass so the answer posted there
        // reaches the callback.
        for (int i = 0; i < 200 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNotNull("no answer from the backend", answer.get());
        // err 0 means the backend accepted the change; otherwise msg carries its text into the
        // failure message.
        assertEquals(answer.get().msg, 0, answer.get().err);
    }

    /** The product ids on the buy-later tab's first page, with BuyLaterFragment's query. */
    private static List<Integer> watched() {
        // start 0 and count 20 ask for the first page only, so a member with more than 20 watched
        // products would see only the first 20 here.
        HashMap<String, String> params = new HashMap<>();
        params.put("start", "0");
        params.put("count", "20");
        params.put("withData", "true");
        AwaitedCall list = new AwaitedCall();
        // The answer is read as a ClsWatchItemsResponse and reduced to its product ids, in the
        // order the backend sent them.
        ServiceCaller.requestFull(237, null, params, null, list);
        List<Integer> ids = new ArrayList<>();
        for (ClsWatchItem item : list.<ClsWatchItemsResponse>data().items) ids.add(item.productId);
        return ids;
    }
}
