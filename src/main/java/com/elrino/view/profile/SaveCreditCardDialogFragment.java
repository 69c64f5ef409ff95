/*
 * Saves a payment card after the user confirms a one-time code sent to a phone number, inside a
 * full-screen dialog that only its own buttons can close. The user enters a phone number and
 * sendOtp hands it to the shared CardSaveManager. The manager reports back through the
 * SaveCardCallback methods, and this fragment registers itself as the manager's view in onResume
 * and clears that in onDestroy. A send response switches to the code form and starts two
 * countdowns, both measured from one shared start time. Saving pauses them, and a recoverable
 * failure resumes them. Success or a closing failure shows a message, then dismisses and refreshes
 * the parent.
 */
package com.elrino.view.profile;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.base.BaseConnectionFragment;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.responseclasses.galsavo.SaveCardWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.SendOtpForCardSaveWithGalsaVoResponse;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.paymentsuccess.QueryCard;
import com.obvevex.rentalin.shopping.payment.PaymentSuccessFragment;
import com.v2.base.GGBaseActivity;

import callbacks.SaveCardCallback;

import app.config.features.AppConfig;

import payment.CardSaveManager;

import service.ServiceFailure;

/**
 * Both the save and resend actions re-check the agreement checkbox. When it is unchecked they show
 * a warning instead of calling the manager.
 */
