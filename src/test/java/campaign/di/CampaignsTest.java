/*
 * Logs in as demo against a local BackendServer, adds the coupon HOSGELDIN through
 * AddCouponUseCase, then builds CampaignsViewModel by hand and waits for its cells. setUp shares
 * the ApiModule and one Retrofit client with the test and the factory method. The view model wraps
 * an app.campaign2.CampaignsViewModel over a data source that CampaignRepository makes from
 * CampaignsLoader. That same data source also feeds the visibility and loading observers. The test
 * expects two tab cells, campaign banners in the first and the added coupon's title in the second.
 */
package campaign.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.elrino.base.GGMainApplication;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper;
import com.v2.ui.profile.addcoupon.data.CouponResponse;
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
import app.NoOpClickListener;
import app.WeakContextHolder;
import app.campaign3.CampaignRepository;
import app.coupon3.AddCouponUseCase;
import app.di2.ApiModule;
import app.di2.AppModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.home.navigation.DefaultNavigationActionFactory;
import app.stackcell.StackCellModel;
import app.ui.header.HeaderCellModel;
import auth2.AuthRepository;
import com.v2.campaign.model.CampaignsResponse;
import datasource.UseCaseController;
import home2.CellComponentProviderImpl;
import home2.CellDispatcher;
import kotlin.Unit;
import navigation.ContextNavigator;
import navigation.NavigationClickFactory;
import retrofit2.Retrofit;
import sizing.Sizer;
import stubs.backend.BackendServer;

/**
 * Campaigns and coupons: a coupon code the member enters is added to their account through AddCouponUseCase; the
 * campaigns screen's CampaignsViewModel (over CampaignRepository's data source and CampaignsLoader) then shows the
 * campaign banners on its first tab and the coupon on the second.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignsTest {
    private BackendServer backend;
    private ApiModule module;
    /**
     * One client for login, coupon and campaigns, built once in setUp.
     */
    private Retrofit retrofit;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
        module = new ApiModule();
        retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = "demo";
        login.pass = "demo1234";
        login.reCaptchaToken = "";
        // blockingFirst waits for the login answer, so each test starts only after it.
        new AuthRepository(module.provideAuthApi(retrofit)).login(login).blockingFirst();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void addedCouponIsShownBesideTheCampaigns() throws Exception {
        AtomicReference<CouponResponse> added = new AtomicReference<>();
        // Any failure from the use case becomes an AssertionError; the success callback stores the
        // answer for the wait loop below.
        new AddCouponUseCase(module.providePromotionApi(retrofit)).execute(null, r -> { added.set(r); return Unit.INSTANCE; },
                e -> { throw new AssertionError(e); }, new AddCouponUseCase.AddCouponRequestData("HOSGELDIN"));
        // Up to 200 idles of about 25 ms each, about 5 s, ending when the answer arrives.
        for (int i = 0; i < 200 && added.get() == null; i++) idle();
        assertNotNull("the coupon was not added", added.get());
        // The promotion id that the backend gives this coupon.
        assertEquals(7001, added.get().getPromotionId());

        CampaignsViewModel viewModel = campaignsViewModel();
        AtomicReference<List<CellDescription>> shown = new AtomicReference<>();
        viewModel.getCells().observeForever(shown::set);
        // The loop ends only on a non-null list with cells, so an empty list does not end the
        // wait.
        for (int i = 0; i < 200 && (shown.get() == null || shown.get().isEmpty()); i++) idle();

        // One cell for each tab.
        assertEquals(2, shown.get().size());
        assertEquals("Kampanyalar", viewModel.getTabTitle(0).toString());
        assertEquals("Kuponlarım", viewModel.getTabTitle(1).toString());
        // The first tab's stack holds two campaign banners.
        assertEquals(2, ((StackCellModel) shown.get().get(0).getCellModel()).getItems().size());
        List<String> coupons = new ArrayList<>();
        // Each coupon in the second tab's stack is a header cell; its title is the coupon's text.
        for (CellDescription cell : ((StackCellModel) shown.get().get(1).getCellModel()).getItems()) {
            coupons.add(((HeaderCellModel) cell.getCellModel()).getTitle());
        }
        assertEquals("Hoş Geldin: 250 TL üzeri 50 TL indirim", coupons.get(0));
    }

    /** As the campaigns screen's module joins it, with what CampaignsModule.provideDependencyProvider gives the cells. */
    private CampaignsViewModel campaignsViewModel() {
        CampaignsModule campaignsModule = new CampaignsModule();
        CampaignRepository repository = new CampaignRepository();
        // The same data source is passed below to the inner view model and to both observers, so
        // they all follow one load.
        UseCaseController<Unit, CampaignsResponse> dataSource =
                repository.createDataSource(new CampaignsLoader(module.provideCampaignsApi(retrofit)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The Robolectric application is cast to GGMainApplication, the type that
        // provideSessionManager takes.
        NavigationManager navigation = new AppModule().provideSessionManager((GGMainApplication) RuntimeEnvironment.getApplication());
        ContextResources resources = new ContextResources(activity);
        // Apart from the basket info cell factory from CampaignsModule, the click and analytics
        // dependencies are no-op or bare instances, since the test only reads the cells.
        CellComponentProviderImpl cells = new CellComponentProviderImpl(new NavigationClickFactory(new ContextNavigator(activity)),
                new DefaultNavigationActionFactory(activity, activity), resources, new WeakContextHolder(activity),
                data -> new FeedAnalyticsHelper(data, null, null), data -> new FeedAnalyticsHelper(null, data, null),
                new FeedAnalyticsHelper(null, null, activity), Sizer.Default.INSTANCE, NoOpClickListener.INSTANCE,
                (id, key) -> NoOpClickListener.INSTANCE, id -> NoOpClickListener.INSTANCE,
                campaignsModule.provideBasketInfoCellFactory(campaignsModule.provideExtraInfoClickListenerProvider(navigation, resources)));
        // The outer view model gets the repository's LiveData over the data source, the pager cell
        // factory and the two observers from CampaignsModule.
        return new CampaignsViewModel(new app.campaign2.CampaignsViewModel(repository.toLiveData(dataSource), dataSource),
                new CampaignViewPagerCellFactory(new CellDispatcher(cells)),
                campaignsModule.observeContentVisible(dataSource), campaignsModule.observeLoading(dataSource));
    }

    /**
     * Runs what is due on the main looper, then sleeps 25 ms so that work on other threads can
     * post back.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(25);
    }
}
