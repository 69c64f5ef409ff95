/*
 * Shows the user's saved cards as selectable rows and pays for a listing or order with the chosen
 * card and its typed CVC. The continue button starts a chain of service calls, each started from
 * the previous success: for saleType 1, a product insert (123), then price calculation (174), then
 * a card-type lookup (215), then payment (149). Other payments go straight to the lookup. A debit
 * card is paid through a 3-D Secure page in a WebView dialog instead of call 149. The fields
 * canSubmit, selectedIndex and voucher carry state between these asynchronous steps.
 */
package com.obvevex.rentalin.sale;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.ClsCalculatePriceForListingRequest;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsCreditCardWithDeleteMode;
import com.obvevex.connection.requestclasses.ClsInsertProductPhoto;
import com.obvevex.connection.requestclasses.ClsPayPriceProdServiceRequest;
import com.obvevex.connection.responseclasses.ClsCalculatePriceForRevisionResponse;
import com.obvevex.connection.responseclasses.ClsInsertProductResponse;
import com.obvevex.connection.responseclasses.ClsIsDebitResponse;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.UserLoginManager;

import app.callback.AppData;
import app.callback.AppUtils;
import app.callback.Base64Util;
import app.callback.DataListener;
import callback.LoginListener;
import app.callback.CreditCardDeleteListener;
import app.callback.IntListener;

import app.elmemex.PaymentRequestState;
import app.elmemex.ProductFormState;

import app.provider.module.CardValidator;

import user.UserSessionManager;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * The hosting activity must also implement DataListener, IntListener, LoginListener and
 * CreditCardDeleteListener, because onCreateView casts it to each of them.
 */
