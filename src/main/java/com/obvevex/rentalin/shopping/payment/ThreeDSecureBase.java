/*
 * Base for card payments that may need a 3D Secure step. The constructor builds a card validator
 * from the request; proceedPayment runs it unless checkBeforePayment is off and then calls the
 * subclass's onSecureComplete; startThreeDSecure opens a full-screen dialog with a WebView. The
 * WebView client toggles the activity's progress indicator and loads each navigation itself, and
 * when a URL with the rentalin-transport:/pos/3d prefix arrives it closes the dialog and passes
 * the URL to onRedirectUrl. A cancelled dialog or a load error goes to callback.onError. The
 * context must be a GGMainActivity, because it is cast to one.
 */
package com.obvevex.rentalin.shopping.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.callback.AppData;
import app.payment4.CreditCardValidator;
import app.payment4.ValidationResult;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.ClsPayPriceRequest;

public abstract class ThreeDSecureBase extends PaymentHandler {

    public class ThreeDSecureWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(final WebView view, String safeUrl) {
            if (context != null) ((GGMainActivity) context).getGgFragmentManager().hideProgress();
            super.onPageFinished(view, safeUrl);
            // clearCache(true) also deletes cached files on disk, so no page of the 3D Secure flow
            // stays cached after it loads.
            view.clearCache(true);
        }

        @Override
        public void onPageStarted(WebView view, String safeUrl, Bitmap favicon) {
            if (context != null) ((GGMainActivity) context).getGgFragmentManager().showProgress();
            super.onPageStarted(view, safeUrl, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            if (context != null) ((GGMainActivity) context).getGgFragmentManager().hideProgress();

            // The error is reported to the callback whether or not a dialog was ever shown; only
            // the dismissal depends on it.
            if (dialog != null) {
                view.clearCache(true);
                dialog.dismiss();
            }

            callback.onError(context.getString(R.string.errorPayment));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String safeUrl) {

            AppData appData = GGMainApplication.appData;

            // Because this method always returns true, the WebView never navigates on its own, so
            // each ordinary URL is loaded here; the redirect-scheme URL is not loaded, since it
            // only signals the end of the flow.
            if (!safeUrl.startsWith("rentalin-transport:/pos/3d"))
                view.loadUrl(safeUrl);

            if (context != null) ((GGMainActivity) context).getGgFragmentManager().hideProgress();

            AppData appDataAfterLoad = GGMainApplication.appData;

            // The app's own redirect scheme marks the end of the 3D Secure flow
            if (safeUrl.startsWith("rentalin-transport:/pos/3d")) {
                view.clearCache(true);
                // dialog is always set here, because this client is only installed by
                // showThreeDSecureDialog. Calling dismiss() does not fire the cancel listener, so
                // ending the flow this way reports no cancellation.
                dialog.dismiss();
                onRedirectUrl(safeUrl);
            }

            return true;
        }
    }

    protected Context context;
    protected Dialog dialog;
    protected WebView webView;

    /**
     * Defaults to true; setCheckBeforePayment(false) makes proceedPayment skip validation and go
     * straight to onSecureComplete.
     */
    boolean checkBeforePayment = true;

    public ThreeDSecureBase(Context context, ClsPayPriceRequest payPriceRequest3, boolean isAgreed, boolean is3DSecure, PaymentCallback paymentCallback) {
        super(payPriceRequest3, paymentCallback);

        this.context = context;

        // Without a request or a card, an empty validator is built instead, so proceedPayment
        // always has a validator to call.
        if (payPriceRequest3 != null && payPriceRequest3.getCreditCard() != null) {
            validation = new CreditCardValidator.Builder()
                    .setFirstName(payPriceRequest3.getCreditCard().ccOwnerName)
                    .setLastName(payPriceRequest3.getCreditCard().ccOwnerSurname)
                    .setCardNumber(payPriceRequest3.getCreditCard().ccNumber)
                    .setExpiryMonth(payPriceRequest3.getCreditCard().expireMonth)
                    .setExpiryYear(payPriceRequest3.getCreditCard().expireYear)
                    .setCvv(payPriceRequest3.getCreditCard().cvv)
                    .setAgreed(isAgreed)
                    .build();
        } else {
            validation = new CreditCardValidator.Builder().build();
        }
    }

    private void onDialogCancelled(DialogInterface dialog) {
        // Reached only when the dialog is cancelled, not when code calls dismiss(); a fixed
        // message goes to the callback.
        callback.onError("İşlemi iptal ettiniz.");
    }

    private void showThreeDSecureDialog() {
        dialog = new Dialog(context, R.style.GG_Dialog_Theme_FullScreen_Transparent);
        dialog.setContentView(R.layout.webview_dialog_layout);

        webView = (WebView) dialog.findViewById(R.id.redirectWV);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);

        // Caching is turned off in three ways, so each 3D Secure session fetches its pages from
        // the network rather than from an earlier visit.
        webView.clearCache(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new ThreeDSecureWebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        dialog.show();

        dialog.setOnCancelListener(dialogInterface -> onDialogCancelled(dialogInterface));

        ((GGMainActivity) context).getAlertDialogHelper().showToastOnUiThread(R.string.connectingTo3DSecure);
        // Called last, once dialog and webView are set up and shown, so a subclass can use webView
        // in this hook.
        onSecureDialogShown();
    }

    protected void startThreeDSecure() {
        showThreeDSecureDialog();
    }

    public void proceedPayment() {
        if (checkBeforePayment) {
            ValidationResult validationResult = validation.validate();

            if (validationResult.isValid()) {
                onSecureComplete();
            } else {
                callback.onError(validationResult);
            }
        } else {
            onSecureComplete();
        }
    }

    protected abstract void onSecureDialogShown();

    protected abstract void onRedirectUrl(String redirectUrl);

    protected abstract void onSecureComplete();

    public void setCheckBeforePayment(boolean checkBeforePayment) {
        this.checkBeforePayment = checkBeforePayment;
    }
}
