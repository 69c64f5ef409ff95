package com.obvevex.rentalin.sale;

import static com.elrino.SignedInMain.settle;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.profile.creditcardinfo.CreditCardInfoFragment;
import com.obvevex.connection.requestclasses.ClsInsertProductRequest;
import com.obvevex.connection.requestclasses.ClsProductCargoDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

        View card = app.shown(CreditCardInfoFragment.class).requireView();
        ((TextView) card.findViewById(R.id.etNameSurname)).setText("Deniz Yılmaz");
        ((TextView) card.findViewById(R.id.etCCNum)).setText("4111111111111111");
        ((TextView) card.findViewById(R.id.etCvc)).setText("123");
        card.findViewById(R.id.monthSpinnerContainer).performClick();
        AlertDialog expiry = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) expiry.findViewById(R.id.ccMonthPicker)).setValue(12);
        NumberPicker year = expiry.findViewById(R.id.ccYearPicker);
        year.setValue(year.getMinValue() + 3);
        expiry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        card.findViewById(R.id.btnCardSave).performClick();
        settle();

        assertNotNull(app.shown(SaleFormSuccessFragment.class));
    }
}
