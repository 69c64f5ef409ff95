/*
 * Collects the owner name, the two middle digit groups, the CVC and the expiry date of a card
 * whose first and last four digits come from the server, and sends them as a pre-authorisation for
 * a bought item. When the view is created it either redraws cached digits or requests them with
 * request code 54. onServiceSuccess routes each response by request code, either into showCcDigits
 * or into the result handling. The continue button runs a chain of checks, each of which shows an
 * alert and stops, and then posts the assembled card with request code 56. The item data must be
 * set through newInstance before the view is created, because both requests read its sale code.
 */
package com.elrino.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment;
import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsMakePreAuthRequest;
import com.obvevex.connection.responseclasses.ClsGetCCInfoForPreAuthResponse;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.obvevex.customcomponents.ExpiryDatePickerDialog;
import com.v2.base.GGBaseActivity;

import app.callback.AppUtils;

import app.elmemex.BoughtItemInfo;

import java.util.Calendar;

import service.ServiceFailure;
import service.ServiceSuccess;
import service.ServiceCaller;

/**
 * Acts as the click listener for both buttons and as the listener for the expiry picker. Service
 * callbacks arrive here because the fragment itself is passed to ServiceCaller.
 */
public class AuthorizeCreditCardFragment extends BaseFragment implements View.OnClickListener, ExpiryDatePickerDialog.DateSetListener {
    private EditText nameET, surnameET, ccNoSecond4DigitET, ccNoThird4DigitET, cvcET;
    private TextView ccNoFirst4DigitTV, ccNoLast4DigitTV;
    /**
     * Supplies the sale code used in both request paths; it is null until
     * setAuthorizeCreditCardFragmentData runs.
     */
    private BoughtItemInfo authorizeCreditCardFragmentData;
    /**
     * Cached digits response. It lives on the fragment rather than the view, so a recreated view
     * can redraw the digits without a second request.
     */
    private ClsGetCCInfoForPreAuthResponse getCCInfoForPreAuthResponse;
    private Button expireDateBtn, continueBtn;
    /**
     * Calendar.MONTH is zero-based, so one is added to give 1 to 12; this defaults the picker to
     * the current month and year.
     */
    private int expireMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private int expireYear = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Starts empty so the length sum in onClick still works before the digits response arrives;
     * the missing eight digits then make the total fall short of 19.
     */
    private String ccNoFirst4 = "";
    private String ccNoLast4 = "";

    @Override
    public void onDateSet(int selectedMonth, int selectedYear) {
        // A rejected date leaves the stored month and year unchanged and reopens the picker from
        // the alert's callback, so the user stays in the selection loop.
        if (AppUtils.isCardNotExpired(selectedMonth, selectedYear)){
            expireMonth = selectedMonth;
            expireYear = selectedYear;

            // Zero-pads single-digit months for display; month 3 of 2031 shows as "03 / 2031".
            expireDateBtn.setText((expireMonth < 10 ? ("0" + expireMonth) : expireMonth) + " / " + expireYear);
        } else {
            ((GGMainActivity)getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(null, getString(R.string.enter_valid_expiration_date), () -> showExpireDatePicker());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.credit_card_confirmation_fragment;
    }

    /**
     * Besides answering true, this pops the back stack when it has entries, which is how the page
     * is closed after a pre-authorisation that returns no result.
     */
    @Override
    public boolean isHidable() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }

        return true;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.creditCardConfirmation;
    }

