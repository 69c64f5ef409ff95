package com.v2.ui.search;

import static org.junit.Assert.assertTrue;


import android.view.View;

import com.elrino.R;
import com.elrino.SignedInMain;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The results list: a search link with a sort order opens ProductListFragment in that order; one with a price range
 * (the filters a link carries, as SearchDeepLinkMapper reads them) narrows the list; the sort sheet
 * (BottomSelectionFragment, filled by SearchViewModel) orders the list anew by the order picked in it; a search the
 * shop does not answer ends its loading row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the list shows below its app bar and filters
public class ProductListTest {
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
    public void sortedResultsAndPriceFilteredResults() throws Exception {
        screen.open("gg://search?k=telefon&o=NI");
        ProductListFragment list = screen.top(ProductListFragment.class);
        String sorted = SignedInMain.text(list.requireView());
        // Newest first: the Lite was listed after the X12.
        assertTrue(sorted, sorted.indexOf("Akıllı Telefon Lite 64 GB") >= 0
                && sorted.indexOf("Akıllı Telefon Lite 64 GB") < sorted.indexOf("Akıllı Telefon X12 128 GB"));

        screen.open("gg://search?k=telefon&pre=10000");
        String narrowed = SignedInMain.text(screen.top(ProductListFragment.class).requireView());
        assertTrue(narrowed, narrowed.contains("Akıllı Telefon Lite 64 GB") && !narrowed.contains("Akıllı Telefon X12 128 GB"));
    }

    @Test
    public void sortSheetOrdersTheResults() throws Exception {
        screen.open("gg://search?k=telefon");
        ProductListFragment list = screen.top(ProductListFragment.class);
        // "Sırala" and "Filtreler" stand side by side on one row
        int[] sort = new int[2], filter = new int[2];
        list.binding.includeFilterView.sortButton.getLocationOnScreen(sort);
        list.binding.includeFilterView.filterButton.getLocationOnScreen(filter);
        assertTrue("Sırala beside Filtreler", sort[1] == filter[1] && sort[0] < filter[0]);
        SignedInMain.touch(list.binding.includeFilterView.sortButton);
        SignedInMain.touch(SignedInMain.find(screen.top(com.v2.ui.bottomselection.BottomSelectionFragment.class).requireView(), "Fiyat azalan"));
        String dearFirst = SignedInMain.text(list.requireView());
        assertTrue(dearFirst, dearFirst.indexOf("Akıllı Telefon X12 128 GB") >= 0
                && dearFirst.indexOf("Akıllı Telefon X12 128 GB") < dearFirst.indexOf("Akıllı Telefon Lite 64 GB"));

        SignedInMain.touch(list.binding.includeFilterView.sortButton);
        SignedInMain.touch(SignedInMain.find(screen.top(com.v2.ui.bottomselection.BottomSelectionFragment.class).requireView(), "Fiyat artan"));
        String cheapFirst = SignedInMain.text(list.requireView());
        assertTrue(cheapFirst, cheapFirst.indexOf("Akıllı Telefon Lite 64 GB") >= 0
                && cheapFirst.indexOf("Akıllı Telefon Lite 64 GB") < cheapFirst.indexOf("Akıllı Telefon X12 128 GB"));
    }

    @Test
    public void aSearchThatCannotReachTheShopStopsLoading() throws Exception {
        screen.backend.stop();
        screen.open("gg://search?k=telefon");
        View spinner = screen.top(ProductListFragment.class).binding.rvSearchItems.findViewById(R.id.pg_load_more);
        assertTrue("the loading row stops", spinner == null || !spinner.isShown());
    }
}