public class SaveCreditCardDialogFragment extends BaseConnectionFragment
        implements View.OnClickListener, SaveCardCallback, CompoundButton.OnCheckedChangeListener {

    /**
     * These values are kept in the arguments Bundle by newInstance and read back in
     * onCreateDialog, so each instance, including one recreated by the system, has its own.
     */
    private ClsCreditCard clsCreditCard;
    private String orderCode;
    private boolean isFormPaymentSuccessFragment;

    /**
     * Wall-clock time at which the code form was last shown. Both timers compute their remaining
     * time from it, so restarting a timer never restores the full timeout. For example, with a
     * 120000 ms timeout and 45000 ms elapsed, the new timer runs for 75000 ms.
     */
    private long operationStartTime;
    /**
     * Set by a resend click. ResendOtpTimer highlights the countdown label only while this is
     * true, and it clears the flag on its first tick outside the highlight window.
     */
    private boolean isResendOtpActivated = false;
    /**
     * Marks that a save request is in flight, so a later recoverable failure knows to restart the
     * timers. resumeOtpTimers clears it, so one request leads to at most one restart.
     */
    private boolean isSaveRequestPending = false;
    /**
     * Captured before the timers are cancelled. It depends on resendOtpTimer being null whenever
     * that countdown has finished or been cancelled.
     */
    private boolean wasResendOtpTimerRunning = false;

    private com.elrino.view.profile.creditcardinfo.CreditCardInfoCallback creditCardInfoFragment;

    /**
     * A shared instance taken from getInstance, so only the fragment registered through setView
     * receives its callbacks.
     */
    private CardSaveManager saveCreditCardService;

    private EnterOtpTimer enterOtpTimer;
    private ResendOtpTimer resendOtpTimer;

    /**
     * The configured second counts are converted to milliseconds, so a config value of 180 becomes
     * 180000 ms.
     */
    private long enterOtpTimeout = AppConfig.otpTimeoutSeconds() * 1000;
    private long resendOtpTimeout = AppConfig.resendTimeoutSeconds() * 1000;

    private GGTextView agreement, cardNumber, phoneNumberTitle, remainingTime, labelOtpCode;
    private GGEditText phoneNumber, otpCode;
    private CheckBox cbSaveCCInfo;
    private GGButton sendOtpCode, saveMyCard, reSendOtpCode, cancel;

    private RelativeLayout rlOtpTimeLabel;
    private LinearLayout saveCCInfoOptionContainer;

    public SaveCreditCardDialogFragment() {
        saveCreditCardService = CardSaveManager.getInstance();
    }

    /**
     * Disabling also swaps in the gray background and white text. enableResendOtpButton restores
     * the bordered look and blue text.
     */
    private void disableResendOtpButton() {
        reSendOtpCode.setClickable(false);
        reSendOtpCode.setEnabled(false);
        reSendOtpCode.setBackgroundResource(R.drawable.gg_button_disabled_gray);
        reSendOtpCode.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    private void disableSaveButton() {
        saveMyCard.setBackgroundResource(R.drawable.gg_button_disabled_gray);
        saveMyCard.setClickable(false);
        saveMyCard.setEnabled(false);
    }

    private void enableResendOtpButton() {
        reSendOtpCode.setBackgroundResource(R.drawable.border_gray_rounded);
        reSendOtpCode.setTextColor(ContextCompat.getColor(getContext(), R.color.gg_blue));
        reSendOtpCode.setClickable(true);
        reSendOtpCode.setEnabled(true);
    }

    private void enableSaveButton() {
        saveMyCard.setClickable(true);
        saveMyCard.setEnabled(true);
        saveMyCard.setBackgroundResource(R.drawable.gg_button_blue);
    }

    /**
     * Styles fixed character ranges of the agreement string: two bold runs, and a blue clickable
     * run that starts at offset 91 and is as long as a second string resource. A logo image is
     * drawn over offsets 49–61, inside the second bold run. The click does nothing and underlining
     * is turned off. If any setSpan throws, for example because an offset lies past the end of the
     * text, the spans already set are kept and the string is still returned.
     */
    private SpannableString createAgreementSpannable() {
        SpannableString spannableString = new SpannableString(getString(R.string.mobil_exprss_aggrement_text));
        try {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    //NOP
                }
            };
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 26, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 49, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan, 91, 91 + getString(R.string.mobil_express_spannable_text).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gg_blue)), 91,
                    91 + getString(R.string.mobil_express_spannable_text).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ImageSpan(getActivity(), R.drawable.ic_mobil_express_logo), 49,
                    61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            //NOP
        }
        return spannableString;
    }

    private com.elrino.view.profile.creditcardinfo.CreditCardInfoCallback getCreditCardInfoFragment() {
        return creditCardInfoFragment;
    }

    /**
     * Switches from phone entry to code entry. It reveals the code fields, hides the send button,
     * grays out the card and phone fields, and locks the phone field. The resend button starts
     * disabled and only ResendOtpTimer.onFinish or resumeOtpTimers enables it again.
     */
    private void showOtpForm() {
        saveCCInfoOptionContainer.setVisibility(View.VISIBLE);
        rlOtpTimeLabel.setVisibility(View.VISIBLE);
        otpCode.setVisibility(View.VISIBLE);
        saveMyCard.setVisibility(View.VISIBLE);
        reSendOtpCode.setVisibility(View.VISIBLE);
        disableResendOtpButton();
        labelOtpCode.setVisibility(View.VISIBLE);
        sendOtpCode.setVisibility(View.GONE);
        cardNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.gg_gray));
        phoneNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.gg_gray));
        phoneNumber.setGravity(Gravity.CENTER);
        phoneNumberTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.gg_gray));
        phoneNumber.setEnabled(false);

        // The start time must be recorded before the timers start, because both of them subtract
        // it to find their remaining time.
        operationStartTime = System.currentTimeMillis();
        startEnterOtpTimer();
        startResendOtpTimer();
        otpCode.requestFocus();
    }

    /**
     * Passes a fixed screen key and the activity to the inherited showFragmentSafely. newInstance
     * calls it before the fragment is attached.
     */
    private void trackFormOpened(GGBaseActivity activity) {
        showFragmentSafely("me_save_credit_card", activity);
    }

    /**
     * Puts the card, order code and origin flag into the arguments Bundle so onCreateDialog can
     * read them back. The card is stored with putSerializable.
     */
    public static SaveCreditCardDialogFragment newInstance(ClsCreditCard clsCreditCard, String orderCode,
                                                           boolean isFormPaymentSuccessFragment, GGBaseActivity activity) {
        SaveCreditCardDialogFragment fragment = new SaveCreditCardDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("clsCreditCard", clsCreditCard);
        args.putString("orderCode", orderCode);
        args.putBoolean("isFormPaymentSuccessFragment", isFormPaymentSuccessFragment);
        fragment.setArguments(args);
        fragment.trackFormOpened(activity);
        return fragment;
    }

    /**
     * Does nothing unless shouldRefreshParent is set. After dismissing, it decides which parent to
     * refresh. When the dialog was opened from the payment success screen and the message is not
     * the saved-card text, it calls onResume directly on the fragment tagged
     * PAYMENT_SUCCESS_DIALOG. In every other case it runs the card info callback's perform, if a
     * callback was set.
     */
    private void finishOtpFlow(boolean shouldRefreshParent, String message) {
        if (shouldRefreshParent) {
            dismiss();
            if (isFormPaymentSuccessFragment && !message.contains(getString(R.string.mobil_express_saved_card_info))) {
                getActivity().getSupportFragmentManager().findFragmentByTag("PAYMENT_SUCCESS_DIALOG").onResume();
            } else if (getCreditCardInfoFragment() != null) {
                getCreditCardInfoFragment().perform();
            }
        }
    }

    /**
     * Used only by resendOtp. It shows a blocking progress indicator and asks the manager to retry
     * the code, and the outcome comes back through the callback methods.
     */
    private void requestSaveCard() {
        if (cbSaveCCInfo.isChecked()) {
            showNonCancelableProgress();
            saveCreditCardService.retryOtp();
        } else {
            getGGActivity().getAlertDialogHelper().showWarningResource(R.string.mobil_express_aggrement_error);
        }
    }

    /**
     * Clears the typed code and stops both timers before asking for a new code, so no countdown
     * from the earlier code keeps running.
     */
    private void resendOtp() {
        if (cbSaveCCInfo.isChecked()) {
            disableResendOtpButton();
            otpCode.setText("");
            cancelEnterOtpTimer();
            cancelResendOtpTimer();
            requestSaveCard();
        } else {
            getGGActivity().getAlertDialogHelper().showWarningResource(R.string.mobil_express_aggrement_error);
        }
    }

    /**
     * Sends the typed code together with the card. The timers are stopped while the request runs,
     * and isSaveRequestPending lets onFailure restart them.
     */
    private void verifyOtpAndSave() {
        if (cbSaveCCInfo.isChecked()) {
            showNonCancelableProgress();
            isSaveRequestPending = true;
            // This must run before cancelResendOtpTimer, because cancelling sets the field to
            // null.
            wasResendOtpTimerRunning = resendOtpTimer != null;
            cancelEnterOtpTimer();
            cancelResendOtpTimer();
            saveCreditCardService.saveCard(otpCode.getText().toString(), clsCreditCard);
        } else {
            getGGActivity().getAlertDialogHelper().showWarningResource(R.string.mobil_express_aggrement_error);
        }
    }

    /**
     * Picks one of two sets of failure report values depending on the dialog's origin. onFailure
     * calls this on every failure, including failures of the send-code request.
     */
    private void reportRegisterFailure() {
        if (isFormPaymentSuccessFragment) {
            Reporter.report(new ReporterData<>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION).addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.MOBILE_EXPRESS_REGISTER_CARD_FAILED).addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.MOBILE_EXPRESS_REGISTER_CARD_SC_FAILED).addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.MOBILE_EXPRESS_PAYMENT));
        } else {
            Reporter.report(new ReporterData<>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION).addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.BANAOZEL_REGISTER_CARD_FAIL).addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.BANAOZEL_REGISTER_CARD_SC_FAIL).addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.GALSAVO_BANAOZEL));
        }
    }

    private void sendOtp(String phoneNumber) {
        showNonCancelableProgress();
        saveCreditCardService.sendOtp(phoneNumber, orderCode);
    }

    /**
     * Only called for a successful save that did not come from the payment success screen.
     */
    private void reportRegisterSuccess() {
        Reporter.report(new ReporterData<>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION).addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.BANAOZEL_REGISTERCARD_SUCCESS).addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.BANAOZEL_REGISTERCARD_SC_SUCCESS).addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.GALSAVO_BANAOZEL));
    }

    /**
     * Makes accessibility services read the fixed cell-phone label as the field's text instead of
     * the formatted digits.
     */
    private void setupPhoneAccessibility() {
        View.AccessibilityDelegate accessibilityInfo = new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setText(getString(R.string.cellPhone));
            }
        };

        phoneNumber.setAccessibilityDelegate(accessibilityInfo);
    }

    /**
     * Does nothing when the fragment is detached. Otherwise finishOtpFlow runs from the alert's
     * callback, so the dialog stays open until that callback fires.
     */
    private void showMessageThenFinish(String message, boolean shouldRefreshParent) {
        if (getActivity() != null) {
            getGGActivity().getAlertDialogHelper().showAlertWithCallback(null, message,
                    () -> finishOtpFlow(shouldRefreshParent, message));
        }
    }

    /**
     * Runs the code-entry countdown for whatever time is left. When the time has already run out,
     * it shows 00:00 and the timeout message, and the message does not refresh the parent.
     */
    private void startEnterOtpTimer() {
        long elapsedTime = (System.currentTimeMillis() - operationStartTime);
        if (enterOtpTimeout > elapsedTime) {
            enterOtpTimer = new EnterOtpTimer((enterOtpTimeout - elapsedTime), 1000);
            enterOtpTimer.start();
        } else {
            remainingTime.setText("00:00");
            showMessageThenFinish(getString(R.string.mobil_express_timeout_error), false);
        }
    }

    /**
     * Has the same remaining-time logic as startEnterOtpTimer, and an expired resend window also
     * ends in the timeout message. resumeOtpTimers checks the window itself first, so it does not
     * hit this branch.
     */
    private void startResendOtpTimer() {
        long elapsedTime = (System.currentTimeMillis() - operationStartTime);
        if (resendOtpTimeout > elapsedTime) {
            resendOtpTimer = new ResendOtpTimer((resendOtpTimeout - elapsedTime), 1000);
            resendOtpTimer.start();
        } else {
            showMessageThenFinish(getString(R.string.mobil_express_timeout_error), false);
        }
    }

    /**
     * The field is set to null after cancelling, so a null field means no countdown is running.
     */
    private void cancelEnterOtpTimer() {
        if (enterOtpTimer != null) {
            enterOtpTimer.cancel();
            enterOtpTimer = null;
        }
    }

    private void cancelResendOtpTimer() {
        if (resendOtpTimer != null) {
            resendOtpTimer.cancel();
            resendOtpTimer = null;
        }
    }

    /**
     * Only acts after a save request. The code timer is always restarted, and it may report a
     * timeout right away. The resend countdown is restarted only if it was running when the save
     * began. For example, with a 60000 ms resend window and 70000 ms elapsed, the button is simply
     * enabled instead of showing the timeout message.
     */
    private void resumeOtpTimers() {
        if (isSaveRequestPending) {
            isSaveRequestPending = false;
            startEnterOtpTimer();
            if (wasResendOtpTimerRunning) {
                if (resendOtpTimeout > System.currentTimeMillis() - operationStartTime) {
                    startResendOtpTimer();
                } else {
                    enableResendOtpButton();
                }
            }
        }
    }

    @Override
    public void onCardQueried(QueryCard queryCardResponse) {
        //NOP
    }

    @Override
    public void setLoading(boolean isChecked) {
        //NOP
    }

    /**
     * The response contents are not read. showOtpForm resets the start time, so each response
     * restarts both timers with their full timeouts.
     */
    @Override
    public void onSendOtpResponse(SendOtpForCardSaveWithGalsaVoResponse sendOtpForCardSaveWithGalsaVoResponse) {
        hideNonCancelableProgressOnUi();
        showOtpForm();
    }

    /**
     * Shows the model's message as a warning. The form is left as it is and the paused timers are
     * not resumed.
     */
    @Override
    public void onModelResult(BaseModel baseModel) {
        hideNonCancelableProgressOnUi();
        getGGActivity().getAlertDialogHelper().showWarning(baseModel.getMsg());
    }

    /**
     * The inherited onServiceFail gets the first chance, and a true result means it handled the
     * failure. Otherwise codes 40006 and 40014 show the message, keep the dialog open and resume
     * the timers, while every other code shows the message and then closes the dialog with a
     * refresh. A null failure or null extra only hides progress and sends the failure report.
     */
    @Override
    public void onFailure(ServiceFailure serviceFailure) {
        hideNonCancelableProgressOnUi();
        reportRegisterFailure();

        if (!super.onServiceFail(serviceFailure)) {
            if (serviceFailure != null) {
                if (serviceFailure.getExtra() != null) {
                    if (serviceFailure.getExtra() == 40016) {
                        showMessageThenFinish(serviceFailure.getMessage(), true);
                    } else if (serviceFailure.getExtra() == 40006) {
                        showMessageThenFinish(serviceFailure.getMessage(), false);
                        // This runs at once, not after the alert is acknowledged, so the
                        // countdowns keep running behind the message.
                        resumeOtpTimers();
                    } else if (serviceFailure.getExtra() == 40012) {
                        showMessageThenFinish(serviceFailure.getMessage(), true);
                    } else if (serviceFailure.getExtra() == 40014) {
                        showMessageThenFinish(serviceFailure.getMessage(), false);
                        resumeOtpTimers();
                    } else {
                        showMessageThenFinish(serviceFailure.getMessage(), true);
                    }
                }
            }
        }
    }

    /**
     * The checkbox controls whether the save button is usable. Its state before the first change
     * comes from the layout.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            enableSaveButton();
        } else {
            disableSaveButton();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The URL opens only through the host cast to GGMainActivity, and nothing opens when
            // the config has no agreement URL.
            case R.id.aggrement:
                String aggrementUrl = AppConfig.getAgreementUrl();
                if (aggrementUrl != null) {
                    ((GGMainActivity) getGGActivity()).openUrl(aggrementUrl);
                }
                break;
            case R.id.sendOtpCode:
                GGMainApplication.hideKeyboardFromEditText(getContext(), phoneNumber);
                sendOtp(phoneNumber.getText().toString());
                break;
            case R.id.saveMyCard:
                verifyOtpAndSave();
                break;
            case R.id.reSendOtpCode:
                // Set before resending so the next ResendOtpTimer ticks highlight the countdown.
                isResendOtpActivated = true;
                resendOtp();
                break;
            // Closes without running the card info callback. Only a payment-success origin gets
            // its parent resumed.
            case R.id.cancel:
                dismiss();
                cancelEnterOtpTimer();
                cancelResendOtpTimer();
                if (isFormPaymentSuccessFragment) {
                    getGGActivity().getSupportFragmentManager().findFragmentByTag("PAYMENT_SUCCESS_DIALOG").onResume();
                }
                break;
        }
    }

    /**
     * The arguments are read again every time the dialog is created. setCancelable(false) means
     * back presses and outside touches do not close it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        clsCreditCard = (ClsCreditCard) getArguments().getSerializable("clsCreditCard");
        orderCode = getArguments().getString("orderCode");
        isFormPaymentSuccessFragment = getArguments().getBoolean("isFormPaymentSuccessFragment");
        Dialog window = new Dialog(getActivity(), R.style.GG_Dialog_Theme_FullScreen_White);
        window.setContentView(R.layout.save_card_otp_verification_fragment);
        this.setCancelable(false);

        agreement = window.findViewById(R.id.aggrement);
        cardNumber = window.findViewById(R.id.cardNumber);
        phoneNumberTitle = window.findViewById(R.id.phone_number_title);
        phoneNumber = window.findViewById(R.id.phoneNumber);
        remainingTime = window.findViewById(R.id.remainingTime);
        labelOtpCode = window.findViewById(R.id.labelOtpCode);
        otpCode = window.findViewById(R.id.otpCode);
        cbSaveCCInfo = window.findViewById(R.id.cbSaveCCInfo);
        sendOtpCode = window.findViewById(R.id.sendOtpCode);
        saveMyCard = window.findViewById(R.id.saveMyCard);
        reSendOtpCode = window.findViewById(R.id.reSendOtpCode);
        cancel = window.findViewById(R.id.cancel);
        rlOtpTimeLabel = window.findViewById(R.id.rlOtpTimeLabel);
        saveCCInfoOptionContainer = window.findViewById(R.id.saveCCInfoOptionContainer);

        sendOtpCode.setOnClickListener(this);
        saveMyCard.setOnClickListener(this);
        reSendOtpCode.setOnClickListener(this);
        cancel.setOnClickListener(this);
        cbSaveCCInfo.setOnCheckedChangeListener(this);

        // The manager builds the masked card text shown at the top of the dialog.
        cardNumber.setText(saveCreditCardService.getMaskedCardMessage(clsCreditCard));

        String phoneNumberMessage = getString(R.string.please_enter_phone_number);
        SpannableStringBuilder sb = new SpannableStringBuilder(phoneNumberMessage);
        final ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.dark_gray));
        // Colors the first six characters of the prompt dark gray in normal style. This relies on
        // the prompt string having at least six characters.
        sb.setSpan(fcs, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final StyleSpan bss = new StyleSpan(Typeface.NORMAL);
        sb.setSpan(bss, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        phoneNumberTitle.setText(sb);

        // Reformats the typed digits into a grouped mask while keeping the cursor the same
        // distance from the end of the text.
        phoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            private int cursorComplement;
            private boolean backspacingFlag = false;
            private boolean editedFlag = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The cursor's distance from the end is recorded before the edit, and
                // afterTextChanged puts the cursor back at that distance after reformatting.
                cursorComplement = s.length() - phoneNumber.getSelectionStart();
                // A deletion removes more characters than it inserts. Formatting is skipped for
                // deletions so the user can delete through the separators.
                backspacingFlag = count > after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // nothing to do here =D
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Here is the major piece, we need a way to identify if we are deleting, so we can
                // return the cursor to the proper place, otherwise it will not be user-friendly
                String string = s.toString();
                // Only the digits are kept, so the mask is always rebuilt from scratch.
                String phone = string.replaceAll("[^\\d]", "");

                // setText inside this method triggers the watcher again, and editedFlag makes that
                // nested call only reset the flag.
                if (!editedFlag) {
                    // There is an edited flag to avoid infinite loop
                    if (phone.length() >= 8 && !backspacingFlag) {// Here goes the magic of the mask and constraint
                        editedFlag = true;
                        // Eight or more digits. For example, 5321234567 becomes "(532) 123 45 67".
                        String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + " " + phone.substring(6, 8) + " " + phone.substring(8);
                        phoneNumber.setText(ans);
                        // Finally we place the cursor on the place it was before editing
                        phoneNumber.setSelection(phoneNumber.getText().length() - cursorComplement);
                    } else if (phone.length() >= 6 && !backspacingFlag) {// Here goes the magic of the mask and constraint
                        editedFlag = true;
                        // Six or seven digits. For example, 5321234 becomes "(532) 123 4".
                        String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + " " + phone.substring(6);
                        phoneNumber.setText(ans);
                        // Finally we place the cursor on the place it was before editing
                        phoneNumber.setSelection(phoneNumber.getText().length() - cursorComplement);
                    } else if (phone.length() >= 3 && !backspacingFlag) {
                        editedFlag = true;
                        // Three to five digits. For example, 532 becomes "(532) ".
                        String ans = "(" + phone.substring(0, 3) + ") " + phone.substring(3);
                        phoneNumber.setText(ans);
                        phoneNumber.setSelection(phoneNumber.getText().length() - cursorComplement);
                    }
                } else {// In case we finished the masked editing we need to reset the flag to continue editing
                    editedFlag = false;
                }
            }
        });

        agreement.setText(createAgreementSpannable());
        // LinkMovementMethod passes taps to the clickable span, and the transparent highlight
        // hides the tap color.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        agreement.setHighlightColor(Color.TRANSPARENT);
        agreement.setOnClickListener(this);
        // The resend button stays disabled until a code has been sent and its countdown ends.
        disableResendOtpButton();

        if (window.getWindow() != null) {
            // Keeps the soft keyboard visible while the dialog is shown.
            window.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        setupPhoneAccessibility();

        return window;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on every resume points the shared manager at this instance. The registration
        // is only cleared in onDestroy, so callbacks can still arrive while the fragment is
        // paused.
        saveCreditCardService.setView(this);
    }

    @Override
    public void onDestroy() {
        // The timers are stopped first so no tick or finish touches the views after destruction.
        cancelEnterOtpTimer();
        cancelResendOtpTimer();
        saveCreditCardService.setView(null);
        super.onDestroy();
    }

    /**
     * Optional. finishOtpFlow checks for null before running perform.
     */
    public void setCreditCardInfoFragment(com.elrino.view.profile.creditcardinfo.CreditCardInfoCallback creditCardInfoFragment) {
        this.creditCardInfoFragment = creditCardInfoFragment;
    }

    /**
     * Only err == 0 is handled. Any other err value just hides progress, and the timers stay
     * cancelled.
     */
    @Override
    public void onSaveCardResponse(SaveCardWithGalsaVoResponse saveCardWithGalsaVoResponse) {
        hideNonCancelableProgressOnUi();

        if (saveCardWithGalsaVoResponse.err == 0) {
            if (isFormPaymentSuccessFragment) {
                if (getActivity() != null) {
                    Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("PAYMENT_SUCCESS_DIALOG");
                    // The instanceof check also covers a missing fragment, because it is false for
                    // null.
                    if (fragment instanceof PaymentSuccessFragment) {
                        ((PaymentSuccessFragment) fragment).onSavedCardSuccess();
                    }
                }
            } else {
                reportRegisterSuccess();
            }

            // finishOtpFlow matches this message text so that, for a payment-success origin, the
            // success screen is not resumed again.
            showMessageThenFinish(getString(R.string.mobil_express_saved_card_info), true);
        }
    }

    /**
     * Countdown for entering the code. Callers pass a one-second interval, each tick shows mm:ss,
     * and when it finishes it shows the timeout and closes the dialog with a refresh.
     */
    private class EnterOtpTimer extends CountDownTimer {

        EnterOtpTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            remainingTime.setText("00:00");
            showMessageThenFinish(getString(R.string.mobil_express_timeout_error), true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 125000 ms gives 2 minutes and 5 seconds, which is shown as "02:05".
            // Minutes are taken modulo 60.
            int seconds = (int) (millisUntilFinished / 1000) % 60;
            int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
            String remainingTimeStr = (minutes >= 10 ? minutes : "0" + minutes) + ":" + (seconds >= 10 ? seconds : "0" + seconds);
            remainingTime.setText(remainingTimeStr);
        }

    }

    /**
     * Countdown before the resend button can be used again. When it finishes it enables the button
     * and sets the field to null, and wasResendOtpTimerRunning relies on that null.
     */
    private class ResendOtpTimer extends CountDownTimer {

        ResendOtpTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            enableResendOtpButton();
            cancelResendOtpTimer();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            int seconds = (int) (millisUntilFinished / 1000) % 60;
            int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);

            // After a resend click, the shared countdown label is bold and black while this
            // countdown is in minute 0 between 16 and 21 seconds. For example, 20000 ms is 0
            // minutes and 20 seconds, so the label is bold. The first tick outside that window
            // clears the flag.
            if (isResendOtpActivated && minutes == 0 && seconds > 15 && seconds < 22) {
                remainingTime.setTypeface(Typeface.DEFAULT_BOLD);
                remainingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            } else {
                remainingTime.setTypeface(Typeface.DEFAULT);
                remainingTime.setTextColor(ContextCompat.getColor(getContext(), R.color.gg_gray));
                isResendOtpActivated = false;
            }
        }

    }

}