public class SaleFormCreditCardsFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout cardListLayout;
    private Button newCardButton, continueButton;
    private DataListener serviceDispatcher;
    private int saleType;
    private LoginListener dialogListener;
    private CreditCardDeleteListener cardDeleteListener;
    private ArrayList<ClsCreditCardWithDeleteMode> cards;
    /**
     * Picks the report sent by reportPageState: 1 for the card-selection screen view, 2 for the
     * card-use action sent once a payment starts.
     */
    private int reportingState = 1;
    /**
     * Voucher for the current payment. For saleType 1 it is filled by the price-calculation
     * response; for saleType 7, by the model. Callbacks treat null or blank as "no voucher".
     */
    private String voucher = null;
    /**
     * Payment mode set from outside. The value 3 switches the voucher source to
     * saleData.getBrand() and skips the product insert.
     */
    public int paymentType;
    private ProductFormState saleData;
    /**
     * Guards against double submission: continue clicks are ignored while false. Every failure
     * path sets it back to true, as does closing the 3-D Secure dialog.
     */
    private boolean canSubmit = true;
    private IntListener paymentListener;
    private WebView threeDsWebView;
    private Dialog threeDsDialog;
    /**
     * Used only to take the value sent with the card-type lookup (call 215) from the full card
     * number.
     */
    private final CardValidator cardMasker = new CardValidator();
    View.OnClickListener rowClickListener;
    /**
     * Child index of the checked row in cardListLayout, or -1 when none. It is used directly as an
     * index into cards, which holds because rows are added in card order before the two buttons.
     */
    int selectedIndex = -1;
    /**
     * Static, so the last inserted product id is shared by every instance and outlives this
     * fragment.
     */
    public static int savedProductId;

    /**
     * One shared listener object is created here and set on every card row during rendering.
     */
    public SaleFormCreditCardsFragment() {
        rowClickListener = this::onRowClicked;
    }

    /**
     * Gives the rows radio-button behaviour. The clicked row is toggled and every other row is
     * unchecked with its CVC field hidden. Passing null unchecks all rows. Only LinearLayout
     * children are touched, so the two buttons added after the rows are skipped.
     */
    private void toggleCardRow(View clicked) {

        for (int i = 0; i < cardListLayout.getChildCount(); i++) {
            if (cardListLayout.getChildAt(i) instanceof LinearLayout) {
                if (clicked != null && clicked == cardListLayout.getChildAt(i)) {
                    CheckedTextView cb = cardListLayout.getChildAt(i).findViewById(R.id.ccRowCB);
                    cb.toggle();
                    View cvcET = cardListLayout.getChildAt(i).findViewById(R.id.ccRowCVCET);
                    // The CVC field shows only while its row is checked, and it is cleared on
                    // every toggle so a CVC typed for one card is never sent with another.
                    cvcET.setVisibility(((CheckedTextView) cardListLayout.getChildAt(i).findViewById(R.id.ccRowCB)).isChecked() ? View.VISIBLE : View.GONE);
                    EditText cvcValue = cardListLayout.getChildAt(i).findViewById(R.id.ccRowCVCET);
                    cvcValue.setText("");
                    newCardButton.setVisibility(View.VISIBLE);
                    if (((CheckedTextView) cardListLayout.getChildAt(i).findViewById(R.id.ccRowCB)).isChecked()) {
                        // Unchecking a row disables the continue button but leaves selectedIndex
                        // at its old value.
                        selectedIndex = i;
                        continueButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gg_blue));
                        continueButton.setEnabled(true);
                    } else {
                        continueButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.disabled_bg));
                        continueButton.setEnabled(false);
                    }
                } else {
                    ((CheckedTextView) cardListLayout.getChildAt(i).findViewById(R.id.ccRowCB)).setChecked(false);
                    cardListLayout.getChildAt(i).findViewById(R.id.ccRowCVCET).setVisibility(View.GONE);
                }


            }

        }

    }

    /**
     * Rebuilds the list from scratch: it removes all views, inflates one row per entry in cards,
     * then appends continueButton and newCardButton last. The buttons must already exist, so
     * onCreateView creates them before the first call.
     */
    private void renderCardList() {

        cardListLayout.removeAllViews();
        this.cards = new ArrayList<>();

        final LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < cards.size(); i++) {

            // The card number is masked as its first four characters plus everything from index
            // 12. A 16-digit number 1234567812345678 shows as "1234 **** **** 5678".
            LinearLayout row = (LinearLayout) layoutInflater.inflate(R.layout.credit_card_list_row, null, false);

            row.findViewById(R.id.ccRowCB).setVisibility(View.VISIBLE);

            ((TextView) row.findViewById(R.id.ccRowOwnerNameTV)).setText(cards.get(i).ccOwnerName + " " + cards.get(i).ccOwnerSurname);
            ((TextView) row.findViewById(R.id.ccRowCardNumberTV)).setText(cards.get(i).ccNumber.substring(0, 4) + " **** **** " + cards.get(i).ccNumber.substring(12));
            ((TextView) row.findViewById(R.id.ccRowExpireDateTV)).setText(cards.get(i).expireMonth + " / " + cards.get(i).expireYear);
            // Deleting is not offered in this list; the only card change possible here is editing
            // an expired card through cardDeleteListener.
            row.findViewById(R.id.ccRowDeleteButton).setVisibility(View.GONE);
            row.setOnClickListener(this.rowClickListener);
            cardListLayout.addView(row);
        }
        cardListLayout.addView(continueButton);
        cardListLayout.addView(newCardButton);
        continueButton.setText(getContext().getString(R.string.makePayment));
        newCardButton.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.VISIBLE);


    }

    private void onRowClicked(View clicked) {

        toggleCardRow(clicked);

    }

    /**
     * Passed to cardDeleteListener as the callback, so the list is re-rendered after the host has
     * changed the card.
     */
    private void refreshCardList() {

        renderCardList();

    }

    //Kredi Kartını Düzenle
    private void editExpiredCard() {

        // Runs from the expired-card dialog. It gives the host the selected card, its index and a
        // callback that rebuilds this list.
        this.cardDeleteListener.onCreditCardDelete(cards.get(selectedIndex), selectedIndex, this::refreshCardList);

    }

    /**
     * Used for failures other than code 1002 and the card-type lookup. When the alert is closed,
     * logoutAndRegisterDevice runs, which acts only if AppData.logoutRequired is set.
     */
    private void showServiceError(ServiceFailure error) {
        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(getString(R.string.warning), error.getMessage(), this::logoutAndRegisterDevice);
        canSubmit = true;
    }

    private void showErrorMessage(ServiceFailure error) {

        ((GGMainActivity)getBaseActivity()).getAlertDialogHelper().showWarning(error.getMessage());
        canSubmit = true;

    }

    private void enableSubmitAfterNoVoucher() {
        canSubmit = true;
    }

    private void enableSubmitAfterException() {
        canSubmit = true;
    }

    private void reloadAfterLoginDialog(DialogInterface dialog) {
        openHomeOrProfileTab(getBaseActivity());
    }

    /**
     * Clears the login and the device-registration flag before asking the host to show login
     * again. After that dialog, the user is sent to the home or profile tab.
     */
    private void logoutAndRegisterDevice() {

        if (AppData.logoutRequired) {

            UserLoginManager.logout();

            DeviceRegistrationManager.setDeviceRegistered(false);

            dialogListener.showLogin(this::reloadAfterLoginDialog, null, null, false);
        }

    }

    /**
     * Closing the 3-D Secure dialog in any way, including after success or failure, allows another
     * submission.
     */
    private void onThreeDsDismissed(DialogInterface dialog) {
        canSubmit = true;
    }

    private void onBackButtonClick(View ignored) {
        isHidable();
    }

    /**
     * Sends the card data as a form POST to the 3-D Secure endpoint, with the voucher and the
     * user's nick in the query string. Only the holder name is URL-encoded; number, CVC, month and
     * year are appended as they are. The body bytes use the platform default charset.
     */
    private void post3DSecureForm(String voucher, ClsPayPriceProdServiceRequest payRequest) {

        try {

            StringBuilder formData = new StringBuilder("ccNum=" + payRequest.cc.ccNumber +
                    "&ccName=" + URLEncoder.encode(payRequest.cc.ccOwnerName + " " + payRequest.cc.ccOwnerSurname, "UTF-8") +
                    "&ccCvc=" + payRequest.cc.cvv +
                    "&ccMonth=" + payRequest.cc.expireMonth + "&ccYear=" + payRequest.cc.expireYear);

            this.threeDsWebView.postUrl("https://www.shop.example/mobile3dPay" +
                            "?voucherID=" + voucher +
                            "&nick=" + UserSessionManager.INSTANCE.getNick(),
                    formData.toString().getBytes());
        } catch (Exception e) {
            // On any exception while building or posting the form, the dialog is hidden,
            // submission is allowed again and a retry toast is shown.
            canSubmit = true;
            threeDsDialog.hide();
            ((GGMainActivity)getBaseActivity()).getAlertDialogHelper().showToastOnUiThread(R.string.error3dTryAgain);
        }
    }

    @Override
    public int getTitleResId() {

        // saleType 7 is the pay-with-card flow and gets its own title; every other type uses the
        // sale form title.
        if (this.saleType == 7){
            return R.string.ccPayWithCreditCard;
        }
        return R.string.saleFormTitle;

    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sale_form_credit_card_fragment;
    }

    /**
     * Follows the 3-D Secure pages. It shows the connection progress while a page loads and
     * watches for the custom-scheme URLs that report the result.
     */
    public class ThreeDsWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {

            dismissConnectionProgressOnUiThread(getBaseActivity());
            cancelConnectionDialogOnUiThread(getBaseActivity());
            hideConnectionProgressOnUiThread(getBaseActivity());
            super.onPageFinished(view, url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            createConnectionProgressOnUiThread(getBaseActivity());
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Ordinary URLs are loaded in the same WebView. Because the method always returns
            // true, the WebView never navigates on its own, and custom-scheme URLs that match
            // neither result prefix are dropped.
            if (!url.startsWith("mobile3dpay")) {
                view.loadUrl(url);
            }

            if (url.startsWith("mobile3dpay://shop.example/mobile3dPay/success")) {

                threeDsDialog.dismiss();

                dismissConnectionProgressOnUiThread(getBaseActivity());
                cancelConnectionDialogOnUiThread(getBaseActivity());
                hideConnectionProgressOnUiThread(getBaseActivity());

                // Success tells the host activity the payment finished, with the same value 2 used
                // after a direct payment (call 149).
                paymentListener.onValue(2);

            } else if (url.startsWith("mobile3dpay://shop.example/mobile3dPay/fail")) {

                threeDsDialog.dismiss();

                dismissConnectionProgressOnUiThread(getBaseActivity());
                cancelConnectionDialogOnUiThread(getBaseActivity());
                hideConnectionProgressOnUiThread(getBaseActivity());

                try {
                    // the error message follows the fail path
                    String errcode = url.substring(44);
                    if (errcode != null && errcode.length() > 0) {
                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(URLDecoder.decode(errcode, "ISO-8859-9"));


                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            return true;

        }

    }

    /**
     * Shows JavaScript confirm() calls from the 3-D Secure page as a native dialog. Returning true
     * means the page waits until the result is confirmed or cancelled by one of the buttons.
     */
    public class JsDialogChromeClient extends WebChromeClient {
        private static void confirmJs(final JsResult result, final DialogInterface dlg, final int id) {
            result.confirm();
        }

        private static void cancelJs(final JsResult result, final DialogInterface dlg, final int id) {
            result.cancel();
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(cardtek.masterpass.R.string.app_name)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dlg, id) -> confirmJs(result, dlg, id))
                    .setNegativeButton(android.R.string.cancel, (dlg, id) -> cancelJs(result, dlg, id))
                    .create()
                    .show();

            return true;
        }

    }

    /**
     * Builds a new dialog and WebView on each call and stores them in fields that the WebView
     * client and post3DSecureForm read. The dialog is shown before the form is posted, so its
     * progress handling is visible.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void showThreeDsDialog(String nick, String voucher, ClsPayPriceProdServiceRequest payRequest) {

        threeDsDialog = new Dialog(getActivity(), R.style.GG_Dialog_Theme_Transparent);
        threeDsDialog.setContentView(R.layout.webview_dialog_layout);
        threeDsDialog.setOnDismissListener(this::onThreeDsDismissed);

        String cVoucher = "";
        // For paymentType 3, the brand replaces the passed voucher in the posted URL, whatever the
        // caller sent.
        if (paymentType == 3) {
            cVoucher = saleData.getBrand();
        } else {
            cVoucher = voucher;
        }

        threeDsWebView = threeDsDialog.findViewById(R.id.redirectWV);
        threeDsWebView.getSettings().setJavaScriptEnabled(true);
        threeDsWebView.setWebViewClient(new ThreeDsWebViewClient());
        threeDsWebView.setWebChromeClient(new JsDialogChromeClient());
        threeDsDialog.show();
        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showToastOnUiThread(R.string.connectingTo3DSecure);
        post3DSecureForm(cVoucher, payRequest);

    }

    /**
     * Any reportingState other than 1 or 2 sends nothing.
     */
    public void reportPageState() {

        if (reportingState == 1) {
            Reporter.report(new ReporterData<>()
                    .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                    .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.LISTING_FORM, ReportingConstants.PAY_WITH_CC_SELECT_CC))
                    .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.LISTING_FORM)
            );
        } else if (reportingState == 2) {
            Reporter.report(new ReporterData<>()
                    .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                    .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.CARD_REGISTRATION)
                    .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.REGISTERED_CARD)
            );
        }

    }

    /**
     * Returns the base activity, so resources and strings here resolve against it rather than the
     * fragment's attached context.
     */
    @Override
    public Context getContext() {
        return getBaseActivity();
    }

    /**
     * Replaces the action bar title with a custom view whose back button pops this fragment
     * through isHidable and whose title comes from getTitleResId.
     */
    @Override
    public void initViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_and_back);
        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton).setOnClickListener(this::onBackButtonClick);
        ((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);

    }

    @Override
    public void onClick(View source) {

        // Adding a new card clears any selection and hands the host a PaymentRequestState with the
        // current sale data, so it can open the card-entry screen.
        if (source == newCardButton) {

            toggleCardRow(null);

            PaymentRequestState payment = new PaymentRequestState(saleType, 2, -1, saleData, paymentType, saleData.getModel());

            serviceDispatcher.onDataLoaded(payment);
        } else if (source == continueButton) {


            if (canSubmit) {
                // Set before validation; each early return below sets it back, so only a request
                // that was really sent keeps the button locked.
                canSubmit = false;
                if (selectedIndex == -1) {
                    ((GGMainActivity)getBaseActivity()).getAlertDialogHelper().showToastOnUiThread(R.string.pleaseSelectCC);
                    canSubmit = true;
                    return;
                }

                // The trimmed card number and the CVC must total 19 characters. A 16-digit card
                // with a 3-digit CVC passes (16 + 3 = 19), and a 15-digit card with a 4-digit CVC
                // also passes. A 16-digit card with a 4-digit CVC (20) is rejected.
                if ((cards.get(selectedIndex).ccNumber.trim()).length() + ((EditText) cardListLayout.getChildAt(selectedIndex).findViewById(R.id.ccRowCVCET)).getText().toString().trim().length() != 19) {
                    ((GGMainActivity)getBaseActivity()).getAlertDialogHelper().showToastOnUiThread(R.string.invalidCCNoPlusCVC);
                    canSubmit = true;
                    return;
                }

                // If the stored month or year is not a number, the value stays 0 and is passed to
                // the expiry check as it is.
                int expireMonth = 0;
                int expireYear = 0;
                try {
                    expireMonth = Integer.parseInt(cards.get(selectedIndex).expireMonth);
                    expireYear = Integer.parseInt(cards.get(selectedIndex).expireYear);
                } catch (Exception ignored) {
                }

                // An expired card opens a dialog whose edit button runs editExpiredCard. In this
                // branch no request is sent.
                if (!AppUtils.isCardNotExpired(expireMonth, expireYear)) {

                    ((GGMainActivity)getBaseActivity()).getAlertDialogHelper().showButtonAlertResources(
                            R.string.warning,
                            R.string.ccExpired,
                            new int[]{R.string.dialogCancel, R.string.editCard},
                            this::editExpiredCard
                    );

                } else {

                    reportingState = 2;
                    reportPageState();

                    // A listing sale that is not paymentType 3 must first create the product, so
                    // the chain starts at the insert call. saleType 7 or paymentType 3 goes
                    // straight to the card-type lookup.
                    if (this.saleType == 1 && this.paymentType != 3) {

                        if (saleData.getInsertRequest().format.equalsIgnoreCase("F") && saleData.getInsertRequest().startPrice != null) {
                            // For fixed-price format "F", a start price below 0.1 is dropped to
                            // null. For example, 0.05 becomes null and 0.1 is kept.
                            if (saleData.getInsertRequest().startPrice < 0.1) {
                                saleData.getInsertRequest().startPrice = null;
                            }
                        }
                        // The request gets one photo entry per image, with 1-based ids. Local file
                        // paths are sent as base64 with a null url. Paths starting with "http"
                        // (which includes https) are sent as url with null base64.
                        saleData.getInsertRequest().photos = new ClsInsertProductPhoto[saleData.getImages().size()];
                        for (int j = 0; j < saleData.getImages().size(); j++) {

                            String photo = saleData.getImages().get(j);
                            saleData.getInsertRequest().photos[j] = new ClsInsertProductPhoto();
                            saleData.getInsertRequest().photos[j].photoId = (j + 1);
                            if (!saleData.getImages().get(j).startsWith("http")) {

                                String base64 = "";
                                try {
                                    // If the file cannot be read, the exception is logged and the
                                    // photo is sent with an empty base64 string rather than
                                    // stopping the upload.
                                    base64 = Base64Util.encode(AppUtils.readFileBytesByPath(saleData.getImages().get(j)));
                                } catch (IOException e) {
                                    GGMainApplication.logException(e);
                                }
                                saleData.getInsertRequest().photos[j].base64 = base64;
                                saleData.getInsertRequest().photos[j].url = null;
                            } else {
                                saleData.getInsertRequest().photos[j].base64 = null;
                                saleData.getInsertRequest().photos[j].url = saleData.getImages().get(j);
                            }
                        }
                        createConnectionProgressOnUiThread(getBaseActivity());
                        ServiceCaller.requestWithBody(123, saleData.getInsertRequest(), this);
                    } else if (this.saleType == 7 || this.paymentType == 3) {
                        ServiceCaller.requestWithPath(215, new String[]{cardMasker.extractBin(cards.get(selectedIndex).ccNumber)}, null, this);
                    }

                }

            }

        }

    }

    /**
     * Only defers to the base class; the views and listeners are set up in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // fragmentContent comes from the base class's onCreateView, so the super call must run
        // first.
        cardListLayout = (LinearLayout) fragmentContent.findViewById(R.id.creditCardsLL);

        // Registers this fragment as the activity's active fragment.
        GGMainActivity.activeFragment = this;
        this.serviceDispatcher = (DataListener) getActivity();

        this.paymentListener = (IntListener) getActivity();
        this.dialogListener = (LoginListener) getActivity();
        this.cardDeleteListener = (CreditCardDeleteListener) getActivity();
        // A single LayoutParams object is shared by both buttons. The 64 passed to setMargins is
        // in pixels, while the 45 min height below is converted from dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 64, 0, 0);

        int viewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getContext().getResources().getDisplayMetrics());
        newCardButton = new Button(getActivity());
        newCardButton.setBackgroundResource(R.drawable.selector_blue_border_transparent_bg);
        newCardButton.setText(R.string.newCCInfo);
        newCardButton.setAllCaps(false);
        newCardButton.setTextColor(getResources().getColor(R.color.gg_blue));
        newCardButton.setMinHeight(viewHeight);
        newCardButton.setLayoutParams(lp);
        newCardButton.setOnClickListener(this);

        continueButton = new Button(getActivity());
        continueButton.setText(R.string.continueButton);
        continueButton.setBackgroundResource(R.drawable.gg_button_blue);
        continueButton.setAllCaps(false);
        continueButton.setTextColor(0xFFFFFFFF);
        continueButton.setMinHeight(viewHeight);
        continueButton.setLayoutParams(lp);
        continueButton.setOnClickListener(this);

        renderCardList();

        setupActionBar();
        initViews();

        return fragmentContent;
    }

    /**
     * Each return to the screen clears the selection index, allows submission again and reports
     * the screen view.
     */
    @Override
    public void onResume() {
        super.onResume();
        canSubmit = true;

        selectedIndex = -1;
        reportingState = 1;
        reportPageState();
    }


    /**
     * Pops the back stack when it has entries and always reports the fragment as hidable.
     */
    @Override
    public boolean isHidable() {

        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        return true;

    }
    /**
     * The base class gets the failure first; this handling runs only when the base returns false.
     * Returning true marks every failure as handled.
     */
    @Override
    public boolean onServiceFail(ServiceFailure failure) {

        if (!super.onServiceFail(failure)) {

            canSubmit = true;

            // Code 1002 gets only a warning, with no logout callback.
            if (failure.getCode().intValue() == 1002) {
                getActivity().runOnUiThread(() -> showErrorMessage(failure));
            } else if (failure.getRequest().requestCode == 215) {

                try {

                    if (voucher == null || voucher.trim().equalsIgnoreCase("")) {
                        getActivity().runOnUiThread(this::enableSubmitAfterNoVoucher);
                    } else {
                        createConnectionProgressOnUiThread(getBaseActivity());
                        ClsPayPriceProdServiceRequest payRequest = new ClsPayPriceProdServiceRequest();
                        payRequest.voucher = voucher;

                        payRequest.cc = new ClsCreditCard();
                        payRequest.cc.ccNumber = cards.get(selectedIndex).ccNumber;
                        payRequest.cc.ccOwnerName = cards.get(selectedIndex).ccOwnerName;
                        payRequest.cc.ccOwnerSurname = cards.get(selectedIndex).ccOwnerSurname;
                        payRequest.cc.cvv = ((EditText) cardListLayout.getChildAt(selectedIndex).findViewById(R.id.ccRowCVCET)).getText().toString();
                        payRequest.cc.expireMonth = cards.get(selectedIndex).expireMonth;
                        // Sends only the last two digits of a four-digit year, so "2027" becomes
                        // "27". A shorter string throws, and the catch below re-enables
                        // submission.
                        payRequest.cc.expireYear = cards.get(selectedIndex).expireYear.substring(2, 4);

                        ServiceCaller.requestWithBody(149, payRequest, this);
                    }
                } catch (Exception e) {
                    getActivity().runOnUiThread(this::enableSubmitAfterException);
                }

            } else {
                getBaseActivity().runOnUiThread(() -> showServiceError(failure));
            }
        }
        // Parent için true
        return true;
    }

    /**
     * Moves the payment chain forward by request code. As with failures, the base class sees the
     * result first, and true is always returned.
     */
    @Override
    public boolean onServiceSuccess(ServiceSuccess success) {
        if (!super.onServiceSuccess(success)) {

            switch (success.getRequest().requestCode) {

                case 123:

                    ClsInsertProductResponse insertResponse = (ClsInsertProductResponse) success.getData();
                    // Keeps the new product id in the static field and asks for the listing price
                    // of that single product.
                    savedProductId = insertResponse.productId;
                    ClsCalculatePriceForListingRequest calculatePriceForListingRequest = new ClsCalculatePriceForListingRequest();
                    calculatePriceForListingRequest.ids = new int[]{insertResponse.productId};

                    // Sleeps 400 ms on the calling thread before sending the price request.
                    SystemClock.sleep(400);
                    ServiceCaller.requestWithBody(174, calculatePriceForListingRequest, this);
                    break;

                case 174:
                case 125:

                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    cancelConnectionDialogOnUiThread(getBaseActivity());
                    hideConnectionProgressOnUiThread(getBaseActivity());
                    ClsCalculatePriceForRevisionResponse calculatePriceForListingResponse = (ClsCalculatePriceForRevisionResponse) success.getData();


                    //contains voucher data

                    if (this.saleType == 1) {
                        voucher = calculatePriceForListingResponse.voucher;
                    } else if (this.saleType == 7) {
                        voucher = saleData.getModel();
                    }

                    // With no voucher the chain stops here, and submission is allowed again.
                    if (voucher == null || voucher.trim().equalsIgnoreCase("")) {
                        canSubmit = true;
                    } else {
                        SystemClock.sleep(200);
                        ServiceCaller.requestWithPath(215, new String[]{cardMasker.extractBin(cards.get(selectedIndex).ccNumber)}, null, this);
                    }
                    break;

                // A direct payment succeeded; the host is told with the same value 2 used after
                // 3-D Secure succeeds.
                case 149:

                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    cancelConnectionDialogOnUiThread(getBaseActivity());
                    hideConnectionProgressOnUiThread(getBaseActivity());
                    paymentListener.onValue(2);
                    break;
                case 215:
                    ClsIsDebitResponse isDebitResponse = (ClsIsDebitResponse) success.getData();
                    // With no voucher from the price step, the voucher is taken from the model for
                    // saleType 7 or the brand for paymentType 3. Otherwise it stays null.
                    if (voucher == null || voucher.trim().equalsIgnoreCase("")) {

                        ClsPayPriceProdServiceRequest payRequest = new ClsPayPriceProdServiceRequest();
                        if (this.saleType == 7) {
                            payRequest.voucher = saleData.getModel();
                        } else if (paymentType == 3) {
                            payRequest.voucher = saleData.getBrand();
                        }

                        payRequest.cc = new ClsCreditCard();
                        payRequest.cc.ccNumber = cards.get(selectedIndex).ccNumber;
                        payRequest.cc.ccOwnerName = cards.get(selectedIndex).ccOwnerName;
                        payRequest.cc.ccOwnerSurname = cards.get(selectedIndex).ccOwnerSurname;
                        payRequest.cc.cvv = ((EditText) cardListLayout.getChildAt(selectedIndex).findViewById(R.id.ccRowCVCET)).getText().toString();
                        payRequest.cc.expireMonth = cards.get(selectedIndex).expireMonth;
                        payRequest.cc.expireYear = cards.get(selectedIndex).expireYear.substring(2, 4);

                        // Debit cards go through the 3-D Secure dialog; other cards are charged
                        // directly with call 149.
                        if (isDebitResponse.isDebitCard()) {
                            showThreeDsDialog(UserSessionManager.INSTANCE.getNick(), payRequest.voucher, payRequest);
                        } else {
                            createConnectionProgressOnUiThread(getBaseActivity());
                            ServiceCaller.requestWithBody(149, payRequest, this);
                        }
                    } else {
                        ClsPayPriceProdServiceRequest payRequest = new ClsPayPriceProdServiceRequest();
                        // The field voucher is the default. paymentType 3 replaces it with the
                        // brand, and saleType 7 replaces it with the model.
                        payRequest.voucher = this.voucher;
                        if (paymentType == 3) {
                            payRequest.voucher = saleData.getBrand();
                        } else if (this.saleType == 7) {
                            payRequest.voucher = saleData.getModel();
                        }

                        payRequest.cc = new ClsCreditCard();
                        payRequest.cc.ccNumber = cards.get(selectedIndex).ccNumber;
                        payRequest.cc.ccOwnerName = cards.get(selectedIndex).ccOwnerName;
                        payRequest.cc.ccOwnerSurname = cards.get(selectedIndex).ccOwnerSurname;
                        payRequest.cc.cvv = ((EditText) cardListLayout.getChildAt(selectedIndex).findViewById(R.id.ccRowCVCET)).getText().toString();
                        payRequest.cc.expireMonth = cards.get(selectedIndex).expireMonth;
                        payRequest.cc.expireYear = cards.get(selectedIndex).expireYear.substring(2, 4);
                        if (isDebitResponse.isDebitCard()) {
                            // The field voucher is passed, not payRequest.voucher.
                            // showThreeDsDialog swaps in the brand for paymentType 3, while for
                            // saleType 7 the URL keeps this voucher field.
                            showThreeDsDialog(UserSessionManager.INSTANCE.getNick(), voucher, payRequest);
                        } else {
                            createConnectionProgressOnUiThread(getBaseActivity());
                            ServiceCaller.requestWithBody(149, payRequest, this);
                        }
                    }

                    break;
            }
        }
        // Parent için true
        return true;
    }

}
