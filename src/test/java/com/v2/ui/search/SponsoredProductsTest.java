package com.v2.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrino.SignedInMain;
import com.v2.ui.productdetail.ProductDetailFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sponsored products in the results list: the list reports a sponsored product (one the backend sends with ad data)
 * as shown, and a tap on it as a click, with its place in the list, before its page opens; other products report
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the list shows below its app bar and filters
public class SponsoredProductsTest {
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
    public void shownAndTappedSponsoredProductIsReported() throws Exception {
        screen.open("gg://search?k=kulak&o=PD");
        ProductListFragment list = screen.top(ProductListFragment.class);
        String shown = SignedInMain.text(list.requireView());
        // Dearest first: the sponsored Pro, then the Basic.
        assertTrue(shown, shown.indexOf("Kablosuz Kulaklık Pro") >= 0 && shown.indexOf("Kablosuz Kulaklık Pro") < shown.indexOf("Kablolu Kulaklık Basic"));
        List<String> events = new ArrayList<>(new java.util.LinkedHashSet<>(screen.backend.adEvents()));
        assertEquals(java.util.Collections.singletonList("impression ad-5004-kulaklik 0"), events);

        SignedInMain.tap(list.requireView(), "Kablosuz Kulaklık Pro");
        assertTrue(screen.backend.adEvents().contains("click ad-5004-kulaklik 0"));
        assertTrue("the product page opens", screen.find(ProductDetailFragment.class) != null);
    }
}
