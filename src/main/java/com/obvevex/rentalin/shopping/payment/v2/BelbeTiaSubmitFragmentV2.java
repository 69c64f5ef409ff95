/*
 * Drives the checkout payment screen: it collects a new card or a saved card, identity and tax
 * numbers, coupons, installments and card points, and then starts the payment. Each input is
 * written into the shared PaymentService2 singleton, and that state holds the new card, the saved
 * card, the selected discount and the price request. Changes go to PaymentViewModel submit calls,
 * and the LiveData observers registered in observeViewModel redraw the price, coupon, installment
 * and card point views. PaymentService2 reports back through the overridden callbacks, and
 * onCreate must attach the fragment to it before onCreateView builds the views and requests data.
 */
package com.obvevex.rentalin.shopping.payment.v2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.FragmentManager;

import app.elmemex.RalriToDetail;
import app.elmemex.PaymentState2;
import app.binding.views.TextViewBindingsKt;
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
import com.obvevex.connection.responseclasses.initpayment.OrderInfo;
import com.obvevex.connection.responseclasses.initpayment.Requirement;
import com.obvevex.connection.responseclasses.initpayment.Type;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.PaymentTopNavigationView;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.obvevex.rentalin.shopping.payment.BasketEditAddressDialogFragment;
import com.obvevex.rentalin.shopping.payment.CheckoutReporter;
import com.obvevex.rentalin.shopping.payment.CreditCardUtils;
import com.obvevex.rentalin.shopping.payment.EditBasketDialogFragment;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;
import com.obvevex.rentalin.shopping.payment.view.BelbeTiaSubmitPromotionPanel;
import com.obvevex.rentalin.shopping.payment.view.SaveCreditCardAgreementDialog;
import com.obvevex.rentalin.shopping.payment.view.ShoppingSummaryPanel;
import com.v2.model.MultiplePricePromotionWithTitle;
import com.v2.model.updatebillinginfo.UpdatePartialBillingInfoResponse;
import com.v2.ui.commonviews.basket.summary.BasketSummaryView;
import com.v2.ui.productdetail.discount.PromotionView;
import com.v2.ui.productdetail.discount.PromotionViewData;

import app.callback.AppUtils;
import callback.EditCreditCardListener;
import callback.BasketTabListener;
import callback.InstallmentChoicesListener;
import callback.PaymentSuccessListener;
import callback.SaleContractsListener;
import callback.CustomWebViewListener;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import app.dialog3.WhatIsDialog;

import app.payment.dto.CardPointInfo;
import app.payment.dto.DiscountInfo;
import app.payment.dto.Installment2;

import extensions.EditTextExtensionsKt;

import app.payment4.ValidationResult;

import app.ui.extensions.TextWatcherKt;
import app.ui.extensions.ViewKt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;

import checkout.ValidationListener;

import picker.ExpireMonthPicker;
import picker.ExpireYearPicker;

import app.promotion3.PromotionActionListener;

import io.reactivex.disposables.Disposable;

import service.ServiceFailure;
import service.ServiceSuccess;

import shipping.info.ShippingInfoDialogHelper;

import app.payment.submit.PaymentService2;
import app.payment.submit.PaymentViewModel;

import textfilter.NonLetterFilter;

import app.shopping.RequestThrottle;
import app.shopping.ThrottleProvider;

import user.UserSessionManager;

import app.payment.ErrorViewIds;

/**
 * Fragment that owns every view of the payment step and acts as the listener PaymentService2
 * reports to, as the throttle provider for its requests and as the Dagger injector host. Most
 * state lives in the presenter singleton, so this class mainly translates view events into
 * presenter fields and redraws from presenter getters.
 */
