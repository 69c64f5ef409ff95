/*
 * Starts a local backend, builds the app's API clients on it, starts a session with init and signs
 * in. It then drives a logout through the click action and its use-case controller, and checks
 * that the backend refuses the session afterwards. Results arrive as ResultState values on
 * LiveData, so the helpers attach an observer to a controller. await then polls the main looper
 * until a Success or an Error lands. The token lives in the TokenManager singleton shared with the
 * rest of the app, which is why teardown empties it.
 */
package app.inject.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.obvevex.connection.requestclasses.InitRequest;
import com.v2.profile.logout.LogoutResponse;
import com.v2.util.TokenManager;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ResultState;
import app.api.ApiClient;
import app.api2.ApiFacade;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.order.LoginUseCase;
import app.profile.logout.LogoutUseCase;
import auth2.AuthAPI;
import auth2.AuthRepository;
import datasource.UseCaseController;
import datasource.UseCaseControllerImpl;
import datasource.UseCaseRequestData;
import kotlin.Unit;
import retrofit2.Retrofit;
import stubs.backend.BackendServer;

/**
 * Logging out from the profile menu: its LogoutClickAction loads the logout data source (LogoutUseCase on the app's
 * AuthAPI); the backend ends the member's session and hands back the session token, after which the profile summary
 * is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        // TokenManager outlives the test instance, so the token is emptied to keep it from
        // carrying into the next test.
        TokenManager.INSTANCE.setToken("");
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void loggedInMemberLogsOutAndTheSessionNoLongerKnowsThem() throws Exception {
        ApiModule module = new ApiModule();
        Retrofit retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
        AuthAPI authApi = module.provideAuthApi(retrofit);
        ApiClient client = new ApiClient(new ApiFacade(module.provideGgApi(retrofit), module.provideHomeApi(retrofit),
                module.provideCargoApi(retrofit), module.provideProductApi(retrofit), module.provideSearchApi(retrofit),
                module.provideMessagingApi(retrofit), module.provideGuestApi(retrofit), module.provideGgPaymentApi(retrofit),
                module.provideProfileApi(retrofit), module.provideLoginApi(retrofit)));
        // The session as the app starts it (BaseApiRequest.initSuccess keeps the init's token), then the sign-in.
        TokenManager.INSTANCE.setToken(client.init(new InitRequest()).blockingFirst().token);
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = "demo";
        login.pass = "demo1234";
        login.reCaptchaToken = "";
        // blockingFirst waits for the sign-in reply, so the session is signed in before the
        // summary is asked for.
        new AuthRepository(authApi).login(login).blockingFirst();
        // The summary for the current session returns the member's nick, which shows the sign-in
        // took effect.
        assertEquals("demo", run(UseCaseControllerImpl.factory.create(new LoginUseCase(client), null)).nick);

        UseCaseController<Unit, LogoutResponse> logout = UseCaseControllerImpl.factory.create(new LogoutUseCase(authApi), null);
        // The observer is attached before the click, so the controller's states are recorded from
        // the start.
        AtomicReference<ResultState<LogoutResponse>> result = observe(logout);
        new LogoutClickAction(RuntimeEnvironment.getApplication(), logout).onClick();
        LogoutResponse response = await(result);
        // The logout reply hands back the same token TokenManager still holds.
        assertEquals(TokenManager.INSTANCE.getToken(), response.token);

        // The summary now answers err 403, on which BaseApiRequest logs the app out too.
        com.obvevex.connection.responseclasses.ClsLoginResponse after = client.login().blockingFirst();
        // Both err 403 and the message come from the backend refusing the session that was just
        // logged out.
        assertEquals(403, after.err);
        assertEquals("Bu işlem için giriş yapmalısınız.", after.msg);
    }

    /**
     * observe keeps only the latest state in the reference, intermediate states included;
     * observeForever needs no lifecycle owner.
     */
    private static <R extends com.obvevex.connection.responseclasses.BaseResponse> AtomicReference<ResultState<R>> observe(UseCaseController<Unit, R> controller) {
        AtomicReference<ResultState<R>> result = new AtomicReference<>();
        controller.getResult().observeForever(result::set);
        return result;
    }

    /**
     * run attaches the observer before load, then loads with Unit as the only input and no second
     * value.
     */
    private static <R extends com.obvevex.connection.responseclasses.BaseResponse> R run(UseCaseController<Unit, R> controller) throws InterruptedException {
        AtomicReference<ResultState<R>> result = observe(controller);
        controller.load(new UseCaseRequestData<>(Unit.INSTANCE, null));
        return await(result);
    }

    private static <R extends com.obvevex.connection.responseclasses.BaseResponse> R await(AtomicReference<ResultState<R>> result) throws InterruptedException {
        // Polls at most 200 rounds, about five seconds, until the state is Success or Error; a
        // null or any other state keeps it waiting.
        for (int i = 0; i < 200 && !(result.get() instanceof ResultState.Success || result.get() instanceof ResultState.Error); i++) idle();
        // An Error is rethrown with its cause, so the test reports the backend's failure rather
        // than a timeout.
        if (result.get() instanceof ResultState.Error) throw new AssertionError(((ResultState.Error) result.get()).getThrowable());
        // This fails only when the loop ended without a Success, that is, on a timeout.
        assertFalse("no answer from the backend", !(result.get() instanceof ResultState.Success));
        R data = ((ResultState.Success<R>) result.get()).getData();
        assertNotNull(data);
        return data;
    }

    /**
     * Idling the main looper delivers posted LiveData values; the sleep gives the network threads
     * time to answer between rounds.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(25);
    }
}
