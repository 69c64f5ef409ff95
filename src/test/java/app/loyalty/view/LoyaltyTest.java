/*
 * Each test gets a local backend and one Retrofit, and the view model is built on a repository
 * over the loyalty API. After signing in, the test waits until the header status reaches
 * POTENTIAL, fires that status's click listener, and waits until it reaches LOYALTY. Without a
 * sign-in, it waits for the login data and checks that the header carries no status. Every wait
 * idles the main looper between checks.
 */
package app.loyalty.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.v2.model.BuyerLoyaltyState;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import auth2.AuthRepository;
import retrofit2.Retrofit;
import stubs.backend.BackendServer;

/**
 * The loyalty club: LoyaltyViewModel (over LoyaltyStatusUseCase and JoinUseCase on LoyaltyRepository) shows a member
 * with enough orders as able to join; the header's join action makes them a member and the status reloads. Logged
 * out, the page offers the login section and no status.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyTest {
    private BackendServer backend;
    private ApiModule module;
    private Retrofit retrofit;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
        module = new ApiModule();
        retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void memberWithEnoughOrdersJoinsTheClub() throws Exception {
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = "demo";
        login.pass = "demo1234";
        login.reCaptchaToken = "";
        // The sign-in goes through the shared Retrofit before the view model is built, so the view
        // model's loads all run after it.
        new AuthRepository(module.provideAuthApi(retrofit)).login(login).blockingFirst();
        LoyaltyViewModel viewModel = viewModel();
        AtomicReference<LoyaltyHeaderData> header = observe(viewModel.getHeaderData());

        LoyaltyStatusData status = awaitStatus(header, BuyerLoyaltyState.POTENTIAL);
        assertFalse(status.getStatus().getLoyalUser());

        // The join is triggered through the status's own click listener, not by calling
        // JoinUseCase directly.
        status.getClickListener().onClick();
        LoyaltyStatusData joined = awaitStatus(header, BuyerLoyaltyState.LOYALTY);
        assertTrue(joined.getStatus().getLoyalUser());
        assertEquals("Kulüp üyesisiniz.", joined.getStatus().getDescription());
    }

    @Test
    public void loggedOutVisitorIsOfferedTheLogin() throws Exception {
        LoyaltyViewModel viewModel = viewModel();
        AtomicReference<LoyaltyHeaderData> header = observe(viewModel.getHeaderData());
        AtomicReference<LoyaltyLoginData> login = observe(viewModel.getLoginData());
        // Login data arriving is the sign that loading finished for a visitor; the header was
        // observed first so it can be checked too.
        for (int i = 0; i < 200 && login.get() == null; i++) idle();

        assertNotNull(login.get());
        assertNotNull(header.get());
        // The header is posted, but it has no status section.
        assertNull(header.get().getStatus());
    }

    private LoyaltyViewModel viewModel() {
        LoyaltyRepository repository = new LoyaltyRepository(module.provideLoyaltyApi(retrofit));
        return new LoyaltyViewModel(new LoyaltyStatusUseCase(repository), new JoinUseCase(repository));
    }

    /**
     * observeForever needs no lifecycle owner; the reference keeps only the latest value.
     */
    private static <T> AtomicReference<T> observe(LiveData<T> data) {
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(value::set);
        return value;
    }

    /**
     * Returns the status as soon as its state equals the one wanted. Any other state, such as
     * POTENTIAL while the join is still in flight, keeps it polling.
     */
    private static LoyaltyStatusData awaitStatus(AtomicReference<LoyaltyHeaderData> header, BuyerLoyaltyState state) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            LoyaltyHeaderData data = header.get();
            // A null header, status or inner status means nothing has loaded yet, so the wait goes
            // on.
            if (data != null && data.getStatus() != null && data.getStatus().getStatus().getBuyerLoyaltyState() == state) return data.getStatus();
            idle();
        }
        // Reached after 200 rounds of about 25 ms each without the wanted state.
        throw new AssertionError("the status never showed " + state);
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(25);
    }
}
