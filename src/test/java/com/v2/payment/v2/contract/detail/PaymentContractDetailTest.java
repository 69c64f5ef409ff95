/*
 * Checks that the pre-information link in the checkout's consent line opens the order's contract
 * page with the right HTML, and that the page's close control leaves it. The link is a
 * ClickableSpan inside the line's Spanned text. The test calls the span's onClick directly instead
 * of touching screen coordinates. webView searches the page's view tree for the WebView, whose
 * last loaded data is then decoded and checked.
 */
package com.v2.payment.v2.contract.detail;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.util.Base64;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.payment.v2.PaymentFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

/** The checkout's contract page, as the contract line's link opens it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PaymentContractDetailTest {
    private final SignedInMain app = new SignedInMain();

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void thePreInformationFormLinkOpensTheOrdersContract() throws Exception {
        PaymentFragment payment = app.openCheckout(1, 5005);
        TextView line = (TextView) SignedInMain.find(payment.requireView(), "Ön Bilgilendirme Formu ve Mesafeli Satış Sözleşmesi'ni okudum, onaylıyorum.");
        Spanned text = (Spanned) line.getText();
        // indexOf finds the phrase's first character, and only that one-character range is
        // searched for spans.
        int start = text.toString().indexOf("Ön Bilgilendirme Formu");
        // Index [0] requires at least one ClickableSpan there; an empty array would throw instead
        // of failing the assertion.
        text.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(line);
        SignedInMain.settle();

        View page = app.top(PaymentContractDetailFragment.class).requireView();
        assertTrue(SignedInMain.text(page), SignedInMain.text(page).contains("Kablolu Kulaklık Basic"));
        // The order's one item opens with its contract (service/payment/contract) below it.
        String html = new String(Base64.decode(((ShadowWebView) Shadow.extract(webView(page))).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
        // The loaded data is Base64, decoded as UTF-8 so the Turkish characters compare correctly;
        // the HTML needs the form's heading and the item's quantity-and-price line.
        assertTrue(html, html.contains("<h3>Ön Bilgilendirme Formu</h3>") && html.contains("Kablolu Kulaklık Basic x 1: 249.90 TL"));
        // its title above the order, and its close image, which a finger taps to go back to the checkout
        assertTrue(SignedInMain.text(page), SignedInMain.text(page).startsWith("Ön Bilgilendirme Formu\nKablolu Kulaklık Basic\n"));
        SignedInMain.touch(page.findViewById(R.id.close));
        assertNull(app.find(PaymentContractDetailFragment.class));
    }

    /**
     * Depth-first search that returns the first WebView it meets, or null when the subtree has
     * none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
