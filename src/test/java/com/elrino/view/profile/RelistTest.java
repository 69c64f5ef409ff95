package com.elrino.view.profile;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.profile.creditcardinfo.CreditCardInfoFragment;
import com.obvevex.rentalin.sale.SaleFormSuccessFragment;
import com.v2.ui.productdetail.ProductDetailFragment;
import com.elrino.view.profile.saleitems.SaleItemsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.elmemex.DeepLinkHandler;

/**
 * A seller lists an unsold item again: a listing that ended unsold (the seed's 5013) is on the unsold items list
 * (FRAGMENT_UNSOLDITEMS); its relist button checks the billing info (223) and relists it (153), and the listing fee
 * to pay opens ReListProductFragment with the total, and its card button the card form (CreditCardInfoFragment) that
 * pays it.
 */
@RunWith(RobolectricTestRunner.class)
public class RelistTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("teknomarket", "tekno1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void unsoldItemIsRelistedForItsListingFee() throws Exception {
        ReListProductFragment relist = openRelist();
        String screen = text(relist.requireView());
        assertTrue(screen, screen.contains("Listeleme ücreti\n4.9 TL\n"));
    }

    /** The fee paid with a card typed into CreditCardInfoFragment (215, 149): the sale's success page, whose "my sale" opens the listing. */
    @Test
    public void theListingFeeIsPaidByCard() throws Exception {
        // signed in on the app too, for the success page's profile tab
        SignedInMain.logIn(app.main, "teknomarket", "tekno1234");
        openRelist().requireView().findViewById(R.id.reListPayWithCreditCard).performClick();
        settle();
        payWithTypedCard(app, "4111111111111111");

        SaleFormSuccessFragment success = app.shown(SaleFormSuccessFragment.class);
        assertNotNull(success);
        success.requireView().findViewById(R.id.showMySale).performClick();
        settle();
        String page = text(app.shown(ProductDetailFragment.class).requireView());
        assertTrue(page, page.contains("Mekanik Klavye Türkçe Q\n"));
    }

    /** The unsold items list and its relist button: the fee to pay. */
    private ReListProductFragment openRelist() throws InterruptedException {
        DeepLinkHandler.create(app.main, "FRAGMENT_UNSOLDITEMS", null).navigate();
        settle();
        SaleItemsFragment unsold = (SaleItemsFragment) app.shown();
        String list = text(unsold.requireView());
        assertTrue(list, list.contains("Mekanik Klavye Türkçe Q"));
        SignedInMain.touch(unsold.requireView().findViewWithTag("RELIST"));
        return (ReListProductFragment) app.shown();
    }

    /** A card typed into the shown CreditCardInfoFragment, its expiry picked in the date dialog, and paid. */
    public static void payWithTypedCard(SignedInMain app, String number) throws InterruptedException {
        View form = app.shown(CreditCardInfoFragment.class).requireView();
        ((TextView) form.findViewById(R.id.etNameSurname)).setText("Deniz Yılmaz");
        ((TextView) form.findViewById(R.id.etCCNum)).setText(number);
        ((TextView) form.findViewById(R.id.etCvc)).setText("123");
        SignedInMain.touch(form.findViewById(R.id.monthSpinnerContainer));
        AlertDialog expiry = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) expiry.findViewById(R.id.ccMonthPicker)).setValue(12);
        NumberPicker year = expiry.findViewById(R.id.ccYearPicker);
        year.setValue(year.getMinValue() + 3);
        expiry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        SignedInMain.touch(form.findViewById(R.id.btnCardSave));
    }
}
