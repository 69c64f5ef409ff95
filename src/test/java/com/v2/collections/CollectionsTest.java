/*
 * Drives the app under Robolectric as the signed-in member "demo" through the SignedInMain helper,
 * which each test reads pages from by their shown text. Two tests first save a collection straight
 * through the collections API, built from ApiModule and RetrofitFactory with the shared OkHttp
 * client, and then check it through the screens. The third makes its collection only through the
 * product page's sheet and finds it on the list page afterwards. Every test gets a fresh app from
 * the setup method, which must run before any page or API call so that both act for the logged-in
 * member.
 */
package com.v2.collections;

import static org.junit.Assert.assertTrue;

import com.elrino.SignedInMain;
import com.v2.collections.data.CreateOrUpdateCollectionRequest;
import com.v2.collections.detail.CollectionDetailFragment;
import com.v2.collections.list.CollectionListFragment;
import com.v2.collections.list.CollectionsBottomSheetFragment;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adapter2.CollectionRepository;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.providers.singletons.CollectionListNavigator;
import retrofit2.Retrofit;

/**
 * Collections: the member's collections page (CollectionListNavigator, as the account page opens it) lists a
 * collection saved with two products, and its link (gg://collection/ID) opens CollectionDetailFragment with them;
 * the product page's add-to-collection opens CollectionsBottomSheetFragment, where a tap on a collection adds the
 * product to it, and a name typed into its new-collection cell makes a collection with the product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the list shows below its app bar and filters
public class CollectionsTest {
    /**
     * The running app, made anew for each test and stopped after it, so no test sees another's
     * screens.
     */
    private SignedInMain screen;

    @Before
    public void start() throws Exception {
        // Logging in first lets the collection calls and the collection pages act for the member.
        screen = new SignedInMain().start();
        SignedInMain.logIn(screen.main, "demo", "demo1234");
    }

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void savedCollectionIsListedAndItsPageShowsItsProducts() throws Exception {
        ApiModule module = new ApiModule();
        Retrofit retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
        // blockingFirst waits for the backend's answer, so the collection and its id exist before
        // any page is opened.
        String id = new CollectionRepository(module.provideCollectionsApi(retrofit))
                .createOrUpdateCollection(new CreateOrUpdateCollectionRequest("Kış Listem", null, Arrays.asList("5004", "5006")))
                .blockingFirst().getCollectionId();

        // settle lets the list page open and load before its text is read.
        new CollectionListNavigator(screen.main.ggFragmentManager).openCollectionList();
        SignedInMain.settle();
        String list = SignedInMain.text(screen.top(CollectionListFragment.class).requireView());
        assertTrue(list, list.contains("Kış Listem"));

        // The id is the one the API returned, so this page must show the two products saved with
        // it.
        screen.open("gg://collection/" + id);
        CollectionDetailFragment page = screen.top(CollectionDetailFragment.class);
        String detail = SignedInMain.text(page.requireView());
        assertTrue(detail, detail.contains("Kablosuz Kulaklık Pro") && detail.contains("Koşu Ayakkabısı Air"));

        // the toolbar's delete starts a selection; all selected, the page's delete button takes them out
        SignedInMain.touch(page.binding.toolbar.findViewById(com.elrino.R.id.menu_collection_delete));
        // Selecting all has to come before "Sil"; the delete button acts only on the selected
        // products.
        SignedInMain.touch(SignedInMain.find(page.binding.deletePreferences, "Tümünü seç"));
        SignedInMain.touch(SignedInMain.find(page.binding.deletePreferences, "Sil"));
        // The text is read again after the delete, and neither product may remain in it.
        detail = SignedInMain.text(page.requireView());
        assertTrue(detail, !detail.contains("Kablosuz Kulaklık Pro") && !detail.contains("Koşu Ayakkabısı Air"));
    }

    @Test
    public void productPageAddsTheProductToAPickedCollection() throws Exception {
        ApiModule module = new ApiModule();
        Retrofit retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
        // The collection starts with one product only, so after the add its page shows that
        // product and the new one.
        String id = new CollectionRepository(module.provideCollectionsApi(retrofit))
                .createOrUpdateCollection(new CreateOrUpdateCollectionRequest("Kış Listem", null, Arrays.asList("5004")))
                .blockingFirst().getCollectionId();

        screen.open("gg://product/5001");
        android.view.View page = screen.top(com.v2.ui.productdetail.ProductDetailFragment.class).requireView();
        SignedInMain.tap(page, "Koleksiyona ekle");
        // find gives the row's title text, which has no click listener of its own; the loop climbs
        // to the parent that handles the tap.
        android.view.View row = SignedInMain.find(screen.top(CollectionsBottomSheetFragment.class).requireView(), "Kış Listem");
        while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
        row.performClick();
        // The whole window is searched, not just the sheet, and waitForText keeps waiting until
        // the message appears.
        assertTrue("the sheet tells the product was added", SignedInMain.waitForText(screen.main.getWindow().getDecorView(), "Ürün Kış Listem koleksiyonuna eklendi."));

        screen.open("gg://collection/" + id);
        String detail = SignedInMain.text(screen.top(CollectionDetailFragment.class).requireView());
        assertTrue(detail, detail.contains("Akıllı Telefon X12 128 GB") && detail.contains("Kablosuz Kulaklık Pro"));
    }

    @Test
    public void productPageMakesANewCollectionWithTheProduct() throws Exception {
        // No collection is saved beforehand here; the sheet's new-collection cell makes the only
        // one.
        screen.open("gg://product/5001");
        android.view.View page = screen.top(com.v2.ui.productdetail.ProductDetailFragment.class).requireView();
        SignedInMain.tap(page, "Koleksiyona ekle");
        android.view.View sheet = screen.top(CollectionsBottomSheetFragment.class).requireView();
        SignedInMain.tap(sheet, "Yeni koleksiyon");
        android.widget.EditText name = findEditText(sheet);
        name.setText("Yaz Listem");
        // The done action stands in for the keyboard's done key, which saves the typed name.
        name.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertTrue("the sheet tells the collection was made", SignedInMain.waitForText(screen.main.getWindow().getDecorView(), "Yaz Listem koleksiyonu oluşturuldu."));

        new CollectionListNavigator(screen.main.ggFragmentManager).openCollectionList();
        SignedInMain.settle();
        String list = SignedInMain.text(screen.top(CollectionListFragment.class).requireView());
        assertTrue(list, list.contains("Yaz Listem"));
    }

    /** The shown text field under the view (the new-collection cell's name field in edit mode). */
    private static android.widget.EditText findEditText(android.view.View view) {
        // A view that is not VISIBLE is skipped with everything under it, so a hidden field is
        // never returned. Otherwise the search goes depth first and returns the first EditText it
        // meets, or null when there is none.
        if (view.getVisibility() != android.view.View.VISIBLE) return null;
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