    /**
     * Replaces the action bar title with the custom ab_title layout and fills its title view from
     * getTitleResId.
     */
    @Override
    public void initViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title);
        ((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    public void reportPageState() {
        Reporter.report(new ReporterData<>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_KREDI_KART_DOGRULAMA))
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
    }

    /**
     * Shows the full-screen progress first; onServiceSuccess dismisses it when the response with
     * code 54 arrives.
     */
    private void requestCcInfo() {
        createFullConnectionProgressOnUiThread(getBaseActivity());
        ServiceCaller.requestWithPath(54, new String[]{authorizeCreditCardFragmentData.getBoughtItem().saleCode, "preAuthCc"}, null, AuthorizeCreditCardFragment.this);
    }

    /**
     * Opens on the last accepted month and year, or on the current ones if none has been picked
     * yet.
     */
    private void showExpireDatePicker() {
        ExpiryDatePickerDialog expiryDatePickerDialog = new ExpiryDatePickerDialog(getActivity(), expireMonth, expireYear);
        expiryDatePickerDialog.setTitle("       ");
        expiryDatePickerDialog.setOnDateSetListener(this);
        expiryDatePickerDialog.show();
    }

    private void showCcDigits() {
        // Guards against the response arriving after the fragment is no longer active, when the
        // text views must not be touched.
        if (isFragmentActive()) {
            if (getCCInfoForPreAuthResponse != null) {
                // Copies the server digits into the fields that onClick uses both for the length
                // check and for building the full card number.
                ccNoFirst4 = getCCInfoForPreAuthResponse.ccInitialDigits;
                ccNoLast4 = getCCInfoForPreAuthResponse.ccLastDigits;

                ccNoFirst4DigitTV.setText(getCCInfoForPreAuthResponse.ccInitialDigits + "-");
                ccNoLast4DigitTV.setText("-" + getCCInfoForPreAuthResponse.ccLastDigits);
            }
        }
    }

    @Override
    public Context getContext() {
        return getBaseActivity();
    }

    /**
     * Sets the data before showFragment so the view creation that follows can read the sale code.
     */
    public static AuthorizeCreditCardFragment newInstance(BoughtItemInfo data, GGBaseActivity baseActivity) {
        final AuthorizeCreditCardFragment toReturn = new AuthorizeCreditCardFragment();
        toReturn.setFragmentStartTransaction(data.getQuantity());
        toReturn.setAuthorizeCreditCardFragmentData(data);
        toReturn.showFragment(true, baseActivity);
        return toReturn;
    }

    @Override
    public void onClick(View item) {
        if (item == expireDateBtn) {
            showExpireDatePicker();
        } else if (item == continueBtn) {
            GGMainApplication.hideKeyboardFromEditText(getActivity(), nameET);

            // Requires exactly 19 characters across all five parts. Four groups of four plus a
            // three-digit CVC gives 4+4+4+4+3 = 19.
            if (ccNoFirst4.trim().length() + ccNoLast4.trim().length() + ccNoSecond4DigitET.getText().toString().trim().length() + ccNoThird4DigitET.getText().toString().trim().length() + cvcET.getText().toString().trim().length() != 19) {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.invalidCCNoPlusCVC));
                return;
            }
            // Each field must pass validateFields with option 0; the first failure shows the
            // missing-info alert.
            if (!GGMainApplication.validateFields(nameET, new int[]{0}) || !GGMainApplication.validateFields(surnameET, new int[]{0}) || !GGMainApplication.validateFields(cvcET, new int[]{0}) || !GGMainApplication.validateFields(ccNoSecond4DigitET, new int[]{0}) || !GGMainApplication.validateFields(ccNoThird4DigitET, new int[]{0})) {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.missingInfo));
                return;
            }

            // Each middle group must pass the minimum-length check with length 4.
            if (!GGMainApplication.validateFieldsWithMinLength(ccNoSecond4DigitET, new int[]{3}, 4) || !GGMainApplication.validateFieldsWithMinLength(ccNoThird4DigitET, new int[]{3}, 4)) {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.completeCCField));
                return;
            }

            // Applies the same style of check to the CVC, with a minimum length of 3.
            if (!GGMainApplication.validateFieldsWithMinLength(cvcET, new int[]{3}, 3)) {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.completeCVCField));
                return;
            }

            // The button keeps its please_select text until a valid date is picked, so that text
            // means no expiry has been chosen.
            if (expireDateBtn == null || expireDateBtn.getText() == null || expireDateBtn.getText().toString() == null || expireDateBtn.getText().toString().equalsIgnoreCase(getResources().getString(R.string.please_select))) {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.enter_valid_expiration_date));
                return;
            }

            // onDateSet already filters expired dates. This rechecks against today's date at
            // submit time, rejecting only a month earlier than the current month within the
            // current year.
            if (expireYear == Calendar.getInstance().get(Calendar.YEAR)) {
                if (expireMonth < Calendar.getInstance().get(Calendar.MONTH) + 1) {
                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.expireDateError));
                    return;
                }
            }

            // Uses the cancelable progress, unlike the full progress used for the digits request.
            // onServiceSuccess dismisses it.
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
            ClsMakePreAuthRequest clsMakePreAuthRequest = new ClsMakePreAuthRequest();
            ClsCreditCard cc = new ClsCreditCard();
            cc.ccOwnerName = nameET.getText().toString();
            cc.ccOwnerSurname = surnameET.getText().toString();
            // Joins the server first four, the two typed groups and the server last four in card
            // order.
            cc.ccNumber = ccNoFirst4 + ccNoSecond4DigitET.getText().toString() + ccNoThird4DigitET.getText().toString() + ccNoLast4;
            cc.cvv = cvcET.getText().toString();
            // Pads to two digits, so month 7 becomes "07".
            cc.expireMonth = expireMonth < 10 ? ("0" + expireMonth) : String.valueOf(expireMonth);
            // Keeps the last two digits of the year, so 2031 becomes "31".
            cc.expireYear = Integer.toString(expireYear).substring(2);
            clsMakePreAuthRequest.creditCard = cc;

            // Request code 56 is matched in onServiceSuccess to handle the pre-authorisation
            // reply.
            ServiceCaller.requestWithPath(56, new String[]{authorizeCreditCardFragmentData.getBoughtItem().saleCode, "makePreAuth"}, clsMakePreAuthRequest, AuthorizeCreditCardFragment.this);
        }
    }

    /**
     * fragmentContent is read after super.onCreateView, which is expected to have inflated it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);

        // Registers this fragment as the activity's active fragment.
        GGMainActivity.activeFragment = AuthorizeCreditCardFragment.this;

        ccNoFirst4DigitTV = fragmentContent.findViewById(R.id.creditCardConfirmationCCNoFirst4Digit);
        ccNoLast4DigitTV = fragmentContent.findViewById(R.id.creditCardConfirmationCCNoLast4Digit);

        ccNoSecond4DigitET = fragmentContent.findViewById(R.id.creditCardConfirmationCreditCardNumberSecondfour);
        ccNoThird4DigitET = fragmentContent.findViewById(R.id.creditCardConfirmationCreditCardNumberThirdfour);

        cvcET = fragmentContent.findViewById(R.id.creditCardConfirmationCvcET);

        nameET = fragmentContent.findViewById(R.id.creditCardConfirmationNameET);
        surnameET = fragmentContent.findViewById(R.id.creditCardConfirmationSurnameET);

        nameET.setFilters(new InputFilter[] {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Deletions reach the filter with an empty source; returning it unchanged lets
                // backspace work.
                if (source.equals("")) { // for backspace
                    return source;
                }
                // Accepts only ASCII letters, a fixed set of extra letters given as Unicode
                // escapes, and spaces. Anything else is dropped by returning an empty string.
                if (source.toString().matches("[a-zA-Z\u00e7\u00c7\u011e\u011f\u0130\u0131\u00d6\u00f6\u015e\u015f\u00dc\u00fc ]*")) {

                    // The insertion is refused when the text already in the field is longer than
                    // the integer resource limit.
                    if (dest.length() > getResources().getInteger(R.integer.authorize_credit_owner_name_limit)) {
                        return "";
                    }

                    return source;
                }
                return "";
            }
        }});

        surnameET.setFilters(new InputFilter[] {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) { // for backspace
                    return source;
                }
                if (source.toString().matches("[a-zA-Z\u00e7\u00c7\u011e\u011f\u0130\u0131\u00d6\u00f6\u015e\u015f\u00dc\u00fc ]*")) {

                    // Same rule as the name filter, using the surname limit resource.
                    if (dest.length() > getResources().getInteger(R.integer.authorize_credit_owner_surname_limit)) {
                        return "";
                    }

                    return source;
                }
                return "";
            }
        }});

        expireDateBtn = fragmentContent.findViewById(R.id.creditCardConfirmationExpireDateBtn);
        expireDateBtn.setOnClickListener(this);
        // This text is the sentinel that onClick compares against to detect an unpicked expiry.
        expireDateBtn.setText(getResources().getString(R.string.please_select));

        continueBtn = fragmentContent.findViewById(R.id.creditCardConfirmationButton);
        continueBtn.setOnClickListener(this);

        setupActionBar();

        initViews();

        // If the view is recreated while the cached response is still held, the digits are redrawn
        // without a new request.
        if (getCCInfoForPreAuthResponse != null) {
            showCcDigits();
        } else {
            requestCcInfo();
        }

        // Clears every typed field each time the view is built, so card data is not carried over
        // into a recreated view.
        ccNoSecond4DigitET.setText("");
        ccNoThird4DigitET.setText("");
        cvcET.setText("");
        nameET.setText("");
        surnameET.setText("");

        return fragmentContent;
    }

    @Override
    public void onResume() {
        super.onResume();

        GGMainApplication.logLifecycle("ExampleShopAPP", "AuthorizeCreditCardFragment onResume() is called.");

        reportPageState();
    }

    /**
     * Shows the failure's own message in an alert with no title.
     */
    private void showServiceError(final ServiceFailure serviceFailParam) {
        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, serviceFailParam.getMessage());
    }

    @Override
    public boolean onServiceFail(ServiceFailure serviceFail) {
        // Only failures that the base class does not handle are shown here. Returning true reports
        // every failure as handled.
        if (!super.onServiceFail(serviceFail)) {
            getBaseActivity().runOnUiThread(() -> showServiceError(serviceFail));
        }
        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
        // Dismisses the progress and dispatches only when the base class has not already handled
        // the response.
        if (!super.onServiceSuccess(serviceSuccess)) {
            dismissConnectionProgressOnUiThread(getBaseActivity());

            switch (serviceSuccess.getRequest().requestCode) {
                case 54:
                    // Stores the response before drawing it, so later view rebuilds can reuse it.
                    getCCInfoForPreAuthResponse = (ClsGetCCInfoForPreAuthResponse) serviceSuccess.getData();
                    showCcDigits();
                    break;
                case 56:
                    // The result is posted under the bought-and-won request key with an empty
                    // bundle before any alert is shown.
                    ClsResponseBaseWithResult clsResponseBaseWithResult = (ClsResponseBaseWithResult) serviceSuccess.getData();
                    // the orders list reloads to offer the pre-authorisation
                    getParentFragmentManager().setFragmentResult(BoughtAndWonFragment.REQUEST_KEY_BOUGHT_AND_WON, new Bundle());

                    // A non-null result is shown as an alert and the page stays open; a null
                    // result closes the page through isHidable.
                    if (clsResponseBaseWithResult != null) {
                        ((GGMainActivity)getBaseActivity()).getAlertDialogHelper().showAlert(null, clsResponseBaseWithResult.getResult());
                    } else {
                        // close page
                        isHidable();
                    }
                    break;
            }
        }
        // Every success is reported as handled, including request codes that match no case.
        return true;
    }

    public void setAuthorizeCreditCardFragmentData(BoughtItemInfo authorizeCreditCardFragmentData) {
        this.authorizeCreditCardFragmentData = authorizeCreditCardFragmentData;
    }
}
