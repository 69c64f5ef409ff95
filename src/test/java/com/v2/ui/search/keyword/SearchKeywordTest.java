package com.v2.ui.search.keyword;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elrino.SignedInMain;
import com.v2.ui.search.ProductListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The search screen: the main screen opens SearchKeywordFragment (openSearchKeyword, as the search bar does), the typed
 * text brings the backend's suggestions, and sending it opens the results list of that keyword.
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
        screen.main.openSearchKeyword("", false);
        SignedInMain.settle();
        SearchKeywordFragment search = screen.top(SearchKeywordFragment.class);
        EditText box = search.binding.searchKeywordSearchAppbar.getSearchEditText();
        box.setText("kulak");
        SignedInMain.settle();
        String suggestions = SignedInMain.text(search.requireView());
        assertTrue(suggestions, suggestions.contains("Kablosuz Kulaklık Pro") && suggestions.contains("Kablolu Kulaklık Basic"));

        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignedInMain.settle();
        String results = SignedInMain.text(screen.top(ProductListFragment.class).requireView());
        assertTrue(results, results.contains("Kablolu Kulaklık Basic\n") && results.contains("Kablosuz Kulaklık Pro\n"));
        assertTrue(results, !results.contains("Telefon"));
    }
}
