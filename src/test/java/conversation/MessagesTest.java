/*
 * Tests MessageDetailViewModel directly rather than through a screen. setUp starts a backend stub,
 * points the API base property at its URL, and builds the Retrofit-backed ApiClient. It signs in
 * through AuthRepository, then creates the view model with its four use cases on a bare
 * FragmentActivity and records every state it emits. The test sends a message and waits through
 * await() for a state of the wanted class.
 */
package conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.elrino.R;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.v2.model.MessagingModels;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiClient;
import app.api2.ApiFacade;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.messaging.usecase.AddMessageUseCase;
import app.messaging.usecase.CreateConversationUseCase;
import app.messaging.usecase.GetConversationSubjectUseCase;
import app.messaging.usecase.GetMessageDetailUseCase;
import auth2.AuthRepository;
import kotlin.Unit;
import retrofit2.Retrofit;
import stubs.backend.BackendServer;

/**
 * Messages: asking a seller about a product from its page (MessageDetailViewModel called from PROFILE) without a
 * subject sends nothing and shows the subject hint (the question with a subject: com.v2.ui.productdetail.AskSellerTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private BackendServer backend;
    private MessageDetailViewModel viewModel;
    private FragmentActivity activity;
    /**
     * Holds every state the observer receives, in the order received. await() scans this list.
     */
    private final List<MessageDetailViewModel.ConversationState> states = new ArrayList<>();

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        // A JVM-wide property, so stopBackend clears it to keep it from reaching later tests.
        System.setProperty("gg.api.base", backend.baseUrl());
        ApiModule module = new ApiModule();
        Retrofit retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
        ApiClient client = new ApiClient(new ApiFacade(module.provideGgApi(retrofit), module.provideHomeApi(retrofit),
                module.provideCargoApi(retrofit), module.provideProductApi(retrofit), module.provideSearchApi(retrofit),
                module.provideMessagingApi(retrofit), module.provideGuestApi(retrofit), module.provideGgPaymentApi(retrofit),
                module.provideProfileApi(retrofit), module.provideLoginApi(retrofit)));
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = "demo";
        login.pass = "demo1234";
        login.reCaptchaToken = "";
        // Blocks until the login answer arrives, so the member is signed in before the view model
        // makes any call.
        new AuthRepository(module.provideAuthApi(retrofit)).login(login).blockingFirst();

        // setup() takes the activity through its lifecycle, giving the observer below a lifecycle
        // to bind to.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        viewModel = new MessageDetailViewModel(activity.getResources(), new GetMessageDetailUseCase(client),
                new AddMessageUseCase(client), new CreateConversationUseCase(client), new GetConversationSubjectUseCase(client));
        // Returns Unit.INSTANCE because the observer is a Kotlin function type called from Java.
        viewModel.getState().observe(activity, state -> { states.add(state); return Unit.INSTANCE; });
        // Set before loadInitialState so the initial state is built for the profile entry point.
        viewModel.conversationCalledFrom = MessagingModels.ConversationCalledFrom.PROFILE;
        viewModel.loadInitialState();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void withoutASubjectTheHintIsShownAndNothingIsSent() throws Exception {
        viewModel.submitMessage("Mikrofonu var mı?", false, null, "sesdunyasi",
                new MessagingModels.ProductDto(5005, "Kablolu Kulaklık Basic"), null);
        MessageDetailViewModel.ConversationState.Error error = await(MessageDetailViewModel.ConversationState.Error.class);
        assertEquals(activity.getString(R.string.please_select_subject_hint), error.getErrorMessage());
        // No conversation id means no conversation was created on the backend.
        assertEquals(null, viewModel.getConversationId());
    }

    private <S extends MessageDetailViewModel.ConversationState> S await(Class<S> type) throws InterruptedException {
        // Polls up to 200 rounds. Each round scans the recorded states, then runs the main
        // looper's pending work and sleeps 25 ms, giving about five seconds of sleep before it
        // gives up.
        for (int i = 0; i < 200; i++) {
            for (MessageDetailViewModel.ConversationState state : states) if (type.isInstance(state)) return type.cast(state);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Lists all recorded states, so a failure shows which states did arrive.
        throw new AssertionError("no " + type.getSimpleName() + " among " + states);
    }
}
