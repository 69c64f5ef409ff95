package com.elrino.view.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.ui.search.ProductListFragment;
import com.v2.ui.search.keyword.SearchKeywordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The search tab's categories (CategoriesFragment): a main category opens its sub-categories from the backend, whose
 * arrow goes back, and a deepest one opens the results list of that category, whose back arrow goes back to the
 * categories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the list shows below its app bar and filters
public class CategoriesScreenTest {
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
    public void categoryOpensItsSubCategoriesAndADeepestOneItsProducts() throws Exception {
        ViewGroup tabs = screen.main.bottomNavigationBar.findViewById(R.id.tabsContainer);
        tabs.getChildAt(1).performClick();
        SignedInMain.settle();
        tapRow("Elektronik");
        View categories = screen.shown(CategoriesFragment.class).requireView();
        String sub = SignedInMain.text(categories);
        assertTrue(sub, sub.contains("Elektronik\nTüm ürünler\nCep Telefonu\n") && sub.contains("Kulaklık\n") && !sub.contains("Moda\n"));
        // the arrow above the list goes back to the main categories
        SignedInMain.touch(categories.findViewById(R.id.backButton));
        assertTrue(SignedInMain.text(categories), SignedInMain.text(categories).contains("Kategoriler\nElektronik\nModa\n"));
        tapRow("Elektronik");

        tapRow("Kulaklık");
        String results = SignedInMain.text(screen.top(ProductListFragment.class).requireView());
        assertTrue(results, results.contains("Kablosuz Kulaklık Pro\n") && results.contains("Kablolu Kulaklık Basic\n") && !results.contains("Telefon"));

        // the list's back arrow closes it on the categories, and the tab's button opens them again
        View back = screen.top(ProductListFragment.class).requireView().findViewById(R.id.backButton);
        SignedInMain.touch(back);
        assertNull(screen.shown(ProductListFragment.class));
        tabs.getChildAt(1).performClick();
        SignedInMain.settle();
        String main = SignedInMain.text(screen.shown(CategoriesFragment.class).requireView());
        assertTrue(main, main.contains("Elektronik\nModa\n"));
    }

    @Test
    public void allProductsOpensTheCategorysResultsWhoseSearchBarOpensTheSearch() throws Exception {
        ViewGroup tabs = screen.main.bottomNavigationBar.findViewById(R.id.tabsContainer);
        tabs.getChildAt(1).performClick();
        SignedInMain.settle();
        tapRow("Elektronik");
        SignedInMain.touch(SignedInMain.find(screen.shown(CategoriesFragment.class).requireView(), "Tüm ürünler"));
        ProductListFragment list = screen.top(ProductListFragment.class);
        String results = SignedInMain.text(list.requireView());
        // Seed: Elektronik's products, with its sub-categories to narrow them.
        assertTrue(results, results.contains("Cep Telefonu\nBilgisayar\n") && results.contains("Kablolu Kulaklık Basic\n") && !results.contains("Tişört"));

        SignedInMain.touch(list.binding.productListFragmentSearchAppbar.getSearchEditText());
        assertTrue("the results' search bar opens the search", screen.shown(SearchKeywordFragment.class) != null);
    }

    /** Taps the categories list's row showing that name with a finger. */
    private void tapRow(String name) throws InterruptedException {
        View row = SignedInMain.find(screen.shown(CategoriesFragment.class).requireView(), name);
        assertTrue(name + " is shown", row != null);
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        SignedInMain.touch(row);
    }
}
