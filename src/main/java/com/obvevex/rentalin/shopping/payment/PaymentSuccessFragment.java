/*
 * Shows the full-screen dialog that follows a finished payment, filling it from the PaymentState2
 * given to show() and from the result of postPaymentViewModel.requestPayment. onCreateDialog binds
 * the views, shows a blocking progress, observes the payment state and sends the request.
 * handleOrderResult then shows any campaign, sends the purchase reports and fills the order info
 * table. It then calls refreshAfterResult, which redraws the amount, e-mail, item summary,
 * address, installment and loyalty sections. When isCardPayment() is true a guest path runs, with
 * order tracking text and a captcha-backed registration that logs the new user in; otherwise
 * request code 74 updates login state and CardSaveManager callbacks drive a card-save section.
 */
package com.obvevex.rentalin.shopping.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.databinding.OrderSuccessInfoItemBinding;
import com.elrino.reporter.GoogleAnalyticsProduct;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterAdjustEventType;
import com.elrino.reporter.ReporterAdjustProduct;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReporterFacebookActionType;
import com.elrino.reporter.ReporterFacebookProduct;
import com.elrino.reporter.ReportingConstants;
import com.elrino.utils.MivetraManager;
import com.elrino.view.GGMainActivity;
import com.elrino.view.login.LoginSignUpGuestFragment;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse;
import com.obvevex.connection.responseclasses.ClsGetPaymentOrderInfoResponse;
import com.obvevex.connection.responseclasses.ClsLoginResponse;
import com.obvevex.connection.responseclasses.ClsPayPriceResponse;
import com.obvevex.connection.responseclasses.ClsPaymentItem;
import com.obvevex.connection.responseclasses.UserLoyaltyStatusResponse;
import com.obvevex.connection.responseclasses.galsavo.SaveCardWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.SendOtpForCardSaveWithGalsaVoResponse;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.swipedismissdialog.SwipeDismissDialogFragment;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.paymentsuccess.QueryCard;
import com.v2.base.GGBaseActivity;
import com.v2.model.PostPaymentDataResponse;
import com.v2.model.SaleItem;
import com.v2.model.UserLifecycleCampaign;
import com.v2.ui.commonviews.BundleView;
import com.v2.ui.guestRegister.GuestRegisterCompleteView;
import com.v2.util.UserLoginManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import callbacks.SaveCardCallback;

import app.config.features.AppConfig;

import app.callback.AppUtils;

import postpayment.OrderInfoRow;

import app.elmemex.PaymentState2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.GlideUtils;
import app.PriceFormatter;
import app.ContextResources;
import app.AppState;

import payment.CardSaveManager;
import postpayment.PostPaymentViewModel;
import postpayment.OrderInfoMapper;
import postpayment.PaymentItemUtils;
import app.resources2.GuestRegisterViewModel;
import captcha.CaptchaProvider;
import analytics.mapper.ProductAnalyticsMapper;
import user.UserSessionManager;
import navigation2.TabHelper;
import navigation.ResultNavigator;
import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;
import app.promotion.LoginSuccessHandler;
import app.binding.views.TextViewBindingsKt;
import basket.BasketItem;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Serves as click listener for its buttons and summary rows, as the SaveCardCallback for
 * CardSaveManager, and as a Dagger injector host by returning dispatchingAndroidInjector from
 * androidInjector().
 */
