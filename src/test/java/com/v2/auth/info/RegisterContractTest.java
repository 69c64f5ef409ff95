package com.v2.auth.info;

import static com.elrino.SignedInMain.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elrino.SignedInMain;
import com.elrino.databinding.RegisterFragmentBinding;
import com.elrino.databinding.RegisterItemBinding;
import com.elrino.databinding.RegistrationContractDialogBinding;
import com.v2.auth.dialogtabs.ui.RegisterItemFragment;
import com.v2.auth.register.ui.RegisterFragment;
import com.v2.auth.registerresult.ui.RegisterResultFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-up form's contracts: gg://register opens the login sheet on its register page, whose e-mail button opens
 * the sign-up form; each underlined name in the form's consent line opens RegisterContractDialogFragment with that
 * contract, as the backend's resource service gives it (the membership contract, or the privacy policy); the form sent
 * opens the register result page with the shop's welcome.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterContractTest {
    private SignedInMain app;

    @Before
    public void openRegisterForm() throws Exception {
        app = new SignedInMain().start();
        app.open("gg://register");
        RegisterItemBinding page = DataBindingUtil.getBinding(app.top(RegisterItemFragment.class).requireView());
        page.mailAuthButton.performClick();
        settle();
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void eachNameInTheConsentLineShowsItsContract() throws Exception {
        TextView consent = DataBindingUtil.<RegisterFragmentBinding>getBinding(app.top(RegisterFragment.class).requireView()).privacyText;

        assertEquals("<p>Üyelik sözleşmesi: alışverişe başlamadan önce okuyun.</p>", tapAndRead(consent, "Üyelik Sözleşmesi"));
        assertEquals("<p>Gizlilik ve kişisel verilerin korunması politikası.</p>", tapAndRead(consent, "Gizlilik Politikası"));
    }

    @Test
    public void signingUpShowsTheShopsWelcome() throws Exception {
        RegisterFragmentBinding form = DataBindingUtil.getBinding(app.top(RegisterFragment.class).requireView());
        form.firstNameInputEt.setText("Ece");
        form.lastNameInputEt.setText("Kaya");
        form.emailInputEt.setText("ece.kaya@mail.example");
        form.passwordInputEt.setText("ece12345");
        form.phoneInputEt.setText("5329876543");
        form.submitButton.performClick();
        settle();
        // the result page's text is the shop's automaticLoginAfterRegister message
        String shown = SignedInMain.text(app.top(RegisterResultFragment.class).requireView());
        assertTrue(shown, shown.contains("Üyeliğiniz oluşturuldu. Alışverişe başlayabilirsiniz."));
    }

    /** Taps the named part of the line, reads the page the contract dialog shows and closes the dialog. */
    private String tapAndRead(TextView line, String name) throws InterruptedException {
        Spanned text = (Spanned) line.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(name)) span.onClick(line);
        }
        settle();
        RegisterContractDialogFragment dialog = app.top(RegisterContractDialogFragment.class);
        RegistrationContractDialogBinding shown = DataBindingUtil.getBinding(dialog.requireView());
        String page = shadowOf(shown.fragmentRegistrationContractWebView).getLastLoadDataWithBaseURL().data;
        for (int i = 0; i < shown.toolbar.getChildCount(); i++) {
            if (shown.toolbar.getChildAt(i) instanceof ImageButton) shown.toolbar.getChildAt(i).performClick();
        }
        settle();
        assertNull(app.find(RegisterContractDialogFragment.class));
        return page;
    }
}
