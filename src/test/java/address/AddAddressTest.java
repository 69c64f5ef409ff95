/*
 * Runs the add-address flow against a local stub backend. Each test signs in with the numbered
 * login request, reads the city and county lists, saves an address and reads the address list
 * back. Use cases are driven step by step through answer, which stores whichever callback fires
 * and waits for it with waitFor. The gg.api.base property is set before each test and cleared
 * after it, so RequestThread.baseUrl points at the stub only while a test runs.
 */
package address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsAllAddressesResponse;
import com.obvevex.connection.responseclasses.ClsCity;
import com.obvevex.connection.responseclasses.ClsCounty;
import com.v2.model.CityResponse;
import com.v2.model.CountyResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import address.list.GetAddressListUseCase;
import api.AddressApi;
import api.CityApi;
import app.CityCache;
import app.address.CreateOrUpdateAddressRequest;
import app.callback.AppData;
import app.di.address.CityRepository;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.network.injection.BaseApiRequest;
import app.promotion.LoginSuccessHandler;
import kotlin.Unit;
import retrofit2.Retrofit;
import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;
import stubs.backend.BackendServer;
import user.UserSessionManager;

/**
 * A signed-in user adds an address: the city and county lists come from the server through
 * CityUseCase / CountyUseCase, UpdateAddressUseCase saves the new address (no id yet) and
 * GetAddressListUseCase, as the address list screen pages it, then shows it beside the saved one.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAddressTest {
    private BackendServer backend;
    private AddressApi addressApi;
    private CityRepository cityRepository;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        // RequestThread.baseUrl reads this property, so numbered requests built with it go to the
        // stub.
        System.setProperty("gg.api.base", backend.baseUrl());
        ApiModule module = new ApiModule();
        Retrofit retrofit = module.provideRetrofit(HttpClientProvider.INSTANCE.provideOkHttpClient());
        addressApi = module.provideAddressApi(retrofit);
        CityApi cityApi = module.provideResidenceApi(retrofit);
        // The repository is built over the shared CityCache instance and the API from the module's
        // Retrofit.
        cityRepository = new CityRepository(CityCache.INSTANCE, cityApi);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the property returns baseUrl to its default for the tests that follow.
        System.clearProperty("gg.api.base");
    }

    @Test
    public void addedAddressAppearsInTheUsersAddressList() {
        signIn();
        List<String> before = aliases();
        // The stub account starts with exactly one saved address.
        assertEquals(1, before.size());

        ClsCity city = city("İzmir");
        // The first county of İzmir goes with İzmir's own code, a matching pair.
        List<ClsCounty> counties = run(new CountyUseCase(cityRepository), city.code).getCounties();
        ClsCounty county = counties.get(0);

        // A null first argument leaves the address without an id, so it is saved as a new one.
        run(new UpdateAddressUseCase(addressApi), new CreateOrUpdateAddressRequest(null, "İş", "Deniz", "Yılmaz",
                city.code, county.id, null, "Cumhuriyet Blv. No:5", "35210", "232-1234567", ""));

        List<ClsAddress> addresses = addresses();
        assertEquals(2, addresses.size());
        // The new address comes second, and the first entry keeps the alias it had before.
        ClsAddress added = addresses.get(1);
        assertEquals("İş", added.alias);
        assertEquals("Cumhuriyet Blv. No:5", added.address);
        assertEquals(before.get(0), addresses.get(0).alias);
    }

    @Test
    public void addressWithACountyOfAnotherCityIsRefusedAndTheListStays() {
        signIn();
        // Takes a county of İstanbul so it can be sent below with Ankara's code.
        ClsCounty countyOfFirstCity = run(new CountyUseCase(cityRepository), city("İstanbul").code).getCounties().get(0);

        Object answer = answer(new UpdateAddressUseCase(addressApi), new CreateOrUpdateAddressRequest(null, "İş", "Deniz", "Yılmaz",
                city("Ankara").code, countyOfFirstCity.id, null, "Cumhuriyet Blv. No:5", "35210", "232-1234567", ""));

        // The refusal reaches onFail as a Throwable carrying the server's county message, and the
        // list stays at one address.
        assertTrue(answer instanceof Throwable);
        assertEquals("Lütfen ilçe seçin.", ((Throwable) answer).getMessage());
        assertEquals(1, addresses().size());
    }

    private void signIn() {
        // The logged-in flag and the session are cleared first, so the check at the end shows that
        // this sign-in set the flag.
        AppData.loggedIn = false;
        UserSessionManager.INSTANCE.resetSession();
        // LoginSuccessHandler is given a real activity that Robolectric has built and set up.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClsLoginRequest request = new ClsLoginRequest();
        request.nick = "demo@shop.example";
        request.pass = "demo1234";
        request.reCaptchaToken = "";
        final Object[] answer = new Object[1];
        // Request 2 carries the login body, and the anonymous callback stores whichever answer
        // arrives so waitFor can see it.
        ServiceCaller.requestWithBody(2, request, new ServiceCallback() {
            @Override
            public boolean onServiceFail(ServiceFailure serviceFailure) {
                answer[0] = serviceFailure;
                return false;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess result) {
                answer[0] = result;
                return true;
            }

            @Override
            public android.content.Context getContext() {
                return null;
            }
        });
        waitFor(answer);
        // A failed login stops the test with the server's message.
        if (answer[0] instanceof ServiceFailure) fail(((ServiceFailure) answer[0]).getMessage());
        LoginSuccessHandler.onLoginSuccess(((ServiceSuccess) answer[0]).getData(), activity);
        assertTrue(AppData.loggedIn);
    }

    /** The city of this name from the city list (CityUseCase), which starts with the server's "choose" row. */
    private ClsCity city(String name) {
        List<ClsCity> cities = run(new CityUseCase(cityRepository), null).getCities();
        // Returns the first city with this exact name; when there is none, the assertion error
        // gives the size of the list.
        for (ClsCity c : cities) if (c.name.equals(name)) return c;
        throw new AssertionError(name + " missing from " + cities.size() + " cities");
    }

    private List<ClsAddress> addresses() {
        // The test relies on one request with these arguments returning all of the account's
        // addresses.
        ClsAllAddressesResponse response = run(new GetAddressListUseCase(addressApi),
                new GetAddressListUseCase.GetAddressListRequestData("0", "10"));
        List<ClsAddress> list = new ArrayList<>();
        for (ClsAddress a : response.addresses) list.add(a);
        return list;
    }

    private List<String> aliases() {
        List<String> list = new ArrayList<>();
        for (ClsAddress a : addresses()) list.add(a.alias);
        return list;
    }

    private static <Q, R extends com.obvevex.connection.responseclasses.BaseResponse> R run(BaseApiRequest<Q, R> useCase, Q request) {
        Object answer = answer(useCase, request);
        // A failure aborts the test with the use case's exception as the cause.
        if (answer instanceof Throwable) throw new AssertionError("request failed", (Throwable) answer);
        // An answer that is not a Throwable came from the success callback, so it is the response
        // type R.
        @SuppressWarnings("unchecked") R result = (R) answer;
        return result;
    }

    /** The use case's answer as the screens get it: the response, or the failure handed to onFail. */
    private static <Q, R extends com.obvevex.connection.responseclasses.BaseResponse> Object answer(BaseApiRequest<Q, R> useCase, Q request) {
        final Object[] answer = new Object[1];
        // Each lambda stores its argument and returns Unit.INSTANCE, because the use case takes
        // Kotlin function types.
        useCase.execute(null, r -> {
            answer[0] = r;
            return Unit.INSTANCE;
        }, e -> {
            answer[0] = e;
            return Unit.INSTANCE;
        }, request);
        waitFor(answer);
        return answer[0];
    }

    private static void waitFor(Object[] answer) {
        // Polls for at most ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (answer[0] == null && System.currentTimeMillis() < end) {
            // Idling the main looper runs callbacks posted to the main thread, such as
            // RequestThread's handlers, which is how answers reach the array. yield gives the
            // background threads time to run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // Fails the test when no callback fired within the time limit.
        assertFalse("no answer from the backend", answer[0] == null);
    }
}
