/*
 * Drives the billing-info screen end to end under Robolectric. Each test gets a freshly started,
 * signed-in app, opens BillingInfoFragment through open() or a deep link, and fills the form
 * through view-tree helpers. It then sends the form with the continue button and reopens the
 * screen to read the saved values back. The helpers walk the hierarchy recursively: fields()
 * collects visible edit texts depth-first, field() matches a TextInputLayout by its hint, and
 * button() searches children from last to first.
 */
package com.v2.ui.profile.userinfo.billinginfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Billing info, opened as GGMainActivity opens it once the password is verified (request 1): the personal form
 * shows the member's name from the backend; filled in and sent with its button, it is saved, and the screen opened
 * again shows what was saved. A corporate one (Kurumsal, then Tüzel şirket) is typed by its fields' labels, saved and
 * shown again with its type; the seller's saved one (the backend's) shows its type and fields.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingInfoTest {
    /**
     * Set fresh in startApp and stopped in stopApp, so no test sees another's app or backend
     * state.
     */
    private SignedInMain app;

    @Before
    public void startApp() throws Exception {
        // Signs in as the demo member, whose backend name the personal test expects in the first
        // field.
        app = new SignedInMain().start().loginOnService("demo", "demo1234");
    }

    @After
    public void stopApp() {
        app.stop();
    }

    @Test
    public void personalBillingInfoIsSavedAndShownAgain() throws Exception {
        BillingInfoFragment screen = open();
        View form = screen.requireView();
        // full name, identity number, living city, address, city, phone, fax; county and neighbourhood come with their lists
        List<EditText> fields = fields(form);
        // The message is the whole form's text, so a wrong count shows what the screen actually
        // held.
        assertEquals(SignedInMain.text(form), 7, fields.size());
        assertEquals("Deniz Yılmaz", fields.get(0).getText().toString());

        fields.get(1).setText("10000000146");
        pick(fields.get(2), 0);
        fields.get(3).setText("Moda Cad. No:12 D:3");
        pick(fields.get(4), 0);
        // Collected anew because the form grows once the city is picked. The first list's indexes
        // from 5 on no longer match the screen, and on the reopened form the phone sits at index
        // 7.
        pick(fields(form).get(5), 0);
        pick(fields(form).get(6), 0);
        // Typed through a touch rather than setText, so the field's own focus handling runs as it
        // would for a finger.
        type(form, "Telefon", "2161234567");
        button(form, app.main.getString(R.string.continueButton)).performClick();
        // Lets the save request and its dialog finish before the dialog text is read.
        SignedInMain.settle();
        assertTrue(SignedInMain.confirmDialog().contains("Fatura bilgileriniz kaydedildi."));

        // Reopening runs the password-verified path again, so the values come from what was saved,
        // not from the old views.
        List<EditText> shown = fields(open().requireView());
        assertEquals("10000000146", shown.get(1).getText().toString());
        assertEquals("İstanbul", shown.get(2).getText().toString());
        assertEquals("Moda Cad. No:12 D:3", shown.get(3).getText().toString());
        assertEquals("İstanbul", shown.get(4).getText().toString());
        assertEquals("Kadıköy", shown.get(5).getText().toString());
        assertEquals("Moda", shown.get(6).getText().toString());
        // Only digits are compared: "(216) 123 45 67" reduces to "2161234567" and passes, however
        // the field formats the number.
        assertTrue(shown.get(7).getText().toString(), shown.get(7).getText().toString().replaceAll("\\D", "").equals("2161234567"));
    }

    @Test
    public void corporateBillingInfoIsSavedAndShownAgain() throws Exception {
        View form = open().requireView();
        SignedInMain.find(form, "Kurumsal").performClick();
        // Each choice is settled before the next lookup, because labels are searched only among
        // visible views.
        SignedInMain.settle();
        SignedInMain.find(form, "Tüzel şirket").performClick();
        SignedInMain.settle();
        field(form, "Firma ünvanı").setText("Yılmaz Ticaret Ltd. Şti.");
        field(form, "Mersis no").setText("0123456789012345");
        type(form, "Vergi no", "1234567890");
        field(form, "Vergi dairesi").setText("Kadıköy");
        field(form, "KEP adresi").setText("yilmaz@hs01.kep.tr");
        field(form, "Adres").setText("Moda Cad. No:12 D:3");
        pick(field(form, "İl"), 0);
        pick(field(form, "İlçe"), 0);
        pick(field(form, "Mahalle"), 0);
        field(form, "Telefon").setText("2161234567");
        button(form, app.main.getString(R.string.continueButton)).performClick();
        SignedInMain.settle();
        assertTrue(SignedInMain.confirmDialog().contains("Fatura bilgileriniz kaydedildi."));

        form = open().requireView();
        assertTrue(((CompoundButton) SignedInMain.find(form, "Kurumsal")).isChecked());
        assertTrue(((CompoundButton) SignedInMain.find(form, "Tüzel şirket")).isChecked());
        assertEquals("Yılmaz Ticaret Ltd. Şti.", field(form, "Firma ünvanı").getText().toString());
        assertEquals("1234567890", field(form, "Vergi no").getText().toString());
    }

    @Test
    public void sellersCorporateBillingInfoIsShown() throws Exception {
        // Switches to the seller account, whose saved billing info already exists on the backend.
        SignedInMain.logIn(app.main, "teknomarket", "tekno1234");
        app.open("gg://act/billing");
        // Verifies with the seller's own password, since the billing screen opens only after
        // verification.
        app.verifyPassword("tekno1234");
        View form = app.top(BillingInfoFragment.class).requireView();
        assertTrue(((CompoundButton) SignedInMain.find(form, "Tüzel şirket")).isChecked());
        assertEquals("8320012345", field(form, "Vergi no").getText().toString());
    }

    private BillingInfoFragment open() throws InterruptedException {
        // settle lets the fragment transaction finish, so top() finds the billing screen rather
        // than the previous one.
        app.main.onPasswordVerified(app.verifyPassword(), 1);
        SignedInMain.settle();
        return app.top(BillingInfoFragment.class);
    }

    private static void pick(EditText field, int row) throws InterruptedException {
        // Fails with a ClassCastException if the field is not a dropdown field.
        SignedInMain.pick((AutoCompleteTextView) field, row);
    }

    /** Taps the field that this label names, as a finger does, and types into the field that the tap focused. */
    private static void type(View form, String label, String text) throws InterruptedException {
        // Scrolled into view first so the touch lands on it. The text then goes to whichever view
        // holds focus, so a tap that focuses nothing ends in a NullPointerException.
        SignedInMain.scrollTo(field(form, label));
        SignedInMain.touch(field(form, label));
        ((EditText) form.findFocus()).setText(text);
    }

    /** The visible field that this label names. */
    private static EditText field(View view, String label) {
        // An invisible or gone view hides its whole subtree, and null means no visible field
        // carries this hint.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The first match in depth-first child order wins.
        if (view instanceof TextInputLayout && label.contentEquals(((TextInputLayout) view).getHint())) return ((TextInputLayout) view).getEditText();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible text fields of the form, in the order the screen shows them. */
    private static List<EditText> fields(View root) {
        List<EditText> fields = new ArrayList<>();
        collect(root, fields);
        return fields;
    }

    private static void collect(View view, List<EditText> fields) {
        // Skipping hidden subtrees keeps the indexes in line with what the screen shows.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) fields.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), fields);
        }
    }

    public static Button button(View view, String text) {
        // Only the button's own visibility is checked, not its parents'.
        if (view instanceof Button && view.getVisibility() == View.VISIBLE && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            // Children are walked from last to first, so when two buttons share a text, the one
            // later in the hierarchy is returned.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
