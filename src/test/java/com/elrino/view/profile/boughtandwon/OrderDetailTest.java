package com.elrino.view.profile.boughtandwon;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.sellerprofile.view.SellerProfileFragment;
import com.v2.ui.productdetail.ProductDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.elmemex.DeepLinkHandler;

/**
 * A member looks at one order: a tap on its line in the orders list opens BoughtProductDetailFragment with the
 * product, the price, the status, the seller with the count of his sales and the delivery address; the sale's contract link (gg://act/salecontract/{saleCode}) opens
 * BoughtProductSaleAgreement, which shows the contract the backend keeps for the sale (151).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.logIn(app.main, "demo", "demo1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void orderDetailAndItsContractAreShown() throws Exception {
        DeepLinkHandler.create(app.main, "FRAGMENT_BOUGHTANDWON", null).navigate();
        settle();
        ListView list = app.shown().requireView().findViewById(R.id.boughtItemsFragmentListLV);
        int line = 0;
        while (list.getAdapter().getItemViewType(line) != 1) line++;
        SignedInMain.touch(list.getChildAt(line - list.getFirstVisiblePosition()).findViewById(R.id.boughtItemsListRowTitleTV));
        settle();

        BoughtProductDetailFragment detail = (BoughtProductDetailFragment) app.shown();
        String screen = text(detail.requireView());
        assertTrue(screen, screen.contains("Çelik Tencere Seti 7 Parça"));
        // the title, the number, the price on one line and the status, then the seller
        assertTrue(screen, screen.contains("Çelik Tencere Seti 7 Parça\n#5008\n1.549\n,00\nTL\nSatıcının kargolaması bekleniyor\n"));
        View price = detail.requireView().findViewById(R.id.boughtProductPriceAfterDiscount);
        View decimals = detail.requireView().findViewById(R.id.boughtProductPriceAfterDiscountDecimal);
        assertTrue(decimals.getParent() == price.getParent() && decimals.getTop() < price.getBottom());
        assertTrue(screen, screen.contains("Satıcı\nevdeyiz (2100)\n") && screen.contains(": Moda Cad. No:12 D:3 "));

        // a finger opens the product, and back on the order, the seller
        SignedInMain.touch(detail.requireView().findViewById(R.id.boughtProductDetailFragmentProductRL));
        assertTrue(app.shown() instanceof ProductDetailFragment);
        app.main.onBackPressed();
        settle();
        View seller = app.shown().requireView().findViewById(R.id.txtSellerName);
        SignedInMain.scrollTo(seller);
        SignedInMain.touch(seller);
        assertTrue(app.shown() instanceof SellerProfileFragment);

        app.open("gg://act/salecontract/900003");
        BoughtProductSaleAgreement agreement = app.top(BoughtProductSaleAgreement.class);
        WebView contract = agreement.requireView().findViewById(R.id.boughtProductSaleAgreementWV);
        String html = shadowOf(contract).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Mesafeli Satış Sözleşmesi") && html.contains("Çelik Tencere Seti 7 Parça") && html.contains("1549.00 TL"));
    }
}
