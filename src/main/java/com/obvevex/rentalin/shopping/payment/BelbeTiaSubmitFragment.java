/*
 * Runs the card-payment step of checkout. It binds a form for a new card, a list of saved-card
 * rows, coupon and promotion panels, optional ID and tax-number fields, and a place-order button.
 * All payment state lives in the shared PaymentService instance: the new card's fields, the chosen
 * saved card and its row index, the selected coupon and installment, and the prices. This fragment
 * writes user input into that instance and sends requests through it. The service callbacks this
 * class overrides (payment init, saved cards, coupons, installments, billing info, failures)
 * redraw the screen. Placing an order either validates the ID and tax fields first or starts the
 * payment directly.
 */
package com.obvevex.rentalin.shopping.payment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.elmemex.RalriToDetail;
import app.elmemex.PaymentState2;
import app.callback.AppUtils;
import callback.EditCreditCardListener;
import callback.BasketTabListener;
import callback.InstallmentChoicesListener;
import callback.PaymentSuccessListener;
import callback.SaleContractsListener;
import callback.CustomWebViewListener;
import checkout.ValidationListener;
import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import com.elrino.view.custom.AutoHideKeyboardScrollView;
import com.elrino.view.profile.EditCreditCardFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.app.fragmentdata.InstallmentChoicesFragmentData;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsCreditCardWithDeleteMode;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsPayPriceResponse;
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;
import com.obvevex.connection.responseclasses.KeyValueType;
import com.obvevex.connection.responseclasses.ProductInstallmentData;
import com.obvevex.connection.responseclasses.initpayment.Requirement;
import com.obvevex.connection.responseclasses.initpayment.Type;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.PaymentTopNavigationView;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.obvevex.rentalin.shopping.payment.view.BelbeTiaSubmitInstallmentsPanel;
import com.obvevex.rentalin.shopping.payment.view.BelbeTiaSubmitPromotionPanel;
import com.obvevex.rentalin.shopping.payment.view.SaveCreditCardAgreementDialog;
import com.obvevex.rentalin.shopping.payment.view.ShoppingSummaryPanel;
import com.v2.model.updatebillinginfo.UpdatePartialBillingInfoResponse;
import com.v2.ui.commonviews.basket.summary.BasketSummaryView;
import com.v2.ui.productdetail.discount.PromotionView;
import com.v2.ui.productdetail.discount.PromotionViewData;

import app.dialog3.WhatIsDialog;
import app.payment.ErrorViewIds;
import extensions.EditTextExtensionsKt;
import kotlin.Unit;
import payment.PaymentService;
import picker.ExpireMonthPicker;
import picker.ExpireYearPicker;
import app.promotion3.PromotionActionListener;
import service.ServiceFailure;
import service.ServiceSuccess;
import shipping.info.ShippingInfoDialogHelper;
import app.shopping.RequestThrottle;
import app.shopping.ThrottleProvider;
import textfilter.NonLetterFilter;
import app.ui.extensions.TextWatcherKt;
import app.ui.extensions.ViewKt;
import user.UserSessionManager;
import app.payment4.ValidationResult;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the main form and for widgets inside the saved-card rows. It
 * also acts as the request-throttle provider and the validation and promotion listener that the
 * payment service and promotion views call back into.
 */
public class BelbeTiaSubmitFragment extends BaseFragment implements View.OnClickListener, ThrottleProvider, ValidationListener, PromotionActionListener {

    /**
     * Prefix for Crashlytics log lines. Several call sites append a message to it with no
     * separator.
     */
    private static final String TAG = BelbeTiaSubmitFragment.class.getSimpleName();
    /**
     * Shared payment state, obtained from PaymentService.getInstance(). Coupons, installments,
     * card data and prices are read from it on each use and never cached in this fragment.
     */
    private PaymentService paymentManager = PaymentService.getInstance();
    /**
     * Saved-card row views, in the same order as the card list passed to showSavedCards. An index
     * into this list is what getClickedSavedCcPosition() holds, so both onThreeDSecureResult and
     * showInstallments depend on that order.
     */
    private ArrayList<View> creditCardRows = new ArrayList<>();
    private GGEditText ccNumberField, cvcField, nameSurnameField;
    private GGTextView expireMonthText, expireYearText, wantToThreeDText, whatIsCvcText, nameSurnameErrorText, ccNumberErrorText, expDateCvcErrorText, preInfoSaleErrorText;
    private CheckBox saveCardCheckBox, threeDSecureCheckBox, preInformCheckBox;
    private LinearLayout savedCreditCardsList, payAnotherCardPanel, newCreditCardView, preInfoSaleContainer;
    private GGTextView creditCardHeaderText, preInfoSaleAgreementText;
    private FrameLayout newCardInstallmentsContainer;
    private GGButton placePaymentButton;
    private ShoppingSummaryPanel shoppingSummaryPanel;
    private RelativeLayout newCreditCardHeader, monthSpinnerContainer, yearSpinnerContainer;
    private RadioButton payWithDifferentCardRadio;
    private BelbeTiaSubmitInstallmentsPanel installmentsPanel;
    private SaleContractsListener paymentCallback;
    private EditCreditCardListener creditCardCallback;
    private PaymentSuccessListener summaryCallback;
    private BasketTabListener fragmentNavigator;
    private CustomWebViewListener dialogCallback;
    private AutoHideKeyboardScrollView scrollView;
    private GGTextView productCountText, cartPrice, cartPriceDecimal, cartSummaryButton;
    private InstallmentChoicesListener paymentNavigator;
    private RalriToDetail paymentArgs;
    private BasketSummaryView basketSummaryView;
    private LinearLayout infoApacContainer;
    private GGTextView internationalInfoText;
    private ConstraintLayout tcknContainer;
    private GGTextView tcknTitle;
    private GGEditText tcknField;
    private GGTextView tcknErrorText;
    private ConstraintLayout vknContainer;
    private GGTextView vknTitle;
    private GGEditText vknField;
    private GGTextView vknErrorText;

