/*
 * Reads a name, card number, CVC and expiry from the credit_card_save form and pays a sale's
 * voucher through a chain of service calls whose responses arrive in onServiceSuccess. submit
 * builds payRequest and starts the chain at one of three points: a new listing still to be saved,
 * a listing already saved, or a voucher already known. Each response starts the next request, and
 * the chain ends in onPaid. canSubmit blocks a second submit while a chain or the 3-D Secure
 * dialog is open.
 */
package com.elrino.view.profile.creditcardinfo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.ClsCalculatePriceForListingRequest;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsInsertProductPhoto;
import com.obvevex.connection.requestclasses.ClsPayPriceProdServiceRequest;
import com.obvevex.connection.responseclasses.ClsCalculatePriceForRevisionResponse;
import com.obvevex.connection.responseclasses.ClsInsertProductResponse;
import com.obvevex.connection.responseclasses.ClsIsDebitResponse;
import com.obvevex.customcomponents.ExpiryDatePickerDialog;
import com.obvevex.rentalin.sale.SaleFormCreditCardsFragment;
import com.obvevex.rentalin.sale.SaleFormFragment;
import com.v2.base.GGBaseActivity;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import app.callback.AppUtils;
import app.callback.Base64Util;
import app.callback.IntListener;
import app.elmemex.PaymentRequestState;
import app.elmemex.ProductFormState;
import app.provider.module.CardValidator;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;
import user.UserSessionManager;

/**
 * The listing fee's new card form (a new listing, a relist, an edited sale): the card typed here pays the sale's
 * voucher the way the sale's saved card list pays it, by request 215 (debit card?) and then 149,
 * or, for a debit card, by the 3-D Secure page. The payment data carries the payment type in its
 * bank id and the sale in its payment method (GGMainActivity.openCreditCardInfoForSale).
 */
