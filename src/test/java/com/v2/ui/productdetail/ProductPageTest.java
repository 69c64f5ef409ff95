package com.v2.ui.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.ui.productdetail.aboutitemtabs.tabs.ProductSpecsFragment;
import com.v2.ui.productdetail.productDetailImages.ProductOverviewBigImageFragment;
import com.v2.ui.productdetail.productOverview.ProductOverviewView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The product page (gg://product/5001): its specs panel shows the first specs and opens the specs tab
 * (AboutItemFragment with ProductSpecsFragment) with the product's specs from the backend; the page shows the
 * product's cargo summary, installment info and the backend's recommendations, and a finger scrolls it down to its
 * reviews and seller above the sticky add-to-basket bar, and after a quick drag on the reviews back up to its gallery; a variant picked in its variant rows (VariantRowAdapter) goes
 * to the basket with the add-to-basket button; a tap on the installment info opens InstallmentBottomSheetFragment with
 * the card families' installments (InstallmentChoicesFragment2), which its close button closes; a tap on an image
 * opens the big images; the amount's buttons and a typed amount go to the basket; the backend's stock refusal is
 * shown. Taps are a finger's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the page scrolls under its toolbar, above the sticky bar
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

        android.view.View specs0 = ((com.v2.ui.productdetail.specs_view.SpecsView) page.requireView().findViewById(R.id.productSpecs)).binding.specsViewRootLayout;
        SignedInMain.touch(scrollTo(page.requireView(), specs0));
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
        // the recommended phone's price, 6499.00, reads in Turkish form
        assertTrue(page, page.contains("6.499,00 TL"));
        // a finger scrolls the page down to its reviews and its seller; the sticky add-to-basket bar stays on screen
        android.view.View content = screen.top(ProductDetailFragment.class).requireView();
        android.view.View scroll = content.findViewById(R.id.product_detail_nested_scroll), gallery = content.findViewById(R.id.product_overview);
        Rect box = new Rect(), part = new Rect(), from = new Rect();
        scroll.getGlobalVisibleRect(box);
        for (int id : new int[]{R.id.reviews_view, R.id.seller_info_view, R.id.sticky_view}) {
            android.view.View shown = scrollTo(content, content.findViewById(id));
            assertTrue(SignedInMain.text(shown), !SignedInMain.text(shown).isEmpty());
            // a quick drag on the reviews, which lifts while it moves
            if (id == R.id.reviews_view && shown.getGlobalVisibleRect(part)) drag(scroll.getRootView(), part.exactCenterX(), part.exactCenterY(), part.exactCenterY() - 300, false);
        }
        assertTrue(SignedInMain.text(content.findViewById(R.id.sticky_view)), SignedInMain.text(content.findViewById(R.id.sticky_view)).contains("Sepete ekle\n"));
        // then drags on the seller card, the recommendations, the specs and the overview (the uppermost of them shown,
        // else the reviews) bring the page back up to its gallery
        for (int i = 0; i < 40 && gallery.getTop() < scroll.getScrollY(); i++) {
            content.findViewById(R.id.reviews_view).getGlobalVisibleRect(from);
            for (int id : new int[]{R.id.seller_info_view, R.id.recommendation_view, R.id.productSpecs, R.id.product_overview}) {
                if (content.findViewById(id).getGlobalVisibleRect(part) && part.height() > box.height() / 8) from.set(part);
            }
            drag(scroll.getRootView(), from.exactCenterX(), from.top + 10, from.top + 10 + box.height() / 4f, true);
        }
        assertTrue("the page is back at its gallery", gallery.getTop() >= scroll.getScrollY());
    }

    @Test
    public void pickedVariantGoesToTheBasket() throws Exception {
        SignedInMain.logIn(screen.main, "demo", "demo1234");
        screen.open("gg://product/5001");
        android.view.View page = screen.top(ProductDetailFragment.class).requireView();
        // Seed: 5001 comes in black and white, 128 GB each; the memory row has one option left once the colour is picked.
        SignedInMain.touch(scrollTo(page, SignedInMain.find(page, "Beyaz")));
        SignedInMain.touch(scrollTo(page, SignedInMain.find(page, "Sepete ekle")));
        assertEquals("Ürün sepetinize eklendi.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.view.ViewGroup) screen.main.bottomNavigationBar.findViewById(R.id.tabsContainer)).getChildAt(2).performClick();
        SignedInMain.settle();
        String basket = SignedInMain.text(screen.top(com.v2.payment.basket.BasketFragment.class).requireView());
        // the line shows Beyaz's own price
        assertTrue(basket, basket.contains("Akıllı Telefon X12 128 GB\nRenk: Beyaz, Hafıza: 128 GB\nKargo Bedava\n13499.90\n1\n"));
    }

    @Test
    public void stockRefusalIsShown() throws Exception {
        SignedInMain.logIn(screen.main, "demo", "demo1234");
        screen.open("gg://product/5003");
        android.view.View page = screen.top(ProductDetailFragment.class).requireView();
        // Seed: 5003 has 4 left, so the backend refuses 6.
        ((ProductOverviewView) page.findViewById(R.id.product_overview)).binding.tvItemCount.setText("6");
        SignedInMain.tap(page, "Sepete ekle");
        assertTrue(SignedInMain.confirmDialog().contains("Stokta yeterli ürün yok."));
    }

    @Test
    public void productImageOpensTheBigImages() throws Exception {
        screen.open("gg://product/5001");
        ProductOverviewView overview = screen.top(ProductDetailFragment.class).requireView().findViewById(R.id.product_overview);
        // Seed: 5001 has two images, and its variants' image.
        assertEquals(3, overview.binding.productImagesRV.getAdapter().getItemCount());
        SignedInMain.touch(overview.binding.productImagesRV.getChildAt(0));
        ProductOverviewBigImageFragment big = screen.top(ProductOverviewBigImageFragment.class);
        assertEquals(3, big.imagesRecyclerView.getAdapter().getItemCount());
        // the image, its index and the back button stand on screen, and the back button goes back to the page
        assertTrue("the image is shown big", big.imagesRecyclerView.getGlobalVisibleRect(new Rect()));
        assertTrue("its index is shown", big.tvImagesIndex.getGlobalVisibleRect(new Rect()));
        assertEquals("1/3", big.tvImagesIndex.getText().toString());
        SignedInMain.touch(big.requireView().findViewById(R.id.toolbar_back));
        assertTrue(screen.shown(ProductOverviewBigImageFragment.class) == null && screen.shown(ProductDetailFragment.class) != null);
    }

    @Test
    public void amountButtonsAndTypedAmountGoToTheBasket() throws Exception {
        SignedInMain.logIn(screen.main, "demo", "demo1234");
        screen.open("gg://product/5006");
        android.view.View page = screen.top(ProductDetailFragment.class).requireView();
        ProductOverviewView overview = page.findViewById(R.id.product_overview);
        // Seed: size 42 of 5006 has 10 left, 160 sold.
        SignedInMain.touch(scrollTo(page, SignedInMain.find(page, "42")));
        String shown = SignedInMain.text(overview);
        assertTrue(shown, shown.contains("Kargo bedava\n") && shown.contains("Son 10 ürün\n"));
        SignedInMain.touch(scrollTo(page, overview.binding.btnPlusVariant));
        SignedInMain.touch(overview.binding.btnPlusVariant);
        SignedInMain.touch(overview.binding.btnMinusVariant);
        assertEquals("2", overview.binding.tvItemCount.getText().toString());
        overview.binding.tvItemCount.setText("3");
        SignedInMain.touch(scrollTo(page, SignedInMain.find(page, "Sepete ekle")));
        ((android.view.ViewGroup) screen.main.bottomNavigationBar.findViewById(R.id.tabsContainer)).getChildAt(2).performClick();
        SignedInMain.settle();
        String basket = SignedInMain.text(screen.top(com.v2.payment.basket.BasketFragment.class).requireView());
        assertTrue(basket, basket.contains("Koşu Ayakkabısı Air\nNumara: 42\nKargo Bedava\n2199.00\n3\n"));
    }

    @Test
    public void installmentInfoOpensTheInstallmentTable() throws Exception {
        screen.open("gg://product/5001");
        ProductDetailFragment page = screen.top(ProductDetailFragment.class);
        SignedInMain.touch(scrollTo(page.requireView(), ((ProductOverviewView) page.requireView().findViewById(R.id.product_overview)).binding.installmentInfo));
        com.v2.ui.productdetail.installmentView.InstallmentBottomSheetFragment sheet =
                screen.top(com.v2.ui.productdetail.installmentView.InstallmentBottomSheetFragment.class);
        String table = SignedInMain.text(sheet.requireView());
        // Seed: 5001 (12.999,90) in 1, 3 and 6 installments with Garanti BBVA's card; 6 cost 13.584,90, 2.264,15 a month.
        // Each count stands beside its amount and total, on the sheet's shown table.
        assertTrue(table, table.contains("Garanti BBVA\n1  Taksit\n12.999,90\nTOPLAM:\n12.999,90\n3  Taksit\n4.333,30\nTOPLAM:\n12.999,90\n"
                + "6  Taksit\n2.264,15\nTOPLAM:\n13.584,90\n"));
        assertTrue("the table is on screen", sheet.requireView().findViewById(R.id.viewPager).getGlobalVisibleRect(new Rect()));
        // opened out (where a finger's drag up leaves it), the sheet shows its title and the close button, which closes it
        ((com.google.android.material.bottomsheet.BottomSheetDialog) sheet.requireDialog()).getBehavior()
                .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        SignedInMain.settle();
        assertEquals("Taksit seçenekleri", ((android.widget.TextView) sheet.requireView().findViewById(R.id.page_title)).getText().toString());
        SignedInMain.touch(sheet.requireView().findViewById(R.id.btn_close));
        assertTrue("the sheet is closed", screen.find(com.v2.ui.productdetail.installmentView.InstallmentBottomSheetFragment.class) == null);
    }

    /**
     * Drags the page's scrolling content up with a finger, a screen's part at a time, until the view stands wholly on
     * screen; returns the view.
     */
    private static android.view.View scrollTo(android.view.View page, android.view.View view) {
        android.view.View scroll = page.findViewById(R.id.product_detail_nested_scroll);
        Rect box = new Rect(), shown = new Rect();
        scroll.getGlobalVisibleRect(box);
        for (int i = 0; i < 40 && !(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()); i++) {
            drag(scroll.getRootView(), box.exactCenterX(), box.bottom - 10, Math.max(box.top + 10, box.bottom - 10 - box.height() / 3f), true);
        }
        return view;
    }

    /** A finger's drag through the window from one height to another; resting before it lifts, nothing flings on. */
    private static void drag(android.view.View window, float x, float from, float to, boolean rest) {
        long down = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + step * 20, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0));
        }
        if (rest) window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 600, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + (rest ? 650 : 210), android.view.MotionEvent.ACTION_UP, x, to, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
