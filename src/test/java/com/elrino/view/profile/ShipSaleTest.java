package com.elrino.view.profile;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.profile.saleitems.SaleItemsFragment;
import com.elrino.view.profile.saleitems.SoldProductDetailFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.billing2.UpdateBillingInfoRequest;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.elmemex.DeepLinkHandler;

/**
 * A seller ships a paid sale: the sold items list (FRAGMENT_SALEITEMS) offers "Kargo bilgisi gir" (2010) on the line,
 * which opens CargoInfoDetailsFragment with the buyer's delivery address; the seller picks a cargo company (157), types the tracking number into the
 * company's field (158) and sends it (159, then 155); the sale then reads shipped. The line's "Adresi göster" (2016)
 * shows where the sale goes. A sale's own screen (SoldProductDetailFragment) cancels it: a paid sale through
 * CancelSaleFormFragment's reasons (77, 78), an unpaid (2007) or unverified (2008) one at once (107, 106).
 */
@RunWith(RobolectricTestRunner.class)
public class ShipSaleTest {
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
    public void paidSaleIsShippedWithItsTrackingNumber() throws Exception {
        DeepLinkHandler.create(app.main, "FRAGMENT_SALEITEMS", null).navigate();
        settle();
        SaleItemsFragment sales = (SaleItemsFragment) app.shown();
        SignedInMain.touch(SignedInMain.find(sales.requireView(), "Kargo bilgisi gir"));

        CargoInfoDetailsFragment cargo = (CargoInfoDetailsFragment) app.shown();
        String buyer = text(cargo.requireView());
        assertTrue(buyer, buyer.contains("Atatürk Bulvarı No:45 D:7") && buyer.contains("Çankaya"));
        ((Spinner) cargo.requireView().findViewById(R.id.cargoInfoDetailsFragmentCargoCompanySP)).setSelection(1);
        settle();
        ViewGroup fields = cargo.requireView().findViewById(R.id.cargoInfoDetailsFragmentCargoFieldsLL);
        // the tracking number into the company's fields (the list of fields may come twice as the spinner settles)
        for (int i = 0; i < fields.getChildCount(); i++) {
            EditText field = fields.getChildAt(i).findViewById(R.id.ccCarfoInfoFieldET);
            if (field != null) field.setText("ARS123456789");
        }
        cargo.requireView().findViewById(R.id.cargoInfoDetailsFragmentSendBtn).performClick();
        // the form closes once the backend has taken the cargo info (159, then 155)
        for (int i = 0; i < 10 && cargo.isAdded(); i++) settle();
        android.app.Dialog said = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertFalse(said == null ? "no dialog" : text(said.getWindow().getDecorView()), cargo.isAdded());
        assertTrue(text(said.getWindow().getDecorView()).contains("Kargo bilgileri kaydedildi."));

        DeepLinkHandler.create(app.main, "FRAGMENT_SALEITEMS", null).navigate();
        settle();
        String screen = text(app.top(SaleItemsFragment.class).requireView());
        assertTrue(screen, screen.contains("Kargoya verildi") && !screen.contains("Kargo bilgisi gir"));
    }

