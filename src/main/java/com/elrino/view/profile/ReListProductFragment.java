/*
 * Shows the relisting payment screen with the total price and two ways to pay: a credit card flow
 * handed to the host activity, or an in-app PayPal web page. On view creation it requests
 * preferences, and both the success and failure handlers of that request set the PayPal area's
 * visibility from the app config. Tapping the PayPal button first requests the user's addresses.
 * Only a non-empty list opens the web dialog; otherwise the user is offered to define an address.
 * The web client watches for success and fail URLs from the page, closes the dialog, and then
 * either notifies the host activity or shows the error.
 */
package com.elrino.view.profile;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.responseclasses.ClsAllAddressesResponse;
import com.v2.base.GGBaseActivity;
import com.v2.preferences.PreferencesResponse;

import app.callback.AddressListener;
import app.callback.AppData;
import app.callback.IntListener;
import app.callback.QuadIntListener;

import app.elmemex.AddressData;
import app.elmemex.PaymentAmount;
import app.elmemex.ProductFormState;

import app.config.features.AppConfig;
import user.UserSessionManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

public class ReListProductFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Button payWithCreditCard;
    private ImageButton payWithPayPal;
    /**
     * Filled from the payment amount's currency in show. It is used as the voucher ID in the
     * PayPal URL and as the form model for the credit card flow.
     */
    private String voucherForRelist;
    /**
     * The three listeners are the host activity cast in onCreateView, so the activity must
     * implement all three interfaces or view creation fails with a ClassCastException.
     */
    private IntListener mSuccessListener;
    private QuadIntListener mSaleFromCreditFragment;
    private AddressListener mAddressListener;
    public Dialog paypalDialog;
    WebView redirectWV;
    private LinearLayout reListFormDetailPaypalLayout;
    private double totalPrice= 0;
    private void showPayPalDialog() {

        // A new dialog and WebView are created on every call, replacing the previous references in
        // paypalDialog and redirectWV.
        paypalDialog = new Dialog(getActivity(), R.style.GG_Dialog_Theme_Transparent);
        paypalDialog.setContentView(R.layout.webview_dialog_layout);

        paypalDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        redirectWV = (WebView) paypalDialog.findViewById(R.id.redirectWV);
        // JavaScript is enabled so the payment page can run its scripts, and its confirm prompts
        // are routed to PayPalWebChromeClient.
        redirectWV.getSettings().setJavaScriptEnabled(true);
        redirectWV.setWebViewClient(new PayPalWebViewClient());
        redirectWV.setWebChromeClient(new PayPalWebChromeClient());
        try {
            // The voucher and nick are URL-encoded as UTF-8 so special characters survive in the
            // query string. Every Java platform must support UTF-8, so the catch below only
            // satisfies the checked exception.
            redirectWV.loadUrl("https://www.shop.example/mobilePayPalPay?voucherID=" + URLEncoder.encode(voucherForRelist, "UTF-8") + "&nick=" + URLEncoder.encode(UserSessionManager.INSTANCE.getNick(), "UTF-8") + "&source=" + String.valueOf(24));
        } catch (UnsupportedEncodingException e) {
            GGMainApplication.logException(e);
        }

        paypalDialog.show();
    }

    /**
     * Sets the visibility of the PayPal layout according to the app config.
     */
    private void updatePayPalVisibility() {

        // Only switches between visible and invisible. The GONE set in onCreateView lasts until a
        // preferences response or failure arrives, and a null layout is left untouched.
        if (AppConfig.isPaypalEnabled()) {
            if (reListFormDetailPaypalLayout != null) {
                reListFormDetailPaypalLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (reListFormDetailPaypalLayout != null) {
                reListFormDetailPaypalLayout.setVisibility(View.INVISIBLE);
            }
        }
    }
    public static void show(PaymentAmount paymentAmount, GGBaseActivity activity) {
        ReListProductFragment fragment = new ReListProductFragment();
        fragment.setFragmentStartTransaction(paymentAmount.getInstallments());
        fragment.setTotalPrice(paymentAmount.getAmount());
        // Apart from the installments and amount used above, only getCurrency's value is kept,
        // stored as voucherForRelist.
        fragment.voucherForRelist = paymentAmount.getCurrency();
        fragment.showFragment(true, activity);
    }
    public void onPayPalPaymentDone() {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    public class PayPalWebChromeClient extends WebChromeClient {


        private void confirmJsResult(JsResult result, DialogInterface dialog, int which) {
            result.confirm();
        }

        /**
         * Returning true tells the WebView that the prompt is handled here. The page waits until
         * OK confirms or Cancel cancels the JsResult.
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

            new AlertDialog.Builder(getActivity()).setTitle(R.string.app_name)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> confirmJsResult(result, dialog, which))
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    })
                    .create()
                    .show();
            return true;
        }
    }

    public class PayPalWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            GGMainApplication.logLifecycle("PAYPAL_GG", url);
            // Checked on each finished page load. Only URLs starting with the custom-scheme
            // success or fail prefixes trigger an action; all others are just logged.
            if (url.startsWith("mobilepaypalpay://shop.example/mobilePayPalPay/success")) {
                paypalDialog.dismiss();
                // The host activity receives the value 2 through the listener captured in
                // onCreateView.
                getSuccessListener(ReListProductFragment.this).onValue(2);
                onPayPalPaymentDone();
            } else if (url.startsWith("mobilepaypalpay://shop.example/mobilePayPalPay/fail")) {
                paypalDialog.dismiss();
                // the error message follows the fail URL prefix
                final String error = url.substring(51);
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(error);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // In a URL carrying voucherID, the first '#' is percent-encoded so it stays part of
            // the value instead of starting a fragment; for example, voucherID=A#1 becomes
            // voucherID=A%231. Any later '#' characters stay as they are.
            if (url != null && url.length() > 0 && url.contains("voucherID") && url.contains("#")) {
                url = url.replaceFirst("#", "%23");
            }
            // Loading the URL in the same view and returning true keeps all navigation inside this
            // dialog instead of an external browser.
            view.loadUrl(url);
            return true;
        }
    }
    private void openAddressDialog() {

        // Builds a fresh AddressData and passes it to the host activity through openAddress. This
        // runs as the callback of the no-address alert.
        AddressData addressData = new AddressData();
        addressData.setIndex(3);
        addressData.reset(8);
        mAddressListener.openAddress(addressData);
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public void initViews() {
        ( (AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ( (AppCompatActivity)getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title);
        TextView titleView = (TextView) ( (AppCompatActivity)getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV);
        titleView.setText(getTitleResId());
        ( (AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onClick(View v) {
        if (v == payWithCreditCard) {
            ProductFormState productFormState = new ProductFormState();
            productFormState.setModel(voucherForRelist);
            // Builds the form state with the voucher as its model and leaves the rest of the card
            // payment to the host activity.
            mSaleFromCreditFragment.onQuadIntChanged(productFormState,1,7,2);
        } else if (v == payWithPayPal) {
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
            HashMap<String, String> postData = new HashMap<>();
            postData.put("start", "0");
            postData.put("count", "10");
            // The lookup asks for a first page of up to 10 entries, and the dialog only opens from
            // this request's success handler.
            ServiceCaller.requestWithQuery(34, postData, null, this);
            onPayPalPaymentDone();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        GGMainActivity.activeFragment = this;
        mSaleFromCreditFragment= (QuadIntListener) getActivity();
        mSuccessListener= (IntListener) getActivity();
        mAddressListener= (AddressListener) getActivity();
        payWithCreditCard = (Button) fragmentContent.findViewById(R.id.reListPayWithCreditCard);
        payWithPayPal= (ImageButton) fragmentContent.findViewById(R.id.reListFormDetailPaypalButtonIB);
        reListFormDetailPaypalLayout= (LinearLayout) fragmentContent.findViewById(R.id.reListFormDetailPaypalLayout);
        // Kept hidden until the preferences request answers, so the PayPal option is not shown
        // before the config is known.
        reListFormDetailPaypalLayout.setVisibility(View.GONE);
        TextView totalPriceTv=(TextView)  fragmentContent.findViewById(R.id.reListTotalPriceTv);
        // Uses Java's default double formatting, so 30 appears as "30.0 TL" and 25.5 as "25.5 TL".
        totalPriceTv.setText(totalPrice+" TL");
        payWithCreditCard.setOnClickListener(this);
        payWithPayPal.setOnClickListener(this);
        createCancelableConnectionProgressOnUiThread(getBaseActivity());
        // Preferences are requested on every view creation, and the progress opened just above is
        // closed by the success handler.
        ServiceCaller.requestBare(227, this);
        setupActionBar();
        initViews();
        return fragmentContent;
    }

    @Override
    public void onResume() {
        super.onResume();
        GGMainApplication.logLifecycle("ShopAPP", "ReListProductFragment onResume() is called.");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.relistproduct_fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.refresh;
    }


    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public boolean onServiceFail(ServiceFailure sf) {
        // A preferences failure still updates the PayPal area from whatever config is already
        // loaded.
        if(!super.onServiceFail(sf)){
            switch (sf.getRequest().requestCode) {
                case 227:
                    updatePayPalVisibility();
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess ss) {
        if (!super.onServiceSuccess(ss)) {
            // Closes the progress for every success code before dispatching on the request code.
            dismissConnectionProgressOnUiThread(getBaseActivity());
            switch (ss.getRequest().requestCode) {
                case 34:
                    ClsAllAddressesResponse response = (ClsAllAddressesResponse) ss.getData();
                    // A null response shows nothing. An empty or missing address list shows an
                    // alert whose callback starts adding an address.
                    if (response != null) {
                        if (response.addresses != null && response.addresses.length != 0) {
                            showPayPalDialog();
                        } else {
                            ((GGMainActivity) getBaseActivity())
                                    .getAlertDialogHelper()
                                    .showButtonAlert(getString(R.string.warning), getString(R.string.addressRequired), new int[]{R.string.dialogCancel, R.string.defineAddress}, () -> openAddressDialog());
                        }
                    }
                    break;
                case 227:
                    AppData.setPreferences((PreferencesResponse)ss.getData());
                    updatePayPalVisibility();
                    break;
            }
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean isHidable() {
        // Pops one back-stack entry when one exists, and always reports the fragment as hidable.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        return true;
    }

    /**
     * Static accessor that the inner web client uses to reach the success listener of its outer
     * fragment.
     */
    static IntListener getSuccessListener(ReListProductFragment reListProductFragment) {
        return reListProductFragment.mSuccessListener;
    }

}
