/*
 * Each test starts a backend server with port 0, points the API base property at it and builds
 * UsernameViewModel over the real Retrofit, AuthAPI and repository stack. A test puts a login into
 * the view model, submits it, then polls the main looper until the success or error LiveData holds
 * an answer. The error check expects the server's message text to come through unchanged as the
 * exception message.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.forgotpassword.ForgotPasswordUseCase;
import app.ContextResources;
import app.config.UsernameRequiredValidator;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import auth2.AuthRepository;
import stubs.backend.BackendServer;

/**
 * Forgot password: UsernameViewModel, over ForgotPasswordUseCase and AuthRepository on
 * the app's AuthAPI, sends the typed e-mail or user name to the backend's reset request.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private BackendServer backend;
    private UsernameViewModel viewModel;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        // Set before the Retrofit stack below is built, and cleared in stopBackend so no later
        // test sees this server's address.
        System.setProperty("gg.api.base", backend.baseUrl());
        ApiModule module = new ApiModule();
        AuthRepository repository = new AuthRepository(module.provideAuthApi(
                RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient())));
        // As AuthViewModelFactory.newInstance builds it (the factory waits outside the build).
        viewModel = new UsernameViewModel(new ForgotPasswordUseCase(repository),
                new UsernameRequiredValidator(new ContextResources(RuntimeEnvironment.getApplication())));
        // These empty forever observers keep the two LiveData active, so any value they derive
        // from other sources stays updated and getValue can see it.
        viewModel.isSuccess().observeForever(x -> { });
        viewModel.getError().observeForever(x -> { });
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void aMembersEmailGetsTheResetSent() throws Exception {
        submit("demo@shop.example");

        // await waits past both null and FALSE, so reaching TRUE here means the reset request was
        // answered with success.
        assertEquals(Boolean.TRUE, await(viewModel.isSuccess()));
        assertNull(viewModel.getError().getValue());
        assertNull(viewModel.getUsernameError().getValue());
    }

    @Test
    public void anUnknownUserIsToldWhatTheServerSaid() throws Exception {
        submit("kimseyok");

        Throwable error = await(viewModel.getError());
        assertEquals("Bu bilgilerle kayıtlı bir üyelik bulunamadı.", error.getMessage());
        // A failed request leaves isSuccess at FALSE, not null; awaiting isSuccess would run out
        // its whole loop, which is why the error LiveData is the one awaited.
        assertEquals(Boolean.FALSE, viewModel.isSuccess().getValue());
    }

    /** What the screen's field binding and its send button do. */
    private void submit(String login) {
        // Both the bound value and the change callback get the login, so the view model sees it
        // through both paths the screen uses before submit runs.
        viewModel.getUsername().setValue(login);
        viewModel.getOnUsernameChanged().invoke(login);
        viewModel.submit();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // At most 200 passes of 25 ms, about five seconds; FALSE counts as no answer yet, like
        // null, and each pass runs the main looper's queued tasks so results posted there are
        // delivered.
        for (int i = 0; i < 200 && (data.getValue() == null || Boolean.FALSE.equals(data.getValue())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // If the loop runs out with no answer, the test fails here instead of returning null.
        assertNotNull("no answer from the backend", data.getValue());
        return data.getValue();
    }
}
