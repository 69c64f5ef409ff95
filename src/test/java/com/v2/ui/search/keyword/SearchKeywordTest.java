package com.v2.ui.search.keyword;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.appbar.SearchAppBarLayout;
import com.v2.ui.search.ProductListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The search screen: the home feed's search bar opens SearchKeywordFragment, the typed text brings the backend's
 * suggestions below the field, and sending it opens the results list of that keyword.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the list shows below its app bar and filters
public class SearchKeywordTest {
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
    public void typedTextShowsSuggestionsAndSendingItListsTheResults() throws Exception {
        SignedInMain.touch(((SearchAppBarLayout) screen.main.findViewById(R.id.feed_fragment_search_appbar)).getSearchEditText());
        SearchKeywordFragment search = screen.top(SearchKeywordFragment.class);
        EditText box = search.binding.searchKeywordSearchAppbar.getSearchEditText();
        box.setText("kulak");
        SignedInMain.settle();
        String suggestions = SignedInMain.text(search.requireView());
        assertTrue(suggestions, suggestions.contains("Kablosuz Kulaklık Pro") && suggestions.contains("Kablolu Kulaklık Basic"));
        // the field stays on top, the suggestions below it
        int[] field = new int[2], first = new int[2];
        box.getLocationOnScreen(field);
        SignedInMain.find(search.requireView(), "Kablosuz Kulaklık Pro").getLocationOnScreen(first);
        assertTrue("the suggestions stand below the field", first[1] >= field[1] + box.getHeight());

        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignedInMain.settle();
        String results = SignedInMain.text(screen.top(ProductListFragment.class).requireView());
        assertTrue(results, results.contains("Kablolu Kulaklık Basic\n") && results.contains("Kablosuz Kulaklık Pro\n"));
        assertTrue(results, !results.contains("Telefon"));
    }
}
