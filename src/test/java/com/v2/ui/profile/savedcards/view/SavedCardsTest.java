package com.v2.ui.profile.savedcards.view;

import static com.elrino.SignedInMain.find;
import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.elrino.R;
import com.elrino.databinding.AddCreditCardFragmentBinding;
import com.elrino.databinding.CreditCardsBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ContextResources;
import app.checkout.di.CardInputViewModel;
import app.savedcards.di.SavedCardsEmptyCellFactory;
import app.elmemex.DeepLinkHandler;
import com.elrino.SignedInMain;

/**
 * Saved cards with Mobil Express (the seed's payment provider): the account's card link (FRAGMENT_CREDITCARDSLIST,
 * through PaymentMethodRouter) opens the card list; a card added there is checked and initialised by the backend,
 * saved with the code sent to the member's phone, and listed masked; deleting it after the confirmation empties the
 * list again. A wrong code is refused and the member types it again.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("demo", "demo1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void aCardIsAddedListedAndDeleted() throws Exception {
        CreditCardsFragment list = openList();
        assertTrue(text(list.requireView()), text(list.requireView()).contains("Kayıtlı kartınız yok."));

        SignedInMain.touch(DataBindingUtil.<CreditCardsBinding>getBinding(list.requireView()).fragmentCreditCardsButtonAdd);
        AddCreditCardFragment add = (AddCreditCardFragment) app.shown();
        CardInputViewModel card = add.viewModel.getCreditCardInput();
        card.setFullName("Deniz Yılmaz");
        card.setCardNumber("4111111111111111");
        settle();
        // a valid number opens the expiry's month picker, then its year picker
        choose("11");
        choose("2030");
        card.setSecurityCode("123");
        settle();
        SignedInMain.touch(DataBindingUtil.<AddCreditCardFragmentBinding>getBinding(add.requireView()).fragmentAddCreditCardButtonSave);

        DialogFragment save = (DialogFragment) app.main.getSupportFragmentManager().findFragmentByTag("me_save_credit_card");
        assertNotNull("the card's save dialog did not open", save);
        Dialog dialog = save.getDialog();
        ((TextView) dialog.findViewById(R.id.phoneNumber)).setText("05321234567");
        ((CheckBox) dialog.findViewById(R.id.cbSaveCCInfo)).setChecked(true);
        dialog.findViewById(R.id.sendOtpCode).performClick();
        settle();
        // a wrong code is refused and the dialog stays for another try
        String code = app.backend.lastSms();
        ((TextView) dialog.findViewById(R.id.otpCode)).setText("1".equals(code.substring(0, 1)) ? "2" + code.substring(1) : "1" + code.substring(1));
        dialog.findViewById(R.id.saveMyCard).performClick();
        settle();
        SignedInMain.confirmDialog();
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.otpCode)).setText(code);
        dialog.findViewById(R.id.saveMyCard).performClick();
        settle();

        list = openList();
        View cell = find(list.requireView(), "**** **** **** 1111");
        assertNotNull(text(list.requireView()), cell);
        // the card's row takes the long press; the delete icon it shows takes a finger's tap
        ViewGroup row = (ViewGroup) cell.getParent();
        assertTrue(row.getHeight() > 0);
        row.performLongClick();
        settle();
        SignedInMain.touch(row.getChildAt(1));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals(null, find(list.requireView(), "**** **** **** 1111"));
        assertTrue(text(list.requireView()), text(list.requireView()).contains("Kayıtlı kartınız yok."));
    }

    /** The empty list's cell, built again for the same empty list, is the same content to the list's diff, so it is not redrawn. */
    @Test
    public void theEmptyCellBuiltAgainIsUnchanged() {
        SavedCardsEmptyCellFactory cells = new SavedCardsEmptyCellFactory(new ContextResources(app.main));
        assertEquals(cells.buildEmptyCell(null), cells.buildEmptyCell(null));
    }

    /** Picks this row of the list dialog on screen. */
    private static void choose(String row) throws InterruptedException {
        AlertDialog picker = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()) picker = (AlertDialog) shown;
        }
        assertNotNull("no picker on screen", picker);
        android.widget.ListView rows = picker.getListView();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (row.equals(String.valueOf(rows.getAdapter().getItem(i)))) {
                rows.performItemClick(rows.getChildAt(i), i, i);
                settle();
                return;
            }
        }
        throw new AssertionError(row + " is not offered");
    }

    private CreditCardsFragment openList() throws InterruptedException {
        DeepLinkHandler.create(app.main, "FRAGMENT_CREDITCARDSLIST", null).navigate();
        settle();
        return (CreditCardsFragment) app.shown();
    }
}
