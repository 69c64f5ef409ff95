/*
 * Starts a local backend on a free port and points the app's API base at it through a system
 * property. It then builds the home feed view model from the same module factories the app uses
 * and fills in the collaborators the fragment would supply. Next it waits on the main looper until
 * the feed's LiveData holds a non-empty list. The test checks the cell layout: the slider first,
 * then header and roller pairs. Setup and teardown bracket each test, so the property is set only
 * while its server runs.
 */
package app.home.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.elrino.base.GGMainApplication;
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper;
import com.v2.ui.recyclerview.CellDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ContextResources;
import app.NavigationManager;
import app.api.ApiClient;
import app.api2.ApiFacade;
import app.di2.ApiModule;
import app.di2.AppModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.WeakContextHolder;
import app.ui.header.HeaderCellModel;
import roller.RollerCellModel;
import app.network.injection.InitUseCase;
import app.order.OrderFactory;
import app.payment.slider.SliderCellModel;
import app.product.cell.ProductCellModel;
import navigation.ContextNavigator;
import payment.basket.infocell.ExtraInfoClickHandler;
import productdetail.cells.MakeReviewClickListener;
import productdetail.cells.ProductDetailClickListener;
import retrofit2.Retrofit;
import stubs.backend.BackendServer;

/**
 * The home tab's feed: HomeFeedViewModel, made the way AppComponent2 makes it (OrderFactory's HomePageUseCase over
 * HomePageRepository and ApiModule's HomeApi), given what FeedFragment gives it, loads the backend's home page and
 * shows its cells: the banner slider, then a header and a product roller a section.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    private BackendServer backend;

    @Before
    public void startBackend() {
        // Port 0 lets the server pick any free port, so the real address is known only through
        // baseUrl after start.
        backend = BackendServer.start(0);
        // Set before loadFeed builds Retrofit, so the clients made there can be given this
        // backend's address.
        System.setProperty("gg.api.base", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the property keeps a later test from being pointed at this stopped server.
        System.clearProperty("gg.api.base");
    }

    @Test
    public void feedShowsTheBannersAndEachSectionsBestSellers() throws Exception {
        List<CellDescription> cells = loadFeed();

        // Index 0 must hold the slider; the cast throws ClassCastException if the feed's first
        // cell is anything else. The seeded home page has two banners.
        SliderCellModel slider = (SliderCellModel) cells.get(0).getCellModel();
        assertEquals(2, slider.getItems().size());
        List<String> headers = new ArrayList<>();
        // After the slider, cells come in header and roller pairs, so i steps by two. With five
        // cells, i is 1 and then 3, reading headers at 1 and 3 and rollers at 2 and 4. An even
        // cell count would make cells.get(i + 1) run past the end on the last header.
        for (int i = 1; i < cells.size(); i += 2) {
            headers.add(((HeaderCellModel) cells.get(i).getCellModel()).getTitle());
            RollerCellModel roller = (RollerCellModel) cells.get(i + 1).getCellModel();
            assertFalse(roller.getItems().isEmpty());
        }
        assertEquals("Elektronikte Çok Satanlar", headers.get(0));
        // Index 2 is the roller right after the first header, so it belongs to the electronics
        // section checked just above.
        RollerCellModel electronics = (RollerCellModel) cells.get(2).getCellModel();
        ProductCellModel first = (ProductCellModel) electronics.getItems().get(0).getCellModel();
        assertEquals("Kablolu Kulaklık Basic", first.getData().getTitle());
    }

    private List<CellDescription> loadFeed() throws InterruptedException {
        ApiModule module = new ApiModule();
        // One Retrofit over the shared OkHttp client backs every API interface made from the
        // module below.
        Retrofit retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
        // ApiFacade takes its ten interfaces by position, so this argument order has to match its
        // constructor.
        ApiClient client = new ApiClient(new ApiFacade(module.provideGgApi(retrofit), module.provideHomeApi(retrofit),
                module.provideCargoApi(retrofit), module.provideProductApi(retrofit), module.provideSearchApi(retrofit),
                module.provideMessagingApi(retrofit), module.provideGuestApi(retrofit), module.provideGgPaymentApi(retrofit),
                module.provideProfileApi(retrofit), module.provideLoginApi(retrofit)));
        NavigationManager navigation = new AppModule().provideSessionManager((GGMainApplication) RuntimeEnvironment.getApplication());
        // The create calls take suppliers and get() builds the object, so this one repository is
        // handed on through the lambda below.
        HomePageRepository repository = ConfigProvider.create(() -> module.provideHomeApi(retrofit)).get();
        HomeFeedViewModel viewModel = AccountServiceProvider.create(
                OrderFactory.create(() -> repository, () -> new InitUseCase(client), () -> navigation), () -> navigation).get();

        // What FeedFragment.onViewCreated sets before the feed is shown.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContextResources resources = new ContextResources(activity);
        // All of these fields are set before getFeedItems is read below, just as the fragment sets
        // them before the feed is shown.
        viewModel.resourceHelper = resources;
        viewModel.extraInfoClickListenerProvider = info -> new ExtraInfoClickHandler(navigation, info, resources);
        viewModel.bannerClickHandlerProvider = new DefaultNavigationActionFactory(activity, activity);
        viewModel.contextSupplier = new WeakContextHolder(activity);
        viewModel.navigator = new ContextNavigator(activity);
        // Each provider fills a different slot of FeedAnalyticsHelper's three arguments: banners
        // use the first, products the second, and the shared helper only the activity.
        viewModel.analyticsHelperProviderBanner = data -> new FeedAnalyticsHelper(data, null, null);
        viewModel.analyticsHelperProviderProduct = data -> new FeedAnalyticsHelper(null, data, null);
        viewModel.analyticsHelper = new FeedAnalyticsHelper(null, null, activity);
        viewModel.makeReviewListenerProvider = (id, key) -> new MakeReviewClickListener(id, key, navigation);
        viewModel.aboutItemListenerProvider = id -> new ProductDetailClickListener(id, navigation);

        LiveData<List<CellDescription>> feed = viewModel.getFeedItems();
        AtomicReference<List<CellDescription>> shown = new AtomicReference<>();
        // observeForever needs no lifecycle owner, and it makes the LiveData active so its values
        // reach shown.
        feed.observeForever(shown::set);
        // Polls at most 200 rounds of idle plus a 25 ms sleep, about five seconds. Each idle runs
        // the main looper so posted results are delivered. The loop stops at the first non-empty
        // list, so an empty emission keeps it waiting.
        for (int i = 0; i < 200 && (shown.get() == null || shown.get().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A null value means nothing was posted in time; an empty list means only empty lists were
        // posted.
        assertNotNull("the feed showed nothing", shown.get());
        assertFalse("the feed is empty", shown.get().isEmpty());
        return shown.get();
    }
}
