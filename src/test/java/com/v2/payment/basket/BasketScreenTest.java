/*
 * Drives the basket tab of GGMainActivity through Robolectric against a local BackendServer,
 * signing in over the same Retrofit APIs the app uses and seeding the basket through BasketApi
 * before the screen is opened. Each test acts on the screen by touches, taps or a cell model's
 * click listener, then checks the result in three ways: the visible text of the whole window, the
 * BasketViewModel's cell list, or the server's own state. The helpers settle, text and find are
 * meant to be called after each action. Views are read only once settle has let pending work and
 * HTTP answers reach the main looper.
 */
package com.v2.payment.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.GGMainActivity;
import com.elrino.view.startup.SplashScreen;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.v2.model.basket.AddToBasketItem;
import com.v2.model.basket.ShoppingBasketAddRequest;
import com.v2.payment.basket.bottomsheet.basketitem.options.view.BasketItemOptionsBottomSheetFragment;
import com.v2.payment.basket.bottomsheet.bundle.variant.JalsaNoSelectionBottomSheetFragment;
import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment;
import com.v2.ui.commonviews.list.GenericListBottomSheetDialogFragment;
import com.v2.ui.recyclerview.CellDescription;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.stackcell.StackCellModel;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import auth2.AuthRepository;
import basket.BasketProductCellModel;
import basket3.BasketApi;
import retrofit2.Retrofit;
import stubs.backend.BackendServer;