public class CreditCardInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set by show before the fragment is shown. submit and voucher read it for the payment type
     * (getBankId), the installment and the sale.
     */
    private PaymentRequestState paymentData;
    private final CardValidator cardValidator = new CardValidator();

    private EditText etNameSurname;
    private EditText etCCNum;
    private EditText etCvc;
    private TextView txtExpireMonth;
    private TextView txtExpireYear;

    /**
     * Built by submit and read by every later step: the 174 response replaces its voucher, request
     * 149 sends it, and the 3-D Secure page posts its card fields.
     */
    private ClsPayPriceProdServiceRequest payRequest;
    /**
     * False from a validated submit until onPaid, a failed call or the 3-D Secure dialog's
     * dismissal turns it back on.
     */
    private boolean canSubmit = true;
    /**
     * Kept in a field so the web view client can dismiss it when the page redirects to the
     * mobile3dpay scheme.
     */
    private Dialog threeDsDialog;
    /** The new listing this form has saved (123), 0 until then. */
    private int savedProductId;

    public static void show(PaymentRequestState paymentData, GGBaseActivity activity) {
        CreditCardInfoFragment fragment = new CreditCardInfoFragment();
        fragment.paymentData = paymentData;
        fragment.showFragment(true, activity);
    }

    @Override
    public int getTitleResId() {
        return R.string.ccPayWithCreditCard;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.credit_card_save;
    }

    @Override
    public void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        GGMainActivity.activeFragment = this;
        etNameSurname = fragmentContent.findViewById(R.id.etNameSurname);
        etCCNum = fragmentContent.findViewById(R.id.etCCNum);
        etCvc = fragmentContent.findViewById(R.id.etCvc);
        txtExpireMonth = fragmentContent.findViewById(R.id.txtExpireMonth);
        txtExpireYear = fragmentContent.findViewById(R.id.txtExpireYear);
        fragmentContent.findViewById(R.id.monthSpinnerContainer).setOnClickListener(this);
        fragmentContent.findViewById(R.id.yearSpinnerContainer).setOnClickListener(this);
        fragmentContent.findViewById(R.id.btnCardSave).setOnClickListener(this);
        return fragmentContent;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCardSave) {
            submit();
        } else {
            // The month and year containers open the same picker. Calendar.MONTH counts from 0, so
            // adding 1 presets the current month as 1 to 12.
            Calendar now = Calendar.getInstance();
            ExpiryDatePickerDialog dialog = new ExpiryDatePickerDialog(getContext(), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR));
            dialog.setOnDateSetListener(this::onExpiryDateSet);
            dialog.show();
        }
    }

    private void onExpiryDateSet(int month, int year) {
        // %02d pads with a zero, so month 3 shows as 03, the form in which the expiry month is
        // later sent. Locale.US keeps the digits ASCII.
        txtExpireMonth.setText(String.format(Locale.US, "%02d", month));
        txtExpireYear.setText(String.valueOf(year));
    }

    private void submit() {
        if (!canSubmit) return;
        String nameSurname = etNameSurname.getText().toString().trim();
        // Spaces are stripped from the number, so a typed 1234 5678 is sent as 12345678; the name
        // and CVC are only trimmed.
        String number = etCCNum.getText().toString().replace(" ", "");
        String cvv = etCvc.getText().toString().trim();
        String year = txtExpireYear.getText().toString();
        // As on the saved card list, the card number and the CVC are 19 digits together.
        if (nameSurname.isEmpty() || number.length() + cvv.length() != 19 || year.length() != 4) {
            ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showToastOnUiThread(R.string.invalidCCNoPlusCVC);
            return;
        }
        canSubmit = false;

        // The name splits at its last space: A B C gives owner name A B and surname C. With no
        // space, the whole text is the name and the surname is empty.
        int split = nameSurname.lastIndexOf(' ');
        payRequest = new ClsPayPriceProdServiceRequest();
        payRequest.voucher = voucher();
        payRequest.cc = new ClsCreditCard();
        payRequest.cc.ccOwnerName = split > 0 ? nameSurname.substring(0, split) : nameSurname;
        payRequest.cc.ccOwnerSurname = split > 0 ? nameSurname.substring(split + 1) : "";
        payRequest.cc.ccNumber = number;
        payRequest.cc.cvv = cvv;
        payRequest.cc.expireMonth = txtExpireMonth.getText().toString();
        payRequest.cc.expireYear = year.substring(2, 4);

        createConnectionProgressOnUiThread(getBaseActivity());
        ProductFormState sale = paymentData.getPaymentMethod();
        if (paymentData.getInstallment() == 5 && paymentData.getBankId() != 3 && savedProductId != 0) {
            // A new listing that an earlier try saved (a declined card) is not saved again: its fee (174) gives the voucher.
            ClsCalculatePriceForListingRequest fee = new ClsCalculatePriceForListingRequest();
            fee.ids = new int[]{savedProductId};
            ServiceCaller.requestWithBody(174, fee, this);
        } else if (paymentData.getInstallment() == 5 && paymentData.getBankId() != 3) {
            // A new listing is saved first (123) with its photos, and its fee (174) gives the voucher.
            sale.getInsertRequest().photos = new ClsInsertProductPhoto[sale.getImages().size()];
            for (int i = 0; i < sale.getImages().size(); i++) {
                ClsInsertProductPhoto photo = sale.getInsertRequest().photos[i] = new ClsInsertProductPhoto();
                photo.photoId = i + 1;
                // An image that starts with http is sent as its URL; anything else is treated as a
                // local file path and sent as Base64 bytes.
                if (sale.getImages().get(i).startsWith("http")) {
                    photo.url = sale.getImages().get(i);
                } else {
                    try {
                        photo.base64 = Base64Util.encode(AppUtils.readFileBytesByPath(sale.getImages().get(i)));
                    } catch (IOException e) {
                        // A file that cannot be read is logged and that photo goes without Base64
                        // data; the loop and the save still go on.
                        GGMainApplication.logException(e);
                    }
                }
            }
            ServiceCaller.requestWithBody(123, sale.getInsertRequest(), this);
        } else {
            // Relists and edited sales already have their voucher from voucher(), so they go
            // straight to the debit card check with the card's BIN.
            ServiceCaller.requestWithPath(215, new String[]{cardValidator.extractBin(number)}, null, this);
        }
    }

    /**
     * An edited sale (payment type 3) pays the voucher kept in its brand, a relist the one in its
     * model, as on the saved card list.
     */
    private String voucher() {
        ProductFormState sale = paymentData.getPaymentMethod();
        return paymentData.getBankId() == 3 ? sale.getBrand() : sale.getModel();
    }

    private void onPaid() {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        canSubmit = true;
        // The paid sale's form, detail page and this card form leave the back stack, so back from
        // the success page leads out of the sale rather than into its pages again.
        getParentFragmentManager().popBackStack(SaleFormFragment.class.getCanonicalName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ((IntListener) getActivity()).onValue(2);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void showThreeDsPage() {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        threeDsDialog = new Dialog(getActivity(), R.style.GG_Dialog_Theme_Transparent);
        threeDsDialog.setContentView(R.layout.webview_dialog_layout);
        // Any dismissal, by the redirect or by the user, lets the form submit again.
        threeDsDialog.setOnDismissListener(dialog -> canSubmit = true);
        WebView webView = threeDsDialog.findViewById(R.id.redirectWV);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pages outside the mobile3dpay scheme load in this same web view. A mobile3dpay
                // URL ends the flow: the success path pays, and any other one shows the try-again
                // toast and, through the dismiss listener, re-enables submit.
                if (!url.startsWith("mobile3dpay")) {
                    view.loadUrl(url);
                } else {
                    threeDsDialog.dismiss();
                    if (url.startsWith("mobile3dpay://shop.example/mobile3dPay/success")) {
                        onPaid();
                    } else {
                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showToastOnUiThread(R.string.error3dTryAgain);
                    }
                }
                return true;
            }
        });
        threeDsDialog.show();
        // The holder's full name is URI-encoded because it may contain spaces; the number, CVC and
        // expiry go as typed.
        String formData = "ccNum=" + payRequest.cc.ccNumber
                + "&ccName=" + Uri.encode(payRequest.cc.ccOwnerName + " " + payRequest.cc.ccOwnerSurname)
                + "&ccCvc=" + payRequest.cc.cvv
                + "&ccMonth=" + payRequest.cc.expireMonth + "&ccYear=" + payRequest.cc.expireYear;
        // The voucher and the session's nick go in the query string, and the card data in the POST
        // body.
        webView.postUrl("https://www.shop.example/mobile3dPay?voucherID=" + payRequest.voucher
                + "&nick=" + UserSessionManager.INSTANCE.getNick(), formData.getBytes());
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess success) {
        // When the base handles the response and returns true, nothing below runs. Each branch
        // here starts the next step according to the response's request code.
        if (!super.onServiceSuccess(success)) {
            if (success.getRequest().requestCode == 215) {
                if (((ClsIsDebitResponse) success.getData()).isDebitCard()) {
                    // runOnUiThread builds the dialog on the UI thread. A card that is not a debit
                    // card sends 149 with the same payRequest.
                    getActivity().runOnUiThread(this::showThreeDsPage);
                } else {
                    ServiceCaller.requestWithBody(149, payRequest, this);
                }
            } else if (success.getRequest().requestCode == 123) {
                // The new id goes to both this form and SaleFormCreditCardsFragment's static
                // field, and the fee request is made for that one id.
                SaleFormCreditCardsFragment.savedProductId = savedProductId = ((ClsInsertProductResponse) success.getData()).productId;
                ClsCalculatePriceForListingRequest fee = new ClsCalculatePriceForListingRequest();
                fee.ids = new int[]{SaleFormCreditCardsFragment.savedProductId};
                ServiceCaller.requestWithBody(174, fee, this);
            } else if (success.getRequest().requestCode == 174) {
                // The fee response's voucher replaces the one voucher() gave, before the card's
                // BIN goes to 215.
                payRequest.voucher = ((ClsCalculatePriceForRevisionResponse) success.getData()).voucher;
                ServiceCaller.requestWithPath(215, new String[]{cardValidator.extractBin(payRequest.cc.ccNumber)}, null, this);
            } else if (success.getRequest().requestCode == 149) {
                getActivity().runOnUiThread(this::onPaid);
            }
        }
        return true;
    }

    @Override
    public boolean onServiceFail(ServiceFailure failure) {
        // Reset before the base sees the failure, so a submit is possible again whichever side
        // handles it.
        canSubmit = true;
        // A failure the base leaves to this screen (a declined card): its progress goes and the
        // reason is shown, so that the card can be typed again.
        if (!super.onServiceFail(failure)) {
            dismissConnectionProgressOnUiThread(getBaseActivity());
            ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(failure.getMessage());
        }
        return true;
    }
}
