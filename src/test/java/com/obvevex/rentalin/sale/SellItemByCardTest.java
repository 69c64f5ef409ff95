package com.obvevex.rentalin.sale;

import static com.elrino.SignedInMain.find;
import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.profile.RelistTest;
import com.elrino.view.profile.creditcardinfo.CreditCardInfoFragment;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A seller with billing info sells a new item from the sale form (gg://sell): the category and its specs are picked,
 * a photo is taken with the camera, the title and description typed; on the detail page the price, the cargo info
 * (the seller pays, the sender's city, a cargo company and the shipping time) are given and the listing fee paid with
 * a card typed into CreditCardInfoFragment (a declined card first: the bank's message, and the number typed again by
 * touch): the listing is saved (123), its fee asked (174) and paid (215, 149), the
 * sale's success page's "Ürünümü gör" opens the new listing with the price typed, and the listing is among the
 * seller's active sales. The detail page shows the listing type (Sabit fiyat) ticked in its group.
 */
@RunWith(RobolectricTestRunner.class)
public class SellItemByCardTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("teknomarket", "tekno1234");
        SignedInMain.logIn(app.main, "teknomarket", "tekno1234");
        // the device's camera app
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.main.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.main.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void theNewListingsFeeIsPaidByCard() throws Exception {
        app.open("gg://sell");
        SignedInMain.touch(form().findViewById(R.id.saleFormCategorySelectionRL));
        pick(app.shown(SaleCategorySelectionFragment.class).requireView().findViewById(R.id.saleCategoriesLV), "Elektronik");
        pick(app.shown(SaleCategorySelectionFragment.class).requireView().findViewById(R.id.saleCategoriesLV), "Kulaklık");

        String chosen = text(form());
        assertTrue(chosen, chosen.contains("Kategori\nElektronik/Kulaklık\nÜrün özellikleri\nLütfen seçin\n"));
        SignedInMain.touch(form().findViewById(R.id.saleFormSpecSelectionRL));
        View specs = app.shown(SaleSpecSelectionFragment.class).requireView();
        ViewGroup rows = specs.findViewById(R.id.saleSpecSelectionSpecsLL);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View choice = rows.getChildAt(i).findViewById(R.id.saleSpecRowButton);
            if (choice == null) continue;
            SignedInMain.scrollTo(choice);
            SignedInMain.touch(choice);
            AlertDialog values = (AlertDialog) ShadowDialog.getLatestDialog();
            values.getListView().performItemClick(values.getListView().getChildAt(0), 0, 0);
            settle();
        }
        SignedInMain.touch(specs.findViewById(R.id.saleSpecSelectionOkButton));

        takePhoto();

        ((TextView) form().findViewById(R.id.saleFormTitleET)).setText("Kulak Üstü Kulaklık Az Kullanılmış");
        ((TextView) form().findViewById(R.id.saleFormDescriptionET)).setText("Az kullanılmış, kutusu ve kablosu ile.");
        form().findViewById(R.id.saleFormContinueButton).performClick();
        settle();

        View detail = app.shown(SaleFormDetailFragment.class).requireView();
        assertEquals("the listing type is ticked in its group", R.id.saleFixPriceRB,
                ((RadioGroup) detail.findViewById(R.id.productListSegmentedRG)).getCheckedRadioButtonId());
        assertTrue(((CompoundButton) find(detail, "Sabit fiyat")).isChecked());
        ((TextView) app.shown(SaleFormDetailFragment.class).requireView().findViewById(R.id.saleDetailBuyNowFirstET)).setText("750");
        ((TextView) app.shown(SaleFormDetailFragment.class).requireView().findViewById(R.id.saleAmountET)).setText("1");
        View cargoInfo = app.shown(SaleFormDetailFragment.class).requireView().findViewById(R.id.saleCargoInfoRL);
        SignedInMain.scrollTo(cargoInfo);
        SignedInMain.touch(cargoInfo);
        SignedInMain.touch(app.shown(SaleFormCargoInfo.class).requireView().findViewById(R.id.saleFromCargoSenderRL));
        Spinner city = app.shown(SaleFormCargoInfo.class).requireView().findViewById(R.id.saleCargoCitySP);
        for (int i = 0; i < city.getCount(); i++) if ("İstanbul".equals(city.getItemAtPosition(i))) city.setSelection(i);
        SignedInMain.scrollTo(app.shown(SaleFormCargoInfo.class).requireView().findViewById(R.id.saleCargoCompaniesButton));
        SignedInMain.touch(app.shown(SaleFormCargoInfo.class).requireView().findViewById(R.id.saleCargoCompaniesButton));
        SignedInMain.scrollTo(app.shown(SaleFormCargoCompanyAddNewFragment.class).requireView().findViewById(R.id.saleCargoCompanyAddPositiveButtonBTN));
        SignedInMain.touch(app.shown(SaleFormCargoCompanyAddNewFragment.class).requireView().findViewById(R.id.saleCargoCompanyAddPositiveButtonBTN));
        // the chosen company's row: its name, Düzenle and the arrow, which offers editing or deleting it
        View company = app.shown(SaleFormCargoInfo.class).requireView().findViewById(R.id.ccSaleFormCargoLinearLayout);
        assertTrue(text(company), text(company).endsWith("\nDüzenle\n"));
        SignedInMain.scrollTo(company);
        SignedInMain.touch(company.findViewById(R.id.ccSaleCargoCompanyImageView));
        Dialog choice = ShadowDialog.getLatestDialog();
        String offered = text(choice.getWindow().getDecorView());
        assertTrue(offered, offered.contains("Düzenle") && offered.contains("Sil"));
        choice.dismiss();
        settle();
        SignedInMain.scrollTo(app.shown(SaleFormCargoInfo.class).requireView().findViewById(R.id.saleFormCargoShippingTimeButton));
        SignedInMain.touch(app.shown(SaleFormCargoInfo.class).requireView().findViewById(R.id.saleFormCargoShippingTimeButton));
        View shipping = app.shown(SaleFormCargoShippingTimeFragment.class).requireView();
        shipping.findViewById(R.id.saleFormCargoShippingTimeNextDayRB).performClick();
        shipping.findViewById(R.id.saleFormCargoShippingTimeOKBTN).performClick();
        settle();
        SignedInMain.scrollTo(app.shown(SaleFormCargoInfo.class).requireView().findViewById(R.id.saleFormCargoOkBtn));
        SignedInMain.touch(app.shown(SaleFormCargoInfo.class).requireView().findViewById(R.id.saleFormCargoOkBtn));
        app.shown(SaleFormDetailFragment.class).requireView().findViewById(R.id.salePayWithCreditCard).performClick();
        settle();

        // a declined card: the bank's message, then the card's number typed again on the form and paid
        RelistTest.payWithTypedCard(app, "4543600000000003");
        assertTrue(SignedInMain.confirmDialog().contains("Yetersiz bakiye."));
        View card = app.shown(CreditCardInfoFragment.class).requireView();
        SignedInMain.type(card.findViewById(R.id.etCCNum), "4111111111111111");
        SignedInMain.touch(card.findViewById(R.id.btnCardSave));

        // "Ürünümü gör" opens the new listing's page, with the price typed
        SignedInMain.touch(find(app.shown(SaleFormSuccessFragment.class).requireView(), "Ürünümü gör"));
        assertTrue(SignedInMain.waitForText(app.shown().requireView(), "750,00 TL"));
        // the device's back: the success page, then out of the sale, whose paid pages have left the back stack
        app.main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.shown() instanceof SaleFormSuccessFragment);
        app.main.onBackPressed();
        settle();
        assertTrue(app.find(SaleFormDetailFragment.class) == null && app.find(CreditCardInfoFragment.class) == null);
        // the seller's active sales, scrolled line by line to the new listing
        app.open("gg://act/activesale");
        ListView sales = app.shown().requireView().findViewById(R.id.saleItemsFragmentListLV);
        boolean listed = false;
        for (int i = 0; i < sales.getCount() && !listed; i++) {
            sales.setSelection(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            listed = text(sales).contains("Kulak Üstü Kulaklık Az Kullanılmış");
        }
        assertTrue(text(sales), listed);
        // the declined card's try saved the listing; the second try paid it rather than saving another
        assertEquals(1, app.backend.listingsTitled("Kulak Üstü Kulaklık Az Kullanılmış"));
    }

    /** A top-level category without sub-categories (Kitap) is picked at once and is the first category of its path. */
    @Test
    public void aTopLevelCategoryWithoutSubCategoriesIsPicked() throws Exception {
        app.open("gg://sell");
        SignedInMain.touch(form().findViewById(R.id.saleFormCategorySelectionRL));
        pick(app.shown(SaleCategorySelectionFragment.class).requireView().findViewById(R.id.saleCategoriesLV), "Kitap");

        String chosen = text(form());
        assertTrue(chosen, chosen.contains("Kategori\nKitap/Kitap\nÜrün özellikleri\n"));
    }

    /** The photo's first slot, the camera, the picture it writes where the app asked, and "use" on the preview. */
    private void takePhoto() throws Exception {
        form().findViewById(R.id.saleFormPhoto1).performClick();
        allow();
        Dialog choices = ShadowDialog.getLatestDialog();
        choices.findViewById(R.id.buttonTake).performClick();
        allow();
        ShadowActivity.IntentForResult shot = shadowOf(app.main).getNextStartedActivityForResult();
        assertNotNull("the camera was not started", shot);
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        BufferedImage picture = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        try (OutputStream file = app.main.getContentResolver().openOutputStream(output)) {
            ImageIO.write(picture, "jpg", file);
        }
        shadowOf(app.main).receiveResult(shot.intent, Activity.RESULT_OK, null);
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonUse).performClick();
        settle();
    }

    private View form() {
        SaleFormFragment form = app.shown(SaleFormFragment.class);
        assertNotNull(text(app.shown().requireView()), form);
        return form.requireView();
    }

    /** The member allows what the app asked for last. */
    private void allow() throws InterruptedException {
        ShadowActivity.PermissionsRequest asked = shadowOf(app.main).getLastRequestedPermission();
        shadowOf(app.main).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        app.main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        settle();
    }

    /** Taps the list's row that shows this text. */
    private static void pick(ListView list, String row) throws InterruptedException {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(row + "\n")) {
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
                settle();
                return;
            }
        }
        throw new AssertionError(row + " not in " + text(list));
    }
}