    /**
     * Scrolls the AutoHideKeyboardScrollView to a view after delayTime + 50 ms, with a 250 ms
     * scrollY animation. For example, a delay of 250 starts the animation at 300 ms. A null view
     * is ignored, so callers may pass the result of findViewById directly.
     */
    private void scrollToView(final View view, int delayTime, final boolean isBottomAligned) {
        if (view != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The position is read inside the delayed runnable, after layout changes such
                    // as slideDownView have had time to settle. isBottomAligned chooses the view's
                    // bottom edge instead of its top edge.
                    final int position = isBottomAligned ? view.getBottom() : view.getTop();
                    ObjectAnimator.ofInt(scrollView, "scrollY", position).setDuration(250).start();
                }
            }, delayTime + 50);
        }
    }

    private BelbeTiaSubmitPromotionPanel promotionPanel;
    /**
     * Reacts to the coupon spinner in basketSummaryView. Its items come from bindCouponList, which
     * puts a "NONE" placeholder at index 0 before the real coupons.
     */
    private AdapterView.OnItemSelectedListener discountItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Index 0 is the placeholder, so choosing it clears the coupon. Any other index is
            // cast back to the coupon stored at that same position.
            if (position == 0) {
                applyCoupon(null);
            } else {
                ClsDiscountCoupon selectedCoupon = (ClsDiscountCoupon) basketSummaryView.getSpinnerItemAt(position);
                applyCoupon(selectedCoupon);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    /**
     * Keeps the service's 3D flag in step with the new-card checkbox. This listener also fires
     * when updateThreeDSecureState changes the checkbox from code.
     */
    private CompoundButton.OnCheckedChangeListener threeDSecureCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            paymentManager.setThreeDSelected(isChecked);
        }
    };
    private LayoutInflater layoutInflater;
    private BasketDialogContainerFragment.ContainerCallback dialogContainer;

    /**
     * Checkout step number passed to CheckoutReporter by reportPaymentStep. It is set to 1 on
     * resume, 2 when the location flow starts, 3 before editing the basket, 4 before editing the
     * address, and 5 on a ServiceFailure payment failure.
     */
    private int paymentStep;

    /**
     * Receives the result of EditBasketDialogFragment, which onClick opens for R.id.txtEditBasket.
     */
    private EditBasketDialogFragment.BasketChangeListener editBasketListener = new EditBasketDialogFragment.BasketChangeListener() {
        @Override
        public void onBasketUpdated() {
            try {
                // The basket badge count is updated only when products remain. Any failure here,
                // such as a host activity that is not a GGMainActivity, is caught so that
                // refreshAll below still runs.
                if (paymentManager != null && paymentManager.getProducts() != null && !paymentManager.getProducts().isEmpty()) {
                    UserSessionManager.INSTANCE.setBasketItemCount(paymentManager.getProducts().size());
                    ((GGMainActivity) getBaseActivity()).refreshBasketState(false);
                }
            } catch (Exception e) {

            }
            // After a basket edit, everything that depends on the products is reloaded:
            // installment options, price, ID and tax fields, coupons, summary, 3D state and the
            // international info line.
            refreshAll();
        }

        @Override
        public void onBasketDismissed() {
            // A dismissed basket dialog zeroes the badge and closes the container. Nothing happens
            // when the fragment was built without a dialog container.
            if (dialogContainer != null) {
                try {
                    UserSessionManager.INSTANCE.setBasketItemCount(0);
                    ((GGMainActivity) getBaseActivity()).refreshBasketState(false);
                } catch (Exception e) {

                }
                dialogContainer.closeRequested();
            }
        }
    };
    /**
     * Sets the service's save-card flag as soon as the box changes. When the box is checked, the
     * agreement dialog is shown as well.
     */
    private CompoundButton.OnCheckedChangeListener saveCardCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            paymentManager.setSaveCCinfo(isChecked);
            if (isChecked) {
                // Accepting needs no work because the flag is already true. Declining unchecks the
                // box, which fires this listener again with false, and clears the flag directly
                // too.
                SaveCreditCardAgreementDialog.show(new SaveCreditCardAgreementDialog.ContractListener() {
                    @Override
                    public void onAccept() {
                    }

                    @Override
                    public void onDecline() {
                        saveCardCheckBox.setChecked(false);
                        paymentManager.setSaveCCinfo(false);
                    }
                }, getBaseActivity());
            }
        }
    };
    /**
     * Formats the new card number as it is typed. It stores the digits without spaces on the
     * service's new card and reacts once the number reaches full length.
     */
    private TextWatcher ccNumberWatcher = new TextWatcher() {

        // Text seen on the previous change. It is used to skip work when the watcher's own setText
        // reformat produces the same digits again.
        private String previousText = "";

        public void afterTextChanged(Editable s) {
            try {
                // The brand icon is chosen from the digits with spaces removed and drawn at the
                // start of the field. Failures are logged and leave the old icon in place.
                Drawable creditCardDrawable = CreditCardUtils.getBrandIcon(s.toString().trim().replace(" ", ""));
                ccNumberField.setCompoundDrawablesWithIntrinsicBounds(creditCardDrawable, null, null, null);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG + "afterTextChanged " + e.getMessage());
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher removes itself because setText below would otherwise call onTextChanged
            // again and recurse without end. It is re-added at the end of the method.
            ccNumberField.removeTextChangedListener(this);
            String curText = s.toString();
            paymentManager.getNewCreditCard().ccNumber = curText.trim().replace(" ", "");

            // A number counts as complete at 15 digits for an AMEX brand, or at 16 digits for any
            // brand. For example, "4111 1111 1111 1111" becomes "4111111111111111" (16 characters)
            // and passes this test.
            if ((CreditCardUtils.getBrand(paymentManager.getNewCreditCard().ccNumber) == CreditCardUtils.CardBrand.AMEX && paymentManager.getNewCreditCard().ccNumber.length() == 15)
                    || paymentManager.getNewCreditCard().ccNumber.length() == 16) {
                // Full-length input is acted on only when it differs from the last text, so the
                // reformat pass does not repeat the coupon request.
                if (!previousText.equalsIgnoreCase(curText)) {

                    // Only a number that passes the Luhn check clears the red border and error
                    // text. A failing number leaves any earlier error as it was.
                    if (CreditCardUtils.isValidLuhn(paymentManager.getNewCreditCard().ccNumber)) {
                        ccNumberField.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
                        ccNumberErrorText.setVisibility(View.GONE);
                    }
                    // A complete new number triggers a coupon request with a progress dialog,
                    // reusing the current order code.
                    updateSaveCardFlags(true, false);
                }
            } else {
                // A number that is shorter (or longer) than full length hides and detaches the
                // installments panel and clears the selected installment. This runs only when the
                // text really changed.
                if (!previousText.equalsIgnoreCase(curText))
                    removeInstallments();
            }
            // CreditCardUtils.formatWithSpaces rebuilds the display text from the current and
            // previous text. The caret is then moved to the end, so edits in the middle of the
            // number jump the cursor.
            ccNumberField.setText(CreditCardUtils.formatWithSpaces(curText, previousText));
            ccNumberField.setSelection(ccNumberField.getText().toString().length());
            previousText = curText;
            ccNumberField.addTextChangedListener(this);
        }
    };
    /**
     * Splits the cardholder field into a first name and a surname on the service's new card.
     */
    private TextWatcher ownerNameWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String firstName = "";
            String lastName = "";
            String nameSurname[] = null;

            if (s != null && s.length() > 0) {
                // The trimmed text is split on runs of spaces, so "Ali  Veli" gives two parts.
                // Empty text leaves the array null, and both names end up empty.
                nameSurname = s.toString().trim().split(" +");
            }
            if (nameSurname != null) {
                if (nameSurname.length >= 1) {
                    // Every part except the last joins the first name. For example, "Ali Veli Can"
                    // gives the first name "Ali Veli" and the surname "Can". A single word gives
                    // an empty first name and, by the check below, an empty surname too.
                    for (int i = 0; i < nameSurname.length - 1; i++) {
                        firstName = firstName + nameSurname[i] + " ";
                    }

                }
                if (nameSurname.length >= 2) {
                    lastName = nameSurname[nameSurname.length - 1];

                }
            }
            paymentManager.getNewCreditCard().ccOwnerName = firstName.trim();
            paymentManager.getNewCreditCard().ccOwnerSurname = lastName.trim();
        }
    };
    /**
     * Copies the new card's CVC text into the service exactly as typed.
     */
    private TextWatcher cvcWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            paymentManager.getNewCreditCard().cvv = s.toString();
        }
    };
    /**
     * Called after a saved card is edited. The payment is initialised again so that the edited
     * card list and prices are reloaded.
     */
    private EditCreditCardFragment.CardEditListener editCardListener = new EditCreditCardFragment.CardEditListener() {
        @Override
        public void onCardEdited() {
            if (getMainActivity() != null) {
                resetFragmentManager();
            }
            // A quantity of 3 or 4 is the case this class treats as installment mode. The same
            // test appears in isInstallmentMode and in several methods that repeat it inline.
            boolean isInstallmentMode = paymentArgs.getQuantity() == 3 || paymentArgs.getQuantity() == 4;
            paymentManager.requestPaymentInit(getActivity(), isInstallmentMode);
        }
    };

    /**
     * When flow is true, the 3D box of the clicked saved-card row is forced on and locked. This
     * requires getClickedSavedCcPosition() to be a valid index into creditCardRows.
     */
    @Override
    public void onThreeDSecureResult(boolean flow) {
        if (flow) {
            View container = creditCardRows.get(paymentManager.getClickedSavedCcPosition());
            CheckBox checkbox = (CheckBox) ((LinearLayout) container.findViewById(R.id.threeDSecureContainer)).getChildAt(0);
            checkbox.setChecked(true);
            checkbox.setEnabled(false);
            checkbox.setClickable(false);
        }

        hideConnectionProgressOnUiThread(getBaseActivity());
        // In every case, the progress is hidden and coupons are requested again with the current
        // order code.
        updateSaveCardFlags(true, false);
    }

    /**
     * Handles the reply to the ID and tax-number update. Boolean.FALSE.equals counts only an
     * explicit false as rejected, so a null flag counts as accepted.
     */
    @Override
    public void onBillingInfoUpdated(UpdatePartialBillingInfoResponse billingInfoResponse) {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        boolean validationFailed = false;

        // Both flags are checked before deciding, so a rejected ID and a rejected tax number can
        // show their errors together.
        if (Boolean.FALSE.equals(billingInfoResponse.getIdentificationNumberUpdated())) {
            tcknErrorText.setVisibility(View.VISIBLE);
            validationFailed = true;
        }

        if (Boolean.FALSE.equals(billingInfoResponse.getTaxNumberUpdated())) {
            vknErrorText.setVisibility(View.VISIBLE);
            validationFailed = true;
        }

        // Payment starts only when neither number was rejected.
        if (!validationFailed) {
            proceedToPayment();
        }
    }

    @Override
    public void onProgressShouldHide() {
        dismissConnectionProgressOnUiThread(getBaseActivity());
    }

    @Override
    public void onInstallmentOptionsLoaded(ProductInstallmentData[] options) {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        if (dialogContainer != null) {
            dialogContainer.onFlowFinished();
        }
        showInstallments(options);
    }

    @Override
    public void onPaymentFlowStarted(boolean emptyInput) {
        if (dialogContainer != null) {
            dialogContainer.onFlowFinished();
        }
        dismissConnectionProgressOnUiThread(getBaseActivity());
        if (emptyInput) {
            ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningResource(R.string.please_select_credit_card);
        } else {
            boolean isInstallmentMode = paymentArgs.getQuantity() == 3
                    || paymentArgs.getQuantity() == 4;
            paymentCallback.openSaleContracts(paymentManager.buildPaymentRequest(isInstallmentMode));
        }
    }

    @Override
    public void onPaymentInitResult() {
        refreshPaymentOptions();
        updateTotalPriceSafe();
        updateTcknVisibility();
        updateFormVisibility();

        dismissConnectionProgressOnUiThread(getBaseActivity());
        if (getMainActivity() != null) {
            popAllFragments();
        }
        if (paymentManager.getInstallmentsResponse() != null) {
            showInstallments(paymentManager.getInstallmentsResponse().installments);
        }
    }

    @Override
    public void onPaymentFail(final Object errorMessage) {
        if (getBaseActivity() == null) {
            return;
        }
        getBaseActivity().runOnUiThread(() -> handlePaymentFail(errorMessage));
    }

    /**
     * Hides both kinds of progress, clears the fragment stack, and then reacts by the type of the
     * error object. Types other than the three checked below are ignored.
     */
    private void handlePaymentFail(Object errorMessage) {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        hideConnectionProgressOnUiThread(getBaseActivity());
        if (getMainActivity() != null)
            popAllFragments();
        // A ValidationResult either shows a plain warning and scrolls to the price (error code
        // 1007), or marks the failing field through showValidationError.
        if (errorMessage instanceof ValidationResult) {
            FirebaseCrashlytics.getInstance().log(TAG + "onPaymentFail " + errorMessage.toString());
            ValidationResult result = (ValidationResult) errorMessage;
            if (result.getErrorCode() == 1007) {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(result.getMessage());
                try {
                    scrollToView(cartPrice, 1, false);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(TAG + "onPaymentFail " + " smoothScrollTo problem");
                }
            } else {
                showValidationError(result);
            }
        } else if (errorMessage instanceof ServiceFailure) {
            FirebaseCrashlytics.getInstance().log(TAG + "onPaymentFail " + errorMessage.toString());
            // A service failure is reported to CheckoutReporter as step 5 before the base class
            // tries to handle it.
            paymentStep = 5;
            reportPaymentStep();
            ServiceFailure failureObj = (ServiceFailure) errorMessage;

            // A false result means the base class did not handle this failure, so the screen shows
            // the failure's message itself.
            if (!super.onServiceFail(failureObj)) {
                // The base has shown the progress again for a failure it leaves to this screen.
                dismissConnectionProgressOnUiThread(getBaseActivity());
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(failureObj.getMessage());
            }
        } else if (errorMessage instanceof String) {
            FirebaseCrashlytics.getInstance().log(TAG + "onPaymentFail " + errorMessage.toString());
            String msg = (String) errorMessage;
            // A message containing "Mobil Express Disabled" is handled as an empty saved-card
            // list, which makes showSavedCards open the new-card form. Any other text goes to
            // showErrorToast.
            if (!msg.contains("Mobil Express Disabled")) {
                showErrorToast(msg);
            } else {
                onSavedCardsLoaded(new ArrayList<ClsCreditCardWithDeleteMode>());
            }
        }
    }

    @Override
    public void onPlaceOrderFail() {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        if (getMainActivity() != null) {
            popAllFragments();
        }
    }

    @Override
    public void onFetchNewOrderCodeFailed() {
        FirebaseCrashlytics.getInstance().log(TAG + " retriveNewOrderCodeFailed");
        dismissConnectionProgressOnUiThread(getBaseActivity());
        if (getMainActivity() != null) {
            popAllFragments();
        }
        fragmentNavigator.showBasketTabOnUiThread();
    }

    @Override
    public void onPaymentFlowLocationStarted() {
        paymentStep = 2;
        reportPaymentStep();
    }

    @Override
    public void onDiscountCouponsFetched() {
        if (getMainActivity() != null) {
            popAllFragments();
        }
        dismissConnectionProgressOnUiThread(getBaseActivity());


        if (paymentManager.getNewDefinedPromotionId() != null) {
            boolean isDefinedPromotionInList = false;
            // The pending promotion counts only if an active coupon has the same promotionId. For
            // example, pending id 42 with a coupon {promotionId 42, isActive false} is not found,
            // so the resolved id is preselected and a warning is shown.
            for (int i = 0; i < paymentManager.getDiscountCoupons().size(); i++) {
                if (paymentManager.getNewDefinedPromotionId().intValue() == paymentManager.getDiscountCoupons().get(i).promotionId && paymentManager.getDiscountCoupons().get(i).isActive) {
                    isDefinedPromotionInList = true;
                    break;
                }
            }

            if (isDefinedPromotionInList) {
                loadCoupons(paymentManager.getDiscountCoupons(), paymentManager.getNewDefinedPromotionId());
                promotionPanel.showSuccess();
            } else {
                loadCoupons(paymentManager.getDiscountCoupons(), paymentManager.resolvePromotionId());
                promotionPanel.showWarning();
            }
        } else {
            loadCoupons(paymentManager.getDiscountCoupons(), paymentManager.resolvePromotionId());
        }

        // The pending id is cleared after each fetch, so a later fetch falls back to
        // resolvePromotionId.
        paymentManager.setNewDefinedPromotionId(null);
    }

    @Override
    public void onSavedCardsLoaded(ArrayList<ClsCreditCardWithDeleteMode> result) {
        if (dialogContainer != null) {
            dialogContainer.onFlowFinished();
        }

        popAllFragments();
        showSavedCards(result);
    }

    /**
     * Public because handleBkmInitFailure passes it as the warning's callback. It also runs from
     * refreshPaymentOptions when the service asks to start with a new order code.
     */
    public void applyPendingPromotion() {
        // The flag is cleared first, so the refreshPaymentOptions that can follow does not call
        // this method again.
        paymentManager.setStartWithNewOrderCode(false);
        // The select-items request is sent only when the basket has products. With an empty
        // basket, only the flag changes.
        if (paymentManager.getProducts() != null && !paymentManager.getProducts().isEmpty()) {
            if (getMainActivity() != null) {
                resetFragmentManager();
            }
            paymentManager.requestSelectItemsForPayment();
        }
    }

    @Override
    public void onPromotionInfoClicked(String promotionInfo) {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(getBaseActivity());
        alertDialogBuilder.setTitle(R.string.campaign_info_title);
        alertDialogBuilder.setMessage(promotionInfo);
        alertDialogBuilder.setPositiveButton(R.string.dialogOk, null);
        alertDialogBuilder.show();
    }

    @Override
    public void onDialogDismissed() {
        if (dialogContainer != null) {
            dialogContainer.onFlowFinished();
        }
        dismissConnectionProgressOnUiThread(getBaseActivity());
        if (getMainActivity() != null) {
            popAllFragments();
        }
    }

    /**
     * True only when the init response has user info whose ID requirement is present, required,
     * and of type COUPON. Any null link in the chain gives false.
     */
    private boolean hasCouponIdentification() {
        return paymentManager.getInitPaymentResponse() != null
                && paymentManager.getInitPaymentResponse().getUserInfo() != null
                && paymentManager.getInitPaymentResponse().getUserInfo().getIdentificationNumberRequirement() != null
                && paymentManager.getInitPaymentResponse().getUserInfo().getIdentificationNumberRequirement().getRequired()
                && Type.COUPON == paymentManager.getInitPaymentResponse().getUserInfo().getIdentificationNumberRequirement().getType();
    }

    private void handleServiceFailure(ServiceFailure serviceFailure) {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        // Reacts according to the operation code of the failed request
        switch (serviceFailure.getRequest().requestCode) {
            // The coupon request failed, so the spinner is rebuilt from the coupons already held,
            // with the resolved promotion preselected.
            case 82:
                loadCoupons(paymentManager.getDiscountCoupons(), paymentManager.resolvePromotionId());
                break;
            // An installments request failed, so the panel is removed, the cached response is
            // dropped, and the price is redrawn without an installment.
            case 87:
            case 211:
                removeInstallments();
                paymentManager.setInstallmentsResponse(null);
                updateTotalPriceSafe();
                break;

            // With this failure, the saved cards are treated as none, which switches to the
            // new-card form. It is skipped when the fragment is no longer attached to an activity.
            case 243:
                if (isAdded()) {
                    if (getMainActivity() != null) {
                        popAllFragments();
                    }
                    showSavedCards(new ArrayList<>());
                }
                break;
            default:
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(serviceFailure.getMessage());
                break;
        }
    }

    /**
     * Logs the message and handles the failure on the UI thread. Without an activity, only the log
     * line is written.
     */
    private void postServiceFailure(final ServiceFailure serviceFailure) {
        FirebaseCrashlytics.getInstance().log(TAG + " " + serviceFailure.getMessage());
        if (getBaseActivity() == null) {
            return;
        }
        getBaseActivity().runOnUiThread(() -> handleServiceFailure(serviceFailure));
    }

    /**
     * The arguments are kept in fields, not in a Bundle. A fragment the framework rebuilds
     * therefore has a null paymentArgs, which onCreateView treats by hiding the screen.
     */
    public static BelbeTiaSubmitFragment newInstance(RalriToDetail paymentArgs) {
        BelbeTiaSubmitFragment instance = new BelbeTiaSubmitFragment();
        instance.setFragmentStartTransaction(2);
        // The dialog container comes from the arguments' basket item and may be null. Every use of
        // it checks for null.
        instance.paymentArgs = paymentArgs;
        instance.dialogContainer = paymentArgs.getBasketItem();
        return instance;
    }

    @Override
    public boolean onServiceFail(ServiceFailure responseObj) {
        // A failure with request code 271 only refreshes the payment options. The container and
        // base class never see it.
        if (responseObj.getRequest().requestCode == 271) {
            dismissConnectionProgressOnUiThread(getBaseActivity());
            refreshPaymentOptions();
            return true;
        }
        // The container gets the first chance. If the container handled the failure, or there is
        // no container, the base class is asked next. The failure is posted to
        // handleServiceFailure only when the one asked last declines it.
        if (dialogContainer != null && !dialogContainer.onServiceFail(responseObj)) {
            postServiceFailure(responseObj);
        } else if (!super.onServiceFail(responseObj)) {
            postServiceFailure(responseObj);
        } else {
            FirebaseCrashlytics.getInstance().log(TAG + " onServiceFail response null");
        }
        return true;
    }

    /**
     * True when some identity or tax field applies. onPlaceOrderClick then goes through
     * validateInputs instead of paying directly.
     */
    private boolean canProceedPayment() {
        return hasOtherIdentification()
                ||
                (paymentManager.isTaxNumberRequired())
                ||
                (hasCouponIdentification() && paymentManager.getSelectedDiscount() != null);
    }

    /**
     * Stores the chosen coupon's id so that onDiscountCouponsFetched can check it. Coupons are
     * then requested with a new order code.
     */
    private void onCouponSelected(Integer discountCouponId) {
        paymentManager.setNewDefinedPromotionId(discountCouponId);
        updateSaveCardFlags(true, true);
    }

    private boolean isInstallmentMode() {
        return paymentArgs.getQuantity() == 3
                ||
                paymentArgs.getQuantity() == 4;
    }

    private boolean hasOtherIdentification() {
        return paymentManager.getInitPaymentResponse() != null
                && paymentManager.getInitPaymentResponse().getUserInfo() != null
                && paymentManager.getInitPaymentResponse().getUserInfo().getIdentificationNumberRequirement() != null
                && paymentManager.getInitPaymentResponse().getUserInfo().getIdentificationNumberRequirement().getRequired()
                && Type.OTHER == paymentManager.getInitPaymentResponse().getUserInfo().getIdentificationNumberRequirement().getType();
    }

    /**
     * The row position is shifted down by getGalsaVoCardCount() before it is passed on. For
     * example, row 3 with a count of 1 opens the edit screen at index 2.
     */
    private void onEditCardClick(int pos, ClsCreditCardWithDeleteMode card, View view) {
        pos = pos - paymentManager.getGalsaVoCardCount();
        creditCardCallback.openEditCreditCard(card, pos, editCardListener);
    }

    /**
     * Shows the failure's message with a callback that calls applyPendingPromotion when the
     * warning is dismissed.
     */
    private void handleBkmInitFailure(Object errorMessage) {
        String description;
        try {
            // A non-ServiceFailure object fails the cast, and a null one fails on getMessage. Both
            // fall back to the generic error text, after the exception is recorded.
            description = ((ServiceFailure) errorMessage).getMessage();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            description = getString(R.string.bkmpay_generic_error);
        }
        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningWithCallback(description, this::applyPendingPromotion);
    }

    /**
     * cardChanged tells the service whether to reset the chosen installment row. Then either the
     * card's installments are loaded or, in installment mode, the card is checked for
     * installments.
     */
    private void saveCreditCard(ClsCreditCard card, boolean cardChanged) {
        paymentManager.setShouldResetSelectedInstallmentRow(cardChanged);
        if (paymentArgs.getQuantity() != 4 && paymentArgs.getQuantity() != 3) {
            paymentManager.loadInstallments(card);
        } else {
            paymentManager.checkCardForInstallments(card);
        }
    }

    /**
     * Saves the pre-information checkbox state and the fragment's arguments on the service before
     * starting payment. startPayment may read both.
     */
    private void proceedToPayment() {
        paymentManager.setCbPreInfoSaleAgreement(preInformCheckBox.isChecked());
        paymentManager.setBelbeTiaSubmitFragmentData(paymentArgs);
        boolean isInstallmentMode = paymentArgs.getQuantity() == 3 || paymentArgs.getQuantity() == 4;
        paymentManager.startPayment(getBaseActivity(), isInstallmentMode);
    }

    /**
     * Starts from prepareBasket, which shows progress and asks for installment options again. It
     * then redraws everything built from the basket.
     */
    private void refreshAll() {
        prepareBasket();
        updateTotalPrice();
        updateTcknVisibility();
        updateFormVisibility();
        loadCoupons(paymentManager.getDiscountCoupons(), paymentManager.resolvePromotionId());
        shoppingSummaryPanel.setup(paymentArgs.getQuantity(), this);
        updateThreeDSecureState();
        updateInfoApac();
    }

    /**
     * Clears the selected installment, hides the shared panel and detaches it from its parent,
     * then redraws the price without an installment.
     */
    private void removeInstallments() {
        paymentManager.setSelectedInstallment(null);
        installmentsPanel.setVisibility(View.GONE);
        // The single installmentsPanel instance is moved between containers. A view can have only
        // one parent, so it must be detached before it is added anywhere else.
        if (installmentsPanel.getParent() != null) {
            ((ViewGroup) installmentsPanel.getParent()).removeView(installmentsPanel);
        }
        updateTotalPriceSafe();
    }

    /**
     * fetchCouponsCall only controls the progress dialog. Coupons are requested in both cases.
     * startWithNewOrderCode is passed through to the service.
     */
    private void updateSaveCardFlags(boolean fetchCouponsCall, boolean startWithNewOrderCode) {
        if (fetchCouponsCall)
            showProgressDialog();
        // Installment mode uses the alternative coupon request. A null paymentArgs falls through
        // to the regular request.
        if (paymentArgs != null && (paymentArgs.getQuantity() == 4
                || paymentArgs.getQuantity() == 3))
            paymentManager.requestDiscountCouponsAlt(startWithNewOrderCode);
        else
            paymentManager.requestDiscountCoupons(startWithNewOrderCode);
    }

    private void updateDialogTitle() {
        if (dialogContainer != null) {
            dialogContainer.updateHeader(BasketDialogContainerFragment.HeaderMode.MODE_BACK, getResources().getString(getTitleResId()));
        }
    }

    /**
     * Writes the product count label and the split price. For example, 2 items give
     * "<totalUpperCase> (2 <product>):". Any failure is logged and leaves the old text.
     */
    private void updateTotalPrice() {
        try {
            productCountText.setText(getResources().getString(R.string.totalUpperCase) + " (" + paymentManager.getItemCountOrDefault(paymentArgs.getQuantity()) + " " + getResources().getString(R.string.product) + "):");
            AppUtils.setSplitPriceText(AppUtils.formatTurkishPrice(paymentManager.getPaidAmount3()), cartPrice, cartPriceDecimal);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG + " setHeaderViewPrice " + e.getMessage());
        }
    }

    /**
     * Shows the international store notice only when both its text and its store URL are
     * non-empty. Otherwise the block and its two separators are hidden.
     */
    private void updateInfoApac() {
        String internationalInfo = paymentManager.getProductStoreTypeInternational();
        String globalStoreUrl = paymentManager.getProductStoreInfoUrl();
        View separate = fragmentContent.findViewById(R.id.info_apac_separate);
        View separateEnd = fragmentContent.findViewById(R.id.info_apac_separate_end);
        if (AppUtils.isNonEmpty(internationalInfo) && AppUtils.isNonEmpty(globalStoreUrl)) {
            separate.setVisibility(View.VISIBLE);
            separateEnd.setVisibility(View.VISIBLE);
            infoApacContainer.setVisibility(View.VISIBLE);

            // A fixed link phrase is appended, and the spans below cover just that phrase. For
            // example, 20 characters of info make the span run from 20 to 35, since the phrase is
            // 15 characters long.
            String integratedText = internationalInfo + " Detaylı bilgi.";
            SpannableString spannableString = new SpannableString(integratedText);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    dialogCallback.openCustomWebView(globalStoreUrl, getString(R.string.rentalin));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setFakeBoldText(true);
                }
            };

            // Both spans start at the end of the original text, so only the appended phrase is
            // clickable and coloured.
            spannableString.setSpan(clickableSpan, internationalInfo.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gg_blue)), internationalInfo.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            internationalInfoText.setText(spannableString);
            // ClickableSpan receives taps only when LinkMovementMethod is set. The transparent
            // highlight keeps the tapped span from being painted.
            internationalInfoText.setMovementMethod(LinkMovementMethod.getInstance());
            internationalInfoText.setHighlightColor(Color.TRANSPARENT);
        } else {
            separate.setVisibility(View.GONE);
            separateEnd.setVisibility(View.GONE);
            infoApacContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The ID field shows for an OTHER requirement at any time, and for a COUPON requirement only
     * while a discount is selected. This is the same test validateInputs uses.
     */
    private void updateTcknVisibility() {
        if (hasOtherIdentification()) {
            tcknContainer.setVisibility(View.VISIBLE);
        } else if ((paymentManager.getSelectedDiscount() != null) && hasCouponIdentification()) {
            tcknContainer.setVisibility(View.VISIBLE);
        } else {
            tcknContainer.setVisibility(View.GONE);
        }
    }

    private void showErrorToast(String pMessage) {
        // Empty messages are ignored. The message is URL-decoded as ISO-8859-9, and the raw text
        // is shown if that charset is unavailable or an escape is malformed.
        if (AppUtils.isNotEmpty(pMessage))
            try {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(URLDecoder.decode(pMessage, "ISO-8859-9"));

            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                FirebaseCrashlytics.getInstance().log(TAG + " showErrorMessageToast " + e.getMessage());
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(pMessage);
            }

    }

    /**
     * ErrorViewIds maps the error code to three views: the error text, the field whose border
     * turns red, and the view to scroll to.
     */
    private void showValidationError(ValidationResult result) {
        final String errorMessage = result.getMessage();
        final int textViewId = ErrorViewIds.getErrorTextId(result.getErrorCode());
        final int containerId = ErrorViewIds.getErrorBorderId(result.getErrorCode());
        final int scrollViewId = ErrorViewIds.getErrorScrollId(result.getErrorCode());

        // Each of the three steps has its own try, so a code with no matching view still gets the
        // other steps done. A failed text view falls back to a warning dialog.
        try {
            ((GGTextView) fragmentContent.findViewById(textViewId)).setText(errorMessage);
            fragmentContent.findViewById(textViewId).setVisibility(View.VISIBLE);
            // Messages that mention CVC are also shown as a warning dialog, on top of the inline
            // text.
            if (errorMessage.contains("CVC")) {
                showErrorToast(errorMessage);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG + " showValidationError " + e.getMessage());
            showErrorToast(errorMessage);
        }

        try {
            fragmentContent.findViewById(containerId).setBackgroundResource(R.drawable.red_border);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG + " showValidationError " + e.getMessage());
        }

        try {
            // A delay of 1 makes the scroll start after 51 ms.
            scrollToView(fragmentContent.findViewById(scrollViewId), 1, false);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG + " showValidationError " + e.getMessage());
        }
    }

    /**
     * Checks the ID and tax fields that apply. Only when all of them pass does it show progress
     * and send them for card verification.
     */
    private void validateInputs() {
        boolean validationFailed = false;
        String tckNo = null;
        String taxNum = null;

        if (hasOtherIdentification() || ((hasCouponIdentification()) && (paymentManager.getSelectedDiscount() != null))) {
            Editable text = tcknField.getText();
            // The ID must pass AppUtils.isValidTcKimlikNo. A failing or null value shows the error
            // and leaves tckNo null.
            if (text == null || !AppUtils.isValidTcKimlikNo(text.toString())) {
                tcknErrorText.setVisibility(View.VISIBLE);
                validationFailed = true;
            } else {
                tckNo = text.toString();
                tcknErrorText.setVisibility(View.GONE);
            }
        }

        if (paymentManager.isTaxNumberRequired()) {
            Editable text = vknField.getText();
            // The tax number is only checked for being non-empty.
            if (text == null || TextUtils.isEmpty(text.toString())) {
                vknErrorText.setVisibility(View.VISIBLE);
                validationFailed = true;
            } else {
                taxNum = text.toString();
                vknErrorText.setVisibility(View.GONE);
            }
        }

        if (!validationFailed) {
            showProgressDialog();
            // Numbers whose fields do not apply are passed as null.
            paymentManager.requestCardVerification(tckNo, taxNum);
        }
    }

    @Override
    public void showProgressDialog() {
        createConnectionProgressOnUiThread(getBaseActivity());
    }

    /**
     * Puts up a cancelable connection progress, since its body calls
     * createCancelableConnectionProgressOnUiThread. applyCoupon calls it first.
     */
    public void hideProgressDialog() {
        createCancelableConnectionProgressOnUiThread(getBaseActivity());
    }

    /**
     * Returns every saved-card row to its unselected look: radio unchecked, CVC panel hidden,
     * white background. It also hides and detaches the installments panel.
     */
    private void resetCardRows() {
        for (View row : creditCardRows) {
            (((AppCompatRadioButton) ((LinearLayout) row.findViewById(R.id.radioButtonContainer)).getChildAt(0))).setChecked(false);
            row.findViewById(R.id.creditCardCvcPanel).setVisibility(View.GONE);
            // The panel is detached inside the loop. After the first row it has no parent, so the
            // following passes only hide it again.
            installmentsPanel.setVisibility(View.GONE);
            if (installmentsPanel.getParent() != null) {
                ((ViewGroup) installmentsPanel.getParent()).removeView(installmentsPanel);
            }
            row.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    /**
     * Also pushes the paid amount to the summary view when both exist. Errors are logged instead
     * of thrown.
     */
    private void updateTotalPriceSafe() {
        try {
            updateTotalPrice();
            if (basketSummaryView != null) {
                if (paymentManager != null && paymentManager.getPaidAmount3() != null)
                    basketSummaryView.setTotalPrice(paymentManager.getPaidAmount3());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("E/" + TAG + ": " + "updateTotalPriceToBePaid " + e.getMessage());
        }
    }

    /**
     * Clears every red border and error text the new-card form and pre-info agreement can show. It
     * runs before each order attempt and each card switch.
     */
    private void resetErrorBackgrounds() {
        nameSurnameField.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        ccNumberField.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        monthSpinnerContainer.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        yearSpinnerContainer.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        cvcField.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        preInfoSaleContainer.setBackgroundResource(R.drawable.white_border);

        nameSurnameErrorText.setVisibility(View.GONE);
        ccNumberErrorText.setVisibility(View.GONE);
        expDateCvcErrorText.setVisibility(View.GONE);
        preInfoSaleErrorText.setVisibility(View.GONE);
    }

    private void showCardRequiredToast() {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        Toast.makeText(getContext(), getResources().getString(R.string.please_enter_credtcard), Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the price request, address, products, discount, amounts and mode from the service
     * into a PaymentState2. onRetryResult overwrites the value set by setBinNumber.
     */
    private PaymentState2 buildPaymentRequest() {
        PaymentState2 request = new PaymentState2();
        request.setPriceRequest(paymentManager.getPayPriceRequest3());
        request.setAddress(paymentManager.getSelectedAddress());
        request.setBasketItems(paymentManager.getProducts());
        request.setDiscountCoupon(paymentManager.getSelectedDiscount());
        request.setBinNumber(paymentManager.getPaidAmount3());
        request.setPaymentType(paymentManager.getTotalPrice());
        request.setCardPayment(isInstallmentMode());
        return request;
    }

    private void updateThreeDSecureState() {
        // 3D is mandatory when the service requires it or the card is a debit card.
        boolean mandatory3d = paymentManager.isMandatory3dRequired() || paymentManager.isDebitCard();
        if (mandatory3d) {
            // setChecked fires the checkbox listener only when the state really changes, and that
            // listener updates the service's 3D flag. The non-mandatory branch clears any earlier
            // user choice.
            threeDSecureCheckBox.setChecked(true);
            threeDSecureCheckBox.setEnabled(false);
            threeDSecureCheckBox.setClickable(false);
        } else {
            threeDSecureCheckBox.setChecked(false);
            threeDSecureCheckBox.setEnabled(true);
            threeDSecureCheckBox.setClickable(true);
        }
        updateSavedCardThreeDSecure(mandatory3d);
    }

    /**
     * Applies the same mandatory-3D state to the 3D box in each saved row. Their listeners then
     * update the service flag and the CVC panels. Errors in a row are logged and stop the loop.
     */
    private void updateSavedCardThreeDSecure(boolean mandatory3d) {
        if (savedCreditCardsList != null && savedCreditCardsList.getChildCount() > 0) {
            try {
                for (int i = 0; i < savedCreditCardsList.getChildCount(); i++) {
                    View parent = savedCreditCardsList.getChildAt(i);
                    CheckBox checkBox = (CheckBox) ((LinearLayout) parent.findViewById(R.id.threeDSecureContainer)).getChildAt(0);
                    if (mandatory3d) {
                        checkBox.setChecked(true);
                        checkBox.setEnabled(false);
                        checkBox.setClickable(false);
                    } else {
                        checkBox.setChecked(false);
                        checkBox.setEnabled(true);
                        checkBox.setClickable(true);
                    }
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log(TAG + " " + "handleSavedCards3DSecureCases " + ex.getMessage());
            }
        }
    }

    /**
     * The spinner is bound first. The promotion panel then gets the same coupons and reports
     * choices through onCouponSelected.
     */
    private void loadCoupons(ArrayList<ClsDiscountCoupon> discountCouponList, Integer promotionID) {
        bindCouponList(discountCouponList, promotionID);
        promotionPanel.init(paymentArgs.getQuantity(), discountCouponList,
                BelbeTiaSubmitFragment.this::onCouponSelected,
                getBaseActivity());
    }

    /**
     * Runs on the UI thread because installment options can arrive off it. It fills the shared
     * panel, then attaches it under the new-card form or the clicked saved row.
     */
    private void showInstallments(ProductInstallmentData[] installmentContainer) {
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The panel is filled only for card-type payments. Its parent is still moved below
                // for other payment types.
                if (paymentManager.isCreditCardOrGalsaVo()) {
                    // The first listener opens the full installment choices screen with data built
                    // from the current price request. The second stores the chosen installment and
                    // asks for options again.
                    installmentsPanel.showInstallments(paymentManager.getCashAmount2(), paymentManager.isShouldResetSelectedInstallmentRow(), installmentContainer, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InstallmentChoicesFragmentData data = new InstallmentChoicesFragmentData();
                            data.setPayPriceRequest(paymentManager.getPayPriceRequest3());
                            // Purchase type and flow type are both set to 3 for the choices
                            // screen.
                            data.setPurchaseType(3);
                            data.setFlowType(3);

                            ClsSelectItemsForPaymentResponse sirResponse = new ClsSelectItemsForPaymentResponse();
                            sirResponse.orderCode = paymentManager.getPayPriceRequest3().getBasket().getOrderCode();
                            sirResponse.totalPrice = paymentManager.getTotalPrice();
                            data.setSelectItemsResponse(sirResponse);
                            data.setTotalPrice(paymentManager.getTotalPrice());
                            data.setPaymentMethodCode(paymentManager.getPaymentMethodCode());

                            paymentNavigator.openInstallmentChoices(data);
                        }
                    }, new BelbeTiaSubmitInstallmentsPanel.InstallmentSelectListener() {
                        @Override
                        public void onInstallmentSelected(ProductInstallmentData installment) {
                            // Storing the installment and then calling onInstallmentsCleared makes
                            // the service fetch options and price again with that installment.
                            paymentManager.setSelectedInstallment(installment);
                            onInstallmentsCleared();
                        }
                    });
                }
                if (installmentsPanel.getParent() != null) {
                    ((ViewGroup) installmentsPanel.getParent()).removeView(installmentsPanel);
                }
                // The target container was set by selectNewCard or selectSavedCard. A saved row is
                // used only when the clicked position is within creditCardRows.
                int viewId = paymentManager.getInstallmentsViewParentViewId();
                if (viewId == R.id.newCCCardInstallmentsContainer) {
                    newCardInstallmentsContainer.removeAllViews();
                    newCardInstallmentsContainer.addView(installmentsPanel);
                } else if (viewId == R.id.savedCCInstallmentsContainer && paymentManager.getClickedSavedCcPosition() >= 0) {
                    if (creditCardRows != null && creditCardRows.size() > 0 && paymentManager.getClickedSavedCcPosition() < creditCardRows.size()) {
                        View row = creditCardRows.get(paymentManager.getClickedSavedCcPosition());
                        FrameLayout savedCardInstallmentsContainer = (FrameLayout) row.findViewById(R.id.savedCCInstallmentsContainer);
                        if (savedCardInstallmentsContainer != null) {
                            savedCardInstallmentsContainer.removeAllViews();
                            savedCardInstallmentsContainer.addView(installmentsPanel);
                        }
                    }
                }
            }
        });
    }

    /**
     * Redraws the payment section after an init result. It handles card-type and non-card
     * payments, the summary, 3D state, a pending promotion and the order summary lines.
     */
    private void refreshPaymentOptions() {
        boolean isCreditcard = paymentManager.isCreditCardOrGalsaVo();
        if (isCreditcard) {
            // While the promotion panel is not initialised, coupons are loaded (loadCoupons calls
            // promotionPanel.init) and the payment is initialised again.
            if (!promotionPanel.isInitialized()) {
                boolean isInstallmentFlow = paymentArgs.getQuantity() == 3 || paymentArgs.getQuantity() == 4;
                loadCoupons(paymentManager.getDiscountCoupons(), paymentManager.resolvePromotionId());
                resetFragmentManager();
                paymentManager.requestPaymentInit(getActivity(), isInstallmentFlow);
            }
        } else {
            // Non-card payments hide the card sections and request coupons with a new order code.
            creditCardHeaderText.setVisibility(View.GONE);
            savedCreditCardsList.setVisibility(View.GONE);
            payAnotherCardPanel.setVisibility(View.GONE);
            updateSaveCardFlags(true, true);
            if (!promotionPanel.isInitialized()) {
                loadCoupons(paymentManager.getDiscountCoupons(), paymentManager.resolvePromotionId());
            }
        }

        if (!shoppingSummaryPanel.isLoaded()) {
            shoppingSummaryPanel.setup(paymentArgs.getQuantity(), this);
        }
        updateThreeDSecureState();
        // A pending request to start with a new order code triggers applyPendingPromotion, which
        // clears that request first.
        if (paymentManager.isStartWithNewOrderCode()) {
            applyPendingPromotion();
        }

        // Requires getInitPaymentResponse() to be non-null here. Only the order info is
        // null-checked.
        if (paymentManager.getInitPaymentResponse().getOrderInfo() != null) {
            basketSummaryView.setKeyValueItems(paymentManager.getInitPaymentResponse().getOrderInfo().getOrderSummaryDetails());
        }
    }

    /**
     * Shows progress and asks for installment options with true. onInstallmentsCleared sends the
     * same request with false.
     */
    private void prepareBasket() {
        showProgressDialog();
        paymentManager.requestInstallmentOptions(true);
    }

    private void bindPlaceButton() {
        // Place-order taps go through setDebouncedClickListener with a 300 ms window.
        ViewKt.setDebouncedClickListener(placePaymentButton, 300L, this::onPlaceOrderClick);
    }

    /**
     * A null promotion returns early, leaving the promotion view as the layout has it.
     */
    private void showPromotion(PromotionViewData data) {
        if (data == null) {
            return;
        }

        PromotionView promotionView = (PromotionView) fragmentContent.findViewById(R.id.promotionView);
        promotionView.setListener(this);
        promotionView.bindData(data);
        promotionView.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the saved-card rows. The service's saved count restarts at 0 and rises by one per
     * row. Nothing is drawn unless the payment method is a card type.
     */
    private void showSavedCards(ArrayList<ClsCreditCardWithDeleteMode> creditcards) {
        paymentManager.setSavedCCCount(0);
        if (paymentManager.isCreditCardOrGalsaVo()) {
            savedCreditCardsList.removeAllViews();
            // A non-empty list shows the saved list and the new-card header, and collapses the
            // new-card form. An empty or null list selects the new card instead.
            if (creditcards != null && !creditcards.isEmpty()) {
                savedCreditCardsList.setVisibility(View.VISIBLE);
                newCreditCardHeader.setVisibility(View.VISIBLE);
                newCreditCardView.setVisibility(View.GONE);
                creditCardRows = new ArrayList<>();
                for (int i = 0; i < creditcards.size(); i++) {
                    paymentManager.incrementSavedCCCount();
                    final ClsCreditCardWithDeleteMode nextmCard = creditcards.get(i);
                    final View row = layoutInflater.inflate(R.layout.basket_payment_submit_creditcard_row, null, false);

                    // The last row hides its separator with INVISIBLE, so its space stays in the
                    // layout.
                    if (i == creditcards.size() - 1) {
                        row.findViewById(R.id.cardsSeparator).setVisibility(View.INVISIBLE);
                    } else {
                        row.findViewById(R.id.cardsSeparator).setVisibility(View.VISIBLE);
                    }
                    String creditCardName = nextmCard.ccOwnerName + " " + nextmCard.ccOwnerSurname;
                    GGTextView creditCardNameTV = (GGTextView) row.findViewById(R.id.creditCardName);
                    creditCardNameTV.setText(creditCardName);

                    // A card with no number shows six stars plus the masked number from index 6
                    // onward. A card with a number shows twelve stars plus its digits from index
                    // 12. For example, 16 digits keep the last 4.
                    String creditCardNumber = nextmCard.ccNumber.isEmpty() ? "******" + nextmCard.maskedCardNumber.substring(6) : "************" + nextmCard.ccNumber.substring(12);
                    GGTextView creditCardNumberTV = (GGTextView) row.findViewById(R.id.creditCardNumber);
                    creditCardNumberTV.setText(creditCardNumber);

                    CheckBox threeDSecureCheckBox = (CheckBox) ((LinearLayout) row.findViewById(R.id.threeDSecureContainer)).getChildAt(0);

                    final EditText cvcEditText = (GGEditText) row.findViewById(R.id.cvcEditText);
                    row.findViewById(R.id.whatIsCVCText).setOnClickListener(BelbeTiaSubmitFragment.this);
                    row.findViewById(R.id.whatIs3Dext).setOnClickListener(BelbeTiaSubmitFragment.this);


                    final int pos = i;
                    // Cards with no token whose expiry month and year make
                    // CreditCardUtils.isNotEqualNumeric true are drawn as expired: red radio tint
                    // and date, the expired text, and an edit button.
                    if (nextmCard.cardToken.isEmpty() && CreditCardUtils.isNotEqualNumeric(nextmCard.expireMonth, nextmCard.expireYear)) {
                        CompoundButtonCompat.setButtonTintList(((AppCompatRadioButton) ((LinearLayout) row.findViewById(R.id.radioButtonContainer)).getChildAt(0)), ContextCompat.getColorStateList(getContext(), R.color.radiobutton_error_color));
                        row.findViewById(R.id.creditCardDate).setVisibility(View.VISIBLE);
                        ((GGTextView) row.findViewById(R.id.creditCardDate)).
                                setTextColor(getResources().getColor(R.color.expire_date_red));
                        row.findViewById(R.id.editCC).setVisibility(View.VISIBLE);
                        row.findViewById(R.id.expiredLayout).setVisibility(View.VISIBLE);
                        ((GGTextView) row.findViewById(R.id.creditCardDate)).
                                setText(nextmCard.expireMonth + " / " + nextmCard.expireYear + " - " + getResources().getString(R.string.cardExpired));
                        row.findViewById(R.id.editCC).setOnClickListener((View view) -> onEditCardClick(pos, nextmCard, view));
                    } else {
                        CompoundButtonCompat.setButtonTintList(((AppCompatRadioButton) ((LinearLayout) row.findViewById(R.id.radioButtonContainer)).getChildAt(0)), null);
                        row.findViewById(R.id.creditCardDate).setVisibility(View.INVISIBLE);
                        ((GGTextView) row.findViewById(R.id.creditCardDate)).
                                setTextColor(getResources().getColor(R.color.gg_textcolor_black));

                        row.findViewById(R.id.editCC).setVisibility(View.GONE);
                        row.findViewById(R.id.expiredLayout).setVisibility(View.GONE);
                        ((GGTextView) row.findViewById(R.id.creditCardDate)).setText(nextmCard.expireMonth + " / " + nextmCard.expireYear);
                    }

                    // A row's 3D box updates the service flag. Checking it shows the CVC input.
                    threeDSecureCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            paymentManager.setThreeDSelected(isChecked);
                            if (isChecked) {
                                row.findViewById(R.id.needCVCtext).setVisibility(View.VISIBLE);
                                row.findViewById(R.id.cvcEditPanel).setVisibility(View.VISIBLE);
                            } else {
                                // Unchecking hides the CVC input only when the selected saved card
                                // has a non-empty masked number. Otherwise the CVC input stays
                                // visible.
                                if (paymentManager.getSavedCreditCard() != null
                                        && !paymentManager.getSavedCreditCard().maskedCardNumber.isEmpty()) {
                                    row.findViewById(R.id.needCVCtext).setVisibility(View.GONE);
                                    row.findViewById(R.id.cvcEditPanel).setVisibility(View.GONE);
                                } else {
                                    row.findViewById(R.id.needCVCtext).setVisibility(View.VISIBLE);
                                    row.findViewById(R.id.cvcEditPanel).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                    cvcEditText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The CVC is written into whatever getSavedCreditCard() returns at
                            // that moment, which is the selected card.
                            paymentManager.getSavedCreditCard().cvv = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    final int rowCount = i;
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicking the row of the card that is already selected returns at
                            // once, so it does not reset and re-request again.
                            if (paymentManager.getSavedCreditCard() != null && paymentManager.getSavedCreditCard().equals(row.getTag()))
                                return;
                            selectSavedCard();
                            ClsCreditCardWithDeleteMode selectedCreditCard = (ClsCreditCardWithDeleteMode) row.getTag();

                            resetCardRows();
                            resetErrorBackgrounds();
                            // The service's payment properties are reset before the new position
                            // is stored. Installments then go to this row's container.
                            paymentManager.resetPaymentProps3();
                            paymentManager.setClickedSavedCcPosition(rowCount);
                            // An expired card selects an empty ClsCreditCard and gets the expired
                            // background, without a CVC panel. Because that object never equals
                            // the tag, a repeated click runs again.
                            if (selectedCreditCard.cardToken.isEmpty() && CreditCardUtils.isNotEqualNumeric(selectedCreditCard.expireMonth, selectedCreditCard.expireYear)) {
                                paymentManager.setSavedCreditCard(new ClsCreditCard());
                                row.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basket_payment_submit_creditcard_expired_bg));
                            } else {
                                row.findViewById(R.id.creditCardCvcPanel).setVisibility(View.VISIBLE);

                                // A tokenized card hides the CVC input unless its 3D box is
                                // checked. The check just below shows the input again in that
                                // case.
                                if (!selectedCreditCard.cardToken.isEmpty()) {
                                    row.findViewById(R.id.needCVCtext).setVisibility(View.GONE);
                                    row.findViewById(R.id.cvcEditPanel).setVisibility(View.GONE);
                                }
                                if (((CheckBox) ((LinearLayout) row.findViewById(R.id.threeDSecureContainer)).getChildAt(0)).isChecked()) {
                                    row.findViewById(R.id.needCVCtext).setVisibility(View.VISIBLE);
                                    row.findViewById(R.id.cvcEditPanel).setVisibility(View.VISIBLE);
                                }
                                row.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basket_payment_submit_creditcard_selected_bg));
                                paymentManager.setThreeDSelected(((CheckBox) ((LinearLayout) row.findViewById(R.id.threeDSecureContainer)).getChildAt(0)).isChecked());
                                ((CheckBox) ((LinearLayout) row.findViewById(R.id.threeDSecureContainer)).getChildAt(0)).setChecked(((CheckBox) ((LinearLayout) row.findViewById(R.id.threeDSecureContainer)).getChildAt(0)).isChecked());
                                paymentManager.setSavedCreditCard(selectedCreditCard);

                                // A card with a masked number, under mandatory 3D, locks its 3D
                                // box through onThreeDSecureResult. Otherwise it sends
                                // requestCardDeletion with the card's bin number. Any other card
                                // requests coupons.
                                if (selectedCreditCard.maskedCardNumber != null && !selectedCreditCard.maskedCardNumber.isEmpty()) {
                                    showProgressDialog();
                                    if (paymentManager.isMandatory3dRequired()) {
                                        onThreeDSecureResult(true);
                                    } else {
                                        paymentManager.requestCardDeletion(selectedCreditCard.binNumber);
                                    }
                                } else {
                                    updateSaveCardFlags(true, false);
                                }
                            }
                            ((AppCompatRadioButton) ((LinearLayout) row.findViewById(R.id.radioButtonContainer)).getChildAt(0)).setChecked(true);
                        }
                    });


                    // The tag and the list entry are set before performClick below. The click
                    // handler reads the card from the tag, and onThreeDSecureResult indexes
                    // creditCardRows.
                    row.setTag(nextmCard);
                    creditCardRows.add(row);
                    savedCreditCardsList.addView(row);

                    // A single saved card is selected automatically.
                    if (creditcards.size() == 1)
                        row.performClick();
                }
                // With several cards none is preselected, so coupons are requested once with a new
                // order code after all rows are built.
                if (creditcards.size() > 1)
                    updateSaveCardFlags(true, true);
            } else {
                selectNewCard();
                newCreditCardHeader.setVisibility(View.GONE);
                savedCreditCardsList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches to the new-card form. It clears the saved-card selection (position -1, saved card
     * null) and routes installments to the new-card container.
     */
    private void selectNewCard() {
        resetCardRows();
        resetErrorBackgrounds();
        // The panel is highlighted only when saved rows exist, because with none it is the only
        // option.
        if (creditCardRows != null && creditCardRows.size() != 0) {
            payAnotherCardPanel.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basket_payment_submit_creditcard_selected_bg));
        } else
            payAnotherCardPanel.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        paymentManager.setInstallmentsViewParentViewId(R.id.newCCCardInstallmentsContainer);
        payWithDifferentCardRadio.setChecked(true);
        paymentManager.setThreeDSelected(threeDSecureCheckBox.isChecked());
        paymentManager.setCreditCardType(CreditCardUtils.CreditCardSource.NEW_CREDITCARD);
        paymentManager.setClickedSavedCcPosition(-1);
        paymentManager.setSavedCreditCard(null);
        // The form opens, and its follow-ups run, only when it was GONE. Tapping an option that is
        // already open changes only the selection state above.
        if (newCreditCardView.getVisibility() == View.GONE) {
            AppUtils.slideDownView(newCreditCardView, 250);

            scrollToView(savedCreditCardsList, 250, true);
            removeInstallments();
            updateSaveCardFlags(true, false);
            updateTotalPriceSafe();
        }
    }

    /**
     * The "NONE" placeholder shifts every coupon up by one in the spinner. For example, coupons
     * with promotionIds [7, 9] and default 9 select index 2.
     */
    private void bindCouponList(ArrayList<ClsDiscountCoupon> couponList, Integer defaultPromotionId) {
        if (couponList != null && !couponList.isEmpty()) {
            basketSummaryView.setSpinnerVisibility(View.VISIBLE);

            List<ClsDiscountCoupon> allItems = new ArrayList<>();
            ClsDiscountCoupon defaultItem = new ClsDiscountCoupon();
            defaultItem.type = "NONE";
            defaultItem.sum = getContext().getResources().getString(R.string.dontUseDiscountCoupon);
            allItems.add(defaultItem);
            allItems.addAll(couponList);

            basketSummaryView.setCouponList(allItems);

            // The first item whose promotionId matches is selected. When there is no match, the
            // spinner keeps its current selection.
            if (defaultPromotionId != null) {
                for (int i = 0; i < allItems.size(); i++) {
                    ClsDiscountCoupon discountCoupon = allItems.get(i);
                    if (defaultPromotionId.intValue() == discountCoupon.promotionId) {
                        basketSummaryView.setSpinnerSelection(i);
                        return;
                    }
                }
            }
        } else {
            basketSummaryView.setSpinnerVisibility(View.GONE);
            applyCoupon(null);
        }
    }

    /**
     * Marks a saved card as the source, routes installments to the saved rows, and collapses the
     * new-card form over 250 ms.
     */
    private void selectSavedCard() {
        if (payAnotherCardPanel != null)
            payAnotherCardPanel.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        paymentManager.setInstallmentsViewParentViewId(R.id.savedCCInstallmentsContainer);
        payWithDifferentCardRadio.setChecked(false);
        paymentManager.setCreditCardType(CreditCardUtils.CreditCardSource.SAVED_CREDITCARD);
        AppUtils.collapseView(newCreditCardView, 250);
    }

    /**
     * A null coupon clears the selected discount and the basket's promotion id, then reloads
     * installments for the active card. A coupon is stored through setSelectedCoupon.
     */
    private void applyCoupon(ClsDiscountCoupon coupon) {
        hideProgressDialog();
        if (coupon == null) {
            paymentManager.setSelectedDiscount(null);
            if (paymentManager.getPayPriceRequest3() != null && paymentManager.getPayPriceRequest3().getBasket() != null) {
                paymentManager.getPayPriceRequest3().getBasket().setPromotionId(null);
            }
            saveCreditCard(paymentManager.getActiveCreditCard(), false);
        } else {
            setSelectedCoupon(coupon);
        }
        updateTcknVisibility();
        // the order's price is asked for again with the coupon, as a chosen installment asks for it
        onInstallmentsCleared();
    }

    /**
     * Stores the coupon and reloads installments for the active card, keeping the chosen
     * installment row.
     */
    private void setSelectedCoupon(ClsDiscountCoupon coupon) {
        paymentManager.setSelectedDiscount(coupon);
        saveCreditCard(paymentManager.getActiveCreditCard(), false);
    }

    /**
     * Returns Unit because it is passed as a Kotlin function to setDebouncedClickListener.
     */
    private Unit onPlaceOrderClick(View view) {
        resetErrorBackgrounds();
        // When an ID or tax field applies, validateInputs checks them and sends them for card
        // verification. Otherwise payment starts immediately.
        if (canProceedPayment()) {
            validateInputs();
        } else {
            proceedToPayment();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hides the tax-number error on any edit. It returns Unit for the Kotlin text listener.
     */
    private Unit hideVknError(String text) {
        vknErrorText.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    private void showRequirementDialog(Requirement requirement, View view) {
        new WhatIsDialog(getContext(), requirement.getMessageTitle(), requirement.getMessage()).show();
    }

    /**
     * Shows the tax-number block when the service requires it. The block hides its error on each
     * edit and opens the requirement's dialog when its title is tapped.
     */
    private void updateFormVisibility() {
        boolean isTaxNumberOrOthers = paymentManager.isTaxNumberRequired();
        if (isTaxNumberOrOthers) {
            vknContainer.setVisibility(View.VISIBLE);
            Requirement taxNumberRequirement = paymentManager.getTaxNumberRequirement();
            // Each call while the tax number is required adds one more after-text listener to the
            // field.
            TextWatcherKt.addAfterTextChangedListener(vknField, this::hideVknError);

            vknTitle.setOnClickListener((View view) -> showRequirementDialog(taxNumberRequirement, view));
        } else {
            vknContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Finds and wires every view of the layout. It needs layoutInflater to be set already, because
     * the installments panel is inflated here.
     */
    private void bindViews() {


        scrollView = (AutoHideKeyboardScrollView) fragmentContent.findViewById(cardtek.masterpass.R.id.scrollView);

        PaymentTopNavigationView paymentTopNavigationView = (PaymentTopNavigationView) fragmentContent.findViewById(R.id.paymentTopNavigationView);
        paymentTopNavigationView.setViewState(2);
        productCountText = (GGTextView) fragmentContent.findViewById(R.id.productCountText);
        cartPrice = (GGTextView) fragmentContent.findViewById(R.id.cartPrice);
        cartPriceDecimal = (GGTextView) fragmentContent.findViewById(R.id.cartPriceDecimal);
        cartSummaryButton = (GGTextView) fragmentContent.findViewById(R.id.cartSummaryButton);
        cartSummaryButton.setOnClickListener(this);


        nameSurnameField = (GGEditText) fragmentContent.findViewById(R.id.etNameSurname);
        ccNumberField = (GGEditText) fragmentContent.findViewById(R.id.etCCNum);
        cvcField = (GGEditText) fragmentContent.findViewById(R.id.etCvc);
        whatIsCvcText = (GGTextView) fragmentContent.findViewById(R.id.txtWhatIsCVC);
        wantToThreeDText = (GGTextView) fragmentContent.findViewById(R.id.wantToThreedText);
        expireMonthText = (GGTextView) fragmentContent.findViewById(R.id.txtExpireMonth);
        expireYearText = (GGTextView) fragmentContent.findViewById(R.id.txtExpireYear);
        threeDSecureCheckBox = (CheckBox) fragmentContent.findViewById(R.id.cbThreedSecure);
        saveCardCheckBox = (CheckBox) fragmentContent.findViewById(R.id.cbSaveCCInfo);


        wantToThreeDText.setOnClickListener(this);
        wantToThreeDText.setText(AppUtils.createQuestionText(getContext(), getResources().getString(R.string.wantToThreedWithQuestionMark), R.style.sp12BlackRegular, R.style.sp12BlueRegular));
        whatIsCvcText.setText(AppUtils.createQuestionText(getContext(), getResources().getString(R.string.cvcWithQuestionMark), R.style.sp12BlackRegular, R.style.sp12BlueRegular), TextView.BufferType.SPANNABLE);
        whatIsCvcText.setOnClickListener(this);
        saveCardCheckBox.setOnCheckedChangeListener(saveCardCheckedListener);
        // Listeners are removed before they are added, so binding again does not attach a second
        // copy.
        nameSurnameField.removeTextChangedListener(ownerNameWatcher);
        nameSurnameField.addTextChangedListener(ownerNameWatcher);

        // NonLetterFilter is added to the name field's input filters.
        EditTextExtensionsKt.addFilters(nameSurnameField, NonLetterFilter.INSTANCE);


        cvcField.removeTextChangedListener(cvcWatcher);
        cvcField.addTextChangedListener(cvcWatcher);
        expireMonthText.setOnClickListener(this);
        expireYearText.setOnClickListener(this);
        threeDSecureCheckBox.setOnCheckedChangeListener(threeDSecureCheckedListener);


        preInfoSaleContainer = (LinearLayout) fragmentContent.findViewById(R.id.preInfoSaleFormContainer);
        preInfoSaleAgreementText = (GGTextView) fragmentContent.findViewById(R.id.txtPreInfoSaleAgreement);
        preInfoSaleAgreementText.setText(paymentManager.createTermsSpannable(getActivity()));
        preInfoSaleAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        preInfoSaleAgreementText.setHighlightColor(Color.TRANSPARENT);

        preInformCheckBox = (CheckBox) fragmentContent.findViewById(R.id.cbPreInform);
        preInfoSaleAgreementText.setOnClickListener(this);

        ccNumberField.removeTextChangedListener(ccNumberWatcher);
        ccNumberField.addTextChangedListener(ccNumberWatcher);

        monthSpinnerContainer = (RelativeLayout) fragmentContent.findViewById(R.id.monthSpinnerContainer);
        yearSpinnerContainer = (RelativeLayout) fragmentContent.findViewById(R.id.yearSpinnerContainer);
        creditCardHeaderText = (GGTextView) fragmentContent.findViewById(R.id.creditcardHeaderTV);
        savedCreditCardsList = (LinearLayout) fragmentContent.findViewById(R.id.savedCreditCardsList);

        payWithDifferentCardRadio = (RadioButton) fragmentContent.findViewById(R.id.rbPayWithDifferentCard);
        payAnotherCardPanel = (LinearLayout) fragmentContent.findViewById(R.id.payAnotherCardPanel);
        newCardInstallmentsContainer = (FrameLayout) fragmentContent.findViewById(R.id.newCCCardInstallmentsContainer);

        newCreditCardHeader = (RelativeLayout) fragmentContent.findViewById(R.id.newCreditCardHeader);
        newCreditCardView = (LinearLayout) fragmentContent.findViewById(R.id.newCreditCardView);

        newCreditCardHeader.setOnClickListener(this);
        payWithDifferentCardRadio.setOnClickListener(this);
        monthSpinnerContainer.setOnClickListener(this);
        yearSpinnerContainer.setOnClickListener(this);

        // The panel is inflated with no parent, so showInstallments can place it in whichever
        // container applies.
        installmentsPanel = (BelbeTiaSubmitInstallmentsPanel) layoutInflater.inflate(R.layout.basket_payment_submit_installment_panel, null, false);
        promotionPanel = (BelbeTiaSubmitPromotionPanel) fragmentContent.findViewById(R.id.belbeTiaSubmitPromotionPanel);
        placePaymentButton = (GGButton) fragmentContent.findViewById(R.id.btnPlacePayment);
        bindPlaceButton();
        shoppingSummaryPanel = (ShoppingSummaryPanel) fragmentContent.findViewById(R.id.shoppingSummaryPanel);
        nameSurnameErrorText = (GGTextView) fragmentContent.findViewById(R.id.ccNameSurnameErrorTV);
        ccNumberErrorText = (GGTextView) fragmentContent.findViewById(R.id.ccCCNumErrorTV);
        expDateCvcErrorText = (GGTextView) fragmentContent.findViewById(R.id.ccExpDateCvcErrorTV);
        preInfoSaleErrorText = (GGTextView) fragmentContent.findViewById(R.id.preInfoSaleFormErrorTV);


        infoApacContainer = (LinearLayout) fragmentContent.findViewById(R.id.info_apac);
        internationalInfoText = (GGTextView) fragmentContent.findViewById(R.id.international_info);
        tcknContainer = (ConstraintLayout) fragmentContent.findViewById(R.id.tckn_container);
        tcknTitle = (GGTextView) fragmentContent.findViewById(R.id.tckn_title);
        tcknField = (GGEditText) fragmentContent.findViewById(R.id.tckn);
        tcknErrorText = (GGTextView) fragmentContent.findViewById(R.id.tckn_error);
        vknContainer = (ConstraintLayout) fragmentContent.findViewById(R.id.vkn_container);
        vknTitle = (GGTextView) fragmentContent.findViewById(R.id.vkn_title);
        vknField = (GGEditText) fragmentContent.findViewById(R.id.vkn);
        vknErrorText = (GGTextView) fragmentContent.findViewById(R.id.vkn_error);

        tcknTitle.setOnClickListener(this);
        tcknTitle.setText(AppUtils.createQuestionText(getContext(), getResources().getString(R.string.tckn_title), R.style.sp12BlackRegular, R.style.sp12BlueRegular), TextView.BufferType.SPANNABLE);
        // Any edit to the ID field hides its error.
        tcknField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tcknErrorText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs after its views are found above, so it can show or hide them.
        updateInfoApac();


        // The summary view is bound last. Its spinner and key-value taps go to
        // discountItemSelectedListener and showKeyValueInfo.
        basketSummaryView = (BasketSummaryView) fragmentContent.findViewById(R.id.basketSummaryView);
        basketSummaryView.setOnDiscountItemSelectedListener(discountItemSelectedListener);
        basketSummaryView.setOnBasketSummaryKeyValueInfoClickListener(clickedItem -> showKeyValueInfo(clickedItem));
    }

    /**
     * ShippingInfoDialogHelper turns the tapped item's info into an action and runs it.
     */
    private void showKeyValueInfo(KeyValueType clickedItem) {
        new ShippingInfoDialogHelper(getChildFragmentManager(), getContext())
                .resolveAction(clickedItem.getInfo())
                .invoke();
    }

    /**
     * Main-form views are matched by field identity. Views inside saved-card rows share this
     * listener and are matched by id.
     */
    @Override
    public void onClick(View v) {
        // The summary button scrolls to the bottom of the place-order button.
        if (v == cartSummaryButton) {
            scrollToView(placePaymentButton, 0, true);
        } else if (v == newCreditCardHeader || v == payWithDifferentCardRadio) {
            selectNewCard();
        } else if (v == wantToThreeDText || v.getId() == R.id.whatIs3Dext) {
            new WhatIsDialog(getContext(), getResources().getString(R.string.whatIs3DSecure), getResources().getString(R.string.threedsecureExplanation)).show();
        } else if (v == whatIsCvcText || v.getId() == R.id.whatIsCVCText) {
            new WhatIsDialog(getContext(), getResources().getString(R.string.whatIsCVC), getResources().getString(R.string.cvcExplanation)).show();
        } else if (v.getId() == R.id.txtEditBasket) {
            // The installments cache is cleared before the basket editor opens, because the basket
            // may change.
            paymentManager.clearInstallmentsCache();
            paymentStep = 3;
            reportPaymentStep();
            EditBasketDialogFragment.show(paymentArgs.getQuantity(), editBasketListener, getBaseActivity());
        } else if (v.getId() == R.id.txtEditAddress) {
            paymentStep = 4;
            reportPaymentStep();
            // A new address updates the service, the address id in the basket of the price
            // request, and the summary panel.
            BasketEditAddressDialogFragment.newInstance(paymentManager.getSelectedAddress(), new BasketEditAddressDialogFragment.AddressSelectionListener() {
                @Override
                public void onAddressSelected(ClsAddress clsAddress) {
                    paymentManager.setSelectedAddress(clsAddress);
                    paymentManager.getPayPriceRequest3().getBasket().setAddressId(clsAddress.getId());
                    shoppingSummaryPanel.setAddress(clsAddress);
                }
            }, getBaseActivity());
        } else if (v == monthSpinnerContainer || v == expireMonthText) {
            // Both pickers start at the field's current text and write the choice into the
            // service's new card and the field.
            new ExpireMonthPicker(getContext(), expireMonthText.getText().toString(), new ExpireMonthPicker.OnMonthSelectedListener() {
                @Override
                public void onMonthSelected(String month) {
                    paymentManager.getNewCreditCard().expireMonth = month;
                    expireMonthText.setText(month);
                }
            }).show();
        } else if (v == yearSpinnerContainer || v == expireYearText) {
            new ExpireYearPicker(getContext(), expireYearText.getText().toString(), new ExpireYearPicker.OnYearSelectedListener() {
                @Override
                public void onYearSelected(String year) {
                    paymentManager.getNewCreditCard().expireYear = year;
                    expireYearText.setText(year);
                }
            }).show();
        } else if (v == tcknTitle || v.getId() == R.id.tckn_title) {
            new WhatIsDialog(getContext(), paymentManager.getIdentificationNumberRequirementTitle(), paymentManager.getIdentificationNumberRequirementMessage()).show();
        }
    }

    @Override
    public void setMainActivity(GGMainActivity mainActivity) {
        super.dismissConnectionProgressOnUiThread(mainActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldResetABS = false;
        // Registers this fragment with the shared PaymentService.
        paymentManager.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        layoutInflater = inflater;
        // Without arguments the screen cannot be built, so isHidable pops it and the bare layout
        // is returned.
        if (paymentArgs == null) {
            isHidable();
            return fragmentContent;
        }
        // Any failure during setup is recorded and the partly bound view is still returned.
        try {
            FirebaseCrashlytics.getInstance().log("I/" + TAG + ": " + CreditCardUtils.getPaymentMethodLabel(paymentManager.getPaymentMethod()));
            bindViews();
            updateDialogTitle();
            updateTotalPrice();
            prepareBasket();
            showPromotion(paymentArgs.getPromotion());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return fragmentContent;
    }

    @Override
    public boolean isHidable() {
        GGMainApplication.hideKeyboard(getActivity());
        paymentManager.resetPaymentState();
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            // When the arguments are enabled, one entry is popped.
            if (paymentArgs != null && paymentArgs.isEnabled())
                getFragmentManager().popBackStack();
            else
                try {
                    // Otherwise the entry at count - 2 is popped inclusively (flag 1). For
                    // example, 4 entries leave 2. With 2 or fewer entries nothing is popped. A
                    // failure pops one entry.
                    if (getFragmentManager().getBackStackEntryCount() - 2 > 0)
                        getFragmentManager().popBackStack(getFragmentManager().getBackStackEntryAt(getFragmentManager().getBackStackEntryCount() - 2).getId(), 1);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log(TAG + " " + "onBackPressed " + e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                    getFragmentManager().popBackStack();
                }
        }
        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess responseObj) {
        return super.onServiceSuccess(responseObj);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.basket_payment_submit_fragment;
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getTitleResId() {
        return paymentManager.getPaymentTitleResId();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement all six listener interfaces, otherwise these casts
        // throw ClassCastException.
        paymentNavigator = (InstallmentChoicesListener) getActivity();
        paymentCallback = (SaleContractsListener) getActivity();
        creditCardCallback = (EditCreditCardListener) getActivity();
        summaryCallback = (PaymentSuccessListener) getActivity();
        fragmentNavigator = (BasketTabListener) getActivity();
        dialogCallback = (CustomWebViewListener) getActivity();

    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void onInstallmentsCleared() {
        showProgressDialog();
        paymentManager.requestInstallmentOptions(false);
    }

    /**
     * Pops overlaid fragments when the main activity is set. onBkmExpressInitDismissProgress runs
     * this on the UI thread.
     */
    private void onBkmDismissed() {
        if (getMainActivity() != null) {
            popAllFragments();
        }
    }

    @Override
    public void onBkmExpressInitDismissProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::onBkmDismissed);
        }
    }

    @Override
    public void onBkmExpressInitShowProgress() {
        if (getActivity() != null) {
            resetFragmentManager();
        }
    }

    @Override
    public void onbkmExpressInitFailure(Object errorMessage) {
        FirebaseCrashlytics.getInstance().log(TAG + " BKM Express init failure!");
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> handleBkmInitFailure(errorMessage));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reports step 1 again.
        paymentStep = 1;
        reportPaymentStep();
    }

    public void reportPaymentStep() {
        // Without arguments, nothing is reported.
        if (paymentArgs == null) return;
        CheckoutReporter.reportCheckoutStep(paymentStep, paymentManager.isSaveableNewCreditCard(), paymentManager.getCreditCardType(), isInstallmentMode());
    }

    @Override
    public void onCreditCardRequired() {
        showCardRequiredToast();
    }

    @Override
    public void onCardInfoMissing() {
        showCardRequiredToast();
    }

    @Override
    public RequestThrottle getThrottle() {
        return paymentManager.getPaymentFlowState();
    }

    @Override
    public void onRetryResult(PaymentHandler.PaymentMethod2 paymentOption, ClsPayPriceResponse priceResponse) {
        PaymentState2 paymentRequest = buildPaymentRequest();
        paymentRequest.setBinNumber(paymentManager.getTotalPrice());
        paymentRequest.setPriceResponse(priceResponse);
        paymentRequest.setPaymentOption(paymentOption);
        paymentRequest.setCardSaved(paymentManager.isThreeDSelected3());
        summaryCallback.openPaymentSuccess(paymentRequest);
    }
}
