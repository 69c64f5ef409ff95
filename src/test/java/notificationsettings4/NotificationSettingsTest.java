package notificationsettings4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.v2.ui.profile.inbox.settings.data.GetNotificationSettingsResponse;
import com.v2.ui.profile.inbox.settings.data.NotificationSettingsItem;
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsRequest;
import com.v2.ui.profile.inbox.settings.data.UpdateNotificationSettingsResponse;

import java.util.ArrayList;
import java.util.List;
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
import datasource.UseCaseController;
import datasource.UseCaseControllerImpl;
import datasource.UseCaseRequestData;
import extensions.LiveDataExtensionsKtKt;
import kotlin.Unit;
import retrofit2.Retrofit;
import stubs.backend.BackendServer;

/**
 * Notification settings: NotificationSettingsRuntimeRepository, joined as NotificationSettingsModule joins it (the
 * settings and update controllers over GetNotificationSettingsUseCase and UpdateNotificationSettingsUseCase), shows
 * the member's settings; switching one off is saved and the list shows it off, also when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    private BackendServer backend;
    private NotificationSettingsRepository repository;

    @Before
    public void setUp() {
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
        ApiModule module = new ApiModule();
        Retrofit retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = "demo";
        login.pass = "demo1234";
        login.reCaptchaToken = "";
        new AuthRepository(module.provideAuthApi(retrofit)).login(login).blockingFirst();
        repository = new NotificationSettingsRepository(module.provideNotificationSettingsApi(retrofit));
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void switchingOrderNotificationsOffIsSavedAndShown() throws Exception {
        NotificationSettingsRuntimeRepository screen = openScreen();
        AtomicReference<List<NotificationSettingsItem>> items = new AtomicReference<>();
        screen.getSettingsItems().observeForever(items::set);
        await(items, true);
        assertEquals(5, items.get().size());
        assertTrue(screen.findItemById("ORDER_PUSH").getEnabled());

        screen.updateSetting("ORDER_PUSH", false);
        await(items, false);
        assertFalse(screen.findItemById("ORDER_PUSH").getEnabled());
        assertTrue(screen.findItemById("CAMPAIGN_PUSH").getEnabled());

        NotificationSettingsRuntimeRepository reopened = openScreen();
        AtomicReference<List<NotificationSettingsItem>> again = new AtomicReference<>();
        reopened.getSettingsItems().observeForever(again::set);
        await(again, false);
        assertEquals(enabled(items.get()), enabled(again.get()));
    }

    private NotificationSettingsRuntimeRepository openScreen() {
        UseCaseController<Unit, GetNotificationSettingsResponse> settings =
                UseCaseControllerImpl.factory.create(new GetNotificationSettingsUseCase(repository), new UseCaseRequestData<>(Unit.INSTANCE, null));
        UseCaseController<UpdateNotificationSettingsRequest, UpdateNotificationSettingsResponse> update =
                UseCaseControllerImpl.factory.create(new UpdateNotificationSettingsUseCase(repository), null);
        return new NotificationSettingsRuntimeRepository(LiveDataExtensionsKtKt.getData(settings.getResult()),
                LiveDataExtensionsKtKt.getData(update.getResult()), update, true);
    }

    /** Waits until the list holds the order setting in the given state. */
    private static void await(AtomicReference<List<NotificationSettingsItem>> items, boolean orderEnabled) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (items.get() != null) {
                for (NotificationSettingsItem item : items.get()) {
                    if (item.getId().equals("ORDER_PUSH") && item.getEnabled() == orderEnabled) return;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        throw new AssertionError("ORDER_PUSH never " + (orderEnabled ? "on" : "off") + " in " + items.get());
    }

    private static List<String> enabled(List<NotificationSettingsItem> items) {
        List<String> ids = new ArrayList<>();
        for (NotificationSettingsItem item : items) if (item.getEnabled()) ids.add(item.getId());
        return ids;
    }
}
