package com.v2.ui.profile.savedcardsmasterpass;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.SignedInMain;
import com.elrino.databinding.FragmentSavedCardsBinding;
import com.elrino.databinding.SaveCreditCardFragmentBinding;
import com.elrino.databinding.VerifyBankBottomSheetBinding;
import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment;
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.elmemex.DeepLinkHandler;

/**
 * Saved cards with Masterpass (the configuration's provider): the account's card link (FRAGMENT_CREDITCARDSLIST,
 * through PaymentMethodRouter) opens the Masterpass card list; a card entered on the add screen is registered with
 * the Masterpass service (the SDK stand-in, answered by the stand-in backend), confirmed with the bank's one-time
 * code, and then listed.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterpassSavedCardsTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain();
        app.backend.setPreference("MASTERPASS", true);
        app.start();
        SignedInMain.requestLogin("demo", "demo1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void aCardIsSavedWithTheBankCodeAndListed() throws Exception {
        SavedCardsFragment list = openList();
        FragmentSavedCardsBinding listView = DataBindingUtil.getBinding(list.requireView());
        assertEquals(text(list.requireView()), 0, cards(listView));

        listView.addCreditCardImage.performClick();
        settle();
        SaveCreditCardFragment add = (SaveCreditCardFragment) app.shown();
        SaveCreditCardFragmentBinding form = DataBindingUtil.getBinding(add.requireView());
        form.nameInputEt.setText("Deniz Yılmaz");
        form.cardNumberEt.setText("4111111111111111");
        form.expireMonthAutoCompleteText.getOnItemClickListener().onItemClick(null, null, 11, 11);
        form.expireYearAutoCompleteText.getOnItemClickListener().onItemClick(null, null, 4, 4);
        form.cvvEt.setText("123");
        form.phoneInput.getEditText().setText("5321234567");
        form.cardNameInputEt.setText("Maaş Kartım");
        form.checkBoxSaveCard.setChecked(true);
        settle();
        form.submitButton.getBinding().rootCardView.performClick();
        settle();

        VerifyBankBottomSheetDialogFragment bank = app.top(VerifyBankBottomSheetDialogFragment.class);
        VerifyBankBottomSheetBinding code = DataBindingUtil.getBinding(bank.requireView());
        code.masterpassVerifyBankSmsCodeEdt.setText(app.backend.lastSms());
        code.masterpassVerifyBankSaveBtn.performClick();
        settle();

        list = app.top(SavedCardsFragment.class);
        String shown = text(list.requireView());
        assertTrue(shown, shown.contains("Maaş Kartım"));
        assertTrue(shown, shown.contains("1111"));
        assertEquals(shown, 1, cards(DataBindingUtil.getBinding(list.requireView())));
    }

    private SavedCardsFragment openList() throws InterruptedException {
        DeepLinkHandler.create(app.main, "FRAGMENT_CREDITCARDSLIST", null).navigate();
        settle();
        return (SavedCardsFragment) app.shown();
    }

    private static int cards(FragmentSavedCardsBinding list) {
        RecyclerView.Adapter<?> adapter = list.bottomSheetItemSelectionRecyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
