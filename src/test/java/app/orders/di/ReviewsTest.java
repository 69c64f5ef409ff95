/*
 * Before each test, starts a local backend, builds the client, signs in the demo member, and
 * builds MakeReviewViewModel with its two use cases and the navigation fields the fragment would
 * supply. The review helper starts a review for one product, waits for the summary-only state,
 * sends the stars and waits until loading is no longer TRUE. One test then reads the product's
 * reviews and looks for the member's rating. The other sends a second review and expects the
 * already-made message.
 */
package app.orders.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.v2.model.ProductReview;
import com.v2.model.Review;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.NavigationManager;
import app.api.ApiClient;
import app.api2.ApiFacade;
import app.base.Injector;
import app.di2.ApiModule;
import app.di2.AppModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import auth2.AuthRepository;
import kotlin.Unit;
import navigation.ContextNavigator;
import productdetail.cells.MakeReviewClickListener;
import productdetail.cells.ProductDetailClickListener;
import retrofit2.Retrofit;
import reviews.GetUnCatalogReviewsUseCase;
import stubs.backend.BackendServer;

/**
 * Writing and reading reviews: MakeReviewViewModel (as MakeReviewsFragment sets it up) loads the product's review
 * summary and sends the member's stars through MakeReviewUseCase; the product's reviews, read through
 * GetUnCatalogReviewsUseCase, then hold it. A second review of the same product is told it was already made.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {
    /**
     * Every review in a test goes to this one product id, which the second test relies on to hit
     * the already-made case.
     */
    private static final int PRODUCT = 5005;
    private BackendServer backend;
    private ApiClient client;
    private MakeReviewViewModel viewModel;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
        ApiModule module = new ApiModule();
        Retrofit retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
        client = new ApiClient(new ApiFacade(module.provideGgApi(retrofit), module.provideHomeApi(retrofit),
                module.provideCargoApi(retrofit), module.provideProductApi(retrofit), module.provideSearchApi(retrofit),
                module.provideMessagingApi(retrofit), module.provideGuestApi(retrofit), module.provideGgPaymentApi(retrofit),
                module.provideProfileApi(retrofit), module.provideLoginApi(retrofit)));
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = "demo";
        login.pass = "demo1234";
        login.reCaptchaToken = "";
        // Signs in before the view model exists, so reviews are sent as the demo member that the
        // listing check expects.
        new AuthRepository(module.provideAuthApi(retrofit)).login(login).blockingFirst();

        NavigationManager navigation = new AppModule().provideSessionManager((GGMainApplication) RuntimeEnvironment.getApplication());
        viewModel = new MakeReviewViewModel(new MakeReviewUseCase(client), new GetReviewSummaryUseCase(client));
        // The navigation manager goes in through Injector rather than the constructor.
        Injector.injectNavigationManager(viewModel, navigation);
        viewModel.navigator = new ContextNavigator(RuntimeEnvironment.getApplication());
        viewModel.makeReviewListenerProvider = (id, saleCode) -> new MakeReviewClickListener(id, saleCode, navigation);
        viewModel.aboutItemListenerProvider = id -> new ProductDetailClickListener(id, navigation);
        // The observer does nothing; it only keeps getUiState active for the whole test while
        // getValue is read.
        viewModel.getUiState().observeForever(state -> { });
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void memberReviewsAProductAndTheReviewIsListed() throws Exception {
        review(5);
        ReviewScreenState sent = viewModel.getUiState().getValue();
        // Once sent, the state is no longer summary-only and carries an empty message.
        assertFalse(sent.isSummaryOnly());
        assertEquals("", sent.getMessage());

        List<String> reviews = new ArrayList<>();
        // Each review is flattened to nick:rate, so one contains check covers both the author and
        // the stars.
        for (Review r : productReviews().getReviews()) reviews.add(r.getCommentingUser().getNick() + ":" + r.getRate());
        assertTrue(reviews.toString(), reviews.contains("demo:5"));
    }

    @Test
    public void aSecondReviewOfTheSameProductIsToldItWasAlreadyMade() throws Exception {
        review(5);
        // The same member reviews the same product again, this time with different stars.
        review(3);

        // The expected text is read from the app's string resources rather than written out.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.commentAlreadyMade),
                viewModel.getUiState().getValue().getMessage());
        // Comparing with Boolean.FALSE requires loading to have been set back to false, so null
        // fails this check.
        assertEquals(Boolean.FALSE, viewModel.getLoading().getValue());
    }

    /** Opens the review screen for the product and sends the stars, as MakeReviewsFragment does. */
    private void review(int stars) throws InterruptedException {
        // The second argument is null in both tests.
        viewModel.startReview(PRODUCT, null);
        // The assert after the loop turns a timeout into a clear failure.
        for (int i = 0; i < 200 && !viewModel.getUiState().getValue().isSummaryOnly(); i++) idle();
        assertTrue("no review summary", viewModel.getUiState().getValue().isSummaryOnly());
        viewModel.submitReview(stars, "Sağlam ve temiz ses", null, "Memnunum");
        // Stops as soon as loading is anything but TRUE, null included, or after 200 rounds.
        for (int i = 0; i < 200 && Boolean.TRUE.equals(viewModel.getLoading().getValue()); i++) idle();
    }

    private ProductReview productReviews() throws InterruptedException {
        AtomicReference<ProductReview> page = new AtomicReference<>();
        // The error callback throws, so a failed read surfaces as an AssertionError carrying the
        // cause.
        new GetUnCatalogReviewsUseCase(client).execute(null, r -> { page.set(r); return Unit.INSTANCE; }, e -> {
            throw new AssertionError(e);
        }, new GetUnCatalogReviewsUseCase.GetUnCatalogReviewsUseCaseParameters(PRODUCT, 10, 1, null, null, null));
        // A page that never arrives leaves page null, and the assert below reports it.
        for (int i = 0; i < 200 && page.get() == null; i++) idle();
        assertNotNull("no reviews", page.get());
        return page.get();
    }

    /**
     * Idling the main looper delivers posted results; the sleep gives the network threads time
     * between rounds.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(25);
    }
}