    /** "Adresi göster" (2016) on the line opens BuyerCargoInfoFragment with the buyer's name, address, phone and the sale code. */
    @Test
    public void buyersDeliveryAddressIsShown() throws Exception {
        DeepLinkHandler.create(app.main, "FRAGMENT_SALEITEMS", null).navigate();
        settle();
        SignedInMain.tap(app.top(SaleItemsFragment.class).requireView(), "Adresi göster");

        String screen = text(app.top(BuyerCargoInfoFragment.class).requireView());
        assertTrue(screen, screen.contains("Ayşe") && screen.contains("Kara"));
        assertTrue(screen, screen.contains("Atatürk Bulvarı No:45 D:7") && screen.contains("Çankaya"));
        assertTrue(screen, screen.contains("5339876543") && screen.contains("900004"));
        // the billing tab, by touch: this buyer has no billing info (88), which the app says, and the address stays
        BuyerCargoInfoFragment page = app.top(BuyerCargoInfoFragment.class);
        SignedInMain.touch(page.requireView().findViewById(R.id.billingInfoRB));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(app.main.getString(R.string.buyerNoBillInfo)));
        assertTrue(((RadioButton) page.requireView().findViewById(R.id.cargoInfoRB)).isChecked());
        assertTrue(text(page.requireView()).startsWith("Kargo bilgisi\nFatura bilgileri\nAd: Ayşe\n"));
    }

    /** A buyer who has saved billing info: the bill tab shows it (88), also after the app has been away and back. */
    @Test
    public void buyersBillInfoIsShownAfterTheAppComesBack() throws Exception {
        SignedInMain.requestLogin("ayse", "ayse1234");
        ApiModule module = new ApiModule();
        module.provideGgPaymentApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient()))
                .saveBillingInfo(new UpdateBillingInfoRequest(null, "Moda Cad. No:12", null, 34, null, null, "Kadıköy", "1234567890",
                        "Kara Ticaret", null, null, true, "CM", null, null, null, null, null, null)).blockingFirst();
        SignedInMain.requestLogin("teknomarket", "tekno1234");
        DeepLinkHandler.create(app.main, "FRAGMENT_SALEITEMS", null).navigate();
        settle();
        SignedInMain.tap(app.top(SaleItemsFragment.class).requireView(), "Adresi göster");
        View page = app.top(BuyerCargoInfoFragment.class).requireView();

        app.awayAndBack();
        SignedInMain.touch(page.findViewById(R.id.billingInfoRB));
        assertTrue(page.findViewById(R.id.buyerCargoInfoBillInfoLL).isShown());
        String bill = text(page.findViewById(R.id.buyerCargoInfoBillInfoLL));
        assertTrue(bill, bill.contains("Kara Ticaret") && bill.contains("Moda Cad. No:12") && bill.contains("1234567890"));
    }

    @Test
    public void paidSaleIsCancelledThroughTheCancelForm() throws Exception {
        SoldProductDetailFragment sale = openSale(0);
        String page = text(sale.requireView());
        assertTrue(page, page.startsWith("Dizüstü Bilgisayar 15.6\" i5 16 GB\n#5003\n24999,\n00\nTL\nSatıcının kargolaması bekleniyor\n"));
        assertTrue(page, page.endsWith("Satışı iptal et\nMesaj gönder\n"));
        View cancel = SignedInMain.find(sale.requireView(), "Satışı iptal et");
        SignedInMain.scrollTo(cancel);
        SignedInMain.touch(cancel);

        CancelSaleFormFragment form = app.top(CancelSaleFormFragment.class);
        String screen = text(form.requireView());
        assertTrue(screen, screen.contains("Dizüstü Bilgisayar 15.6\" i5 16 GB") && screen.contains("Alıcı\n : ayse"));
        assertTrue(screen, screen.contains("Tutar\n : 24999,"));
        // the seller's own reasons, and the shop's answer
        String shown = SignedInMain.sendCancelForm(form.requireView());
        assertTrue(shown, shown.contains("Ürün stokta kalmadı") && !shown.contains("Vazgeçtim") && shown.contains("Sipariş iptal edildi."));

        assertFalse(form.isAdded());
        assertFalse(text(app.top(SoldProductDetailFragment.class).requireView()).contains("Satışı iptal et"));
        assertCancelled(0);
    }

    /** The unpaid sale (2007) sends 107, the unverified one (2008) 106: each is cancelled at once and its screen closes. */
    @Test
    public void unpaidAndUnverifiedSalesAreCancelledAtOnce() throws Exception {
        String[] states = {"Ödeme bekleniyor", "Kart doğrulaması bekleniyor"};
        for (int line = 1; line <= 2; line++) {
            SoldProductDetailFragment sale = openSale(line);
            assertTrue(text(sale.requireView()).contains(states[line - 1]));
            View cancel = SignedInMain.find(sale.requireView(), "Satışı iptal et");
            SignedInMain.scrollTo(cancel);
            SignedInMain.touch(cancel);
            SignedInMain.confirmDialog();
            assertFalse(states[line - 1], sale.isAdded());
            assertCancelled(line);
        }
    }

    /** The sale of that line reads cancelled, with nothing more to do. */
    private void assertCancelled(int line) throws InterruptedException {
        String screen = text(openSale(line).requireView());
        assertTrue(screen, screen.contains("İptal edildi") && !screen.contains("Satışı iptal et") && !screen.contains("Kargo bilgisi gir"));
    }

    /** Opens the sold items list and, scrolling down to that line, its sale. */
    private SoldProductDetailFragment openSale(int line) throws InterruptedException {
        DeepLinkHandler.create(app.main, "FRAGMENT_SALEITEMS", null).navigate();
        settle();
        ListView list = app.top(SaleItemsFragment.class).requireView().findViewById(R.id.saleItemsFragmentListLV);
        list.setSelection(line);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list.getChildAt(line - list.getFirstVisiblePosition()).findViewById(R.id.soldItemOverviewPanel).performClick();
        settle();
        return app.top(SoldProductDetailFragment.class);
    }
}
