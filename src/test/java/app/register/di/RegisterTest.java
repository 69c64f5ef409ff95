/*
 * Tests sign-up by building RegisterViewModel by hand over a real AuthAPI that talks to a local
 * BackendServer. Test inputs go into the view model's LiveData fields, each followed by its change
 * callback, the way the form's bindings deliver them. validateAll is then called, and the tests
 * either wait for a RegisterEvent or check the validators' error fields. One test logs in through
 * the same AuthAPI to prove that the password was stored exactly as typed.
 */
package app.register.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import analytics.auth.LoginSignupReporter;
import app.ContextResources;
import app.config.EmailValidator;
import app.config.LoginPasswordValidator;
import app.config.NameValidator;
import app.config.PhoneNumberValidator;
import app.config.SurnameValidator;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.register.RegisterRepositoryCall;
import auth.RegisterService;
import auth2.AuthAPI;
import captcha.ConditionalCaptchaDisposable;
import captcha.NoCaptchaProvider;
import com.elrino.R;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import kotlin.Unit;
import stubs.backend.BackendServer;

/**
 * Signing up: RegisterViewModel, over RegisterRepositoryCall and the app's AuthAPI,
 * takes the form's fields, checks them with its validators and sends the registration to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private BackendServer backend;
    private FragmentActivity activity;
    private RegisterViewModel viewModel;
    /**
     * Kept as a field so a test can log in with the account it just registered.
     */
    private AuthAPI authApi;
    /**
     * Filled by the observer registered in setUp; each test reads the first event from it.
     */
    private final List<RegisterViewModel.RegisterEvent> events = new ArrayList<>();

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        // Set before ApiModule and the Retrofit client are built just below.
        System.setProperty("gg.api.base", backend.baseUrl());
        ApiModule module = new ApiModule();
        authApi = module.provideAuthApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient()));
        RegisterService service = new RegisterService(authApi);
        // setup takes the activity to resumed, so the observer registered with it as lifecycle
        // owner receives events.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContextResources resources = new ContextResources(activity);
        // As RegisterModule.provideRegisterViewModel builds it (the module waits outside the build), with the captcha
        // that CaptchaProviderFactory gives where neither Google's nor Huawei's services are present.
        viewModel = new RegisterViewModel(new RegisterRepositoryCall(service), new NameValidator(resources),
                new SurnameValidator(resources), new EmailValidator(resources), new LoginPasswordValidator(resources),
                new LoginSignupReporter(), new ConditionalCaptchaDisposable(false), new NoCaptchaProvider(),
                new PhoneNumberValidator(resources));
        // The view model's observer is a Kotlin function type, so the lambda must return
        // Unit.INSTANCE.
        viewModel.getEvents().observe(activity, event -> { events.add(event); return Unit.INSTANCE; });
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void newShopperSignsUpAndGetsAMemberId() throws Exception {
        fill("yeni.uye@shop.example");
        viewModel.validateAll();
        await();

        // The first event must be a success; any other event type fails this cast.
        RegisterViewModel.RegisterEvent.OnRegisterSuccess success = (RegisterViewModel.RegisterEvent.OnRegisterSuccess) events.get(0);
        // A member id of 0 would mean the backend assigned none.
        assertTrue(success.getResponse().memberId != 0);
        assertEquals("yeni.uye@shop.example", success.getResponse().email);
        // Loading must be back to false once the answer has come.
        assertEquals(Boolean.FALSE, viewModel.getLoading().getValue());
    }

    @Test
    public void aMalformedEmailIsShownAndNothingIsSent() throws Exception {
        fill("yeni.uye-shop.example");
        viewModel.validateAll();
        // A single idle instead of await, because no request is expected and waiting for an event
        // would only time out.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.register_email_error), viewModel.getMailError().getValue());
        assertNull(viewModel.getFirstNameError().getValue());
        // Null and not false: loading was never set, so validation stopped before any request.
        assertNull(viewModel.getLoading().getValue());
        assertTrue(events.isEmpty());
    }

    @Test
    public void aPasswordEndingInASpaceSignsInAsTyped() throws Exception {
        fill("bosluk@shop.example");
        set(viewModel.getPassword(), viewModel.getOnPasswordChanged(), "deniz1234 ");
        viewModel.validateAll();
        // Waits for registration to finish before logging in with the new account.
        await();

        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = "bosluk@shop.example";
        login.pass = "deniz1234 ";
        login.reCaptchaToken = "";
        // The login succeeds only if the stored password still has its trailing space.
        assertEquals("bosluk@shop.example", authApi.login(login).blockingFirst().email);
    }

    /** What the form's two-way bindings and text watchers do as the shopper types. */
    private void fill(String email) {
        set(viewModel.getName(), viewModel.getOnNameChanged(), "Deniz");
        set(viewModel.getSurname(), viewModel.getOnSurnameChanged(), "Yılmaz");
        set(viewModel.getEmail(), viewModel.getOnEmailChanged(), email);
        set(viewModel.getPassword(), viewModel.getOnPasswordChanged(), "deniz1234");
        set(viewModel.getGsm(), viewModel.getOnGsmChanged(), "5321234567");
    }

    /**
     * Sets the field and then calls its change callback with the same text, in that order, as
     * typing would.
     */
    private static void set(androidx.lifecycle.MutableLiveData<String> field, kotlin.jvm.functions.Function1<String, Unit> onChanged, String text) {
        field.setValue(text);
        onChanged.invoke(text);
    }

    private void await() throws InterruptedException {
        // Up to 200 rounds of running the main looper and sleeping 25 ms, about 5 s, ending as
        // soon as an event arrives.
        for (int i = 0; i < 200 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Fails with this message when no event came within the wait.
        assertNotNull("no answer to the registration", events.isEmpty() ? null : events.get(0));
    }
}
