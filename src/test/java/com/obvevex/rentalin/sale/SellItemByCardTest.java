package com.obvevex.rentalin.sale;

import static com.elrino.SignedInMain.settle;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.profile.RelistTest;
import com.obvevex.connection.requestclasses.ClsInsertProductRequest;
import com.obvevex.connection.requestclasses.ClsProductCargoDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.elmemex.ProductFormState;

/**
 * A seller with billing info sells a new item from the sale form (gg://sell) and pays its listing fee with a card typed into
 * CreditCardInfoFragment: the listing is saved (123), its fee asked (174) and paid (215, 149), and the sale's success
 * page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SellItemByCardTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("teknomarket", "tekno1234");
        SignedInMain.logIn(app.main, "teknomarket", "tekno1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void theNewListingsFeeIsPaidByCard() throws Exception {
        app.open("gg://sell");
        SaleFormFragment form = app.shown(SaleFormFragment.class);
        // the category and the photo as the category and photo pickers hand them back to the form
        ProductFormState sale = new ProductFormState();
        sale.setInsertRequest(new ClsInsertProductRequest());
        sale.getInsertRequest().categoryCode = "ek";
        sale.setSellable(true);
        sale.getImages().add("https://cdn.shop.example/img/kulaklik.jpg");
        form.onSaleDataUpdated(sale);
        ((TextView) form.requireView().findViewById(R.id.saleFormTitleET)).setText("Kulak Üstü Kulaklık Az Kullanılmış");
        ((TextView) form.requireView().findViewById(R.id.saleFormDescriptionET)).setText("Az kullanılmış, kutusu ve kablosu ile.");
        form.requireView().findViewById(R.id.saleFormContinueButton).performClick();
        settle();

        SaleFormDetailFragment detail = app.shown(SaleFormDetailFragment.class);
        sale.getInsertRequest().buyNowPrice = 750.0;
        sale.getInsertRequest().productCount = 1;
        // no shipping, as the cargo info screen sets it
        sale.getInsertRequest().cargoDetail = new ClsProductCargoDetail();
        sale.getInsertRequest().cargoDetail.shippingPayment = "O";
        detail.requireView().findViewById(R.id.salePayWithCreditCard).performClick();
        settle();

        RelistTest.payWithTypedCard(app);

        assertNotNull(app.shown(SaleFormSuccessFragment.class));
    }
}
