package com.v2.ui.search.filter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.ui.search.ProductListFragment;
import com.v2.ui.search.filter.category.SearchCategoryFilterFragment;
import com.v2.ui.search.filter.pricerange.PriceRangeFilterFragment;
import com.v2.ui.search.filter.rate.RateFilterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The results list's filter dialog: the filter button opens SearchFilterFragment in its drawer, a cell opens its panel,
 * and the filter applied there narrows the results list behind the dialog, which "Devam" closes; a price range upside
 * down is refused, a rating picked keeps the products of that rating, and a sub-category picked keeps its products,
 * also through a filter that empties the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the list shows below its app bar and filters
public class SearchFilterTest {
    private SignedInMain screen;

    @Before
    public void start() throws Exception {
        screen = new SignedInMain().start();
    }

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void priceRangePickedInTheFilterDialogNarrowsTheList() throws Exception {
        screen.open("gg://search?k=telefon");
        ProductListFragment list = screen.top(ProductListFragment.class);
        SignedInMain.touch(list.binding.includeFilterView.filterButton);
        SearchFilterFragment filters = screen.top(SearchFilterFragment.class);
        DrawerLayout drawer = screen.find(SearchFilterFragmentContainerFragment.class).binding.searchFilterDrawerLayout;
        SignedInMain.slide(drawer);
        SignedInMain.touch(SignedInMain.find(filters.requireView(), "Fiyat aralığı"));
        PriceRangeFilterFragment price = screen.top(PriceRangeFilterFragment.class);
        java.util.List<EditText> boxes = new java.util.ArrayList<>();
        edits(price.requireView(), boxes);
        assertTrue("the fields show their labels", "En düşük fiyat".contentEquals(boxes.get(0).getHint()) && "En yüksek fiyat".contentEquals(boxes.get(1).getHint()));
        boxes.get(0).setText("20000");
        boxes.get(1).setText("10000");
        price.requireView().findViewById(R.id.price_filter_submit).performClick();
        SignedInMain.settle();
        // a range whose top is below its bottom is refused on the panel, and nothing is sent
        assertTrue(SignedInMain.text(price.requireView()), SignedInMain.text(price.requireView()).contains("Fiyat aralığı hatalı."));
        assertNotNull("the panel stays open", screen.find(PriceRangeFilterFragment.class));
        boxes.get(0).setText("");
        price.requireView().findViewById(R.id.price_filter_submit).performClick();
        SignedInMain.settle();

        String results = SignedInMain.text(list.requireView());
        assertTrue(results, results.contains("Akıllı Telefon Lite 64 GB") && !results.contains("Akıllı Telefon X12 128 GB"));
        assertTrue("the panel closes once the range is applied", screen.find(PriceRangeFilterFragment.class) == null);
        assertTrue(SignedInMain.text(filters.requireView()), SignedInMain.text(filters.requireView()).contains("En çok 10000 TL"));
        // "Devam" lists the results: the drawer closes, and the dialog with it (Robolectric draws no frames, so the
        // drawer's slides are run here frame by frame)
        SignedInMain.slide(drawer);
        SignedInMain.tap(filters.requireView(), "Devam");
        SignedInMain.slide(drawer);
        SignedInMain.settle();
        assertTrue("the filter dialog is still open", screen.find(SearchFilterFragmentContainerFragment.class) == null);
    }

    @Test
    public void subCategoryAndRatePickedInTheFilterDialogKeepTheirProducts() throws Exception {
        // Seed electronics: the phones 5001 (rated 4.5) and 5002 (unrated) stand in "Cep Telefonu" (et), the
        // headphones 5004 (rated 5) and 5005 in "Kulaklık" (ek)
        screen.open("gg://search?c=e");
        ProductListFragment list = screen.top(ProductListFragment.class);
        SignedInMain.touch(list.binding.includeFilterView.filterButton);
        SignedInMain.slide(screen.find(SearchFilterFragmentContainerFragment.class).binding.searchFilterDrawerLayout);
        SignedInMain.touch(SignedInMain.find(screen.top(SearchFilterFragment.class).requireView(), "Kategori"));
        SearchCategoryFilterFragment category = screen.top(SearchCategoryFilterFragment.class);
        SignedInMain.touch(SignedInMain.find(category.requireView(), "Cep Telefonu"));
        SignedInMain.touch(category.requireView().findViewById(R.id.search_filter_detail_submit));

        String results = SignedInMain.text(list.requireView());
        assertTrue(results, results.contains("Akıllı Telefon X12 128 GB") && results.contains("Akıllı Telefon Lite 64 GB")
                && !results.contains("Kablosuz Kulaklık Pro"));

        // a rate that neither phone has: the list empties and the panel closes, the sub-category staying for the next filter
        SignedInMain.tap(screen.top(SearchFilterFragment.class).requireView(), "Ürün Puanı");
        RateFilterFragment rate = screen.top(RateFilterFragment.class);
        SignedInMain.touch(SignedInMain.find(rate.requireView(), "5"));
        SignedInMain.touch(rate.requireView().findViewById(R.id.rate_filter_submit));

        results = SignedInMain.text(list.requireView());
        assertTrue(results, !results.contains("Akıllı Telefon") && !results.contains("Kablosuz Kulaklık Pro"));
        assertTrue("the panel closes on an empty answer", screen.find(RateFilterFragment.class) == null);

        SignedInMain.tap(screen.top(SearchFilterFragment.class).requireView(), "Ürün Puanı");
        rate = screen.top(RateFilterFragment.class);
        SignedInMain.touch(SignedInMain.find(rate.requireView(), "5"));
        SignedInMain.touch(SignedInMain.find(rate.requireView(), "4"));
        SignedInMain.touch(rate.requireView().findViewById(R.id.rate_filter_submit));

        results = SignedInMain.text(list.requireView());
        assertTrue(results, results.contains("Akıllı Telefon X12 128 GB") && !results.contains("Kablosuz Kulaklık Pro")
                && !results.contains("Akıllı Telefon Lite 64 GB"));
    }

    @Test
    public void ratesOfTheLinkShowPickedInTheFilterDialog() throws Exception {
        // Seed electronics: of all, only the headphones 5004 are rated 5
        screen.open("gg://search?c=e&rates=5");
        ProductListFragment list = screen.top(ProductListFragment.class);
        String results = SignedInMain.text(list.requireView());
        assertTrue(results, results.contains("Kablosuz Kulaklık Pro") && !results.contains("Akıllı Telefon"));

        SignedInMain.touch(list.binding.includeFilterView.filterButton);
        SignedInMain.slide(screen.find(SearchFilterFragmentContainerFragment.class).binding.searchFilterDrawerLayout);
        String filters = SignedInMain.text(screen.top(SearchFilterFragment.class).requireView());
        assertTrue(filters, filters.contains("Ürün Puanı\n5\n"));
    }

    @Test
    public void priceRangeOfTheLinkFromZeroKeepsItsTop() throws Exception {
        // Seed phones: the Lite costs under 10000 TL, the X12 over it
        screen.open("gg://search?k=telefon&prs=0&pre=10000");
        String results = SignedInMain.text(screen.top(ProductListFragment.class).requireView());
        assertTrue(results, results.contains("Akıllı Telefon Lite 64 GB") && !results.contains("Akıllı Telefon X12 128 GB"));
    }

    private static void edits(android.view.View v, java.util.List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) edits(((ViewGroup) v).getChildAt(i), out);
    }
}
