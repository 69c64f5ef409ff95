package com.v2.ui.profile.savedcardsmasterpass;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.SignedInMain;
import com.elrino.databinding.AddNewCardBinding;
import com.elrino.databinding.FragmentSavedCardsBinding;
import com.elrino.databinding.SaveCreditCardFragmentBinding;
import com.elrino.databinding.VerifyBankBottomSheetBinding;
import com.elrino.databinding.VerifyPhoneBottomSheetBinding;
import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment;
import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment;
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardFragment;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di2.HttpClientProvider;
import app.elmemex.DeepLinkHandler;

/**
 * Saved cards with Masterpass (the configuration's provider): the account's card link (FRAGMENT_CREDITCARDSLIST,
 * through PaymentMethodRouter) opens the Masterpass card list; a card entered on the add screen is registered with
 * the Masterpass service (the SDK stand-in, answered by the stand-in backend), confirmed with the bank's one-time
 * code, and then listed; its delete button, confirmed, deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterpassSavedCardsTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain();
        app.backend.setPreference("MASTERPASS", true);
        // the shop lets members add cards to their wallet here
        app.backend.setPreference("MASTERPASS_ACCOUNT_REGISTER", true);
        app.start();
        SignedInMain.requestLogin("demo", "demo1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void aCardIsSavedWithTheBankCodeListedAndDeleted() throws Exception {
        SavedCardsFragment list = openList();
        FragmentSavedCardsBinding listView = DataBindingUtil.getBinding(list.requireView());
        assertEquals(text(list.requireView()), 0, cards(listView));

        SignedInMain.touch(listView.addCreditCardImage);
        SaveCreditCardFragment add = (SaveCreditCardFragment) app.shown();
        SaveCreditCardFragmentBinding form = DataBindingUtil.getBinding(add.requireView());
        form.nameInputEt.setText("Deniz Yılmaz");
        form.cardNumberEt.setText("4111111111111111");
        form.expireMonthAutoCompleteText.getOnItemClickListener().onItemClick(null, null, 11, 11);
        form.expireYearAutoCompleteText.getOnItemClickListener().onItemClick(null, null, 4, 4);
        form.cvvEt.setText("123");
        assertEquals("Cep telefonu", String.valueOf(form.phoneInput.getHint()));
        form.phoneInput.getEditText().setText("5321234567");
        form.cardNameInputEt.setText("Maaş Kartım");
        form.checkBoxSaveCard.setChecked(true);
        settle();
        // the save button, under the form, reads its words and takes a finger's tap
        assertEquals("KAYDET", form.submitButton.getBinding().buttonText.getText().toString());
        SignedInMain.touch(form.submitButton);

        VerifyBankBottomSheetDialogFragment bank = app.top(VerifyBankBottomSheetDialogFragment.class);
        VerifyBankBottomSheetBinding code = DataBindingUtil.getBinding(bank.requireView());
        code.masterpassVerifyBankSmsCodeEdt.setText(app.backend.lastSms());
        SignedInMain.touch(code.masterpassVerifyBankSaveBtn);
        settle();

        list = app.top(SavedCardsFragment.class);
        String shown = text(list.requireView());
        assertTrue(shown, shown.contains("Maaş Kartım"));
        assertTrue(shown, shown.contains("1111"));
        assertEquals(shown, 1, cards(DataBindingUtil.getBinding(list.requireView())));

        // the card's delete, confirmed in the warning
        SignedInMain.tap(list.requireView(), "Sil");
        SignedInMain.confirmDialog();
        list = app.top(SavedCardsFragment.class);
        assertEquals(text(list.requireView()), 0, cards(DataBindingUtil.getBinding(list.requireView())));
    }

    /**
     * The member's phone holds a Masterpass wallet of another member (Ayşe's, with her card): the card list offers to
     * link it, the warning's "yes" updates the wallet's user and asks for the code sent to the phone; with the code
     * the wallet becomes the member's and its card is listed.
     */
    @Test
    public void aWalletOfAnotherMemberIsLinkedWithThePhoneCode() throws Exception {
        // Ayşe saves a card in a Masterpass wallet on the demo member's phone number, confirmed with the code sent there
        SignedInMain.requestLogin("ayse", "ayse1234");
        String token = post("api/masterpass/token", "msisdn", "5321234567").getString("token");
        post("api/masterpass/sdk/registerCard", "token", token, "cardNumber", "4111111111111111", "expiryMonth", "12",
                "expiryYear", "2030", "cvv", "123", "cardHolder", "Ayşe Kaya", "cardAlias", "Ayşenin Kartı");
        post("api/masterpass/sdk/validate", "token", token, "otp", app.backend.lastSms());
        SignedInMain.requestLogin("demo", "demo1234");

        SavedCardsFragment list = openList();
        FragmentSavedCardsBinding listView = DataBindingUtil.getBinding(list.requireView());
        SignedInMain.touch(listView.linkCard.linkCardBtn);
        assertTrue(SignedInMain.confirmDialog().contains("Kartınızı hesabınıza bağlayın."));

        VerifyPhoneBottomSheetDialogFragment phone = app.top(VerifyPhoneBottomSheetDialogFragment.class);
        VerifyPhoneBottomSheetBinding code = DataBindingUtil.getBinding(phone.requireView());
        code.masterpassVerifyPhoneSmsCodeEdt.setText(app.backend.lastSms());
        code.masterpassVerifyPhoneSaveBtn.performClick();
        settle();

        assertNull(app.find(VerifyPhoneBottomSheetDialogFragment.class));
        String shown = text(list.requireView());
        assertTrue(shown, shown.contains("Ayşenin Kartı"));
        assertEquals(shown, 1, cards(listView));
    }

    /** A call to the backend for the member signed in last (the token route, and the Masterpass service as its SDK calls it). */
    private JSONObject post(String path, String... fields) throws Exception {
        JSONObject body = new JSONObject();
        for (int i = 0; i < fields.length; i += 2) body.put(fields[i], fields[i + 1]);
        try (Response answer = HttpClientProvider.INSTANCE.provideOkHttpClient().newCall(new Request.Builder().url(app.backend.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()).execute()) {
            return new JSONObject(answer.body().string());
        }
    }

    private SavedCardsFragment openList() throws InterruptedException {
        DeepLinkHandler.create(app.main, "FRAGMENT_CREDITCARDSLIST", null).navigate();
        settle();
        return (SavedCardsFragment) app.shown();
    }

    /** The cards listed, less the list's own add-a-card cell. */
    private static int cards(FragmentSavedCardsBinding list) {
        RecyclerView cells = list.bottomSheetItemSelectionRecyclerView;
        int count = 0;
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (!(DataBindingUtil.getBinding(cells.getChildAt(i)) instanceof AddNewCardBinding)) count++;
        }
        return count;
    }
}