/**
 * The basket tab of a logged-in member, as GGMainActivity opens it: the product line's amount picker and its options
 * sheet (buy later, remove) work through the screen's BasketViewModel and use cases against the stand-in backend; so do the
 * coupon sheet, the seller's cargo info list, the variant sheet of a bundle's gift and the roller of watched products.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketScreenTest {
    /**
     * Started fresh for each test and stopped in close, so seeded items and favourites never carry
     * over between tests.
     */
    private BackendServer backend;
    private GGMainActivity main;
    /**
     * Kept so that a test can add more items on top of the setup's seed before refreshing the
     * screen.
     */
    private BasketApi api;

    @Before
    public void openBasket() throws Exception {
        backend = BackendServer.start(0);
        // Points gg.api.base at this server before any activity is built; close clears the
        // property again.
        System.setProperty("gg.api.base", backend.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        // Polls up to 200 times, idling the main looper and sleeping 50 ms each round (about 10 s
        // in all), until the splash screen has started its next activity. That intent is then used
        // to build GGMainActivity.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(50);
        }
        main = Robolectric.buildActivity(GGMainActivity.class, next).setup().get();
        settle();
        ApiModule module = new ApiModule();
        Retrofit retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = "demo";
        login.pass = "demo1234";
        login.reCaptchaToken = "";
        // blockingFirst waits for the login answer, so the member is signed in before the basket
        // API is built and the tab is opened.
        new AuthRepository(module.provideAuthApi(retrofit)).login(login).blockingFirst();
        UserLoginManager.loginWithMobilus();
        api = module.provideBasketApi(retrofit);
        // Seed: 5005 costs 249.90, its seller charges 29.90 shipping.
        api.addItems(new ShoppingBasketAddRequest(Collections.singletonList(new AddToBasketItem(5005, null, 2)))).blockingFirst();
        ViewGroup tabs = main.bottomNavigationBar.findViewById(R.id.tabsContainer);
        // The third tab of the bottom bar opens the basket. 529,70 is 2 × 249.90 + 29.90 shipping
        // = 499.80 + 29.90.
        tabs.getChildAt(2).performClick();
        settle();
        assertTrue(text(), text().contains("529,70") && text().contains("Alışverişi tamamla\n"));
        // the line reads its title, then its amount and price below it; the price detail stays closed until the total is tapped
        View title = SignedInMain.find(basket().requireView(), "Kablolu Kulaklık Basic");
        assertTrue(((View) SignedInMain.find(basket().requireView(), "2").getParent()).getTop() >= title.getBottom());
        // The price sheet counts as closed when it is hidden or when its top sits at or below the
        // bottom edge of the basket's root.
        assertTrue(SignedInMain.text(basket().binding.bottomSheet.getRoot()), !basket().binding.bottomSheet.getRoot().isShown()
                || basket().binding.bottomSheet.getRoot().getTop() >= basket().binding.getRoot().getHeight());
    }

    @After
    public void close() {
        // Undoes the login state, the server and the property in turn, so that the next test
        // starts signed out.
        UserLoginManager.setLoggedOutState();
        backend.stop();
        System.clearProperty("gg.api.base");
        TokenManager.clearToken();
    }

    @Test
    public void pickingAnotherAmountUpdatesTheLineAndTheTotal() throws Exception {
        // The view showing "2" is the line's amount. Touching it opens the picker as an
        // AlertDialog, read back through ShadowDialog.
        SignedInMain.touch(SignedInMain.find(basket().requireView(), "2"));
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the amount picker opens", picker);
        ListView amounts = picker.getListView();
        // Row 0 of the picker is the amount 1, as the next assertion shows. The total drops to
        // 249.90 + 29.90 = 279.80.
        amounts.performItemClick(amounts.getAdapter().getView(0, null, amounts), 0, 0);
        settle();

        assertEquals("1", productLine().getData().getAmount());
        assertTrue(text(), text().contains("279,80"));
    }

    @Test
    public void buyLaterMovesTheLineToTheFavourites() throws Exception {
        SignedInMain.touch(basket().requireView().findViewById(R.id.cell_basket_product_imageview_more));
        BasketItemOptionsBottomSheetFragment sheet = (BasketItemOptionsBottomSheetFragment) find(BasketItemOptionsBottomSheetFragment.class);
        assertNotNull("the line's options sheet opens", sheet);
        SignedInMain.touch(SignedInMain.find(sheet.requireView(), "Sonra al"));

        // Asks the server's watch list directly, so the check covers what was stored and not only
        // what the screen shows.
        okhttp3.Request watchList = new okhttp3.Request.Builder().url(backend.baseUrl() + "service/activity/watchItems").build();
        String favourites = HttpClientProvider.INSTANCE.provideOkHttpClient().newCall(watchList).execute().body().string();
        assertTrue(favourites, favourites.contains("5005"));
        assertEquals("the line leaves the basket", 0, count(BasketProductCellModel.class));
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp") // the coupon row shows below the two lines
    public void choosingACouponAppliesItsDiscount() throws Exception {
        // Seed: 5004 costs 1899.90 from the same seller; the public coupon KIS10 takes 10 % off baskets over 1000 TL.
        api.addItems(new ShoppingBasketAddRequest(Collections.singletonList(new AddToBasketItem(5004, null, 1)))).blockingFirst();
        // Items added through the API bypass the screen, so the view model has to reload before
        // the new line shows. 2.429,60 is 499.80 + 1899.90 + 29.90, with shipping charged once for
        // the single seller.
        basket().binding.getViewModel().refreshDataController();
        settle();
        assertTrue(text(), text().contains("2.429,60"));

        // Fires the coupon cell's listener on the model itself, since that row may lie below the
        // visible area.
        cellModel(app.basket.promotion.RalriToCell.class).getClickListener().onClick();
        settle();
        RalriToSelectionBottomSheetFragment sheet = null;
        // Looks only among the basket's own child fragments; if several match, the last one wins.
        for (Fragment f : basket().getChildFragmentManager().getFragments()) if (f instanceof RalriToSelectionBottomSheetFragment) sheet = (RalriToSelectionBottomSheetFragment) f;
        assertNotNull("the coupon sheet opens", sheet);
        // the sheet's title over its coupons, each radio before its words, and the coupon taken by a finger
        assertTrue(SignedInMain.text(sheet.requireView()), SignedInMain.text(sheet.requireView()).startsWith("İndirim kuponları\n"));
        android.widget.TextView coupon = (android.widget.TextView) SignedInMain.find(sheet.requireView(), "Kış İndirimi");
        assertTrue("the coupon's title is bold", coupon.getTypeface() != null && coupon.getTypeface().getStyle() == android.graphics.Typeface.BOLD);
        SignedInMain.touch(coupon);

        // 2399.70 + 29.90 shipping - 239.97
        assertTrue(text(), text().contains("2.189,63"));
        assertTrue(text(), text().contains("Kış İndirimi"));

        // another amount keeps the coupon: 249.90 + 1899.90 + 29.90 - 214.98
        productLine().getAmountClickListener().onClick();
        ListView amounts = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        amounts.performItemClick(amounts.getAdapter().getView(0, null, amounts), 0, 0);
        settle();
        assertTrue(text(), text().contains("1.964,72") && text().contains("Kış İndirimi"));
    }

    @Test
    public void removingTheLineEmptiesTheBasket() throws Exception {
        SignedInMain.touch(basket().requireView().findViewById(R.id.cell_basket_product_imageview_more));
        BasketItemOptionsBottomSheetFragment sheet = (BasketItemOptionsBottomSheetFragment) find(BasketItemOptionsBottomSheetFragment.class);
        SignedInMain.touch(SignedInMain.find(sheet.requireView(), "Sil"));
        assertTrue(SignedInMain.confirmDialog().contains("Silmek istediğinize emin misiniz?"));

        // Both checks are needed: the empty-basket text must show, and the removed product's title
        // must be gone.
        assertTrue(text(), text().contains("Sepetiniz boş") && !text().contains("Kablolu Kulaklık Basic"));
    }

    @Test
    public void theTotalOpensThePriceDetailAboveTheButton() throws Exception {
        SignedInMain.touch(basket().binding.stickyPriceView.tvBasketPrice);
        View cargo = SignedInMain.find(basket().binding.bottomSheet.getRoot(), "Kargo");
        assertNotNull(SignedInMain.text(basket().binding.bottomSheet.getRoot()), cargo);
        // Returns true only if part of the Kargo row lies inside the window, so the sheet has
        // really opened on screen.
        assertTrue(cargo.getGlobalVisibleRect(new android.graphics.Rect()));
        SignedInMain.touch(basket().binding.stickyPriceView.btnBasketCompleteShopping);
        // find looks down to grandchild fragments, which is where PaymentFragment sits under the
        // tabs.
        assertNotNull("the checkout opens", find(com.v2.payment.v2.PaymentFragment.class));
    }

    @Test
    public void sellersCargoInfoOpensItsList() throws Exception {
        SignedInMain.tap(basket().requireView(), "Kargo bilgisi");
        // The cargo list is searched in the activity's fragment manager, not the basket's. Its fee
        // is written with a dot, unlike the totals, which use Turkish grouping.
        GenericListBottomSheetDialogFragment sheet = SignedInMain.find(main.getSupportFragmentManager(), GenericListBottomSheetDialogFragment.class);
        assertNotNull("the seller's cargo info opens", sheet);
        String shown = SignedInMain.text(sheet.requireView());
        assertTrue(shown, shown.contains("Kargo Bilgisi\n") && shown.contains("Kargo ücreti\n") && shown.contains("29.90 TL\n"));
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp") // the bundle's gift line shows below the first seller's
    public void choosingTheGiftsSizeKeepsItWithTheBundle() throws Exception {
        // Seed: the running set 5012 brings a Pamuklu Tişört (5007) as its gift, in M or L.
        api.addItems(new ShoppingBasketAddRequest(Collections.singletonList(new AddToBasketItem(5012, null, 1)))).blockingFirst();
        basket().binding.getViewModel().refreshDataController();
        settle();
        assertTrue(text(), text().contains("Pamuklu Tişört\nBeden: M\n"));

        SignedInMain.tap(basket().requireView(), "Değiştir");
        // The variant sheet belongs to the basket's child fragment manager.
        JalsaNoSelectionBottomSheetFragment sheet = SignedInMain.find(basket().getChildFragmentManager(), JalsaNoSelectionBottomSheetFragment.class);
        assertNotNull("the gift's variant sheet opens", sheet);
        // the sizes, then Onayla under them, taken by a finger
        SignedInMain.touch(SignedInMain.find(sheet.requireView(), "L"));
        SignedInMain.touch(SignedInMain.find(sheet.requireView(), "Onayla"));

        assertTrue(text(), text().contains("Pamuklu Tişört\nBeden: L\n"));
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp") // the roller of watched products shows below the lines
    public void watchedProductGoesFromTheRollerToTheBasket() throws Exception {
        // Seed: the member watches 5004 (1899.90, free shipping); the basket offers it in its roller.
        assertTrue(text(), text().contains("Kablosuz Kulaklık Pro\n"));
        // Touches the first "Sepete ekle" in the window. Since 5004 ships free, the total becomes
        // 499.80 + 1899.90 = 2399.70 + 29.90 = 2.429,60, the same as when it was seeded.
        SignedInMain.touch(SignedInMain.find(basket().requireView(), "Sepete ekle"));

        assertEquals(2, count(BasketProductCellModel.class));
        assertTrue(text(), text().contains("2.429,60"));
    }

    /**
     * Counts on the flattened list from cells, so lines inside seller stacks are included but the
     * stacks themselves are not.
     */
    private int count(Class<?> type) {
        int n = 0;
        for (CellDescription cell : cells()) if (type.isInstance(cell.getCellModel())) n++;
        return n;
    }

    private BasketFragment basket() {
        return (BasketFragment) find(BasketFragment.class);
    }

    /**
     * Returns the first matching model in screen order and fails the test when there is none,
     * rather than returning null.
     */
    private <T> T cellModel(Class<T> type) {
        for (CellDescription cell : cells()) {
            if (type.isInstance(cell.getCellModel())) return type.cast(cell.getCellModel());
        }
        throw new AssertionError("no " + type.getSimpleName() + " cell");
    }

    private BasketProductCellModel productLine() {
        return cellModel(BasketProductCellModel.class);
    }

    /** The basket's cells, each seller's stack opened into its header and lines. */
    private List<CellDescription> cells() {
        List<CellDescription> cells = new ArrayList<>();
        // Opens stacks only one level deep; cells that are not stacks keep their place in the
        // list.
        for (CellDescription cell : basket().binding.getViewModel().getBasketItems().getValue()) {
            if (cell.getCellModel() instanceof StackCellModel) cells.addAll(((StackCellModel) cell.getCellModel()).getItems());
            else cells.add(cell);
        }
        return cells;
    }

    /**
     * Searches three levels: the activity's fragments, their children and their grandchildren. It
     * returns the first match in manager order, or null when there is none.
     */
    private Fragment find(Class<?> type) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(tab)) return tab;
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) return f;
                for (Fragment g : f.getChildFragmentManager().getFragments()) if (type.isInstance(g)) return g;
            }
        }
        return null;
    }

    private static void settle() throws InterruptedException {
        // Forty rounds advance the looper clock by 600 ms each, 24 s of delays in all. The 50 ms
        // of real sleep per round gives work off the main thread, such as HTTP calls, about 2 s to
        // post back.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Thread.sleep(50);
        }
    }

    private String text() {
        StringBuilder text = new StringBuilder();
        // Starts from the window's decor view, so open dialogs and sheets inside the activity
        // window count as well.
        collect(main.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // Only the view's own visibility flag is checked; a hidden parent stops the walk before
        // its children are reached.
        if (view.getVisibility() != View.VISIBLE) return;
        // Writes every non-empty TextView in depth-first order, each followed by a newline.
        // Assertions such as "Alışverişi tamamla\n" therefore match a whole label, and "Pamuklu
        // Tişört\nBeden: M\n" matches two neighbouring labels.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
