package com.v2.ui.productdetail;

import static org.junit.Assert.assertTrue;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.ui.productdetail.aboutitemtabs.tabs.ProductSpecsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The product page (gg://product/5001): its specs panel shows the first specs and opens the specs tab
 * (AboutItemFragment with ProductSpecsFragment) with the product's specs from the backend; the page shows the
 * product's cargo summary, installment info and the backend's recommendations.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPageTest {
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
    public void specsPanelOpensTheSpecsTab() throws Exception {
        screen.open("gg://product/5001");
        ProductDetailFragment page = screen.top(ProductDetailFragment.class);

        ((com.v2.ui.productdetail.specs_view.SpecsView) page.requireView().findViewById(R.id.productSpecs)).binding.specsViewRootLayout.performClick();
        SignedInMain.settle();
        String specs = SignedInMain.text(screen.top(ProductSpecsFragment.class).requireView());
        assertTrue(specs, specs.contains("Dahili Hafıza") && specs.contains("128 GB"));
    }

    @Test
    public void pageShowsCargoInstallmentsAndRecommendations() throws Exception {
        screen.open("gg://product/5001");
        String page = SignedInMain.text(screen.top(ProductDetailFragment.class).requireView());
        // Seed: 5001 ships free within 2 days; the other phone of its category is recommended with it.
        assertTrue(page, page.contains("Kargo bedava\n") && page.contains("2 iş günü içinde kargoda"));
        assertTrue(page, page.contains("3 aya varan vade farksız taksit\n"));
        assertTrue(page, page.contains("Benzer Ürünler\n") && page.contains("Akıllı Telefon Lite 64 GB\n"));
    }
}