public class PaymentSuccessFragment extends SwipeDismissDialogFragment implements View.OnClickListener, SaveCardCallback, HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    /**
     * Set only in show(), before the dialog is shown. Some readers check it for null, but
     * getPaidPrice, getSaleItems and reportCardSaveSuccess dereference it directly and need it
     * set.
     */
    private PaymentState2 paymentData;
    /**
     * Holds the response of request code 74, stored in onServiceSuccess and applied by
     * updateLoginState.
     */
    private ClsLoginResponse loginResponse;
    /**
     * Assigned from the post-payment response's item info inside handleOrderResult, in the same
     * expression that calls reportPurchase. populateBasketItems, buildPaymentItems and
     * buildAdjustProducts read it; the last two need it non-null.
     */
    private ClsGetPaymentItemsResponse paymentItemsResponse;
    private GGTextView paidAmountText;
    private GGTextView emailText;
    private GGTextView summaryTitle;
    private GGTextView guestTrackingInfoText;
    private GGButton continueShoppingButton;
    private GGButton boughtAndWonButton;
    private LinearLayout summaryProductsContainer;
    private GGTextView addressTitle;
    private GGTextView addressAlias;
    private GGTextView editAddressText;
    private GGTextView addressPersonName;
    private GGTextView addressDescription;
    private GGTextView addressCity;
    private GGTextView addressPhoneNumber;
    private RelativeLayout addressSummary;
    private View addressShadow;
    private View paymentInfoShadow;
    private GGTextView paymentInfoTitle;
    private TableLayout paymentInfoTable;
    private View installmentsSeparator;
    private GGTextView installmentInfoText;
    private ImageView closeButton;
    private RelativeLayout saveCardLayout;
    private GGTextView saveCardTitle;
    private GGButton saveCardButton;
    private GGTextView saveCardLabel;
    private RelativeLayout loyaltyInvitationLayout;
    private TextView loyaltyMessage;
    private GGButton completeGuestRegisterButton;
    private GuestRegisterCompleteView guestRegisterCompleteView;
    private View discountContainer;
    private GGTextView discountTitle;
    private GGTextView discountMessage;
    private GGTextView deliveryText;
    private GGTextView verifyText;
    private GGTextView couponText;
    @Inject
    GuestRegisterViewModel guestRegisterViewModel;
    @Inject
    PostPaymentViewModel postPaymentViewModel;
    @Inject
    ResultNavigator resultNavigator;
    @Inject
    CaptchaProvider captchaProvider;
    @Inject
    OrderInfoMapper orderInfoMapper;
    /**
     * Taken once at construction from CardSaveManager.getInstance(). onCreate and
     * initSaveCardVisibility set this fragment as its view before any queryCard call.
     */
    private CardSaveManager cardSaveManager = CardSaveManager.getInstance();

    /**
     * The payment state is stored on the new instance before showFragmentSafely, because
     * onCreateDialog reads it to build the request.
     */
    public static void show(PaymentState2 data, GGBaseActivity activity) {
        PaymentSuccessFragment fragment = new PaymentSuccessFragment();
        fragment.paymentData = data;
        // Resets the AppState ready flag and address before showing. loginGuestUser clears the
        // address again after a guest login.
        AppState.setReady(false);
        AppState.setAddress(null);
        fragment.showFragmentSafely("PAYMENT_SUCCESS_DIALOG", activity);
    }

    @Override
    public void onSaveCardResponse(SaveCardWithGalsaVoResponse response) {

    }

    @Override
    public void onSendOtpResponse(SendOtpForCardSaveWithGalsaVoResponse response) {

    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    /**
     * Runs after a card is saved. It hides the save title and button but keeps saveCardLabel, now
     * holding the saved-card message, then sends the success report.
     */
    public void onSavedCardSuccess() {
        saveCardTitle.setVisibility(View.GONE);
        saveCardButton.setVisibility(View.GONE);
        saveCardLabel.setText(R.string.mobil_express_saved_card_message);
        reportCardSaveSuccess();
    }

    /**
     * Any model result from the card-save flow hides the save-card section together with its
     * title.
     */
    @Override
    public void onModelResult(BaseModel model) {
        saveCardTitle.setVisibility(View.GONE);
        saveCardLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the same views as onModelResult. Any exception thrown by these view calls is
     * swallowed, so a failure callback does not end in a crash.
     */
    @Override
    public void onFailure(ServiceFailure serviceFailure) {
        try {
            saveCardTitle.setVisibility(View.GONE);
            saveCardLayout.setVisibility(View.GONE);
        } catch (Exception ex) {

        }
    }

    /**
     * Offers saving only for a card the query reports as not stored yet. For a stored card both
     * the title and the section stay hidden.
     */
    @Override
    public void onCardQueried(QueryCard cardQueriedModel) {
        if (!cardQueriedModel.getCardExist()) {
            saveCardTitle.setVisibility(View.VISIBLE);
            saveCardLayout.setVisibility(View.VISIBLE);
        } else {
            saveCardTitle.setVisibility(View.GONE);
            saveCardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Observer for postPaymentViewModel's state. Only PostPaymentDataSuccess fills campaign,
     * purchase report and order info. Every other state goes straight to refreshAfterResult, which
     * still hides the progress and redraws the sections from paymentData alone.
     */
    private void handleOrderResult(PostPaymentViewModel.PaymentState state) {

        if (state instanceof PostPaymentViewModel.PaymentState.PostPaymentDataSuccess) {

            PostPaymentDataResponse response = ((PostPaymentViewModel.PaymentState.PostPaymentDataSuccess) state).getResponse();

            // The campaign block appears only when the response carries a campaign, and
            // showCampaign also needs a non-empty title and message.
            if (response.getUserLifecycleCampaign() != null)
                showCampaign(response.getUserLifecycleCampaign());

            // Without item info, paymentItemsResponse stays null: no purchase report is sent, and
            // populateBasketItems later hides the summary.
            if (response.getItemInfo() != null) {
                // The item info is also kept for the basket summary
                reportPurchase(
                        paymentItemsResponse = response.getItemInfo(),
                        getPaymentMethodName(),
                        getOrderCode(),
                        getInstallmentCount()
                );
            }

            // Order info rows are appended to paymentInfoTable; a null order info leaves the table
            // as it is.
            if (response.getOrderInfo() != null) {
                showOrderInfo(response.getOrderInfo());
            }
        }

        // Runs for every state, after the success branch, so the redrawn sections see the freshly
        // assigned paymentItemsResponse.
        refreshAfterResult();
    }


    /**
     * Drives guest registration as a chain of states. PasswordValidated starts captcha
     * verification, CaptchaVerified registers the guest, and GuestRegisterSuccess logs the user
     * in. The blocking progress shown at PasswordValidated stays up through CaptchaVerified and is
     * hidden on success, Error or CaptchaFailed.
     */
    private void handlePaymentResult(GuestRegisterViewModel.RegisterViewState state) {
        if (state instanceof GuestRegisterViewModel.RegisterViewState.CaptchaVerified) {

            String token = ((GuestRegisterViewModel.RegisterViewState.CaptchaVerified) state).getCaptchaToken();
            String type = ((GuestRegisterViewModel.RegisterViewState.CaptchaVerified) state).getCaptchaType();

            // Registration uses the captcha token and type together with values read from AppState
            // through getVisible, getLabel and getCount.
            guestRegisterViewModel.registerGuest(token, type, AppState.getVisible(), AppState.getLabel(), AppState.getCount());

        } else if (state instanceof GuestRegisterViewModel.RegisterViewState.PasswordValidated) {

            showNonCancelableProgress();
            guestRegisterViewModel.verifyCaptcha(captchaProvider);


        } else if (state instanceof GuestRegisterViewModel.RegisterViewState.GuestRegisterSuccess) {

            hideNonCancelableProgressOnUi();
            // AppState.getMessage() serves as the nick here; after a successful login,
            // loginGuestUser clears it.
            loginGuestUser(
                    AppState.getMessage(),
                    ((GuestRegisterViewModel.RegisterViewState.GuestRegisterSuccess) state).getPass()
            );


        } else if (state instanceof GuestRegisterViewModel.RegisterViewState.Error) {

            showErrorDialog(((GuestRegisterViewModel.RegisterViewState.Error) state).getErrorMessage());

            hideNonCancelableProgressOnUi();


        } else if (state instanceof GuestRegisterViewModel.RegisterViewState.CaptchaFailed) {
            // Captcha failures show a generic retry message rather than a server text.
            showErrorDialog(getString(R.string.errorTryAgain));

            hideNonCancelableProgressOnUi();

        }
    }

    /**
     * The Mivetra campaign is always sent. Switching to home and dismissing happen only when a
     * main activity is present.
     */
    private void onGuestRegisterDismissed(DialogInterface dialog) {
        MivetraManager.sendGuestCampaign(getGGActivity());
        if (getGGMainActivity() != null) {
            getGGMainActivity().selectTabWithState(TabHelper.Tab.TAB_HOME);
            dismiss();
        }
    }


    /**
     * Loads the image through Glide bound to this fragment, with a placeholder. A null link or
     * view skips loading and leaves the view untouched.
     */
    private void loadThumbnail(String link, ImageView view) {
        if (link != null && view != null) {
            GlideUtils.getGlideFromFragment(this).load(link).placeholder(R.drawable.ic_placeholder_productdetail).into(view);
        }
    }

    /**
     * Logs in with the newly registered credentials, using request code 2 and an empty captcha
     * token. Both the failure and the success callback end in showGuestRegisterDialog; only the
     * success path updates login state.
     */
    private void loginGuestUser(String nick, String pass) {
        showConnectionProgress();
        ClsLoginRequest loginRequest = new ClsLoginRequest();
        loginRequest.nick = nick;
        loginRequest.pass = pass;
        loginRequest.reCaptchaToken = "";
        ServiceCaller.requestWithBody(2, loginRequest, new ServiceCallback() {
            @Override
            public boolean onServiceFail(ServiceFailure serviceFailure) {
                showGuestRegisterDialog();
                return false;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess result) {
                // On success, the AppState message and address are cleared before
                // LoginSuccessHandler runs, so the guest e-mail override in showPaidAmountAndEmail
                // no longer applies afterwards.
                UserLoginManager.loginWithMobilus();
                AppState.setMessage("");
                AppState.setAddress(null);
                LoginSuccessHandler.onLoginSuccess(result.getData(), PaymentSuccessFragment.this.getActivity());
                showGuestRegisterDialog();
                return true;
            }

            @Override
            public Context getContext() {
                return null;
            }
        });
    }


    /**
     * Runs after onCreateDialog has bound the views, so initSaveCardVisibility can change the
     * save-card views.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initSaveCardVisibility();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * Registers with cardSaveManager early; initSaveCardVisibility repeats this for non-card
     * payments before it queries the card.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardSaveManager.setView(this);
    }


    /**
     * Builds the full-screen dialog and starts the post-payment request. Views are bound before
     * the observer is attached, because handleOrderResult and the sections it redraws write into
     * those fields.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getGGActivity(), R.style.GG_Dialog_Theme_FullScreen);
        dialog.setContentView(R.layout.fragment_payment_success);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;

        bindViews(dialog);

        GGMainApplication.hideKeyboard(getActivity());

        // The blocking progress stays up until refreshAfterResult hides it when a payment state
        // arrives.
        showNonCancelableProgress();

        observeOrderResult();

        // Order code, card point amount (null when absent) and sale codes are all taken from
        // paymentData according to the payment method.
        postPaymentViewModel.requestPayment(getOrderCode(),
                getCardPoint(),
                getSaleCodes());


        return dialog;
    }

    private void observeOrderResult() {
        postPaymentViewModel.getPaymentState().observe(this, this::handleOrderResult);
    }

    /**
     * Hides the login progress, then shows a non-cancelable info dialog whose dismissal runs
     * onGuestRegisterDismissed.
     */
    private void showGuestRegisterDialog() {
        hideConnectionProgress();
        showInfoDialog(R.string.info, R.string.guest_register_success, this::onGuestRegisterDismissed);
    }

    /**
     * Matches the bound buttons by identity and the row, save and register views by id. The
     * profile and home actions, including the dismissal they perform, run only inside
     * GGMainActivity; the close button dismisses in every case.
     */
    @Override
    public void onClick(View v) {

        if (v == boughtAndWonButton) {
            if (getActivity() != null && getActivity() instanceof GGMainActivity) {

                ((GGMainActivity) getGGActivity()).openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_BOUGHTANDWON", null);

                dismiss();
            }
        } else if (v == continueShoppingButton) {
            goToHome();
        } else if (v == closeButton) {
            dismiss();
        } else if (v.getId() == R.id.shareLayout
                || v.getId() == R.id.sendMessageLayout) {
            // Summary row actions have no effect here
        } else if (v.getId() == R.id.save_my_card) {

            // getCardSaved() has three values. TRUE tags the start report with
            // MOBILE_EXPRESS_PAYMENT_3D, FALSE tags it with MOBILE_EXPRESS_PAYMENT, and null sends
            // no report. The card-save dialog opens after any of them.
            if (paymentData.getCardSaved() != null && paymentData.getCardSaved()) {
                Reporter.report(
                        new ReporterData()
                                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                                .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.MOBILE_EXPRESS_SAVE_CARD_SC_START_NAME)
                                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.MOBILE_EXPRESS_SAVE_CARD_SC_START)
                                .addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.MOBILE_EXPRESS_PAYMENT_3D)
                );
            } else if (paymentData.getCardSaved() != null) {
                Reporter.report(
                        new ReporterData()
                                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                                .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.MOBILE_EXPRESS_SAVE_CARD_SC_START_NAME)
                                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.MOBILE_EXPRESS_SAVE_CARD_SC_START)
                                .addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.MOBILE_EXPRESS_PAYMENT)
                );
            }
            ((GGMainActivity) getGGActivity()).openCardSaveDialog(14, paymentData.getPriceRequest().getCreditCard(), paymentData.getPriceRequest().getBasket().getOrderCode() + "", null);
        } else if (v.getId() == R.id.completeGuestRegister) {
            // Opens the guest sign-up flow and closes this dialog.
            LoginSignUpGuestFragment.newInstance(getGGActivity());
            dismiss();
        }
    }

    /**
     * Clears the AppState message, which this screen used both as the guest e-mail and as the
     * login nick.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppState.setMessage("");
    }


    /**
     * Stops Mivetra tracking whenever the dialog pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        MivetraManager.getInstance().stopTracking(getActivity());
    }

    /**
     * Handles the fragment's own requests. A result is processed only when the superclass did not
     * consume it and the request code is 74, and its data is cast to ClsLoginResponse. Returns
     * true in every case.
     */
    @Override
    public boolean onServiceSuccess(ServiceSuccess result) {
        if (!super.onServiceSuccess(result) && result.getRequest().requestCode == 74) {
            loginResponse = (ClsLoginResponse) result.getData();

            updateLoginState();
        }
        return true;
    }
    /**
     * Called from bindViews once the views exist. guestRegisterCompleteView is always bound. The
     * tracking text, register view and state observer are set up only when isCardPayment() is
     * true, and that path also hides the complete-register button. Sale codes are joined with
     * commas: ["A1","B2"] gives "A1,B2", and an empty list gives "".
     */
    private void initGuestTracking() {
        guestRegisterCompleteView.bind(this, guestRegisterViewModel);
        if (paymentData != null && paymentData.isCardPayment()) {
            completeGuestRegisterButton.setVisibility(View.GONE);
            guestTrackingInfoText.setVisibility(View.VISIBLE);
            guestRegisterCompleteView.setVisibility(View.VISIBLE);
            List<String> saleCodes = getSaleCodes();
            String codes = "";
            if (!CollectionUtils.isEmpty(saleCodes)) {
                codes = TextUtils.join(",", saleCodes);
            }
            guestTrackingInfoText.setText(Html.fromHtml(getString(R.string.payment_success_guest_tracking_info, codes)));
            UserSessionManager.INSTANCE.setNick("");
            if (AppConfig.isGuestCampaignEnabled() && AppConfig.getCampaignInfo() != null)
                guestRegisterViewModel.setCampaignInfo(AppConfig.getCampaignInfo());

            guestRegisterViewModel.getState().observe(this, this::handlePaymentResult);
        }
    }


    /**
     * Applies the response of request 74. It stores the basket item count, lets resultNavigator
     * navigate from the main activity, and turns navigation off on the activity. It does nothing
     * while loginResponse is null.
     */
    private void updateLoginState() {
        if (loginResponse != null) {

            UserSessionManager.INSTANCE.setBasketItemCount(loginResponse.getBasketItemCount());

            if (resultNavigator != null)
                resultNavigator.navigate(getGGMainActivity());

            ((GGMainActivity) getGGActivity()).setNavigationEnabled(false);
        }
    }

    /**
     * Bolds the matches that all(text) selects in the builder. A failure is recorded in
     * Crashlytics and swallowed, so the other highlights and the final setText in
     * showLoyaltyMessage still run.
     */
    private void appendHighlight(com.jaychang.st.SimpleText builder, String text) {
        try {

            builder.all(text).bold();

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Fills the amount and e-mail lines. The amount uses the paid amount when it is above zero,
     * with separate strings for PAYMENT_METHOD_BKM_EXPRESS and PAYMENT_METHOD_GARANTIPAY.
     * Otherwise a non-empty getBinNumber() is formatted as the amount; failing that, the line is
     * hidden. Any exception silently stops the method, so a failure in the amount part leaves the
     * e-mail line unset.
     */
    private void showPaidAmountAndEmail() {
        try {
            ClsPayPriceResponse priceResponse = paymentData.getPriceResponse();
            int paidAmountRes = R.string.payment_success_paid_amount;
            if (priceResponse != null && paymentData.getPriceResponse().getPaidAmount() != null
                    && paymentData.getPriceResponse().getPaidAmount() > 0.0) {
                if (paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_BKM_EXPRESS) {
                    paidAmountRes = R.string.payment_success_bkm_paid_amount;
                } else if (paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_GARANTIPAY) {
                    paidAmountRes = R.string.payment_success_garantipay_paid_amount;
                }
                paidAmountText.setText(Html.fromHtml(getString(paidAmountRes,
                        PriceFormatter.formatRawPrice(paymentData.getPriceResponse().getPaidAmount().toString()))));
            } else if (!TextUtils.isEmpty(paymentData.getBinNumber())) {
                paidAmountText.setText(Html.fromHtml(getString(R.string.payment_success_paid_amount,
                        PriceFormatter.formatRawPrice(paymentData.getBinNumber()))));
            } else {
                paidAmountText.setVisibility(View.GONE);
            }

            // Session e-mail first, then the payment's e-mail; guests use the e-mail they entered
            String email = "e-posta";
            if (UserSessionManager.INSTANCE.getEmail() != null) {
                email = UserSessionManager.INSTANCE.getEmail();
            } else if (paymentData.getEmail() != null) {
                email = paymentData.getEmail();
            }
            if (paymentData != null && paymentData.isCardPayment() && AppUtils.hasValue(AppState.getMessage())) {
                email = AppState.getMessage();
            }
            // An e-mail without a value is shown as an empty string inside the formatted text.
            emailText.setText(Html.fromHtml(getString(R.string.payment_success_email, !AppUtils.hasValue(email) ? "" : email)));
        } catch (Exception ignored) {
        }
    }

    /**
     * Takes the loyalty status from the price response for PAYMENT_METHOD_CREDITCARD and
     * PAYMENT_METHOD_BKM_EXPRESS, from getGalsaVoResponse() for PAYMENT_METHOD_MOBIL_EXPRESS, and
     * from getGarantiPayResponse() for PAYMENT_METHOD_GARANTIPAY. The invitation shows only when
     * the loyalty feature is on, the status asks for it and its message is non-empty. Every other
     * case hides the layout.
     */
    private void showLoyaltyMessage() {

        if (paymentData == null) return;

        UserLoyaltyStatusResponse loyaltyStatus = null;

        if (paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD &&
                paymentData.getPriceResponse() != null &&
                paymentData.getPriceResponse().getUserLoyalityStatus() != null) {

            loyaltyStatus = paymentData.getPriceResponse().getUserLoyalityStatus();

        } else if (paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS &&
                paymentData.getGalsaVoResponse() != null &&
                paymentData.getGalsaVoResponse().getUserLoyalityStatus() != null) {

            loyaltyStatus = paymentData.getGalsaVoResponse().getUserLoyalityStatus();

        } else if (paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_GARANTIPAY &&
                paymentData.getGarantiPayResponse() != null &&
                paymentData.getGarantiPayResponse().getUserLoyalityStatus() != null) {

            loyaltyStatus = paymentData.getGarantiPayResponse().getUserLoyalityStatus();

        } else if (paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_BKM_EXPRESS &&
                paymentData.getPriceResponse() != null &&
                paymentData.getPriceResponse().getUserLoyalityStatus() != null) {

            loyaltyStatus = paymentData.getPriceResponse().getUserLoyalityStatus();
        }

        if (AppConfig.isLoyaltyEnabled() && loyaltyStatus != null && loyaltyStatus.isShowLoyal()) {

            final String message = loyaltyStatus.getMessage();
            if (AppUtils.isNonEmpty(message)) {

                loyaltyInvitationLayout.setVisibility(View.VISIBLE);

                com.jaychang.st.SimpleText spannedMessage = com.jaychang.st.SimpleText.from(message);

                // Each highlight is tried only when its value occurs in the message, so bold is
                // applied only to text that is actually there.
                if (AppUtils.isNonEmpty(loyaltyStatus.getEndDate())
                        && message.contains(loyaltyStatus.getEndDate()))
                    appendHighlight(spannedMessage, loyaltyStatus.getEndDate());

                if (AppUtils.isNonEmpty(loyaltyStatus.getFirstShoppingDate())
                        && message.contains(loyaltyStatus.getFirstShoppingDate()))
                    appendHighlight(spannedMessage, loyaltyStatus.getFirstShoppingDate());

                // Number fields are highlighted only when above zero. The presence check uses the
                // bare number, but the amount is bolded with " TL" appended, so 50 bolds "50 TL".
                // The count is bolded as its plain string.
                if (loyaltyStatus.getRemainingTransactionAmount() != null
                        && loyaltyStatus.getRemainingTransactionAmount() > 0
                        && message.contains(loyaltyStatus.getRemainingTransactionAmount().toString()))
                    appendHighlight(spannedMessage, loyaltyStatus.getRemainingTransactionAmount() + " TL");

                if (loyaltyStatus.getRemainingTransactionCount() != null
                        && loyaltyStatus.getRemainingTransactionCount() > 0
                        && message.contains(loyaltyStatus.getRemainingTransactionCount().toString()))
                    appendHighlight(spannedMessage, loyaltyStatus.getRemainingTransactionCount() + "");

                loyaltyMessage.setText(spannedMessage);

            } else {

                loyaltyInvitationLayout.setVisibility(View.GONE);

            }

        } else {

            loyaltyInvitationLayout.setVisibility(View.GONE);

        }

    }

    /**
     * Sends the purchase reports. For each item it appends getParamsForOmniture() plus a comma
     * and, for non-null items, builds a GoogleAnalyticsProduct; an item that fails is logged and
     * left out of the list. The main report carries the products string, order code, method,
     * installments, paid price and the ADJUST_PREFIX event. A second FACEBOOK_PREFIX report
     * follows in its own try. Any other exception drops everything still unsent and is logged.
     */
    private void reportPurchase(ClsGetPaymentItemsResponse itemsModel, String paymentMethod, int orderCode, int installmentCount) {
        try {
            String contentIdsStr = "";
            List<GoogleAnalyticsProduct> googleAnalyticsProducts = new ArrayList<>();
            // The loop runs over the raw items array; a null array throws, and the outer catch
            // drops the report.
            for (int i = 0; i < itemsModel.items.length; i++) {
                contentIdsStr += itemsModel.items[i].getParamsForOmniture();
                contentIdsStr += ",";

                ClsPaymentItem clsPaymentItem = itemsModel.items[i];
                if (clsPaymentItem != null) {
                    try {
                        GoogleAnalyticsProduct googleAnalyticsProduct = new GoogleAnalyticsProduct();
                        googleAnalyticsProduct.setId(clsPaymentItem.productId + "");
                        // A null price leaves the product price unset. A non-numeric price throws,
                        // and only this item is dropped.
                        if (clsPaymentItem.price != null) {
                            googleAnalyticsProduct.setPrice(Double.parseDouble(clsPaymentItem.price));
                        }
                        googleAnalyticsProduct.setName(clsPaymentItem.title);
                        googleAnalyticsProduct.setQuantity(clsPaymentItem.amount);


                        if (paymentData != null) {
                            SparseArray<String> customDimensions = new SparseArray<>(1);
                            // Custom dimension 71 gets "Guest" when isCardPayment() is true and
                            // "Member" otherwise.
                            customDimensions.put(71, paymentData.isCardPayment() ? "Guest" : "Member");
                            googleAnalyticsProduct.setCustomDimensions(customDimensions);

                            // The coupon name is formatted from the coupon type and sum, and the
                            // coupon id is the promotion id as a string.
                            ClsDiscountCoupon discountCoupon = paymentData.getDiscountCoupon();
                            if (discountCoupon != null) {
                                googleAnalyticsProduct.setCouponName(AppUtils.formatDiscount(discountCoupon.type, discountCoupon.sum));
                                googleAnalyticsProduct.setCouponId(String.valueOf(discountCoupon.promotionId));
                            }

                            // Each variant name is followed by a slash, so ["Red","XL"] gives
                            // "Red/XL/".
                            if (clsPaymentItem.getVariantSpecNames() != null &&
                                    !clsPaymentItem.getVariantSpecNames().isEmpty()) {
                                StringBuilder variantBuilder = new StringBuilder();
                                for (String variant : clsPaymentItem.getVariantSpecNames()) {
                                    variantBuilder.append(variant).append("/");
                                }
                                googleAnalyticsProduct.setVariant(variantBuilder.toString());
                            }
                        }

                        googleAnalyticsProducts.add(googleAnalyticsProduct);
                    } catch (Exception ignored) {
                        logException(ignored);
                    }
                }
            }

            // Removes the trailing comma, so "a,b," becomes "a,b". With no items the string is
            // empty and substring throws; the outer catch logs it, and nothing is reported.
            contentIdsStr = contentIdsStr.substring(0, contentIdsStr.length() - 1);
            // REPORTING_PURCHASE_ID and EVARS_10 both take the order code, and PROPS_4 through
            // PROPS_7 all take the same checkout-success name.
            Reporter.report(new ReporterData()
                    .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                    .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_SUCCESS))
                    .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
                    .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CHECKOUT_EVENT_PURCHASE)
                    .addData(ReporterCommonTypes.REPORTING_PRODUCTS, contentIdsStr)
                    .addData(ReporterCommonTypes.REPORTING_PURCHASE_ID, orderCode)
                    .addData(ReporterCommonTypes.REPORTING_EVARS_7, paymentMethod)
                    .addData(ReporterCommonTypes.REPORTING_EVARS_10, orderCode)
                    .addData(ReporterCommonTypes.REPORTING_EVARS_19, installmentCount)
                    .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                    .addData(ReporterCommonTypes.REPORTING_PROPS_4, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_SUCCESS))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_5, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_SUCCESS))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_6, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_SUCCESS))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_7, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_SUCCESS))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
                    .addData("gap", googleAnalyticsProducts)
                    .addData("fibae", true)
                    .addData("fibae_purchase", true)
                    .addData("fibae_checkout_param_price", getPaidPrice().toString())
                    .addData("fibae_purchase_transaction_id", orderCode + "")
                    .addData("fibae_checkout_param_products", ProductAnalyticsMapper.INSTANCE.fromPaymentItems(itemsModel.items))
                    .addData("fibae_checkout_param_discount", ProductAnalyticsMapper.INSTANCE.couponPromotionId(paymentData.getDiscountCoupon()))
                    .addData(ReporterCommonTypes.ADJUST_PREFIX, new ReporterAdjustEventType(ReportingConstants.REPORTING_TOKEN_PURCHASE,
                            getPaidPrice(), "TRY",
                            buildAdjustProducts(),
                            orderCode + "",
                            UserSessionManager.INSTANCE.getMemberId())));

            // Builds its products and total from the same items through buildFacebookProducts and
            // sumPaidAmounts, so a price that cannot be parsed ends here in logException.
            try {
                Reporter.report(new ReporterData()
                        .addData(ReporterCommonTypes.FACEBOOK_PREFIX,
                                new ReporterFacebookActionType(
                                        "EVENT_NAME_PURCHASED",
                                        buildFacebookProducts(), sumPaidAmounts()))
                );

            } catch (Exception e) {
                logException(e);
            }
        } catch (Exception ignored) {
            logException(ignored);
        }
    }

    /**
     * Sums amount times parsed price over buildPaymentItems. For example, 2 × "10.5" plus 1 × "4"
     * gives 25.0. A null or non-numeric price throws to the caller.
     */
    private double sumPaidAmounts() {

        List<BasketItem> list = buildPaymentItems();

        double totalPrice = 0;
        for (BasketItem basketItem : list) {

            double price = (basketItem.amount * Double.parseDouble(basketItem.price));
            totalPrice += price;
        }
        return totalPrice;
    }

    /**
     * Adds a log line stating whether paymentData is null, then records the exception in
     * Crashlytics.
     */
    private void logException(Exception ignored) {
        String dataVal = paymentData == null ? "null" : "not_null";
        FirebaseCrashlytics.getInstance().log("E/" + PaymentSuccessFragment.class.getSimpleName() + ": paymentSuccessFragmentDataValue =" + dataVal);
        FirebaseCrashlytics.getInstance().recordException(ignored);
    }

    /**
     * Inflates one summary row without a parent. Share and send-message clicks are routed to
     * onClick. The sale price is formatted by AppUtils.formatTurkishPrice and split across three
     * views by setPriceText. The delivery line appears only when deliveryInfo is non-empty.
     */
    private View createSummaryRow(LayoutInflater inflater, final ClsBasketItem item) {
        View boughtItemView = inflater.inflate(R.layout.payment_success_summary_row, null, false);
        boughtItemView.findViewById(R.id.shareLayout)
                .setOnClickListener(this);

        boughtItemView.findViewById(R.id.sendMessageLayout)
                .setOnClickListener(this);


        BundleView bundleView=boughtItemView.findViewById(R.id.bundleView);
        bundleView.setRalriTo(item.getRalriTo());

        loadThumbnail(item.thumbImageLink, ((ImageView)boughtItemView.findViewById(R.id.productThumbImage)));

        ((GGTextView)boughtItemView.findViewById(R.id.boughtItemsListRowTitleTV)).setText(item.title);
        setPriceText(AppUtils.formatTurkishPrice(item.salePrice), ((GGTextView)boughtItemView.findViewById(R.id.priceTV)), ((GGTextView)boughtItemView.findViewById(R.id.priceTVDecimal)), ((GGTextView)boughtItemView.findViewById(R.id.priceTLTV)));
        ((GGTextView)boughtItemView.findViewById(R.id.quantityTV)).
                setText("x " + item.amount + " " + getResources().getString(R.string.saleAmountCapital));
        if (!TextUtils.isEmpty(item.deliveryInfo)) {
            ((GGTextView)boughtItemView.findViewById(R.id.cargoTV)).setVisibility(View.VISIBLE);

            ((GGTextView)boughtItemView.findViewById(R.id.cargoTV)).
                    setText(item.deliveryInfo);
        }
        return boughtItemView;
    }

    /**
     * Rebuilds the container from scratch. Each item is tracked with Mivetra, and the last row
     * hides its separator. Payment success is sent to Mivetra only while an activity is
     * attached; otherwise the paid price is logged to Crashlytics with an exception. Requires a
     * non-null paymentData.
     */
    private void renderSummary(ArrayList<ClsBasketItem> items) {
        // Clearing first means a repeated run rebuilds the rows instead of appending to them.
        summaryProductsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (items != null && items.size() > 0) {
            summaryTitle.setVisibility(View.VISIBLE);
            summaryProductsContainer.setVisibility(View.VISIBLE);
            final int count = items.size();
            for (int i = 0; i < count; i++) {
                MivetraManager.getInstance().trackBasketItem(items.get(i));
                View boughtItemView = createSummaryRow(inflater, items.get(i));
                if (i == count - 1) {
                    boughtItemView.findViewById(R.id.sendMessageSeparator).setVisibility(View.GONE);
                }
                summaryProductsContainer.addView(boughtItemView);
            }
        } else {
            summaryTitle.setVisibility(View.GONE);
            summaryProductsContainer.setVisibility(View.GONE);
        }

        // The paid price comes from getPaidPrice's chain of fallbacks; 150.0, for example, is
        // passed on as "150.0".
        double paidPrice = getPaidPrice();

        if (getActivity() == null) {
            FirebaseCrashlytics.getInstance().log("Activity is null or paid price less than or equal to zero : "
                    + "paidPrice = " + paidPrice);
            FirebaseCrashlytics.getInstance().recordException(new Exception("Mivetra initPaymentSuccess failure."));
        } else {
            String couponId = null;
            ClsDiscountCoupon discountCoupon = paymentData.getDiscountCoupon();
            if (discountCoupon != null) {
                couponId = String.valueOf(discountCoupon.promotionId);
            }

            MivetraManager.trackPaymentSuccess(
                    getActivity(),
                    String.valueOf(paidPrice),
                    String.valueOf(getOrderCode()),
                    paymentData.isCardPayment(),
                    couponId
            );
        }
    }

    /**
     * Splits a comma-decimal price into an integer part with a trailing comma and a two-digit
     * fraction. "12" gives "12," and "00"; "12,5" gives "12," and "50"; ",5" gives "0," and "50".
     * Any exception clears all three views, for example "12,", where split leaves no fraction
     * element.
     */
    private void setPriceText(String priceStr, GGTextView priceTV, GGTextView priceTVDecimal, GGTextView priceTLTV) {
        try {
            priceTLTV.setText(getResources().getString(R.string.tlCaps));
            if (priceStr != null) {
                if (!priceStr.contains(",")) {
                    priceTV.setText(priceStr + ",");
                    priceTVDecimal.setText("00");
                } else {
                    String priceVals[] = priceStr.split(",");
                    if (priceVals[0].length() < 1) {
                        priceVals[0] = "0";
                    }
                    priceTV.setText(priceVals[0] + ",");
                    if (priceVals[1].length() < 2) {
                        priceVals[1] = priceVals[1] + '0';
                    }
                    priceTVDecimal.setText(priceVals[1] + "");
                }
            } else {
                priceTV.setText(priceStr + " " + "TL");
            }
        } catch (Exception ignored) {
            priceTV.setText("");
            priceTVDecimal.setText("");
            priceTLTV.setText("");
        }
    }

    /**
     * Fills the address card from paymentData's address; without an address the title, card and
     * shadow are hidden. The city line joins neighbourhood, county and city with " / " and adds
     * the zip after a space, dropping missing parts. With all parts present it reads "N / C / X
     * 34000"; with no city, "N / C 34000". A null zip contributes an empty string.
     */
    private void showAddress() {
        if (paymentData != null && paymentData.getAddress() != null) {
            addressAlias.setText(paymentData.getAddress().getAlias());
            addressPersonName.setText(paymentData.getAddress().getName() + " " + paymentData.getAddress().getSurname());
            addressDescription.setText(paymentData.getAddress().getAddress());
            if (paymentData.getAddress().getCity() != null) {
                if (AppUtils.isNonEmpty(paymentData.getAddress().getCountyName()) && AppUtils.isNonEmpty(paymentData.getAddress().getNeighbourhoodName())) {
                    addressCity.setText(paymentData.getAddress().getNeighbourhoodName() + " / " +
                            paymentData.getAddress().getCountyName() + " / " +
                            paymentData.getAddress().getCity().getName() + " " + (paymentData.getAddress().getZip() != null ? paymentData.getAddress().getZip() : ""));
                } else if (AppUtils.isNonEmpty(paymentData.getAddress().getCountyName())) {
                    addressCity.setText(paymentData.getAddress().getCountyName() + " / " +
                            paymentData.getAddress().getCity().getName() + " " + (paymentData.getAddress().getZip() != null ? paymentData.getAddress().getZip() : ""));
                } else {
                    addressCity.setText(paymentData.getAddress().getCity().getName() + " " + (paymentData.getAddress().getZip() != null ? paymentData.getAddress().getZip() : ""));
                }
            } else {
                if (AppUtils.isNonEmpty(paymentData.getAddress().getCountyName()) && AppUtils.isNonEmpty(paymentData.getAddress().getNeighbourhoodName())) {
                    addressCity.setText(paymentData.getAddress().getNeighbourhoodName() + " / " +
                            paymentData.getAddress().getCountyName() + " " +
                            (paymentData.getAddress().getZip() != null ? paymentData.getAddress().getZip() : ""));
                } else if (AppUtils.isNonEmpty(paymentData.getAddress().getCountyName())) {
                    addressCity.setText(paymentData.getAddress().getCountyName() + " " +
                            (paymentData.getAddress().getZip() != null ? paymentData.getAddress().getZip() : ""));
                } else {
                    addressCity.setText(paymentData.getAddress().getZip() != null ? paymentData.getAddress().getZip() : "");
                }
            }
            addressPhoneNumber.setText(paymentData.getAddress().getPhone());
        } else {// No address

            addressTitle.setVisibility(View.GONE);
            addressSummary.setVisibility(View.GONE);
            addressShadow.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the home tab and dismisses only inside GGMainActivity; in any other activity the
     * click has no effect.
     */
    private void goToHome() {
        if (getActivity() != null && getActivity() instanceof GGMainActivity) {
            ((GGMainActivity) getGGActivity()).selectTabWithState(TabHelper.Tab.TAB_HOME);
            dismiss();
        }
    }

    /**
     * Binds every view from the dialog content and must run before anything that touches these
     * fields. Edit address is always hidden. initGuestTracking runs last because it uses the guest
     * views bound above.
     */
    private void bindViews(Dialog dialog) {
        paidAmountText = dialog.findViewById(R.id.paymentTextContainer);
        emailText = dialog.findViewById(R.id.emailTextContainer);
        summaryTitle = dialog.findViewById(R.id.summaryTitle);
        continueShoppingButton = dialog.findViewById(R.id.continueShoppingButton);
        boughtAndWonButton = dialog.findViewById(R.id.gotoBoughtAndWon);
        summaryProductsContainer = dialog.findViewById(R.id.summaryProductsContainer);
        addressAlias = dialog.findViewById(R.id.addressAlias);
        addressTitle = dialog.findViewById(R.id.addressTitle);
        editAddressText = dialog.findViewById(R.id.txtEditAddress);
        addressPersonName = dialog.findViewById(R.id.addressPersonName);
        addressDescription = dialog.findViewById(R.id.addressDescription);
        addressCity = dialog.findViewById(R.id.addressCity);
        addressPhoneNumber = dialog.findViewById(R.id.addressPhoneNumber);
        addressSummary = dialog.findViewById(R.id.addressSummary);
        addressShadow = dialog.findViewById(R.id.shadow4);
        paymentInfoShadow = dialog.findViewById(R.id.shadow5);
        paymentInfoTitle = dialog.findViewById(R.id.paymentInfoTitle);
        paymentInfoTable = dialog.findViewById(R.id.paymentInfoTable);
        installmentsSeparator = dialog.findViewById(R.id.installmentsSeparator);
        installmentInfoText = dialog.findViewById(R.id.txtPaymentInstallmentInfo);
        closeButton = dialog.findViewById(R.id.paymentSuccessBtnClose);
        completeGuestRegisterButton = dialog.findViewById(R.id.completeGuestRegister);
        saveCardLayout = dialog.findViewById(R.id.rl_save_credit_card);
        saveCardTitle = dialog.findViewById(R.id.title_save_card);
        saveCardButton = dialog.findViewById(R.id.save_my_card);
        saveCardLabel = dialog.findViewById(R.id.save_card_text_label);
        guestTrackingInfoText = dialog.findViewById(R.id.guest_order_tracking_info);
        guestRegisterCompleteView = dialog.findViewById(R.id.guestRegisterCompleteView);
        discountContainer = dialog.findViewById(R.id.payment_success_discount_container);
        discountTitle = dialog.findViewById(R.id.payment_success_discount_title);
        discountMessage = dialog.findViewById(R.id.payment_success_discount_message);
        deliveryText = dialog.findViewById(R.id.payment_success_text_delivery);
        verifyText = dialog.findViewById(R.id.payment_success_text_verify);
        couponText = dialog.findViewById(R.id.payment_success_text_coupon);
        loyaltyInvitationLayout = dialog.findViewById(R.id.rl_kk_invitation);
        loyaltyMessage = dialog.findViewById(R.id.kk_message);

        editAddressText.setVisibility(View.GONE);

        continueShoppingButton.setOnClickListener(this);
        boughtAndWonButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        saveCardButton.setOnClickListener(this);
        completeGuestRegisterButton.setOnClickListener(this);

        initGuestTracking();
    }

    /**
     * Copies paymentItemsResponse items into new BasketItem objects, with unitPrice equal to
     * price. It needs paymentItemsResponse non-null; a null items array gives an empty list.
     */
    private ArrayList<BasketItem> buildPaymentItems() {
        ArrayList<BasketItem> basketItems = new ArrayList<>();
        if (paymentItemsResponse.items != null) {
            for (ClsPaymentItem next : paymentItemsResponse.items) {
                BasketItem item = new BasketItem();
                item.amount = next.amount;
                item.productId = "" + next.productId;
                item.price = next.price;
                item.title = next.title;
                item.unitPrice = item.price;
                basketItems.add(item);
            }
        }
        return basketItems;
    }

    /**
     * Returns true for every failure, so a failed request 74 leaves loginResponse null and
     * updateLoginState is not reached.
     */
    @Override
    public boolean onServiceFail(ServiceFailure serviceFailure) {
        return true;
    }

    /**
     * Returns "" when the method is missing or not listed. For Mobil Express the 3D name is used
     * only when getThreeDSecure() is TRUE; null counts as non-3D.
     */
    private String getPaymentMethodName() {
        if (paymentData != null && paymentData.getPaymentOption() != null)
            switch (paymentData.getPaymentOption()) {
                case PAYMENT_METHOD_CREDITCARD:
                    return ReportingConstants.CC;
                case PAYMENT_METHOD_GARANTIPAY:
                    return ReportingConstants.GARANTI_PAY;
                case PAYMENT_METHOD_MOBIL_EXPRESS:
                    if (paymentData.getThreeDSecure() != null && paymentData.getThreeDSecure())
                        return ReportingConstants.MOBILE_EXPRESS3D;
                    else
                        return ReportingConstants.MOBILE_EXPRESS;
                case PAYMENT_METHOD_BKM_EXPRESS:
                    return ReportingConstants.BKM_EXPRESS;
                case PAYMENT_METHOD_PAYPAL:
                    return ReportingConstants.PAY_WITH_PAYPAL;
                default:
                    return "";
            }
        return "";
    }

    /**
     * Returns the installment count for the payment method, defaulting to 1.
     * PAYMENT_METHOD_MOBIL_EXPRESS with no installment, and unlisted methods such as
     * PAYMENT_METHOD_PAYPAL, fall through to 1. The other listed branches expect their request or
     * response to be present.
     */
    private int getInstallmentCount() {
        if (paymentData != null && paymentData.getPaymentOption() != null)
            switch (paymentData.getPaymentOption()) {
                case PAYMENT_METHOD_CREDITCARD:
                    return paymentData.getPriceRequest().getInstallment();
                case PAYMENT_METHOD_GARANTIPAY:
                    return paymentData.getGarantiPayResponse().installment;
                case PAYMENT_METHOD_MOBIL_EXPRESS:
                    if (paymentData.getPriceRequest().getInstallment() != null)
                        return paymentData.getPriceRequest().getInstallment();
                    break;
                case PAYMENT_METHOD_BKM_EXPRESS:
                    return paymentData.getPriceResponse().getInstallment();
            }
        return 1;
    }

    /**
     * Returns the card point amount from the price request, or null when the request or its card
     * point is absent; the value goes to requestPayment unchanged.
     */
    private BigDecimal getCardPoint() {
        if (paymentData != null && paymentData.getPriceRequest() != null && paymentData.getPriceRequest().getCardPoint() != null) {
            return paymentData.getPriceRequest().getCardPoint().getAmount();
        }
        return null;
    }

    /**
     * Reads the order code from a different source for each method; the BKM code is a string
     * parsed to int. Returns 0 when paymentData or the method is missing, or when the method is
     * unlisted, such as PAYMENT_METHOD_PAYPAL.
     */
    private int getOrderCode() {
        if (paymentData != null && paymentData.getPaymentOption() != null)
            switch (paymentData.getPaymentOption()) {
                case PAYMENT_METHOD_CREDITCARD:
                    return paymentData.getPriceRequest().getBasket().getOrderCode();
                case PAYMENT_METHOD_GARANTIPAY:
                    return paymentData.getGarantiPayResponse().getOrderCodeInt();
                case PAYMENT_METHOD_MOBIL_EXPRESS:
                    return paymentData.getGalsaVoResponse().getOrderCode();
                case PAYMENT_METHOD_BKM_EXPRESS:
                    return Integer.parseInt(paymentData.getPriceResponse().getOrderCode());
            }
        return 0;
    }

    /**
     * Resolves the paid price in this order: the method's paid amount, its total price, a parsed
     * getBinNumber(), a parsed getPaymentType(), then 0. For example, PAYMENT_METHOD_CREDITCARD
     * with a null paid amount and total "150.0" gives 150.0. Parse failures in the last two steps
     * are recorded and give 0, but a total that cannot be parsed throws to the caller. paymentData
     * must be set.
     */
    private Double getPaidPrice() {
        Double priceVal = null;

        if ((paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD
                || paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_BKM_EXPRESS)
                && paymentData.getPriceResponse() != null) {
            if (paymentData.getPriceResponse().getPaidAmount() != null) {
                priceVal = paymentData.getPriceResponse().getPaidAmount();
            } else {
                priceVal = Double.parseDouble(paymentData.getPriceResponse().getTotalPrice());
            }
        } else if (paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_GARANTIPAY &&
                paymentData.getGarantiPayResponse() != null) {
            if (paymentData.getGarantiPayResponse().paidAmount != null) {
                priceVal = Double.parseDouble(paymentData.getGarantiPayResponse().paidAmount);
            } else {
                priceVal = Double.parseDouble(paymentData.getGarantiPayResponse().totalPrice);
            }
        } else if (paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS &&
                paymentData.getGalsaVoResponse() != null) {
            if (paymentData.getGalsaVoResponse().getPaidAmount() != null) {
                priceVal = paymentData.getGalsaVoResponse().getPaidAmount();
            } else {
                priceVal = paymentData.getGalsaVoResponse().getTotalPrice();
            }
        }

        // These fallbacks run only when the method-specific sources gave nothing, for example for
        // PAYMENT_METHOD_PAYPAL or when the response is missing.
        if (priceVal == null) {
            try {
                if(!TextUtils.isEmpty(paymentData.getBinNumber()))
                    priceVal = Double.parseDouble(paymentData.getBinNumber());
                else if(!TextUtils.isEmpty(paymentData.getPaymentType()))
                    priceVal = Double.parseDouble(paymentData.getPaymentType());
            }catch (Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        if (priceVal == null) {
            priceVal = 0D;
        }

        return priceVal;
    }

    /**
     * Collects the non-empty sale codes from the method's sale items. Returns an empty list when
     * paymentData is null or there are no items.
     */
    private List<String> getSaleCodes() {
        List<String> saleCodes = new ArrayList<>();
        if (paymentData != null) {
            List<SaleItem> saleItems = getSaleItems();
            if (!CollectionUtils.isEmpty(saleItems)) {
                for (SaleItem saleItem : saleItems) {
                    if (!TextUtils.isEmpty(saleItem.getSaleCode())) {
                        saleCodes.add(saleItem.getSaleCode());
                    }
                }
            }
        }
        return saleCodes;
    }

    /**
     * Switching on the payment option requires it to be non-null. PAYMENT_METHOD_CREDITCARD and
     * PAYMENT_METHOD_BKM_EXPRESS read the price response only when it is present, while GarantiPay
     * and Mobil Express read their responses directly. Unlisted methods return the empty list, and
     * a null list from a response is handled in getSaleCodes by CollectionUtils.isEmpty.
     */
    private List<SaleItem> getSaleItems() {
        List<SaleItem> saleItems = new ArrayList<>();
        switch (paymentData.getPaymentOption()) {
            case PAYMENT_METHOD_CREDITCARD:
            case PAYMENT_METHOD_BKM_EXPRESS:
                if (paymentData.getPriceResponse() != null) {
                    saleItems = paymentData.getPriceResponse().getSaleItems();
                }
                break;
            case PAYMENT_METHOD_GARANTIPAY:
                saleItems = paymentData.getGarantiPayResponse().getSaleItems();
                break;
            case PAYMENT_METHOD_MOBIL_EXPRESS:
                saleItems = paymentData.getGalsaVoResponse().getSaleItems();
                break;
        }
        return saleItems;
    }
    /**
     * Redraws all sections from the current state. Loyalty runs in its own try, so a failure there
     * is recorded without stopping the dialog. The summary is drawn later through
     * scheduleSummaryRender.
     */
    private void refreshSections() {
        showPaidAmountAndEmail();
        scheduleSummaryRender();
        showAddress();
        showInstallmentInfo();
        try {
            showLoyaltyMessage();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
    /**
     * While the summary container has no rows, posts populateBasketItems 550 ms later on a Handler
     * tied to the current thread's looper. Once a summary has been rendered, later refreshes do
     * not rebuild it.
     */
    private void scheduleSummaryRender() {
        if (summaryProductsContainer.getChildCount() == 0) {
            new Handler().postDelayed(this::populateBasketItems, 550);
        }
    }

    /**
     * Common end of every payment state: hides the blocking progress and redraws. For non-card
     * payments it also sends request 74 with this fragment as the callback, and the result arrives
     * in onServiceSuccess.
     */
    private void refreshAfterResult() {
        hideNonCancelableProgressOnUi();
        refreshSections();



        if (paymentData != null && !paymentData.isCardPayment()) {
            ServiceCaller.requestBare(74, this);
        }
    }
    /**
     * Maps payment items to ClsBasketItem rows, carrying price, thumbnail, title, amount, product
     * id and delivery text, and passes them to renderSummary. An empty or null array still calls
     * renderSummary with an empty list, which hides the section. A null response, or any
     * exception, hides the summary title and container.
     */
    private void populateBasketItems() {
        try {
            if (paymentItemsResponse != null) {
                ArrayList<ClsBasketItem> items = new java.util.ArrayList<>();
                ClsPaymentItem[] paymentItems = paymentItemsResponse.items;
                if (paymentItems != null && paymentItems.length > 0) {
                    for (ClsPaymentItem paymentItem : paymentItems) {
                        ClsBasketItem basketItem = new ClsBasketItem();
                        basketItem.salePrice = paymentItem.price;
                        basketItem.thumbImageLink = paymentItem.thumbImageLink;
                        basketItem.title = paymentItem.title;
                        basketItem.amount = paymentItem.amount;
                        basketItem.productId = paymentItem.productId;
                        basketItem.deliveryInfo = paymentItem.getDeliveryInfoDescription();
                        items.add(basketItem);
                    }
                }

                renderSummary(items);

            } else {
                summaryTitle.setVisibility(View.GONE);
                summaryProductsContainer.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
            summaryTitle.setVisibility(View.GONE);
            summaryProductsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one ReporterAdjustProduct per item, with the unit price parsed as a float.
     * buildPaymentItems is rebuilt on every loop step, giving equal lists as long as
     * paymentItemsResponse does not change.
     */
    private List<ReporterAdjustProduct> buildAdjustProducts() {
        List<ReporterAdjustProduct> products = new ArrayList<>();
        for (int i = 0; i < buildPaymentItems().size(); i++) {
            BasketItem basketItem = buildPaymentItems().get(i);

            // The category code is looked up in the raw items by the string product id.
            String categoryCode = PaymentItemUtils.findCategoryCode(paymentItemsResponse.items, basketItem.productId);

            products.add(new ReporterAdjustProduct(
                    Float.parseFloat(basketItem.unitPrice),
                    basketItem.amount,
                    basketItem.productId+"",
                    categoryCode));
        }
        return products;
    }

    /**
     * Builds one ReporterFacebookProduct per item, holding the unit price and product id as
     * strings plus the amount.
     */
    private List<ReporterFacebookProduct> buildFacebookProducts() {
        List<ReporterFacebookProduct> products = new ArrayList<>();
        for (int i = 0; i < buildPaymentItems().size(); i++) {
            BasketItem basketItem = buildPaymentItems().get(i);
            products.add(new ReporterFacebookProduct(
                    basketItem.unitPrice + "",
                    basketItem.amount,
                    basketItem.productId + ""));
        }
        return products;
    }

    /**
     * Maps the response to rows with orderInfoMapper and inflates one binding per row directly
     * into paymentInfoTable; executePendingBindings applies each row at once. Rows are appended,
     * so each call adds to what is already there. requireActivity throws if the fragment is
     * detached.
     */
    private void showOrderInfo(ClsGetPaymentOrderInfoResponse response) {
        if (response == null) return;

        List<OrderInfoRow> rows =
                orderInfoMapper.buildOrderInfoRows(response, new ContextResources(requireActivity()));

        for (OrderInfoRow row : rows) {
            OrderSuccessInfoItemBinding binding = OrderSuccessInfoItemBinding.inflate(getLayoutInflater(), paymentInfoTable, true);
            binding.setLayoutModel(row);
            binding.executePendingBindings();
        }
    }



    /**
     * Shows a non-cancelable warning dialog whose OK button only closes it; used for registration
     * and captcha errors.
     */
    private void showErrorDialog(String title) {
        MaterialAlertDialogBuilder alertDialogRequired = new MaterialAlertDialogBuilder(getGGActivity());
        alertDialogRequired.setTitle(R.string.warning);
        alertDialogRequired.setMessage(title);
        alertDialogRequired.setCancelable(false);
        alertDialogRequired.setPositiveButton(R.string.dialogOk, null);
        alertDialogRequired.show();
    }

    /**
     * Shows a non-cancelable info dialog. The dismiss listener runs once OK closes it, which is
     * how the guest flow continues after the message.
     */
    private void showInfoDialog(int titleResource, int messageResource, DialogInterface.OnDismissListener onDismissListener) {
        MaterialAlertDialogBuilder alertDialogRequired = new MaterialAlertDialogBuilder(getGGActivity());
        alertDialogRequired.setTitle(getString(titleResource));
        alertDialogRequired.setMessage(getString(messageResource));
        alertDialogRequired.setOnDismissListener(onDismissListener);
        alertDialogRequired.setCancelable(false);
        alertDialogRequired.setPositiveButton(R.string.dialogOk, null);
        alertDialogRequired.show();
    }

    /**
     * Shows the campaign block only when the title and message are both non-empty; otherwise
     * discountContainer keeps its layout visibility. The message is set as plain text first, then
     * passed to setBoldFormattedText together with getBoldValues().
     */
    private void showCampaign(UserLifecycleCampaign campaign) {

        if (TextUtils.isEmpty(campaign.getCampaignTitle()) ||
                TextUtils.isEmpty(campaign.getCampaignMessage())) {
            return;
        }

        discountContainer.setVisibility(View.VISIBLE);
        discountTitle.setText(campaign.getCampaignTitle());
        discountMessage.setText(campaign.getCampaignMessage());
        deliveryText.setText(campaign.getReceiveProductInfo());
        verifyText.setText(campaign.getApproveProductInfo());
        couponText.setText(campaign.getWinCouponInfo());
        TextViewBindingsKt.setBoldFormattedText(discountMessage, campaign.getCampaignMessage(), campaign.getBoldValues());
    }

    /**
     * Writes the payment method line. A null paymentData, an unlisted method, or a credit card or
     * BKM price response without a total price hides the whole payment section through
     * hidePaymentViews. Other missing data hides only the separator and the line.
     */
    private void showInstallmentInfo() {

        if (paymentData == null) {
            hidePaymentViews();
            return;
        }

        if (paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD
                && paymentData.getPriceResponse() != null) {

            if (paymentData.getPriceResponse().getTotalPrice() == null) {
                hidePaymentViews();
                return;
            }

            // Requires a card number longer than 4 characters so the last four can be kept. When
            // the response has an installment, it overrides the one in the request.
            if (paymentData.getPriceRequest() != null && paymentData.getPriceRequest().getBasket() != null &&
                    paymentData.getPriceRequest().getInstallment() != null
                    && paymentData.getPriceRequest().getCreditCard() != null &&
                    paymentData.getPriceRequest().getCreditCard().ccNumber != null && paymentData.getPriceRequest().getCreditCard().ccNumber.length() > 4) {

                int installmentCount = paymentData.getPriceRequest().getInstallment();

                if (paymentData.getPriceResponse() != null) {
                    if (paymentData.getPriceResponse().getInstallment() != null) {
                        installmentCount = paymentData.getPriceResponse().getInstallment();
                    }
                }

                String ccNumber = paymentData.getPriceRequest().getCreditCard().ccNumber;

                String maskedNumber = "";
                // Masks all but the last four characters: a 16-digit number becomes 12 asterisks
                // followed by its last four. The result is then passed to
                // AppUtils.insertSeparatorEvery with a space and 4.
                for (int i = 0; i < ccNumber.length() - 4; i++) {
                    maskedNumber += "*";
                }

                maskedNumber = maskedNumber + ccNumber.substring(ccNumber.length() - 4);
                maskedNumber = AppUtils.insertSeparatorEvery(maskedNumber, " ", 4);


                // A count above 1 gets the text that includes the count; 1 or less gets the
                // single-payment text.
                if (installmentCount > 1) {
                    installmentInfoText.setText(maskedNumber + " No'lu kredi kartı ile " + installmentCount + " taksitle ödeme yapılmıştır.");
                } else {
                    installmentInfoText.setText(maskedNumber + " No'lu kredi kartı ile peşin ödeme yapılmıştır.");
                }
            } else {
                installmentsSeparator.setVisibility(View.GONE);
                installmentInfoText.setVisibility(View.GONE);
            }
        } else if (paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_GARANTIPAY) {
            // For PAYMENT_METHOD_GARANTIPAY, the price response installment takes precedence over
            // the one in getGarantiPayResponse(). With neither present, the line is hidden.
            if (paymentData.getPriceResponse() != null && paymentData.getPriceResponse().getInstallment() != null) {

                if (paymentData.getPriceResponse().getInstallment() > 1) {
                    installmentInfoText.setText("Garanti Pay ile " + paymentData.getPriceResponse().getInstallment() + " taksitle ödeme yapılmıştır.");
                } else {
                    installmentInfoText.setText("Garanti Pay ile peşin ödeme yapılmıştır.");
                }

            } else if (paymentData.getGarantiPayResponse() != null && paymentData.getGarantiPayResponse().installment != null) {
                if (paymentData.getGarantiPayResponse().installment > 1) {
                    installmentInfoText.setText("Garanti Pay ile " + paymentData.getGarantiPayResponse().installment + " taksitle ödeme yapılmıştır.");
                } else {
                    installmentInfoText.setText("Garanti Pay ile peşin ödeme yapılmıştır.");
                }
            } else {
                installmentsSeparator.setVisibility(View.GONE);
                installmentInfoText.setVisibility(View.GONE);
            }
        } else if (paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_BKM_EXPRESS) {

            if (paymentData.getPriceResponse().getTotalPrice() == null) {
                hidePaymentViews();
                return;
            }

            // When the BKM response has no installment, the line keeps whatever text it already
            // had.
            if (paymentData.getPriceResponse() != null && paymentData.getPriceResponse().getInstallment() != null) {

                if (paymentData.getPriceResponse().getInstallment() > 1) {
                    installmentInfoText.setText(getString(R.string.bkm_payment_success_installment_payment, paymentData.getPriceResponse().getInstallment()));
                } else {
                    installmentInfoText.setText(getString(R.string.bkm_payment_success_advance_payment));
                }
            }

        } else if (paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS) {

            // Without a price request the line is hidden. Otherwise the card's maskedCardNumber is
            // shown as given, and a missing installment counts as 0, which gives the
            // single-payment text.
            if (paymentData.getPriceRequest() == null) {
                installmentsSeparator.setVisibility(View.GONE);
                installmentInfoText.setVisibility(View.GONE);
                return;
            }

            int installmentCount = 0;
            if (paymentData.getPriceRequest().getInstallment() != null) {
                installmentCount = paymentData.getPriceRequest().getInstallment();
            }

            String cardNumber = paymentData.getPriceRequest().getCreditCard().maskedCardNumber;
            if (installmentCount > 1) {
                installmentInfoText.setText(cardNumber + " No'lu kredi kartı ile " + installmentCount + " taksitle ödeme yapılmıştır.");
            } else {
                installmentInfoText.setText(cardNumber + " No'lu kredi kartı ile peşin ödeme yapılmıştır.");
            }
        } else {
            hidePaymentViews();
        }
    }

    /**
     * Hides the whole payment section, including the order info table filled by showOrderInfo.
     */
    private void hidePaymentViews() {
        paymentInfoTitle.setVisibility(View.GONE);
        paymentInfoTable.setVisibility(View.GONE);
        paymentInfoShadow.setVisibility(View.GONE);
        installmentsSeparator.setVisibility(View.GONE);
        installmentInfoText.setVisibility(View.GONE);
    }

    /**
     * Card payments hide the save-card section. For other payments the card is queried only for
     * PAYMENT_METHOD_CREDITCARD with a non-empty card number; other methods leave the section as
     * the layout sets it until a callback changes it.
     */
    private void initSaveCardVisibility() {
        if (paymentData != null) {
            if (paymentData.isCardPayment()) {
                saveCardTitle.setVisibility(View.GONE);
                saveCardLayout.setVisibility(View.GONE);
            } else {
                cardSaveManager.setView(this);
                // Check whether this card is already saved.
                if (paymentData.getPaymentOption() != null && paymentData.getPaymentOption() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD &&
                        paymentData.getPriceRequest() != null && paymentData.getPriceRequest().getCreditCard().ccNumber != null && !paymentData.getPriceRequest().getCreditCard().ccNumber.isEmpty())
                    cardSaveManager.queryCard(paymentData.getPriceRequest().getCreditCard().ccNumber);
            }
        }
    }

    /**
     * Follows the same three-valued rule as the start report in onClick: TRUE uses
     * MOBILE_EXPRESS_PAYMENT_3D, FALSE uses MOBILE_EXPRESS_PAYMENT, and null sends nothing.
     * paymentData must be set.
     */
    private void reportCardSaveSuccess() {
        if (paymentData.getCardSaved() != null && paymentData.getCardSaved()) {
            Reporter.report(
                    new ReporterData()
                            .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                            .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.MOBILE_EXPRESS_REGISTER_CARD_SUCCESS)
                            .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.MOBILE_EXPRESS_REGISTER_CARD_SC_SUCCESS)
                            .addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.MOBILE_EXPRESS_PAYMENT_3D)
            );
        } else if (paymentData.getCardSaved() != null) {
            Reporter.report(
                    new ReporterData()
                            .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                            .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.MOBILE_EXPRESS_REGISTER_CARD_SUCCESS)
                            .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.MOBILE_EXPRESS_REGISTER_CARD_SC_SUCCESS)
                            .addData(ReporterCommonTypes.REPORTING_EVARS_79, ReportingConstants.MOBILE_EXPRESS_PAYMENT)
            );
        }
    }
}