public class BelbeTiaSubmitFragmentV2 extends BaseFragment implements View.OnClickListener, ThrottleProvider,
        ValidationListener, HasAndroidInjector, PromotionActionListener {
    private static final String TAG = BelbeTiaSubmitFragmentV2.class.getSimpleName();
    /**
     * Builds the fragment with its arguments held in plain fields rather than a Bundle. The
     * framework re-creates fragments through the empty constructor, so a re-created instance has a
     * null paymentArgs, and onCreateView then closes itself through isHidable.
     */
    public static BelbeTiaSubmitFragmentV2 newInstance(RalriToDetail ralriToDetail) {
        BelbeTiaSubmitFragmentV2 fragment = new BelbeTiaSubmitFragmentV2();
        fragment.setFragmentStartTransaction(2);
        fragment.paymentArgs = ralriToDetail;
        // The basket item doubles as the dialog container callback. It stays null when the item
        // returns null, and every use below checks for that.
        fragment.dialogContainer = ralriToDetail.getBasketItem();
        return fragment;
    }
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    /**
     * Shared singleton taken at construction. State written here survives this fragment and is
     * only cleared by resetPaymentState in isHidable.
     */
    private PaymentService2 paymentPresenter = PaymentService2.getInstance();
    private InstallmentChoicesListener paymentCallback;
    private SaleContractsListener basketCallback;
    private EditCreditCardListener cardCallback;
    private PaymentSuccessListener orderCallback;
    private BasketTabListener newOrderNavigator;
    private CustomWebViewListener messageDisplay;
    private RalriToDetail paymentArgs;
    /**
     * Step number passed to CheckoutReporter by trackPaymentStep. It is set to 1 in onResume, 2
     * when the location flow starts, 3 on basket edit, 4 on address edit and 5 on a service
     * failure during payment.
     */
    private int trackingStep;
    /**
     * Guards refreshPaymentView so that attachContext runs at most once per fragment instance,
     * even though onPaymentInitResult can fire many times.
     */
    private boolean initialized = false;
    /**
     * Inflated saved card rows in list order. Their index is the position stored through
     * setClickedSavedCcPosition, and showInstallmentPanel uses it to pick the row that receives
     * the installments panel.
     */
    private ArrayList<View> savedCardViews = new ArrayList<>();
    private BasketDialogContainerFragment.ContainerCallback dialogContainer;
    private LinearLayout payAnotherCardPanel;
    /**
     * Captured in onCreateView. initViews and populateSavedCards inflate with it, so both must run
     * after onCreateView.
     */
    private LayoutInflater layoutInflater;
    private LinearLayout newCreditCardView;
    private FrameLayout installmentsContainer;
    private LinearLayout preInfoSaleContainer;
    private AutoHideKeyboardScrollView scrollView;
    private GGTextView productCountText;
    private GGTextView cartPriceText;
    private GGTextView cartPriceDecimalText;
    private GGTextView cartSummaryButton;
    private GGTextView expireMonthText;
    private GGTextView expireYearText;
    private GGTextView creditCardHeaderText;
    private GGTextView nameSurnameErrorText;
    private GGTextView ccNumberErrorText;
    private GGTextView expireCvcErrorText;
    private GGTextView preInfoErrorText;
    private GGTextView preInfoSaleAgreementText;
    private GGTextView cvcHelpText;
    private GGTextView threeDSecureHelpText;
    private GGEditText nameSurnameEdit;
    private GGEditText ccNumberEdit;
    private GGEditText cvcEdit;
    private CheckBox threeDSecureCheckBox;
    private CheckBox saveCardCheckBox;
    private CheckBox preInfoCheckBox;
    private BelbeTiaSubmitInstallmentsPanelv2 installmentsPanel;
    private BelbeTiaSubmitPromotionPanel promotionPanel;
    private ShoppingSummaryPanel shoppingSummaryPanel;
    private GGTextView internationalInfoText;
    private LinearLayout apacInfoContainer;
    private ConstraintLayout tcknContainer;
    private GGTextView tcknTitleText;
    private GGEditText tcknEdit;
    private GGTextView tcknErrorText;
    private ConstraintLayout vknContainer;
    private GGTextView vknTitleText;
    private GGEditText vknEdit;
    private GGTextView vknErrorText;
    private LinearLayout savedCardsList;
    private RelativeLayout newCreditCardHeader;
    private RadioButton payWithOtherCardRadio;
    private View payPointContainer;
    private GGTextView payPointTitleText;
    private GGTextView payPointSubtitleText;
    private GGCheckBox payPointCheckBox;
    private RelativeLayout monthSpinnerContainer;
    private RelativeLayout yearSpinnerContainer;
    private GGButton placePaymentButton;
    private BasketSummaryView basketSummaryView;
    @Inject
    PaymentViewModel paymentViewModel;
    /**
     * Handle of the pending debounced name validation. Replacing it disposes the earlier timer, so
     * at most one is in flight.
     */
    private Disposable pendingValidation;
    private io.reactivex.functions.Consumer<String> validationConsumer = s -> onValidationChanged(s);
    /**
     * Position 0 of the coupon spinner always clears the discount. That slot is either the
     * prepended NONE entry or, when the list already starts with promotionId -1, that first
     * coupon.
     */
    private AdapterView.OnItemSelectedListener couponSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
                applyDiscountCoupon(null);
            } else {
                final ClsDiscountCoupon coupon = (ClsDiscountCoupon) basketSummaryView.getSpinnerItemAt(position);
                applyDiscountCoupon(coupon);
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    private CompoundButton.OnCheckedChangeListener threeDSecureListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            paymentPresenter.setThreeDSelected(isChecked);
        }
    };
    /**
     * Callbacks from the basket edit dialog. The activity casts are wrapped in try blocks, so a
     * host that is not GGMainActivity only skips the badge refresh.
     */
    private EditBasketDialogFragment.BasketChangeListener editBasketListener = new EditBasketDialogFragment.BasketChangeListener() {
        @Override
        public void onBasketUpdated() {
            try {
                // The badge count only changes when the presenter still holds items. An emptied
                // basket keeps the old count here, and reloadPaymentState still runs afterwards.
                if (paymentPresenter != null && paymentPresenter.getBasketItems() != null && !paymentPresenter.getBasketItems().isEmpty()) {
                    UserSessionManager.INSTANCE.setBasketItemCount(paymentPresenter.getBasketItems().size());
                    ((GGMainActivity) getBaseActivity()).refreshBasketState(false);
                }
            } catch (Exception e) {
            }
            reloadPaymentState();
        }

        @Override
        public void onBasketDismissed() {
            // Dismissal is treated as an empty basket: the badge goes to zero and the container is
            // asked to close, but only when the fragment was opened inside a container.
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
     * Saving a card needs an agreement. Checking the box opens the agreement dialog, and declining
     * it unchecks the box again.
     */
    private CompoundButton.OnCheckedChangeListener saveCardListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            paymentPresenter.setSaveCCinfo(isChecked);
            if (isChecked) {
                SaveCreditCardAgreementDialog.show(new SaveCreditCardAgreementDialog.ContractListener() {

                    @Override
                    public void onDecline() {
                        // Unchecking fires this listener again with false, so setSaveCCinfo(false)
                        // is applied twice. Accepting leaves the checked state as it is.
                        saveCardCheckBox.setChecked(false);
                        paymentPresenter.setSaveCCinfo(false);
                    }
                    @Override
                    public void onAccept() {}
                }, getBaseActivity());
            }
        }
    };
    /**
     * Keeps the presenter's new card number in sync, formats the field with spaces and clears or
     * requests installments when the number becomes incomplete or complete.
     */
    private TextWatcher cardNumberWatcher = new TextWatcher() {
        // Raw text from the previous call, before formatting. Comparing against it tells a real
        // edit apart from the reformatting that setText triggers.
        private String previousText = "";
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The listener is detached before setText below, otherwise the rewrite would re-enter
            // this method recursively.
            ccNumberEdit.removeTextChangedListener(this);
            String currentText = s.toString();
            paymentPresenter.getNewCreditCard().ccNumber = currentText.trim().replace(" ", "");
            // && binds tighter than ||, so the number counts as complete when it is a 15-digit
            // AMEX or any 16-digit number. For example, a 16-digit Visa number reaches the else
            // branch, and 14 digits land here.
            if (!((CreditCardUtils.getBrand(paymentPresenter.getNewCreditCard().ccNumber) == CreditCardUtils.CardBrand.AMEX)
                    && paymentPresenter.getNewCreditCard().ccNumber.length() == 15 || paymentPresenter.getNewCreditCard().ccNumber.length() == 16)) {
                if (!previousText.equalsIgnoreCase(currentText)) {
                    // An incomplete number cannot have installments, so the panel and the selected
                    // installment are cleared.
                    removeInstallmentsPanel();
                }
            }
            else if (!previousText.equalsIgnoreCase(currentText)) {
                // A passing Luhn check only clears an earlier error mark. A failing one leaves the
                // field unchanged, and the summary request below is still sent.
                if (CreditCardUtils.isValidLuhn(paymentPresenter.getNewCreditCard().ccNumber)) {
                    ccNumberEdit.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
                    ccNumberErrorText.setVisibility(View.GONE);
                }
                paymentViewModel.submitCardAndSummary();
            }
            // CreditCardUtils.formatWithSpaces receives both the current and the previous text, so
            // its spacing can depend on whether characters were added or removed. The cursor is
            // then forced to the end.
            ccNumberEdit.setText(CreditCardUtils.formatWithSpaces(currentText, previousText));
            ccNumberEdit.setSelection(ccNumberEdit.getText().toString().length());
            previousText = currentText;
            ccNumberEdit.addTextChangedListener(this);
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Each edit re-runs the full field check. That check clears the card point info first
            // and only requests installments once every field is valid.
            validateCardFields();
            try {
                // The brand icon comes from the digits with spaces removed and is drawn at the
                // start of the field. Any failure is logged and leaves the old icon.
                ccNumberEdit.setCompoundDrawablesWithIntrinsicBounds(CreditCardUtils.getBrandIcon(s.toString().trim().replace(" ", "")), null, null, null);
            }
            catch(Exception ex)
            {
                FirebaseCrashlytics.getInstance().log(TAG + "afterTextChanged " + ex.getMessage());
            }
        }
    };
    private TextWatcher ownerNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Splits the holder field into given names and surname for the presenter card. For
            // example, "alpha beta gamma" gives name "alpha beta" and surname "gamma", while a
            // single word like "alpha" leaves both empty, because the surname is only taken when
            // there are at least two words.
            String name = "";
            String[] parts;
            String surname;
            // The last word is the surname, the words before it are the name.
            if (s != null && s.length() > 0 && (parts = s.toString().trim().split(" +")) != null) {
                String firstNames;
                if (parts.length >= 1) {
                    firstNames = "";
                    for (int i = 0; i < parts.length - 1; i++) {
                        firstNames = firstNames + parts[i] + " ";
                    }
                } else {
                    firstNames = "";
                }
                if (parts.length >= 2) {
                    name = parts[parts.length - 1];
                }
                surname = name;
                name = firstNames;
            } else {
                surname = "";
            }
            paymentPresenter.getNewCreditCard().ccOwnerName = name.trim();
            paymentPresenter.getNewCreditCard().ccOwnerSurname = surname.trim();
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Validation is debounced by 500 ms here instead of running on every keystroke, unlike
            // the card number and CVC fields.
            scheduleDelayedValidation(s.toString());
        }
    };
    private TextWatcher cvvWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The raw CVC text goes straight into the presenter card. Length checks happen only in
            // validateCardFields.
            paymentPresenter.getNewCreditCard().cvv = s.toString();
        }
        @Override
        public void afterTextChanged(Editable s) {
            validateCardFields();
        }
    };
    /**
     * Called after a saved card has been edited. It re-attaches the presenter so the card list and
     * payment data are loaded again behind a loading overlay.
     */
    private EditCreditCardFragment.CardEditListener editCardListener = new EditCreditCardFragment.CardEditListener() {
        @Override
        public void onCardEdited() {
            if (getMainActivity() != null) {
                showLoadingOverlay();
            }
            // The same quantity 3 or 4 test appears in several methods and decides the boolean
            // handed to the presenter.
            boolean threeDs = paymentArgs.getQuantity() == 3 ||
                    paymentArgs.getQuantity() == 4;
            paymentPresenter.attachContext(getActivity(), threeDs);
        }
    };


    /**
     * Empty constructor the framework needs. An instance made this way has no paymentArgs.
     */
    public BelbeTiaSubmitFragmentV2() {
    }
    /**
     * Redraws the card block from presenter state. When mobile express is enabled it attaches the
     * presenter once, otherwise it hides the saved card section entirely.
     */
    private void refreshPaymentView() {
        if (paymentPresenter.isMobileExpressEnabled()) {
            if (!initialized) {
                boolean threeDs = paymentArgs.getQuantity() == 3 ||
                        paymentArgs.getQuantity() == 4;
                showLoadingOverlay();
                paymentPresenter.attachContext(getActivity(), threeDs);
                initialized = true;
            }
        } else {
            creditCardHeaderText.setVisibility(View.GONE);
            savedCardsList.setVisibility(View.GONE);
            payAnotherCardPanel.setVisibility(View.GONE);
            promotionPanel.isInitialized();
        }
        // The summary panel is only set up on its first load. Later changes go through
        // reloadPaymentState, which calls setup again directly.
        if (!shoppingSummaryPanel.isLoaded()){
            shoppingSummaryPanel.setup(paymentArgs.getQuantity(), this);
        }

        updateThreeDSecureCheckBox();
        // A pending order code check runs only while the presenter flag is set.
        // checkPendingPayment clears that flag first, so the check is not repeated on the next
        // redraw.
        if(paymentPresenter.isStartWithNewOrderCode())
            checkPendingPayment();

        paymentPresenter.getInitPaymentResponse().getOrderInfo();
    }
    /**
     * Maps a validation error code to three view ids: the error text, the bordered field and the
     * scroll target. Each step sits in its own try block, so a missing view for one id still lets
     * the others apply.
     */
    private void showValidationError(ValidationResult error) {
        final String msg = error.getMessage();
        int viewId = ErrorViewIds.getErrorTextId(error.getErrorCode());
        int borderViewId = ErrorViewIds.getErrorBorderId(error.getErrorCode());
        int scrollViewId = ErrorViewIds.getErrorScrollId(error.getErrorCode());
        try {
            GGTextView errorView = fragmentContent.findViewById(viewId);
            errorView.setText(msg);
            fragmentContent.findViewById(viewId).setVisibility(View.VISIBLE);
            // CVC messages also appear as a warning dialog, since the error text may sit inside a
            // collapsed or scrolled-away panel.
            if (msg.contains("CVC")) {
                showErrorToast(msg);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG + " showValidationError " + e.getMessage());
            // When the error text view cannot be filled, the message is still shown through the
            // warning dialog.
            showErrorToast(msg);
        }
        try {
            fragmentContent.findViewById(borderViewId).setBackgroundResource(R.drawable.red_border);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG + " showValidationError " + e.getMessage());
        }
        try {
            scrollToView(fragmentContent.findViewById(scrollViewId), 1, false);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG + " showValidationError " + e.getMessage());
        }
    }
    /**
     * Shows the progress dialog and asks the presenter for installments with true. The matching
     * false call is in onInstallmentsCleared.
     */
    private void refreshPaymentData() {
        showProgressDialog();
        paymentPresenter.requestInstallments(true);
    }
    /**
     * Scrolls the page to a view after a short delay so that pending layout or expand animations
     * settle first. The delay is 50 ms plus delayPenalty, so showNewCardPanel's 250 waits 300 ms,
     * just past its 250 ms expand. accountForKeyboard targets the view's bottom edge instead of
     * its top.
     */
    private void scrollToView(final View targetView, int delayPenalty, final boolean accountForKeyboard) {
        if (targetView != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int y = accountForKeyboard ? targetView.getBottom() : targetView.getTop();
                    // The scroll is animated over 250 ms through the scrollY property instead of
                    // jumping.
                    ObjectAnimator.ofInt(scrollView, "scrollY", y).setDuration(250).start();
                }
            }, 50 + delayPenalty);
        }
    }

    private void setupPlaceButtonClick()
    {
        // A 300 ms debounce keeps a double tap from starting two payments.
        ViewKt.setDebouncedClickListener(placePaymentButton, 300L,
                    view -> onPlaceOrderClick(view));
    }
    /**
     * Checks the identity and tax number fields before payment. Both fields are checked every time
     * so that all errors show together, and the request only goes out when neither failed.
     */
    private void validateAndSubmitPayment() {
        Editable text = null;
        String tckn = null;
        String vkn = null;
        // The identity field is needed either outright or when the requirement is of the coupon
        // type and a discount is selected. With no discount chosen, a coupon-type requirement
        // alone skips it.
        boolean hasTckn = isIdentityNumberRequired() || (isTaxNumberRequired() && paymentPresenter.getSelectedDiscount() != null);
        boolean error = false;

        if (hasTckn) {
            text = tcknEdit.getText();
            if (text == null || !AppUtils.isValidIdentityNumber(text.toString())) {
                tcknErrorText.setVisibility(View.VISIBLE);
                error = true;
            } else {
                tckn = text.toString();
                tcknErrorText.setVisibility(View.GONE);
            }
        }

        // This uses the presenter's own tax number flag, not the local isTaxNumberRequired, which
        // tests the coupon-type identity requirement.
        if (paymentPresenter.isTaxNumberRequired()) {
            text = vknEdit.getText();
            if (text == null || TextUtils.isEmpty(text.toString())) {
                vknErrorText.setVisibility(View.VISIBLE);
                error = true;
            } else {
                vkn = text.toString();
                vknErrorText.setVisibility(View.GONE);
            }
        }

        if (!error) {
            showProgressDialog();
            // Either number stays null when its field was not required. onBillingInfoUpdated
            // receives the update result and only then submits the payment.
            paymentPresenter.requestPaymentFlow(tckn, vkn);
        }
    }
    /**
     * The promotion panel gets the coupon list and reports a typed promotion id back to
     * onCouponSelected.
     */
    private void setupPromotionPanel(List<ClsDiscountCoupon> discountCoupons) {
        promotionPanel.init(paymentArgs.getQuantity(), discountCoupons, promotionId -> onCouponSelected(promotionId),
                getBaseActivity());
    }
    /**
     * A null promotion leaves the view as it is, so an earlier promotion stays visible.
     */
    private void showPromotionView(PromotionViewData promotionViewData) {
        if (promotionViewData == null) {
            return;
        }
        PromotionView promotionView = fragmentContent.findViewById(R.id.promotionView);
        promotionView.setListener(this);
        promotionView.bindData(promotionViewData);
        promotionView.setVisibility(View.VISIBLE);
    }
    /**
     * Rebuilds the saved card rows and recounts them in the presenter. With no cards, or null, the
     * new card form opens instead, and when mobile express is disabled nothing changes except the
     * count reset to zero.
     */
    private void populateSavedCards(ArrayList<ClsCreditCardWithDeleteMode> cards) {
        paymentPresenter.setSavedCCCount(0);
        if (paymentPresenter.isMobileExpressEnabled()) {
            savedCardsList.removeAllViews();
            if (cards != null && !cards.isEmpty()) {
                savedCardsList.setVisibility(View.VISIBLE);
                newCreditCardHeader.setVisibility(View.VISIBLE);
                newCreditCardView.setVisibility(View.GONE);
                // The old row list is replaced, not cleared, so positions always index into the
                // rows built in this pass.
                savedCardViews = new ArrayList<>();
                for (int i = 0; i < cards.size(); i++) {
                    paymentPresenter.incrementSavedCCCount();
                    final ClsCreditCardWithDeleteMode card = cards.get(i);
                    final View row = layoutInflater.inflate(R.layout.basket_payment_submit_creditcard_row, null, false);
                    // The separator under the last row is made invisible but keeps its space, so
                    // row heights stay equal.
                    if (i == cards.size() - 1) {
                        row.findViewById(R.id.cardsSeparator).setVisibility(View.INVISIBLE);
                    } else {
                        row.findViewById(R.id.cardsSeparator).setVisibility(View.VISIBLE);
                    }
                    String ownerFullName = card.ccOwnerName + " " + card.ccOwnerSurname;
                    ((GGTextView) row.findViewById(R.id.creditCardName)).setText(ownerFullName);
                    StringBuilder maskBuilder;
                    String visibleNumber;
                    int hiddenLength;
                    // The card shows either its masked number or its full number, with a prefix of
                    // asterisks replacing the leading digits. A 16-digit full number shows 12
                    // asterisks and its last 4 digits. A masked number keeps its length, with its
                    // first 6 characters replaced by 6 asterisks.
                    if (card.ccNumber.isEmpty()) {
                        maskBuilder = new StringBuilder();
                        maskBuilder.append("******");
                        visibleNumber = card.maskedCardNumber;
                        hiddenLength = 6;
                    } else {
                        maskBuilder = new StringBuilder();
                        maskBuilder.append("************");
                        visibleNumber = card.ccNumber;
                        hiddenLength = 12;
                    }
                    String maskedNumber = maskBuilder.append(visibleNumber.substring(hiddenLength)).toString();
                    ((GGTextView) row.findViewById(R.id.creditCardNumber)).setText(maskedNumber);
                    CheckBox rowThreeDSecure = (CheckBox) ((LinearLayout) row.findViewById(R.id.threeDSecureContainer))
                            .getChildAt(0);
                    EditText rowCvcEdit = (GGEditText) row.findViewById(R.id.cvcEditText);
                    row.findViewById(R.id.whatIsCVCText).setOnClickListener(this);
                    row.findViewById(R.id.whatIs3Dext).setOnClickListener(this);
                    // Rows without a token for which CreditCardUtils.isNotEqualNumeric reports
                    // true on the expiry get a red selector tint, the red date with the
                    // cardExpired text and an edit button. validateCardFields applies the same
                    // test to the new card.
                    if (card.cardToken.isEmpty()
                            && CreditCardUtils.isNotEqualNumeric(card.expireMonth, card.expireYear)) {
                        CompoundButtonCompat.setButtonTintList((AppCompatCheckBox) ((LinearLayout) row.findViewById(R.id.radioButtonContainer))
                                        .getChildAt(0),
                                ContextCompat.getColorStateList(getContext(), R.color.radiobutton_error_color));
                        row.findViewById(R.id.creditCardDate).setVisibility(View.VISIBLE);
                        ((GGTextView) row.findViewById(R.id.creditCardDate))
                                .setTextColor(getResources().getColor(R.color.expire_date_red));
                        row.findViewById(R.id.editCC).setVisibility(View.VISIBLE);
                        row.findViewById(R.id.expiredLayout).setVisibility(View.VISIBLE);
                        ((GGTextView) row.findViewById(R.id.creditCardDate))
                                .setText(card.expireMonth + " / " + card.expireYear + " - "
                                        + getResources().getString(R.string.cardExpired));
                        // The loop index is copied into a final local because the click lambda
                        // cannot capture the changing i.
                        final int index = i;
                        row.findViewById(R.id.editCC).setOnClickListener(view -> onEditCardClick(index, card, view));
                    } else {
                        // Passing null removes the error tint that a recycled layout state could
                        // carry.
                        CompoundButtonCompat.setButtonTintList((AppCompatCheckBox) ((LinearLayout) row.findViewById(R.id.radioButtonContainer))
                                .getChildAt(0), null);
                        row.findViewById(R.id.creditCardDate).setVisibility(View.INVISIBLE);
                        ((GGTextView) row.findViewById(R.id.creditCardDate))
                                .setTextColor(getResources().getColor(R.color.gg_textcolor_black));
                        row.findViewById(R.id.editCC).setVisibility(View.GONE);
                        row.findViewById(R.id.expiredLayout).setVisibility(View.GONE);
                        ((GGTextView) row.findViewById(R.id.creditCardDate))
                                .setText(card.expireMonth + " / " + card.expireYear);
                    }
                    // Each row has its own 3-D Secure box, and it updates the shared presenter
                    // flag. The CVC input is hidden only when 3-D Secure is off and the selected
                    // saved card has a non-empty masked number; in every other case it stays
                    // visible.
                    rowThreeDSecure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            paymentPresenter.setThreeDSelected(isChecked);
                            if (isChecked) {
                                row.findViewById(R.id.needCVCtext).setVisibility(View.VISIBLE);
                                row.findViewById(R.id.cvcEditPanel).setVisibility(View.VISIBLE);
                            } else if (paymentPresenter.getSavedCreditCard() != null
                                    && !paymentPresenter.getSavedCreditCard().maskedCardNumber.isEmpty()) {
                                row.findViewById(R.id.needCVCtext).setVisibility(View.GONE);
                                row.findViewById(R.id.cvcEditPanel).setVisibility(View.GONE);
                            } else {
                                row.findViewById(R.id.needCVCtext).setVisibility(View.VISIBLE);
                                row.findViewById(R.id.cvcEditPanel).setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    rowCvcEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // This writes to whichever saved card the presenter currently holds,
                            // not to the card of this row. It relies on the row being selected
                            // before its CVC is typed.
                            paymentPresenter.getSavedCreditCard().cvv = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    final int cardIndex = i;
                    // Selecting a row: a tap on the card that is already selected does nothing.
                    // Any other tap clears the other rows, switches the presenter to saved card
                    // mode and records this row's index.
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (paymentPresenter.getSavedCreditCard() != null
                                    && paymentPresenter.getSavedCreditCard().equals(row.getTag())) {
                                return;
                            }
                            showSavedCardPanel();
                            ClsCreditCard selectedCard = (ClsCreditCardWithDeleteMode) row.getTag();
                            resetSavedCardSelection();
                            clearErrorStates();
                            paymentPresenter.resetPaymentProps2();
                            paymentPresenter.setClickedSavedCcPosition(cardIndex);
                            // A row that fails the expiry test is selected with an empty
                            // ClsCreditCard as the saved card and an expired background. No
                            // installments are requested for it.
                            if (selectedCard.cardToken.isEmpty()
                                    && CreditCardUtils.isNotEqualNumeric(selectedCard.expireMonth, selectedCard.expireYear)) {
                                paymentPresenter.setSavedCreditCard(new ClsCreditCard());
                                row.setBackgroundColor(ContextCompat.getColor(getContext(),
                                        R.color.basket_payment_submit_creditcard_expired_bg));
                            } else {
                                row.findViewById(R.id.creditCardCvcPanel).setVisibility(View.VISIBLE);
                                // Tokenized cards start with the CVC input hidden. The next check
                                // shows it again when the row's 3-D Secure box is already checked.
                                if (!selectedCard.cardToken.isEmpty()) {
                                    row.findViewById(R.id.needCVCtext).setVisibility(View.GONE);
                                    row.findViewById(R.id.cvcEditPanel).setVisibility(View.GONE);
                                }
                                if (((CheckBox) ((LinearLayout) row.findViewById(R.id.threeDSecureContainer))
                                        .getChildAt(0)).isChecked()) {
                                    row.findViewById(R.id.needCVCtext).setVisibility(View.VISIBLE);
                                    row.findViewById(R.id.cvcEditPanel).setVisibility(View.VISIBLE);
                                }
                                row.setBackgroundColor(ContextCompat.getColor(getContext(),
                                        R.color.basket_payment_submit_creditcard_selected_bg));
                                paymentPresenter.setThreeDSelected(((CheckBox) ((LinearLayout) row.findViewById(R.id.threeDSecureContainer))
                                        .getChildAt(0)).isChecked());
                                ((CheckBox) ((LinearLayout) row.findViewById(R.id.threeDSecureContainer))
                                        .getChildAt(0))
                                        .setChecked(((CheckBox) ((LinearLayout) row.findViewById(R.id.threeDSecureContainer))
                                                .getChildAt(0)).isChecked());
                                paymentPresenter.setSavedCreditCard(selectedCard);
                                // Only a usable card triggers the discount and installment
                                // request, and the presenter card must be set on the line before
                                // it so the request uses this card.
                                paymentViewModel.submitDiscountAndInstallment();
                            }
                            ((AppCompatCheckBox) ((LinearLayout) row.findViewById(R.id.radioButtonContainer))
                                    .getChildAt(0)).setChecked(true);
                        }
                    });
                    // The tag must be set before performClick below, because the click handler
                    // reads the card from it.
                    row.setTag(card);
                    savedCardViews.add(row);
                    savedCardsList.addView(row);
                    // A single saved card is selected automatically, so the user lands on it with
                    // its installments already requested.
                    if (cards.size() == 1) {
                        row.performClick();
                    }
                }
                cards.size();
            } else {
                // false keeps the card summary request from being sent, since no saved card panel
                // was left.
                showNewCardPanel(false);
                newCreditCardHeader.setVisibility(View.GONE);
                savedCardsList.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Fills the coupon spinner and selects the coupon matching basePromotionId. With coupons ids 5
     * and 7 and basePromotionId 7, the spinner gets NONE, 5, 7 and selects index 2.
     */
    private void setupDiscountCoupons(List<ClsDiscountCoupon> discountCoupons, Integer basePromotionId) {
        // No real choice exists when the list is empty or holds only a single promotionId -1
        // entry. The spinner is hidden, and applyDiscountCoupon(null) sends a discount request
        // with no coupon.
        if (discountCoupons == null || discountCoupons.isEmpty() || (discountCoupons.size() == 1) && (discountCoupons.get(0).promotionId == -1)) {
            basketSummaryView.setSpinnerVisibility(View.GONE);
            applyDiscountCoupon(null);
            return;
        }
        basketSummaryView.setSpinnerVisibility(View.VISIBLE);
        List<ClsDiscountCoupon> discountCouponsWithNone = new ArrayList<>();

        // A list that already starts with promotionId -1 gets no extra NONE entry, so position 0
        // keeps meaning no coupon in couponSelectedListener.
        if (discountCoupons.get(0).promotionId != -1) {
            final ClsDiscountCoupon noCoupon = new ClsDiscountCoupon();
            noCoupon.type = "NONE";
            noCoupon.sum = getContext().getResources().getString(R.string.dontUseDiscountCoupon);
            discountCouponsWithNone.add(noCoupon);
        }
        discountCouponsWithNone.addAll(discountCoupons);

        basketSummaryView.setCouponList(discountCouponsWithNone);

        // With a null id, or no match, the spinner keeps the selection that setCouponList gave it.
        if (basePromotionId != null) {
            for (int i = 0; i < discountCouponsWithNone.size(); i++) {
                ClsDiscountCoupon coupon = discountCouponsWithNone.get(i);
                if (basePromotionId == coupon.promotionId) {
                    basketSummaryView.setSpinnerSelection(i);
                    break;
                }
            }
        }
    }
    /**
     * Shows the tax number block only when the presenter requires it, and binds its title to an
     * info dialog built from the requirement read at this moment.
     */
    private void setupVknRequirement() {
        if (!paymentPresenter.isTaxNumberRequired()) {
            vknContainer.setVisibility(View.GONE);
        } else {
            vknContainer.setVisibility(View.VISIBLE);
            final Requirement vknRequirement = paymentPresenter.getPaymentUserTaxNumberRequirement2();
            vknTitleText.setOnClickListener(view -> onRequirementInfoClick(vknRequirement, view));
        }
    }
    /**
     * Looks up every view, wires listeners and watchers and prepares the detached installments
     * panel. It needs fragmentContent and layoutInflater from onCreateView.
     */
    public void initViews() {
        scrollView = fragmentContent.findViewById(cardtek.masterpass.R.id.scrollView);
        final PaymentTopNavigationView paymentTopNavigationView = fragmentContent.findViewById(R.id.paymentTopNavigationView);
        // State 2 of the top navigation marks the payment step.
        paymentTopNavigationView.setViewState(2);

        productCountText = fragmentContent.findViewById(R.id.productCountText);
        cartPriceText = fragmentContent.findViewById(R.id.cartPrice);
        cartPriceDecimalText = fragmentContent.findViewById(R.id.cartPriceDecimal);
        cartSummaryButton = fragmentContent.findViewById(R.id.cartSummaryButton);
        cartSummaryButton.setOnClickListener(this);
        nameSurnameEdit = fragmentContent.findViewById(R.id.etNameSurname);
        ccNumberEdit = fragmentContent.findViewById(R.id.etCCNum);
        cvcEdit = fragmentContent.findViewById(R.id.etCvc);
        cvcHelpText = fragmentContent.findViewById(R.id.txtWhatIsCVC);
        threeDSecureHelpText = fragmentContent.findViewById(R.id.wantToThreedText);
        expireMonthText = fragmentContent.findViewById(R.id.txtExpireMonth);
        expireYearText = fragmentContent.findViewById(R.id.txtExpireYear);
        threeDSecureCheckBox = fragmentContent.findViewById(R.id.cbThreedSecure);
        saveCardCheckBox = fragmentContent.findViewById(R.id.cbSaveCCInfo);
        threeDSecureHelpText.setOnClickListener(this);
        threeDSecureHelpText.setText(AppUtils.createQuestionText(getContext(), getResources().getString(R.string.wantToThreedWithQuestionMark), R.style.sp12BlackRegular, R.style.sp12BlueRegular));
        cvcHelpText.setText(AppUtils.createQuestionText(getContext(), getResources().getString(R.string.cvcWithQuestionMark), R.style.sp12BlackRegular, R.style.sp12BlueRegular), TextView.BufferType.SPANNABLE);
        cvcHelpText.setOnClickListener(this);
        saveCardCheckBox.setOnCheckedChangeListener(saveCardListener);
        // Each watcher is removed before it is added, so running initViews again does not stack
        // duplicate watchers on the same field.
        nameSurnameEdit.removeTextChangedListener(ownerNameWatcher);
        nameSurnameEdit.addTextChangedListener(ownerNameWatcher);
        // NonLetterFilter is applied to the holder name input.
        EditTextExtensionsKt.addFilters(nameSurnameEdit, NonLetterFilter.INSTANCE);
        cvcEdit.removeTextChangedListener(cvvWatcher);
        cvcEdit.addTextChangedListener(cvvWatcher);
        expireMonthText.setOnClickListener(this);
        expireYearText.setOnClickListener(this);
        threeDSecureCheckBox.setOnCheckedChangeListener(threeDSecureListener);
        preInfoSaleContainer = fragmentContent.findViewById(R.id.preInfoSaleFormContainer);
        preInfoSaleAgreementText = fragmentContent.findViewById(R.id.txtPreInfoSaleAgreement);
        preInfoSaleAgreementText.setText(paymentPresenter.buildPreInfoAgreementText(getActivity()));
        // LinkMovementMethod is what lets the ClickableSpans in the agreement text receive taps,
        // and the transparent highlight hides the tap flash.
        preInfoSaleAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        preInfoSaleAgreementText.setHighlightColor(Color.TRANSPARENT);
        preInfoCheckBox = fragmentContent.findViewById(R.id.cbPreInform);
        preInfoSaleAgreementText.setOnClickListener(this);
        ccNumberEdit.removeTextChangedListener(cardNumberWatcher);
        ccNumberEdit.addTextChangedListener(cardNumberWatcher);
        monthSpinnerContainer = fragmentContent.findViewById(R.id.monthSpinnerContainer);
        yearSpinnerContainer = fragmentContent.findViewById(R.id.yearSpinnerContainer);
        creditCardHeaderText = fragmentContent.findViewById(R.id.creditcardHeaderTV);
        savedCardsList = fragmentContent.findViewById(R.id.savedCreditCardsList);
        payWithOtherCardRadio = fragmentContent.findViewById(R.id.rbPayWithDifferentCard);
        payAnotherCardPanel = fragmentContent.findViewById(R.id.payAnotherCardPanel);
        installmentsContainer = fragmentContent.findViewById(R.id.newCCCardInstallmentsContainer);
        newCreditCardHeader = fragmentContent.findViewById(R.id.newCreditCardHeader);
        newCreditCardView = fragmentContent.findViewById(R.id.newCreditCardView);
        payPointContainer = fragmentContent.findViewById(R.id.pay_point);
        payPointTitleText = fragmentContent.findViewById(R.id.pay_point_title);
        payPointSubtitleText = fragmentContent.findViewById(R.id.pay_point_subtitle);
        payPointCheckBox = fragmentContent.findViewById(R.id.cb_pay_point);
        // The whole card point row toggles the box, and the box's listener does the actual work. A
        // tap on either one ends up in onCardPointChecked.
        payPointCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCardPointChecked(buttonView, isChecked));
        payPointContainer.setOnClickListener(view -> toggleCardPoint(view));

        newCreditCardHeader.setOnClickListener(this);
        payWithOtherCardRadio.setOnClickListener(this);
        monthSpinnerContainer.setOnClickListener(this);
        yearSpinnerContainer.setOnClickListener(this);
        // The installments panel is inflated without a parent and moved between the new card
        // container and the selected saved card row by showInstallmentPanel.
        installmentsPanel = (BelbeTiaSubmitInstallmentsPanelv2)
                layoutInflater.inflate(R.layout.basket_payment_submit_installment_panel_v2, null, false);
        promotionPanel = fragmentContent.findViewById(R.id.belbeTiaSubmitPromotionPanel);
        placePaymentButton = fragmentContent.findViewById(R.id.btnPlacePayment);
        setupPlaceButtonClick();
        shoppingSummaryPanel = fragmentContent.findViewById(R.id.shoppingSummaryPanel);
        nameSurnameErrorText = fragmentContent.findViewById(R.id.ccNameSurnameErrorTV);
        ccNumberErrorText = fragmentContent.findViewById(R.id.ccCCNumErrorTV);
        expireCvcErrorText = fragmentContent.findViewById(R.id.ccExpDateCvcErrorTV);
        preInfoErrorText = fragmentContent.findViewById(R.id.preInfoSaleFormErrorTV);

        apacInfoContainer = fragmentContent.findViewById(R.id.info_apac);
        internationalInfoText = fragmentContent.findViewById(R.id.international_info);
        tcknContainer = fragmentContent.findViewById(R.id.tckn_container);
        tcknTitleText = fragmentContent.findViewById(R.id.tckn_title);
        tcknEdit = fragmentContent.findViewById(R.id.tckn);
        tcknErrorText = fragmentContent.findViewById(R.id.tckn_error);
        vknContainer = fragmentContent.findViewById(R.id.vkn_container);
        vknTitleText = fragmentContent.findViewById(R.id.vkn_title);
        vknEdit = fragmentContent.findViewById(R.id.vkn);
        vknErrorText = fragmentContent.findViewById(R.id.vkn_error);
        TextWatcherKt.addAfterTextChangedListener(vknEdit, s -> onVknTextChanged(s));

        tcknTitleText.setOnClickListener(this);
        tcknTitleText.setText(AppUtils.createQuestionText(getContext(), getResources().getString(R.string.tckn_title), R.style.sp12BlackRegular, R.style.sp12BlueRegular), TextView.BufferType.SPANNABLE);
        // Any edit hides the identity error until the next validation.
        tcknEdit.addTextChangedListener(new TextWatcher() {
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
        setupApacInfo();

        basketSummaryView = fragmentContent.findViewById(R.id.basketSummaryView);
        basketSummaryView.setOnDiscountItemSelectedListener(couponSelectedListener);
        basketSummaryView.setOnBasketSummaryKeyValueInfoClickListener(type -> showBasketInfoDialog(type));
    }
    /**
     * True for the same quantity values 3 and 4 that the methods above test inline.
     */
    private boolean isMobileExpressType() {
        final int quantityP2P = paymentArgs.getQuantity();
        return (quantityP2P == 3 ||
                quantityP2P == 4);
    }
    /**
     * True when the init response asks for an identification number of type OTHER. Every link of
     * the chain is null-checked, so a missing response yields false.
     */
    private boolean isIdentityNumberRequired() {
        return (paymentPresenter.getInitPaymentResponse() != null
                && paymentPresenter.getInitPaymentResponse().getUserInfo() != null
                && paymentPresenter.getInitPaymentResponse().getUserInfo().getIdentificationNumberRequirement() != null
                && paymentPresenter.getInitPaymentResponse().getUserInfo().getIdentificationNumberRequirement().getRequired()
                && Type.OTHER == paymentPresenter.getInitPaymentResponse().getUserInfo().getIdentificationNumberRequirement().getType());
    }
    /**
     * The same chain as isIdentityNumberRequired, but for a requirement of type COUPON. It is
     * separate from the presenter's isTaxNumberRequired, which drives the tax number field.
     */
    private boolean isTaxNumberRequired() {
        return (paymentPresenter.getInitPaymentResponse() != null
                && paymentPresenter.getInitPaymentResponse().getUserInfo() != null
                && paymentPresenter.getInitPaymentResponse().getUserInfo().getIdentificationNumberRequirement() != null
                && paymentPresenter.getInitPaymentResponse().getUserInfo().getIdentificationNumberRequirement().getRequired()
                && Type.COUPON == paymentPresenter.getInitPaymentResponse().getUserInfo().getIdentificationNumberRequirement().getType());
    }


    /**
     * Decides whether the place order button goes through number validation first. For example, a
     * COUPON-type requirement with no discount selected and no presenter tax requirement gives
     * false, and the payment starts directly.
     */
    private boolean needsIdentityInput() {
        return isIdentityNumberRequired()
                || paymentPresenter.isTaxNumberRequired()
                || (isTaxNumberRequired() && paymentPresenter.getSelectedDiscount() != null);
    }

    /**
     * Recovery per failed request code. Code 82 redraws the coupons from the presenter, 87 and 211
     * drop the installments and refresh the price, 243 clears the saved card list, and any other
     * code shows the server message.
     */
    private void handleServiceError(ServiceFailure response) {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        int requestCode = response.getRequest().requestCode;
        switch (requestCode) {
            case 82:
                updateCouponList(paymentPresenter.getDiscountCoupons(), paymentPresenter.getSelectedDiscountPromotionId());
                break;

            case 87:
            case 211:
                removeInstallmentsPanel();
                paymentPresenter.setInstallmentsResponse(null);
                updateHeaderPrice();
                break;

            case 243:
                // The fragment may already be detached when this runs on the UI thread, so the
                // view changes are skipped then.
                if (this.isAdded()) {
                    if (getMainActivity() != null) {
                        popAllFragments();
                    }
                    populateSavedCards(new ArrayList<>());
                }
                break;

            default:
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().
                        showWarning(response.getMessage());
                break;
        }
    }
    /**
     * Returns Unit because it is passed as a Kotlin lambda to addAfterTextChangedListener.
     */
    private kotlin.Unit onVknTextChanged(String s) {
        vknErrorText.setVisibility(View.GONE);
        return kotlin.Unit.INSTANCE;
    }
    /**
     * Writes the total label as the total text, the item count and the product text, then splits
     * the formatted price into whole and decimal views. Failures only get logged.
     */
    private void updateTotalPriceLabel() {
        try {
            productCountText.setText(getResources().getString(R.string.totalUpperCase) + " (" + paymentPresenter.getBasketItemCount(paymentArgs.getQuantity()) + " " + getResources().getString(R.string.product) + "):");
            AppUtils.setPriceText(AppUtils.formatPrice(paymentPresenter.getTotalPrice()),
                    cartPriceText, cartPriceDecimalText);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(TAG + " setHeaderViewPrice " + ex.getMessage());
        }
    }
    private void onRequirementInfoClick(Requirement identificationNumberRequirement, View view) {
        new WhatIsDialog(getContext(), identificationNumberRequirement.getMessageTitle(),
                identificationNumberRequirement.getMessage()).show();
    }

    /**
     * The info type of the tapped summary entry picks the action that ShippingInfoDialogHelper
     * runs.
     */
    private void showBasketInfoDialog(KeyValueType keyValueType) {
        ShippingInfoDialogHelper dialogHelper = new ShippingInfoDialogHelper(getChildFragmentManager(), getContext());
        dialogHelper.resolveAction(keyValueType.getInfo()).invoke();
    }

    /**
     * Copies the loaded card point amount into the price request when checked, clears it otherwise
     * and then asks the view model to reprice. A check with no loaded info also clears it.
     */
    private void onCardPointChecked(CompoundButton buttonView, boolean isChecked) {
        paymentViewModel.setCardPointEnabled(isChecked);
        if (isChecked && paymentViewModel.getCardPointLiveData().getValue() != null) {
            paymentPresenter.getPayPriceRequest2().setCardPoint(paymentViewModel.getCardPointLiveData().getValue().getCardPoint());
        } else {
            paymentPresenter.getPayPriceRequest2().setCardPoint(null);
        }
        paymentViewModel.submitCardPoint();
    }
    /**
     * Clears old error marks first so that only the errors of this attempt stay visible.
     */
    private kotlin.Unit onPlaceOrderClick(View v) {
        clearErrorStates();
        if (needsIdentityInput()) {
            validateAndSubmitPayment();
        } else {
            submitNewPayment();
        }
        return kotlin.Unit.INSTANCE;
    }
    /**
     * Flipping the box fires its change listener, so this single line turns card points on or off.
     */
    private void toggleCardPoint(View view) {
        payPointCheckBox.setChecked(!payPointCheckBox.isChecked());
    }
    /**
     * Consumer target of the debounced name timer. The emitted text is ignored because the fields
     * are read from the presenter.
     */
    private void onValidationChanged(String t) throws Exception {
        validateCardFields();
    }
    /**
     * Requests installments and a discount for the new card once every field is complete. It
     * returns early at the first gap, in the order number length, Luhn, CVC length, expiry, name
     * and surname. For example, a 15-digit AMEX needs a 4-digit CVC, other brands 16 digits and 3.
     */
    private void validateCardFields() {
        // Card point info is cleared on every check, so the observer hides the card point row
        // until the view model loads it again for the current card.
        paymentViewModel.getCardPointLiveData().setValue(null);
        String creditCardNumberStr = paymentPresenter.getNewCreditCard().ccNumber;
        String cvv = paymentPresenter.getNewCreditCard().cvv;
        String ccExpireMonth = paymentPresenter.getNewCreditCard().expireMonth;
        String ccExpireYear = paymentPresenter.getNewCreditCard().expireYear;
        String ccOwnerName = paymentPresenter.getNewCreditCard().ccOwnerName;
        String ccOwnerSurname = paymentPresenter.getNewCreditCard().ccOwnerSurname;

        if (CreditCardUtils.getBrand(creditCardNumberStr) == CreditCardUtils.CardBrand.AMEX) {
            if (creditCardNumberStr.length() != 15) {
                return;
            }
        } else {
            if (creditCardNumberStr.length() != 16) {
                return;
            }
        }

        if (!CreditCardUtils.isValidLuhn(creditCardNumberStr)) {
            return;
        }

        if (CreditCardUtils.getBrand(creditCardNumberStr) == CreditCardUtils.CardBrand.AMEX) {
            if (cvv.length() != 4) {
                return;
            }
        } else {
            if (cvv.length() != 3) {
                return;
            }
        }

        // This rejects the expiry when CreditCardUtils.isNotEqualNumeric reports true, the same
        // test that marks saved cards with the cardExpired text.
        if (CreditCardUtils.isNotEqualNumeric(ccExpireMonth, ccExpireYear)) {
            return;
        }
        if (TextUtils.isEmpty(ccOwnerName)) {
            return;
        }

        if (TextUtils.isEmpty(ccOwnerSurname)) {
            return;
        }

        paymentViewModel.submitInstallmentsAndDiscount();
    }
    /**
     * null removes the discount and the basket's promotion id. Either way the discount is
     * resubmitted, and the identity block is redrawn because its visibility depends on the
     * selected discount.
     */
    private void applyDiscountCoupon(ClsDiscountCoupon selectedCoupon) {
        if (selectedCoupon == null) {
            paymentPresenter.setSelectedDiscount(null);
            if (paymentPresenter.getPayPriceRequest2() != null && paymentPresenter.getPayPriceRequest2().getBasket() != null) {
                paymentPresenter.getPayPriceRequest2().getBasket().setPromotionId(null);
            }
        } else {
            setSelectedCoupon(selectedCoupon);
        }
        paymentViewModel.submitDiscount();
        updateCardBlockVisibility();
    }
    private void setSelectedCoupon(ClsDiscountCoupon selectedCoupon) {
        paymentPresenter.setSelectedDiscount(selectedCoupon);
    }
    /**
     * The requested id is kept until onDiscountInfoLoaded or onDiscountCouponsFetched resolves it and
     * sets it back to null.
     */
    private void onCouponSelected(Integer promotionId) {
        // The view model request goes out after the id is stored, so the response handlers can
        // compare against it.
        paymentPresenter.setNewDefinedPromotionId(promotionId);
        paymentViewModel.submitDiscountAndPromotion();
    }
    /**
     * The row index is shifted by the presenter's getGalsaVoCardCount before the edit screen
     * opens, so index 3 with a count of 1 opens position 2.
     */
    private void onEditCardClick(int index, ClsCreditCardWithDeleteMode creditCard, View btn) {
        int correctedIndex = index - paymentPresenter.getGalsaVoCardCount();
        cardCallback.openEditCreditCard(creditCard, correctedIndex, editCardListener);
    }
    /**
     * Passes the text through unchanged inside fromCallable, which needs a callable that may
     * throw.
     */
    private static String identityValue(String str) throws Exception {
        return str;
    }
    /**
     * Debounces name validation: each call cancels the earlier timer and emits 500 ms later on the
     * main thread. Typing five letters 200 ms apart validates once, 500 ms after the last letter.
     */
    private void scheduleDelayedValidation(String text) {
        if (pendingValidation != null)
            pendingValidation.dispose();

        pendingValidation = Observable.fromCallable(() -> identityValue(text))
                .delay(500L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(validationConsumer);
    }
    /**
     * Switches to paying with a new card. It resets saved row selections, records the new card
     * source, clears the saved card and routes installments to the new card container.
     */
    private void showNewCardPanel(boolean fromSavedCardsPanel) {
        resetSavedCardSelection();
        clearErrorStates();
        // The highlighted background is only used when there are saved cards to contrast with.
        if (savedCardViews != null && savedCardViews.size() != 0) {
            payAnotherCardPanel.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.basket_payment_submit_creditcard_selected_bg));
        } else {
            payAnotherCardPanel.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        paymentPresenter.setInstallmentsViewParentViewId(R.id.newCCCardInstallmentsContainer);
        payWithOtherCardRadio.setChecked(true);
        paymentPresenter.setThreeDSelected(threeDSecureCheckBox.isChecked());
        paymentPresenter.setCreditCardType(CreditCardUtils.CreditCardSource.NEW_CREDITCARD);
        paymentPresenter.setClickedSavedCcPosition(-1);
        paymentPresenter.setSavedCreditCard(null);
        // The expand, scroll and installment reset run only when the form was collapsed, so
        // tapping the header again while it is open does nothing more.
        if (newCreditCardView.getVisibility() == View.GONE) {
            AppUtils.expand(newCreditCardView, 250);
            scrollToView(savedCardsList, 250, true);
            removeInstallmentsPanel();
            if (fromSavedCardsPanel) {
                // Only a switch away from a saved card resubmits the card and summary. The first
                // open with no saved cards skips it.
                paymentViewModel.submitCardAndSummary();
            }
            updateHeaderPrice();
        }
    }
    /**
     * Routes installments to the saved card rows, unchecks the other card radio and collapses the
     * new card form over 250 ms.
     */
    private void showSavedCardPanel() {
        if (payAnotherCardPanel != null)
            payAnotherCardPanel.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        paymentPresenter.setInstallmentsViewParentViewId(R.id.savedCCInstallmentsContainer);
        payWithOtherCardRadio.setChecked(false);
        paymentPresenter.setCreditCardType(CreditCardUtils.CreditCardSource.SAVED_CREDITCARD);
        AppUtils.collapse(newCreditCardView, 250);
    }
    /**
     * Copies the agreement box and screen arguments into the presenter before startPayment, which
     * reads them.
     */
    private void submitNewPayment() {
        paymentPresenter.setCbPreInfoSaleAgreement(preInfoCheckBox.isChecked());
        paymentPresenter.setBelbeTiaSubmitFragmentData(paymentArgs);
        boolean threeDs = paymentArgs.getQuantity() == 3
                || paymentArgs.getQuantity() == 4;
        paymentPresenter.startPayment(getBaseActivity(), threeDs);
    }
    /**
     * Unselects every saved row, hides its CVC panel and whitens it. The shared installments panel
     * is also hidden and detached so that the next selection can attach it somewhere else.
     */
    private void resetSavedCardSelection() {
        for (View container : savedCardViews) {
            AppCompatCheckBox selector = (AppCompatCheckBox)
                (
                    (LinearLayout) container.findViewById(R.id.radioButtonContainer)
                    ).getChildAt(0);
            selector.setChecked(false);

            container.findViewById(R.id.creditCardCvcPanel).setVisibility(View.GONE);

            installmentsPanel.setVisibility(View.GONE);
            if (installmentsPanel.getParent() != null) {
                ((ViewGroup) installmentsPanel.getParent()).removeView(installmentsPanel);
            }
            container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }
    /**
     * Starts a data reload and redraws from current presenter state without waiting for it.
     * onPaymentInitResult redraws again once the data arrives.
     */
    private void reloadPaymentState() {
        // The data request goes first; the redraws below use whatever the presenter holds until
        // that request completes.
        refreshPaymentData();
        updateTotalPriceLabel();
        updateCardBlockVisibility();
        setupVknRequirement();
        updateCouponList(paymentPresenter.getDiscountCoupons(), paymentPresenter.getSelectedDiscountPromotionId());
        shoppingSummaryPanel.setup(paymentArgs.getQuantity(), this);
        updateThreeDSecureCheckBox();
        setupApacInfo();

    }
    /**
     * Restores the default borders and hides the new card and agreement errors. The identity and
     * tax errors are not part of this reset.
     */
    private void clearErrorStates() {
        nameSurnameEdit.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        ccNumberEdit.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        monthSpinnerContainer.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        yearSpinnerContainer.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        cvcEdit.setBackgroundResource(R.drawable.new_creditcard_edittext_border);
        preInfoSaleContainer.setBackgroundResource(R.drawable.white_border);
        nameSurnameErrorText.setVisibility(View.GONE);
        ccNumberErrorText.setVisibility(View.GONE);
        expireCvcErrorText.setVisibility(View.GONE);
        preInfoErrorText.setVisibility(View.GONE);
    }
    /**
     * Clears the selected installment and detaches the panel, then refreshes the price, since the
     * total may have included the installment.
     */
    private void removeInstallmentsPanel() {
        paymentPresenter.setSelectedInstallment(null);
        installmentsPanel.setVisibility(View.GONE);
        if (installmentsPanel.getParent() != null) {
            ((ViewGroup) installmentsPanel.getParent()).removeView(installmentsPanel);
        }
        updateHeaderPrice();
    }
    private void showEnterCardToast() {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        Toast.makeText(getContext(), getResources().getString(R.string.please_enter_credtcard), Toast.LENGTH_SHORT).show();
    }
    /**
     * Packs the current presenter selections into the PaymentState2 that onRetryResult passes on
     * to the success screen.
     */
    private PaymentState2 buildPaymentRequest() {
        PaymentState2 paymentState = new PaymentState2();
        paymentState.setPriceRequest(paymentPresenter.getPayPriceRequest2());
        paymentState.setAddress(paymentPresenter.getSelectedAddress());
        paymentState.setBasketItems(paymentPresenter.getBasketItems());
        paymentState.setDiscountCoupon(paymentPresenter.getSelectedDiscount());
        paymentState.setBinNumber(paymentPresenter.getTotalPrice());
        paymentState.setPaymentType(paymentPresenter.getTotalPrice());
        paymentState.setCardPayment(isMobileExpressType());
        return paymentState;
    }
    /**
     * The header gets a back button and the presenter's payment method title. Without a container
     * nothing is shown.
     */
    private void updateDialogTitle() {
        if (dialogContainer != null) {
            dialogContainer.updateHeader(BasketDialogContainerFragment.HeaderMode.MODE_BACK,
                    getResources().getString(getTitleResId()));
        }
    }
    /**
     * 3-D Secure is forced on and locked for mandatory 3D payments and debit cards. Otherwise it
     * is reset to unchecked and enabled, which drops an earlier manual choice on every call. Saved
     * card rows follow the same rule.
     */
    private void updateThreeDSecureCheckBox() {
        boolean isForced = paymentPresenter.isMandatory3dPayment() || paymentPresenter.isDebitCard();

        if (isForced) {
            threeDSecureCheckBox.setChecked(true);
            threeDSecureCheckBox.setEnabled(false);
            threeDSecureCheckBox.setClickable(false);
        } else {
            threeDSecureCheckBox.setChecked(false);
            threeDSecureCheckBox.setEnabled(true);
            threeDSecureCheckBox.setClickable(true);
        }
        updateSavedCardsThreeDs(isForced);
    }
    /**
     * Refreshes both the header label and the summary view total. The summary is skipped while the
     * total is null.
     */
    private void updateHeaderPrice() {
        try {
            updateTotalPriceLabel();
            if (basketSummaryView != null && paymentPresenter != null && paymentPresenter.getTotalPrice() != null) {
                basketSummaryView.setTotalPrice(paymentPresenter.getTotalPrice());
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("E/" + TAG + ": updateTotalPriceToBePaid " + ex.getMessage());
        }
    }
    /**
     * Each row is assumed to have a threeDSecureContainer whose first child is the checkbox. A row
     * that does not breaks the loop for the remaining rows, and the failure is only logged.
     */
    private void updateSavedCardsThreeDs(boolean isForced) {
        if (savedCardsList != null && savedCardsList.getChildCount() > 0) {
            try {
                for (int i = 0; i < savedCardsList.getChildCount(); i++) {
                    CheckBox chk3ds = (CheckBox) ((LinearLayout) savedCardsList.getChildAt(i).findViewById(R.id.threeDSecureContainer)).getChildAt(0);
                    if (isForced) {
                        chk3ds.setChecked(true);
                        chk3ds.setEnabled(false);
                        chk3ds.setClickable(false);
                    } else {
                        chk3ds.setChecked(false);
                        chk3ds.setEnabled(true);
                        chk3ds.setClickable(true);
                    }
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log(TAG + " handleSavedCards3DSecureCases " + ex.getMessage());
            }
        }
    }
    /**
     * Shows the store type notice with a tappable suffix that opens the info URL in a web view. It
     * needs both the text and the URL to be non-blank, otherwise the notice and its two separators
     * are hidden.
     */
    private void setupApacInfo() {
        final String apacInfo = paymentPresenter.getProductStoreType();
        final String productStoreTypeInfoUrl = paymentPresenter.getProductStoreTypeInfoUrl();
        View seperate = fragmentContent.findViewById(R.id.info_apac_separate);
        View seperate_end = fragmentContent.findViewById(R.id.info_apac_separate_end);
        if (AppUtils.isNotBlank(apacInfo) && AppUtils.isNotBlank(productStoreTypeInfoUrl)) {
            seperate.setVisibility(View.VISIBLE);
            seperate_end.setVisibility(View.VISIBLE);
            apacInfoContainer.setVisibility(View.VISIBLE);
            SpannableString apacMessage = new SpannableString(apacInfo + " Detaylı bilgi.");
            // Make web link to text
            ClickableSpan infoClickableSpan = new ClickableSpan() {

                @Override
                public void onClick(View view) {
                    messageDisplay.openCustomWebView(productStoreTypeInfoUrl, getString(R.string.rentalin));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setFakeBoldText(true);
                }
            };

            // The span starts at the length of apacInfo, so only the appended fixed suffix is blue
            // and clickable. With a 10-character apacInfo it covers index 10 to the end.
            apacMessage.setSpan(infoClickableSpan, apacInfo.length(), apacMessage.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            apacMessage.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(getContext(), R.color.gg_blue)),
                    apacInfo.length(), apacMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            internationalInfoText.setText(apacMessage);
            internationalInfoText.setMovementMethod(LinkMovementMethod.getInstance());
            internationalInfoText.setHighlightColor(Color.TRANSPARENT);
        } else {
            seperate.setVisibility(View.GONE);
            seperate_end.setVisibility(View.GONE);
            apacInfoContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Logs the failure, then handles it on the UI thread, since service failures may arrive from
     * another thread.
     */
    private void logAndHandleFailure(ServiceFailure response) {
        FirebaseCrashlytics.getInstance().log(TAG + " " + response.getMessage());
        getBaseActivity().runOnUiThread(() -> handleServiceError(response));
    }
    /**
     * Binds every view model stream to its handler with this fragment as the lifecycle owner, so
     * the updates stop when the fragment is destroyed. It is called once from onCreateView.
     */
    private void observeViewModel() {
        paymentViewModel.getOrderInfo().observe(this, orderInfo -> onOrderInfoLoaded(orderInfo));
        paymentViewModel.getMultiplePricePromotion().observe(this, promotion -> onPromotionLoaded(promotion));
        paymentViewModel.getOrderSummaryState().observe(this, discountInfo -> onDiscountInfoLoaded(discountInfo));
        paymentViewModel.getInstallmentList().observe(this, installmentList -> onInstallmentsReceived(installmentList));
        paymentViewModel.getLoading().observe(this, loading -> onLoadingChanged(loading));
        paymentViewModel.getPromotionEnabled().observe(this, agreementChecked -> onAgreementChanged(agreementChecked));
        paymentViewModel.getCardPointLiveData().observe(this, cardPointInfo -> onCardPointLoaded(cardPointInfo));
    }

    /**
     * The promotion enabled stream sets the presenter's debit card flag, which
     * updateThreeDSecureCheckBox reads.
     */
    private void onAgreementChanged(Boolean agreementChecked) {
        paymentPresenter.setDebitCard(agreementChecked);
    }
    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showProgressDialog();
        } else {
            hideConnectionProgressOnUiThread(getBaseActivity());
        }
    }
    /**
     * Feeds the same list to both the summary spinner and the promotion panel so they stay in
     * step.
     */
    private void updateCouponList(List<ClsDiscountCoupon> couponList, Integer promotionId) {
        setupDiscountCoupons(couponList, promotionId);
        setupPromotionPanel(couponList);
    }
    /**
     * Unusable or cleared info hides the row and unchecks the box. Unchecking fires
     * onCardPointChecked, which removes the point amount from the price request.
     */
    private void onCardPointLoaded(CardPointInfo cardPointInfo) {
        if (cardPointInfo == null || !cardPointInfo.getCanBeUsed()) {
            payPointContainer.setVisibility(View.GONE);
            payPointCheckBox.setChecked(false);
        } else {
            payPointContainer.setVisibility(View.VISIBLE);
            TextViewBindingsKt.setBoldFormattedText(payPointSubtitleText, cardPointInfo.getSubtitle(), cardPointInfo.getSubtitleBoldValues());
            payPointTitleText.setText(cardPointInfo.getTitle());
        }
    }
    /**
     * The identity block is visible for an OTHER-type requirement, or for a COUPON-type one once a
     * discount is selected.
     */
    private void updateCardBlockVisibility() {
        if (isIdentityNumberRequired()) {
            tcknContainer.setVisibility(View.VISIBLE);
        } else if (paymentPresenter.getSelectedDiscount() != null && isTaxNumberRequired()) {
            tcknContainer.setVisibility(View.VISIBLE);
        } else {
            tcknContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Fills the shared installments panel on the UI thread and attaches it to the container
     * recorded in the presenter. That is either the new card area or the saved card row at the
     * clicked position.
     */
    private void showInstallmentPanel(final List<Installment2> installments) {
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (paymentPresenter.isMobileExpressEnabled()) {
                    // The panel is only filled when mobile express is enabled. It is still moved
                    // below, so it can show its earlier content.
                    installmentsPanel.showInstallments(
                            paymentPresenter.isShouldResetSelectedInstallmentRow(),
                            installments,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The more button opens the full installment list with the
                                    // current price request, order code, total and payment method.
                                    // Mode 3 and source 3 are fixed values.
                                    InstallmentChoicesFragmentData installmentFgmData = new InstallmentChoicesFragmentData();
                                    installmentFgmData.setPayPriceRequest(paymentPresenter.getPayPriceRequest2());
                                    installmentFgmData.setMode(3);
                                    installmentFgmData.setSource(3);
                                    ClsSelectItemsForPaymentResponse response = new ClsSelectItemsForPaymentResponse();
                                    response.orderCode = paymentPresenter.getPayPriceRequest2().getBasket().getOrderCode();
                                    response.totalPrice = paymentPresenter.getTotalPrice();
                                    installmentFgmData.setSelectItemsResponse(response);
                                    installmentFgmData.setTotalPrice(paymentPresenter.getTotalPrice());
                                    installmentFgmData.setPaymentMethodCode(paymentPresenter.getPaymentMethodCode());
                                    paymentCallback.openInstallmentChoices(installmentFgmData);
                                }
                            },

                            new BelbeTiaSubmitInstallmentsPanelv2.InstallmentSelectListener() {
                                @Override
                                public void onInstallmentSelected(Installment2 selectedInstallment) {
                                    ProductInstallmentData productInstallmentData = new ProductInstallmentData();
                                    // Amounts are turned into strings by concatenation, so 125.5
                                    // becomes "125.5" with no price formatting.
                                    productInstallmentData.amount = "" + selectedInstallment.getInstallmentAmount();
                                    productInstallmentData.total = "" + selectedInstallment.getPaidAmount();
                                    productInstallmentData.number = selectedInstallment.getInstallmentNumber();
                                    paymentPresenter.setSelectedInstallment(productInstallmentData);
                                    paymentViewModel.submitInstallment();
                                }
                            }
                    );
                }
                // A view can have only one parent, so the panel must be removed from its old
                // container before addView.
                if (installmentsPanel.getParent() != null) {
                    ((ViewGroup) installmentsPanel.getParent()).removeView(installmentsPanel);
                }
                int containerId = paymentPresenter.getInstallmentsViewParentViewId();
                if (containerId == R.id.newCCCardInstallmentsContainer) {
                    installmentsContainer.removeAllViews();
                    installmentsContainer.addView(installmentsPanel);
                } else if (containerId == R.id.savedCCInstallmentsContainer) {
                    // The index is checked against the row list, so a stale position after the
                    // cards were rebuilt attaches nothing.
                    if (paymentPresenter.getClickedSavedCcPosition() >= 0 && savedCardViews != null
                            && savedCardViews.size() > 0 && paymentPresenter.getClickedSavedCcPosition() <
                            savedCardViews.size()) {
                        FrameLayout container = savedCardViews.get(paymentPresenter.getClickedSavedCcPosition()).findViewById(R.id.savedCCInstallmentsContainer);
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(installmentsPanel);
                        }
                    }
                }
            }
        });
    }


    /**
     * Empty or null messages show nothing.
     */
    private void showErrorToast(String message) {
        if (AppUtils.isNotEmpty(message)) {
            // Messages are URL-decoded as ISO-8859-9. An unsupported charset or a malformed
            // escape falls back to the raw text.
            try {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().
                        showWarning(URLDecoder.decode(message, "ISO-8859-9"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e1) {
                FirebaseCrashlytics.getInstance().log(TAG + " showErrorMessageToast " + e1.getMessage());
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().
                        showWarning(message);
            }
        }
    }
    /**
     * Stores the order info in the presenter and shows its summary rows and used card point before
     * refreshing the price.
     */
    private void onOrderInfoLoaded(OrderInfo orderInfo) {
        basketSummaryView.setKeyValueItems(orderInfo.getOrderSummaryDetails());
        paymentPresenter.setOrderInfo(orderInfo);
        basketSummaryView.setUsedCardPoint(orderInfo.getUsedCardPoint());
        updateHeaderPrice();
    }
    /**
     * Resolves a coupon change. A positive valid promotion id is selected and marked as success,
     * -1 restores the previous selection with a warning, and anything else redraws quietly. The
     * pending id is then cleared.
     */
    private void onDiscountInfoLoaded(DiscountInfo discountInfo) {
        paymentPresenter.setDiscountCoupons(discountInfo.getCoupons());
        Integer promotionId = paymentPresenter.getValidPromotionId();
        if (promotionId != null && promotionId.intValue() > 0) {
            updateCouponList(discountInfo.getCoupons(), promotionId);
            promotionPanel.showSuccess();
        } else if (promotionId != null && promotionId.intValue() == -1) {
            updateCouponList(paymentPresenter.getDiscountCoupons(), paymentPresenter.getSelectedDiscountPromotionId());
            promotionPanel.showWarning();
        } else {
            updateCouponList(paymentPresenter.getDiscountCoupons(), paymentPresenter.getSelectedDiscountPromotionId());
        }
        paymentPresenter.setNewDefinedPromotionId(null);
    }
    /**
     * Pops the loading fragments when the main activity is available.
     */
    private void hideProgressIfNeeded() {
        if (getMainActivity() != null) {
            popAllFragments();
        }
    }
    private void onInstallmentsReceived(List<Installment2> installmentList) {
        showInstallmentPanel(installmentList);
    }
    private void onPromotionLoaded(MultiplePricePromotionWithTitle promotion) {
        showPromotionView(PromotionViewData.Companion.fromResponse(promotion));
    }
    /**
     * Central failure handler, always run on the UI thread. It clears every progress indicator,
     * then dispatches by the type of the failure: validation result, service failure or plain
     * message.
     */
    private void handleFailure(Object data) {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        hideConnectionProgressOnUiThread(getBaseActivity());
        if (getMainActivity() != null)
            popAllFragments();
        if (data instanceof ValidationResult) {
            FirebaseCrashlytics.getInstance().log(TAG + "onPaymentFail " + data.toString());
            final ValidationResult error = (ValidationResult) data;
            // Error code 1007 is shown as a dialog and scrolls to the price header instead of
            // marking a field.
            if (error.getErrorCode() == 1007) {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().
                        showWarning(error.getMessage());
                try {
                    scrollToView(cartPriceText, 1, false);
                }catch(Exception ex)
                {
                    FirebaseCrashlytics.getInstance().log(TAG + "onPaymentFail  smoothScrollTo problem");
                }
            }
            else {
                showValidationError(error);
            }
        } else if (data instanceof ServiceFailure) {
            FirebaseCrashlytics.getInstance().log(TAG + "onPaymentFail " + data.toString());
            trackingStep = 5;
            trackPaymentStep();
            final ServiceFailure response = (ServiceFailure) data;
            // Base class handling comes first. The raw message is only shown when the base class
            // does not handle the failure.
            if (!super.onServiceFail(response)) {
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().
                        showWarning(response.getMessage());
            }
        } else {

            if (data instanceof String) {
                FirebaseCrashlytics.getInstance().log(TAG + "onPaymentFail " + data.toString());
                final String error = (String) data;
                // A message containing the literal "Mobil Express Disabled" is not shown. It is
                // handled like an empty saved card list, which opens the new card form.
                if (!error.contains("Mobil Express Disabled")) {
                    showErrorToast(error);
                } else {
                   onSavedCardsLoaded(new ArrayList<>());
                }
            }
        }
    }
    /**
     * A failure that is not a ServiceFailure fails the cast, and the generic string resource is
     * shown instead. Closing the alert re-runs checkPendingPayment.
     */
    private void showBkmError(Object data) {
        String message = null;
        try {
            message = ((ServiceFailure) data).getMessage();
        } catch (Exception ex)
        {
            FirebaseCrashlytics.getInstance().recordException(ex);
            message = getString(R.string.bkmpay_generic_error);
        }
        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(null, message, () -> checkPendingPayment());
    }

    @Override
    public void onPaymentFlowStarted(boolean isNewCard) {
        if (dialogContainer != null) {
            dialogContainer.onFlowFinished();
        }
        dismissConnectionProgressOnUiThread(getBaseActivity());
        if (isNewCard) {
            ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().
                    showWarningResource(R.string.please_select_credit_card);
        } else {
            boolean threeDs = paymentArgs.getQuantity() == 3 ||
                    paymentArgs.getQuantity() == 4;
            basketCallback.openSaleContracts(paymentPresenter.buildPaymentRequestData(threeDs));
        }
    }

    @Override
    public void onPaymentFlowLocationStarted() {
        trackingStep = 2;
        trackPaymentStep();
    }

    @Override
    public void onThreeDSecureResult(boolean enabled) {
        updateThreeDSecureCheckBox();
    }

   @Override
   public void onRetryResult(PaymentHandler.PaymentMethod2 paymentMethod, ClsPayPriceResponse response)
    {
        final PaymentState2 pState = buildPaymentRequest();
        pState.setPriceResponse(response);
        pState.setPaymentOption(paymentMethod);
        pState.setCardSaved(paymentPresenter.isSaveNewCardAllowed());
        orderCallback.openPaymentSuccess(pState);
    }

    @Override
    public void onBillingInfoUpdated(UpdatePartialBillingInfoResponse response) {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        boolean hasError = false;

        if (Boolean.FALSE.equals(response.getIdentificationNumberUpdated())) {
            tcknErrorText.setVisibility(View.VISIBLE);
            hasError = true;
        }

        if (Boolean.FALSE.equals(response.getTaxNumberUpdated())) {
            vknErrorText.setVisibility(View.VISIBLE);
            hasError = true;
        }

        if (!hasError) {
            submitNewPayment();
        }
    }

    @Override
    public void onDialogDismissed() {
        dismissConnectionProgressOnUiThread(getBaseActivity());
    }

    @Override
    public void onInstallmentOptionsLoaded(ProductInstallmentData[] installments) {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        if (dialogContainer != null) {
            dialogContainer.onFlowFinished();
        }
    }

    @Override
    public void onCardInfoMissing() {
        showEnterCardToast();
    }

    @Override
    public void onPaymentInitResult()
    {
        paymentViewModel.submitOrderSummary();
        refreshPaymentView();
        updateHeaderPrice();
        updateCardBlockVisibility();
        setupVknRequirement();
        dismissConnectionProgressOnUiThread(getBaseActivity());
        if (getMainActivity() != null)
            popAllFragments();
        paymentPresenter.onPaymentDataShown();
    }

    @Override
    public void onSavedCardsLoaded(final ArrayList<ClsCreditCardWithDeleteMode> cards)
    {
        if (dialogContainer != null) {
            dialogContainer.onFlowFinished();
        }
        popAllFragments();
        populateSavedCards(cards);
    }

    @Override
    public int getTitleResId() {
        return paymentPresenter.getPaymentMethodTitleResId();
    }

    @Override
    public void onDiscountCouponsFetched() {
        if (getMainActivity() != null)
            popAllFragments();
        dismissConnectionProgressOnUiThread(getBaseActivity());
        if(paymentPresenter.getNewDefinedPromotionId() != null) {
            boolean selectedCouponListed = false;
            for (int i = 0; i < paymentPresenter.getDiscountCoupons().size(); i++) {
                if (paymentPresenter.getNewDefinedPromotionId().intValue() == paymentPresenter.getDiscountCoupons().get(i).promotionId) {
                    if (paymentPresenter.getDiscountCoupons().get(i).isActive) {
                        selectedCouponListed = true;
                        break;
                    }
                }
            }
            if (selectedCouponListed) {
                updateCouponList(paymentPresenter.getDiscountCoupons(), paymentPresenter.getNewDefinedPromotionId());
                promotionPanel.showSuccess();
            } else {
                updateCouponList(paymentPresenter.getDiscountCoupons(), paymentPresenter.getSelectedDiscountPromotionId());
                promotionPanel.showWarning();
            }
        }
        else
        {
            updateCouponList(paymentPresenter.getDiscountCoupons(), paymentPresenter.getSelectedDiscountPromotionId());
        }
        paymentPresenter.setNewDefinedPromotionId(null);
   }

    @Override
    public void onPromotionInfoClicked(String promotionContent) {
        final com.google.android.material.dialog.MaterialAlertDialogBuilder alert = new com.google.android.material.dialog.MaterialAlertDialogBuilder(
                getBaseActivity());
        alert.setTitle(R.string.campaign_info_title);
        alert.setMessage(promotionContent);
        alert.setPositiveButton(R.string.dialogOk, null);
        alert.show();
    }

    @Override
    public void onProgressShouldHide() {
        if (dialogContainer != null) {
            dialogContainer.onFlowFinished();
        }
        dismissConnectionProgressOnUiThread(getBaseActivity());
        if (getMainActivity() != null)
            popAllFragments();
    }

    @Override
    public void showProgressDialog() {
        createConnectionProgressOnUiThread(getBaseActivity());
    }

    @Override
    public void onInstallmentsCleared() {
        showProgressDialog();
        paymentPresenter.requestInstallments(false);
    }

    @Override
    public void onCreditCardRequired() {
        showEnterCardToast();
    }

    @Override
    public RequestThrottle getThrottle() {
        return paymentPresenter.getPaymentFlowState();
    }

    @Override
    public void onPaymentFail(Object data)
    {
        // A failure arriving after the fragment lost its activity is dropped.
        if (getBaseActivity() == null)
            return;

        getBaseActivity().runOnUiThread(() -> handleFailure(data));
    }

    @Override
    public void onPlaceOrderFail()
    {
        dismissConnectionProgressOnUiThread(getBaseActivity());
        if(getMainActivity() != null)
        {
            popAllFragments();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        paymentCallback = (InstallmentChoicesListener) getActivity();
        basketCallback = (SaleContractsListener) getActivity();
        cardCallback = (EditCreditCardListener) getActivity();
        orderCallback = (PaymentSuccessListener) getActivity();
        newOrderNavigator = (BasketTabListener) getActivity();
        messageDisplay = (CustomWebViewListener) getActivity();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void setMainActivity(GGMainActivity mainActivity) {
        // Intentionally no-op for payment fragment
    }

    @Override
    public void onBkmExpressInitDismissProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> hideProgressIfNeeded());
        }
    }

    @Override
    public void onBkmExpressInitShowProgress() {
        if (getActivity() != null)
            showLoadingOverlay();
    }

    @Override
    public void onClick(View view) {
        if (view == cartSummaryButton) {
            // The summary button scrolls to the bottom edge of the place order button.
            scrollToView(placePaymentButton, 0, true);
        } else if ((view == newCreditCardHeader) || (view == payWithOtherCardRadio)) {
            showNewCardPanel(true);
        } else if (view == threeDSecureHelpText || (view.getId() == R.id.whatIs3Dext)) {
            new WhatIsDialog(getContext(), getResources().getString(R.string.whatIs3DSecure),
                    getResources().getString(R.string.threedsecureExplanation)).show();
        } else if (view == cvcHelpText || (view.getId() == R.id.whatIsCVCText)) {
            new WhatIsDialog(getContext(), getResources().getString(R.string.whatIsCVC),
                    getResources().getString(R.string.cvcExplanation)).show();
        } else if (view.getId() == R.id.txtEditBasket) {
            // The cached installments are cleared before the basket can change, since the totals
            // they belong to may change.
            paymentPresenter.clearInstallmentsCache();
            trackingStep = 3;
            trackPaymentStep();
            EditBasketDialogFragment.show(paymentArgs.getQuantity(), editBasketListener, getBaseActivity());
        } else if (view.getId() == R.id.txtEditAddress) {
            trackingStep = 4;
            trackPaymentStep();
            BasketEditAddressDialogFragment.newInstance(paymentPresenter.getSelectedAddress(), new BasketEditAddressDialogFragment.AddressSelectionListener() {

                @Override
                public void onAddressSelected(final ClsAddress selectedAddress) {
                    paymentPresenter.setSelectedAddress(selectedAddress);
                    // A new address updates both the presenter and the basket's address id in the
                    // price request, then the summary panel.
                    paymentPresenter.getPayPriceRequest2().getBasket().setAddressId(
                            selectedAddress.getId());
                    shoppingSummaryPanel.setAddress(selectedAddress);
                }
            }, getBaseActivity());
        } else if (view == monthSpinnerContainer || (view == expireMonthText)) {
            // The picker starts from the month shown in the field. A choice updates the new card
            // and re-runs the field check, as the text watchers do.
            new ExpireMonthPicker(getContext(), expireMonthText.getText().toString(), new ExpireMonthPicker.OnMonthSelectedListener() {
                @Override
                public void onMonthSelected(String selectedMonth) {
                    paymentPresenter.getNewCreditCard().expireMonth = selectedMonth;
                    expireMonthText.setText(selectedMonth);
                    validateCardFields();
                }
            }).show();
        } else if (view == yearSpinnerContainer || (view == expireYearText)) {
            new ExpireYearPicker(getContext(), expireYearText.getText().toString(), new ExpireYearPicker.OnYearSelectedListener() {
                @Override
                public void onYearSelected(String selectedYear) {
                    paymentPresenter.getNewCreditCard().expireYear = selectedYear;
                    expireYearText.setText(selectedYear);
                    validateCardFields();
                }
            }).show();
        } else if (view == tcknTitleText || (view.getId() == R.id.tckn_title)) {
            new WhatIsDialog(getContext(), paymentPresenter.getIdentificationNumberRequirementTitle(), paymentPresenter.getIdentificationNumberRequirementMessage()).show();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment is attached to the presenter in onCreate so presenter callbacks can reach
        // it before the views exist. shouldResetABS is turned off for this screen.
        super.onCreate(savedInstanceState);
        shouldResetABS = false;

        paymentPresenter.attachFragment(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        layoutInflater = inflater;
        // Without arguments the screen cannot work, so it closes itself and returns the bare
        // content view.
        if(null == paymentArgs) {
            isHidable();
            return fragmentContent;
        }
        // Setup failures are recorded and the partly built view is still returned instead of
        // crashing.
        try {
            FirebaseCrashlytics.getInstance().log("I/" + TAG + ": "
                    + CreditCardUtils.getPaymentMethodLabel(paymentPresenter.getEffectivePaymentMethod()));
            initViews();
            updateDialogTitle();
            // Data is requested before the observers are registered. LiveData hands an observer
            // its latest value when it starts, so a fast response is not lost.
            refreshPaymentData();
            observeViewModel();
        }
        catch(Exception ex)
        {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return fragmentContent;
    }
    @Override
    public boolean shouldShowToolbar() {
        return false;
    }
    @Override
    public void setupActionBar() {
    }
    @Override
    public int getLayoutResId() {
        return R.layout.basket_payment_submit_fragment_v2;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen comes back, it is reported as step 1.
        trackingStep = 1;
        trackPaymentStep();
    }
    /**
     * Clears the start flag first so refreshPaymentView does not trigger this again, then requests
     * the selected items payment only when the basket has items.
     */
    public void checkPendingPayment() {
        paymentPresenter.setStartWithNewOrderCode(false);
        if (paymentPresenter.getBasketItems() != null && !paymentPresenter.getBasketItems().isEmpty()) {
            if (getMainActivity() != null) {
                showLoadingOverlay();
            }
            paymentPresenter.requestSelectItemsPayment();
        }
    }
    @Override
    public boolean onServiceFail(ServiceFailure response) {
        // Request code 271 is handled by redrawing the payment view instead of being reported.
        if (response.getRequest().requestCode == 271) {
            dismissConnectionProgressOnUiThread(getBaseActivity());
            refreshPaymentView();
            return true;
        }
        // The container gets the first chance. When it declines, the failure is logged and handled
        // here. When there is no container or it accepted, the base class is tried, and anything
        // it declines is logged and handled too.
        if (dialogContainer != null && !dialogContainer.onServiceFail(response)) {
            logAndHandleFailure(response);
        } else {
            if (!super.onServiceFail(response)) {
                logAndHandleFailure(response);
            } else {
                FirebaseCrashlytics.getInstance().log(TAG + " onServiceFail response null");
            }
        }
        // Always reports the failure as consumed.
        return true;
    }
    @Override
    public boolean onServiceSuccess(ServiceSuccess response) {
        return super.onServiceSuccess(response);
    }
    @Override
    public void onbkmExpressInitFailure(Object data) {
        FirebaseCrashlytics.getInstance().log(TAG + " BKM Express init failure!");
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showBkmError(data));
        }
    }


    @Override
    public void onFetchNewOrderCodeFailed() {
        FirebaseCrashlytics.getInstance().log(TAG + " retriveNewOrderCodeFailed");
        dismissConnectionProgressOnUiThread(getBaseActivity());
        if (getMainActivity() != null)
            popAllFragments();
        newOrderNavigator.showBasketTabOnUiThread();
    }
    @Override
    public boolean isHidable() {
        GGMainApplication.hideKeyboard(getActivity());
        paymentPresenter.resetPaymentState();
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            // When paymentArgs.isEnabled() is true only this entry is popped. Otherwise it pops
            // back to the entry two from the top, inclusive, when there are at least three
            // entries. With 4 entries, entry index 2 and everything above it go, leaving 2.
            boolean hasProductDetail = (paymentArgs != null && paymentArgs.isEnabled());
            if (hasProductDetail) {
                FragmentManager fm = getFragmentManager();
                fm.popBackStack();
            } else {
                try {
                    if (getFragmentManager().getBackStackEntryCount() - 2 > 0) {
                        FragmentManager fm = getFragmentManager();
                        fm.popBackStack(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 2).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().log(TAG + " onBackPressed " + ex.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    // When the range pop fails, a single pop still leaves the screen.
                    FragmentManager fm = getFragmentManager();
                    fm.popBackStack();
                }
            }
        }
        return true;
    }
    public void trackPaymentStep() {
        // Nothing is reported without arguments, since the 3-D Secure flag is read from them.
        if (paymentArgs == null) {
            return;
        }
        boolean threeDsActive = paymentArgs.getQuantity() == 3
                || paymentArgs.getQuantity() == 4;
        CheckoutReporter.reportCheckoutStep(trackingStep,
                paymentPresenter.isSaveNewCardAllowed(), paymentPresenter.getCreditCardType2(), threeDsActive);
    }
}
