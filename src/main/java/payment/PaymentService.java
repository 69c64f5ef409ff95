/*
 * Runs a checkout's payment flow as a lazily created, process-wide singleton that keeps all its
 * state in one PaymentObject. Callers attach a ValidationListener, which also resets card, 3D and
 * installment state. They then feed in products, address, coupons and the selected card, and call
 * startPayment. startPayment writes installment and promotion data into the shared pay-price
 * request and hands it to the handler for the chosen method. The class passes itself as
 * BasketCallback to PaymentManager and ShoppingRequests; its apply and handle methods,
 * onModelResult and onFailure write replies into PaymentObject before notifying the listener.
 */
package payment;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.domain.bkm.IBkmExpress;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsCreditCardWithDeleteMode;
import com.obvevex.connection.requestclasses.ClsPayPriceRequest;
import com.obvevex.connection.requestclasses.galsavo.FinishPaymentWithGalsaVoRequest;
import com.obvevex.connection.requestclasses.galsavo.ProcessPaymentWithGalsaVoRequest;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsDiscountCouponResponse;
import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse;
import com.obvevex.connection.responseclasses.ClsGetPaymentRestrictionsResponse;
import com.obvevex.connection.responseclasses.ClsInstallmentsWithCCBinNumberResponse;
import com.obvevex.connection.responseclasses.ClsPayPriceResponse;
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;
import com.obvevex.connection.responseclasses.ProductInstallmentData;
import com.obvevex.connection.responseclasses.initpayment.InitPaymentResponse;
import com.obvevex.connection.responseclasses.initpayment.Requirement;
import com.obvevex.connection.responseclasses.initpayment.UserInfo;
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.GetCardsWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.PaymentObject;
import com.obvevex.rentalin.shopping.models.payment.CreditCardData;
import com.obvevex.rentalin.shopping.models.payment.DiscountCoupons;
import com.obvevex.rentalin.shopping.models.payment.Installment;
import com.obvevex.rentalin.shopping.models.payment.GalsaVoData;
import com.obvevex.rentalin.shopping.models.payment.PaymentItems;
import com.obvevex.rentalin.shopping.models.paymentprops.GalsaVoProps;
import com.obvevex.rentalin.shopping.models.request.payment.DiscountCouponsRequest;
import com.obvevex.rentalin.shopping.models.request.payment.InstallmentRequest;
import com.obvevex.rentalin.shopping.models.request.payment.PaymentItemsRequest;
import com.obvevex.rentalin.shopping.models.shopping.ProductStoreTypeInternational;
import com.obvevex.rentalin.shopping.models.shopping.SelectItemsForPayment;
import com.obvevex.rentalin.shopping.payment.CreditCardPayment;
import com.obvevex.rentalin.shopping.payment.CreditCardUtils;
import com.obvevex.rentalin.shopping.payment.GarantiPayPayment;
import com.obvevex.rentalin.shopping.payment.PayPalPayment;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;
import com.obvevex.rentalin.shopping.payment.PaymentManager;
import com.v2.model.updatebillinginfo.UpdatePartialBillingInfoResponse;

import app.elmemex.RalriToDetail;
import app.elmemex.PaymentFormState;
import app.elmemex.PaymentState2;
import app.payment.bkm.BkmExpressPayment;
import app.provider.module.CardValidator;
import app.config.features.AppConfig;
import app.converter.PaymentRequestConverter;
import app.converter.ShoppingConverter;
import delivery.SameDayDeliveryHelper;
import presenter.Presenter;
import checkout.ValidationListener;
import payment.mobilexpress.MobilExpressCallback;
import galsavo.GalsaVoPayment;
import validation.ItemsValidator;
import service.ServiceFailure;
import app.shopping.RequestThrottle;
import app.shopping.ShoppingRequests;
import app.callback.AppUtils;
import app.payment4.CouponValidator;
import app.payment4.InstallmentValidator;
import app.payment4.GalsaVoValidator;
import app.payment4.PaymentItemsValidator;
import app.payment4.PaymentValidator;
import app.payment4.ValidationResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static com.elrino.reporter.ReporterCommonTypes.REPORTING_EVARS_7;
import static com.elrino.reporter.ReporterCommonTypes.REPORTING_EVARS_80;
import static com.elrino.reporter.ReporterCommonTypes.REPORTING_PROPS_18;
import static com.elrino.reporter.ReporterCommonTypes.REPORTING_PROPS_3;
import static com.elrino.reporter.ReporterCommonTypes.REPORTING_PROPS_4;
import static com.elrino.reporter.ReporterCommonTypes.REPORTING_PROPS_5;
import static com.elrino.reporter.ReporterCommonTypes.REPORTING_PROPS_6;
import static com.elrino.reporter.ReporterCommonTypes.REPORTING_PROPS_7;
import static com.elrino.reporter.ReporterCommonTypes.REPORTING_PROPS_9;
import static com.elrino.reporter.ReportingConstants.FORMAT_x;

public class PaymentService implements BasketCallback {

    /**
     * The single shared instance. getInstance creates it on first call and getInstance2 reads it
     * without creating it, so every field below is state shared by all callers.
     */
    private static PaymentService instance;

    /**
     * Returned by the static getServiceLabel accessor.
     */
    private String serviceLabel = "Payment service layer";


    /**
     * Holds all checkout state: the pay-price request and its basket, products, address, selected
     * card, coupon and installment, cached responses and flags. Most getters and setters below
     * just delegate to it.
     */
    private PaymentObject paymentObject;


    /**
     * The last context handed in by startPayment (only when non-null) or by requestPaymentInit.
     * onModelResult and the Mobile Express callbacks cast it to GGMainActivity, so it must be that
     * activity when they run.
     */
    private Context context;

    /**
     * The attached view, set by attachView. Many methods call it without a null check, so
     * attachView must run before them; only some paths of onModelResult, onFailure and
     * handleGalsaVoCards check for null first.
     */
    private ValidationListener dialogListener;

    /**
     * Private, so instances come only from getInstance; each instance starts with a fresh
     * PaymentObject.
     */
    private PaymentService() {
        paymentObject = PaymentObject.getNewInstance();
    }

    /**
     * Creates the instance on the first call and returns the same object afterwards. Its state
     * carries over between checkouts until the reset methods clear parts of it.
     */
    public static PaymentService getInstance() {
        if (instance == null) {
            instance = new PaymentService();
        }
        return instance;
    }


    /**
     * Turns the models built here into request objects, and builds card, GarantiPay, BKM and
     * GalsaVo payment data from the pay-price request.
     */
    private PaymentRequestConverter requestMapper = new PaymentRequestConverter();
    private ShoppingConverter itemMapper = new ShoppingConverter();


    public void onFlowFinished() {
    }

    /**
     * Each request builder below constructs a model, passes it to the matching validator and only
     * then converts it. startPayment reads getErr and getMsg on the model right after validate to
     * decide whether to submit.
     */
    private CouponValidator couponStore = new CouponValidator();
    private InstallmentValidator installmentStore = new InstallmentValidator();
    private PaymentItemsValidator itemsStore = new PaymentItemsValidator();
    private ItemsValidator selectItemsStore = new ItemsValidator();
    private PaymentValidator cardStore = new PaymentValidator();
    private GalsaVoValidator galsaVoStore = new GalsaVoValidator();

    /**
     * Extracts the BIN that keys the installments cache and feeds installment lookups. Every
     * caller here only passes a number of eight or more characters.
     */
    private final CardValidator binExtractor = new CardValidator();

    // the best deal promotion is handed out only once until the state is reset
    private boolean bestDealConsumed = false;

    /**
     * Builds an Installment from the active card, the current order code, the selected promotion,
     * the payment method and the address, validates and converts it, then asks PaymentManager with
     * this object as callback. loadInstallments calls it on a cache miss without the spinner, and
     * checkCardForInstallments calls it with the spinner.
     */
    private void requestInstallments(boolean showsSpinner) {

        Installment installment = new Installment(
                getActiveCreditCard(),
                getPayPriceRequest3().getBasket().getOrderCode(),
                getSelectedPromotionId(),
                getPaymentMethod(),
                getSelectedAddressId());

        installmentStore.validate(installment);

        InstallmentRequest request = requestMapper.toInstallmentRequest(installment);

        PaymentManager.getInstance().getInstallments(request, showsSpinner, this);
    }

    /**
     * Requests the payment items for the current order code. Tapping either agreement link in
     * createTermsSpannable triggers it, after the contract type has been stored.
     */
    private void requestPaymentItems() {
        PaymentItems items = new PaymentItems(getPayPriceRequest3().getBasket().getOrderCode());
        itemsStore.validate(items);
        PaymentItemsRequest request = requestMapper.toPaymentItemsRequest(items);
        PaymentManager.getInstance().getPaymentItems(request, this);
    }


    private ClsGetPaymentRestrictionsResponse getPaymentRestrictionsResponse() {
        return paymentObject.getPaymentRestrictionsResponse();
    }


    private void setDiscountCouponArray(ClsDiscountCoupon[] discountCoupons) {
        paymentObject.setDiscountCoupons(discountCoupons);
    }

    /**
     * Copies the identification-number title and message into PaymentObject only when both are
     * present; if either is missing, any earlier values stay. A null userInfo is recorded to
     * Crashlytics together with the payment method code and otherwise ignored.
     */
    private void storeUserInfoRequirements(UserInfo userInfo) {
        if (userInfo == null) {
            FirebaseCrashlytics.getInstance().recordException(
                    new IllegalStateException(String.format("PaymentService userInfo is null! PaymentMethodCode:%s", getPaymentMethodCode())));
        } else {
            Requirement identificationNumberRequirement = userInfo.getIdentificationNumberRequirement();
            if (identificationNumberRequirement != null) {
                if (identificationNumberRequirement.getMessageTitle() != null && identificationNumberRequirement.getMessage() != null) {
                    paymentObject.setIdentificationNumberRequirementTitle(identificationNumberRequirement.getMessageTitle());
                    paymentObject.setIdentificationNumberRequirementMessage(identificationNumberRequirement.getMessage());
                }
            }
        }
    }

    private void cacheInstallments(Map<String, ClsInstallmentsWithCCBinNumberResponse> map) {
        paymentObject.setInstallmentsCache(map);
    }

    private void setContractType(String contractType) {
        paymentObject.setSelectedContractType(contractType);
    }

    private UserInfo getUserInfo3() {
        if (getInitPaymentResponse() == null) {
            return null;
        }
        return getInitPaymentResponse().getUserInfo();
    }

    /**
     * Chooses the BIN for installment queries. A Mobile Express card with a non-empty masked
     * number returns its stored binNumber as is. Otherwise the BIN is cut from a raw number of at
     * least eight characters. The result is null when there is no active card or the number is too
     * short.
     */
    private String getBinNumber() {
        if (getActiveCreditCard() != null && getActiveCreditCard().isMobileExpress && AppUtils.isNonEmpty(getActiveCreditCard().maskedCardNumber)) {
            return getActiveCreditCard().binNumber;
        }
        if (getActiveCreditCard() != null && getActiveCreditCard().ccNumber != null && getActiveCreditCard().ccNumber.length() >= 8) {
            return binExtractor.extractBin(getActiveCreditCard().ccNumber);
        } else {
            return null;
        }
    }

    /**
     * Returns "C" for a single installment and "I" for any other count. With no installment
     * selected, getSelectedInstallmentNumber yields 1, so the result is "C".
     */
    private String getCcPaymentTypeCode() {
        return getSelectedInstallmentNumber() == 1 ? "C" : "I";
    }

    /**
     * Maps a missing promotion to -1 so it can form part of the installments cache key. Promotion
     * 42 gives the key suffix "/42"; no promotion gives "/-1".
     */
    private int getPromotionIdValue() {
        return getSelectedPromotionId() == null ? -1 : getSelectedPromotionId();
    }


    private Map<String, ClsInstallmentsWithCCBinNumberResponse> getInstallmentsCache() {
        return paymentObject.getInstallmentsCache();
    }


    public int getInstallmentsViewParentViewId() {
        return paymentObject.getInstallmentsViewParentViewId();
    }


    /**
     * Needs an attached listener, because dialogListener is used here without a null check.
     */
    public void notifyPaymentFlowReset() {
        dialogListener.onFetchNewOrderCodeFailed();
    }

    /**
     * Stores the items reply first, so the listener can read it through getPaymentItemsResponse
     * once onPaymentFlowStarted(false) arrives.
     */
    public void onPaymentItemsLoaded(ClsGetPaymentItemsResponse payload) {
        paymentObject.setPaymentItemsResponse(payload);
        dialogListener.onPaymentFlowStarted(false);
    }


    /**
     * True when the restrictions map holds a true "mandatory3dProductPay" entry, or when
     * SameDayDeliveryHelper finds delivery details on the products. Each check guards the next
     * one. A missing response, map, key or null value falls through to the delivery check instead
     * of failing on the Boolean unboxing.
     */
    public boolean isMandatory3dRequired() {
        return (getRestrictionsResponse() != null &&
                getRestrictionsResponse().getRestrictions() != null &&
                getRestrictionsResponse().getRestrictions().containsKey("mandatory3dProductPay") &&
                getRestrictionsResponse().getRestrictions().get("mandatory3dProductPay") != null &&
                (Boolean) getRestrictionsResponse().getRestrictions().get("mandatory3dProductPay"))
                || SameDayDeliveryHelper.hasDeliveryDetails(getProducts());
    }


    /**
     * Starts payment with the method from getPaymentMethod. It first writes the installment count,
     * the payment type code and the promotion id into the shared pay-price request, so every
     * branch sends the current selection. context is replaced only when a non-null one is passed;
     * a null keeps the earlier context.
     */
    public void startPayment(Context context, boolean isObsoleteCreditCard) {

        if (context != null) this.context = context;

        paymentObject.getPayPriceRequest().setCcPaymentType(getCcPaymentTypeCode());
        paymentObject.getPayPriceRequest().setInstallment(getSelectedInstallmentNumber());
        paymentObject.getPayPriceRequest().getBasket().setPromotionId(getSelectedPromotionId());

        switch (getPaymentMethod()) {
            case PAYMENT_METHOD_CREDITCARD:

                // Progress is shown before any check, so each early exit below reaches the
                // listener with the dialog already visible.
                dialogListener.showProgressDialog();

                // A null card source means neither a new nor a saved card was chosen; in that case
                // getActiveCreditCard would return null as well.
                if (getCreditCardType() == null) {
                    dialogListener.onCreditCardRequired();
                    return;
                }

                ClsCreditCard selectedCC = getActiveCreditCard();

                if (selectedCC != null) {
                    CreditCardData creditCardData;
                    // The card is set on the request before toCreditCardData reads that request.
                    getPayPriceRequest3().setCreditCard(requestMapper.copyCreditCard(selectedCC));

                    dialogListener.onPaymentFlowLocationStarted();

                    creditCardData = requestMapper.toCreditCardData(
                            this.context,
                            paymentObject.getPayPriceRequest(),
                            paymentObject.isCbPreInfoSaleAgreement(),
                            paymentObject.isThreeDSelected(),
                            isMandatory3dRequired(),
                            isObsoleteCreditCard
                    );
                    cardStore.validate(creditCardData);

                    // Payment goes ahead only when the validated data has err 0 and no message.
                    // Any other code or a non-empty message goes to onModelResult, which shows the
                    // message because the model is CreditCardData.
                    if (creditCardData.getErr() == 0 && (creditCardData.getMsg() == null || creditCardData.getMsg().isEmpty())) {
                        CreditCardPayment creditCardPayment = new CreditCardPayment(creditCardData, paymentCallback);
                        creditCardPayment.submitPayment();
                    } else {
                        onModelResult(creditCardData);
                    }

                } else {
                    dialogListener.onCardInfoMissing();
                }

                break;

            case PAYMENT_METHOD_PAYPAL:

                // PayPal receives the request and the agreement flag directly. This branch shows
                // no progress dialog and runs no validator.
                new PayPalPayment(this.context, paymentObject.getPayPriceRequest(), paymentObject.isCbPreInfoSaleAgreement(), paymentCallback).startPayment();

                break;
            case PAYMENT_METHOD_GARANTIPAY:

                dialogListener.showProgressDialog();
                // GarantiPay data is built from the request, the selected address and the
                // agreement flag, after progress has been shown.
                GarantiPayPayment garantiPayPayment = new GarantiPayPayment(requestMapper.toGarantiPayData(getPayPriceRequest3(), getSelectedAddress(), paymentObject.isCbPreInfoSaleAgreement()), paymentCallback);

                garantiPayPayment.submitPayment();

                break;

            case PAYMENT_METHOD_BKM_EXPRESS:
                // BKM Express gets both the general payment callback and bkmCallback; bkmCallback
                // relays its progress and failure events to the view.
                new BkmExpressPayment(requestMapper.toBkmExpressData(getProducts(),
                        getPayPriceRequest3().getBasket().getOrderCode(),
                        getPayPriceRequest3().getBasket().getAddressId(),
                        getSelectedPromotionId(),
                        getSelectedAddress(),
                        paymentObject.getBelbeTiaSubmitFragmentData(),
                        paymentObject.isCbPreInfoSaleAgreement()), paymentCallback, bkmCallback).startPayment();
                break;

            case PAYMENT_METHOD_MOBIL_EXPRESS:

                // When the feature flag is off, a synthetic model with err -1 and the exact
                // message "Mobil express disabled" goes to onModelResult. onModelResult matches
                // that pair, sets the GalsaVo card count to zero and reports a failure.
                if(!isGalsaVoEnabled()){
                    BaseModel model = new BaseModel();
                    model.setErr(-1);
                    model.setMsg("Mobil express disabled");
                    onModelResult(model);
                    break;
                }

                // Without an active card this branch does nothing: it shows no progress and
                // reports no error.
                if (getActiveCreditCard() != null) {
                    dialogListener.showProgressDialog();
                    getPayPriceRequest3().setCreditCard(requestMapper.copyCreditCard(getActiveCreditCard()));
                    // paymentProps is cast to GalsaVoProps, so it must hold that type when Mobile
                    // Express starts. The data goes ahead only with err 0 and an empty message.
                    // onModelResult turns err 11 into the card-number-and-CVC message with code
                    // 1005.
                    GalsaVoData galsaVoData = requestMapper.toGalsaVoData(this.context, paymentObject.getPayPriceRequest(), (GalsaVoProps) paymentObject.getPaymentProps(), paymentObject.isCbPreInfoSaleAgreement(), paymentObject.isThreeDSelected(), isMandatory3dRequired());
                    galsaVoStore.validate(galsaVoData);
                    if (galsaVoData.getErr() == 0 && galsaVoData.getMsg().isEmpty()) {
                        GalsaVoPayment galsaVoPayment = new GalsaVoPayment(galsaVoData, paymentCallback, galsaVoCallback);
                        galsaVoPayment.startPayment();
                    } else {
                        onModelResult(galsaVoData);
                    }
                }

                break;
        }
    }

    public boolean isDebitCard() {
        return paymentObject.isDebitCard();
    }

    /**
     * Clears per-card state: the installments cache, the 3D and save flags, the card source (back
     * to NEW), the card on the request, the installment response and selection, and the new card.
     * It also clears bestDealConsumed, so resolvePromotionId can hand out the best deal again.
     * attachView calls this, so each attached view starts with no card entered.
     */
    public void resetPaymentState() {
        cacheInstallments(new HashMap<>());
        setThreeDSelected(false);
        setSaveCCinfo(false);
        setCreditCardType(CreditCardUtils.CreditCardSource.NEW_CREDITCARD);
        bestDealConsumed = false;
        ClsPayPriceRequest payPriceRequest = paymentObject.getPayPriceRequest();
        payPriceRequest.setCreditCard(new ClsCreditCard());

        payPriceRequest.setCcPaymentType(getCcPaymentTypeCode());
        payPriceRequest.setInstallment(getSelectedInstallmentNumber());

        // Only this write is guarded; a null basket just skips setting the promotion id.
        if (payPriceRequest.getBasket() != null) {
            payPriceRequest.getBasket().setPromotionId(getSelectedPromotionId());
        }

        paymentObject.setInstallmentsResponse(new ClsInstallmentsWithCCBinNumberResponse());
        paymentObject.setSelectedInstallment(null);
        paymentObject.setNewCreditCard(new ClsCreditCard());
    }


    public int getGalsaVoCardCount() {
        return paymentObject.getGalsaVoCardCount();
    }


    /**
     * Loads the coupon list for the current order, payment method, card and address. isFullPayment
     * only decides whether onFlowFinished runs first. The request is built and validated the same
     * way as in requestDiscountCouponsAlt.
     */
    public void requestDiscountCoupons(boolean isFullPayment) {

        if (isFullPayment) {
            onFlowFinished();
        }

        DiscountCoupons coupons = new DiscountCoupons(paymentObject.getPayPriceRequest().getBasket().getOrderCode(), getPaymentMethod(), getActiveCreditCard());
        couponStore.validate(coupons);
        DiscountCouponsRequest request = requestMapper.toDiscountCouponsRequest(coupons, getSelectedAddressId());

        PaymentManager.getInstance().loadDiscountCoupons(request, this);
    }

    public ClsCreditCard getNewCreditCard() {
        return paymentObject.getNewCreditCard();
    }


    /**
     * Saves the context and asks PaymentManager for GalsaVo cards. The flag passed is true only
     * when the card is not obsolete and the feature is enabled.
     */
    public void requestPaymentInit(Context context, boolean isObsoleteCreditCard) {
        this.context = context;
        PaymentManager.getInstance().getGalsaVoCards(this, !isObsoleteCreditCard && isGalsaVoEnabled());
    }


    public Integer getNewDefinedPromotionId() {
        return paymentObject.getNewDefinedPromotionId();
    }

    /**
     * Same request as requestDiscountCoupons, but sent through reloadDiscountCoupons instead of
     * loadDiscountCoupons.
     */
    public void requestDiscountCouponsAlt(boolean isFullPayment) {

        if (isFullPayment) {
            onFlowFinished();
        }

        DiscountCoupons coupons = new DiscountCoupons(paymentObject.getPayPriceRequest().getBasket().getOrderCode(), getPaymentMethod(), getActiveCreditCard());
        couponStore.validate(coupons);
        DiscountCouponsRequest request = requestMapper.toDiscountCouponsRequest(coupons, getSelectedAddressId());

        PaymentManager.getInstance().reloadDiscountCoupons(request, this);

    }

    /**
     * Reads the cash amount from the stored init response's order info, so
     * handleInitPaymentResponse must already have stored a response.
     */
    public String getCashAmount2() {
        return paymentObject.getInitPaymentResponse().getOrderInfo().getCashAmount().toPlainString();
    }


    /**
     * Unlike requestInstallments, this sends raw values to loadPrePaymentData without building or
     * validating a model: the order code as a string, the BIN from getBinNumber and the method
     * code. A Mobile Express card contributes its stored BIN.
     */
    public void requestInstallmentOptions(boolean showsSpinner) {

        String orderCode = String.valueOf(paymentObject.getPayPriceRequest().getBasket().getOrderCode());
        Integer promotionId = getSelectedPromotionId();
        Integer installmentNumber = getSelectedInstallmentNumber();
        String binNumber = getBinNumber();
        String paymentMethodCode = getPaymentMethodCode();
        Integer addressId = getSelectedAddressId();
        PaymentManager.getInstance().loadPrePaymentData(orderCode, promotionId, paymentMethodCode, installmentNumber, binNumber, addressId, showsSpinner, this);

    }

    /**
     * Reads the basket's order code, which applySelectItemsResponse replaces with each selection
     * reply.
     */
    public int getOrderCode3() {
        return paymentObject.getPayPriceRequest().getBasket().getOrderCode();
    }

    /**
     * Uses the stored method, not getPaymentMethod, so a card with a token does not change the
     * title. PayPal shares the card title. A null method, or any method not listed such as Mobile
     * Express, falls back to the generic submit title.
     */
    public int getPaymentTitleResId() {
        if (paymentObject.getPaymentMethod() == null) {
            return R.string.paymentSubmitPageTitle;
        }
        switch (paymentObject.getPaymentMethod()) {
            case PAYMENT_METHOD_CREDITCARD:
            case PAYMENT_METHOD_PAYPAL:
                return R.string.payment_type_title_cc;
            case PAYMENT_METHOD_GARANTIPAY:
                return R.string.payment_type_title_garantipay;
            case PAYMENT_METHOD_BKM_EXPRESS:
                return R.string.payment_type_title_bkmexpress;
        }
        return R.string.paymentSubmitPageTitle;

    }

    /**
     * Sends the token to PaymentManager.checkDebitCard with this object as callback.
     */
    public void requestCardDeletion(String cardToken) {
        PaymentManager.getInstance().checkDebitCard(cardToken, this);
    }

    /**
     * Given to the card, PayPal, GarantiPay, BKM and GalsaVo handlers. Both methods forward to the
     * attached view without a null check.
     */
    private PaymentHandler.PaymentCallback paymentCallback = new PaymentHandler.PaymentCallback() {
        @Override
        public void onError(Object failMessage) {
            getPaymentView(PaymentService.this).onPaymentFail(failMessage);
        }

        @Override
        public void onPaymentMethodSelected(Object successMessage, PaymentHandler.PaymentMethod2 method, Context context) {
            getPaymentView(PaymentService.this).onDialogDismissed();
            // Only a ClsPayPriceResponse is passed on; any other success payload reaches
            // onRetryResult as null.
            getPaymentView(PaymentService.this).onRetryResult(method, successMessage instanceof ClsPayPriceResponse ? (ClsPayPriceResponse) successMessage : null);
        }
    };

    /**
     * Relays BKM Express progress and failure events to the view; the start and success callbacks
     * only read the service label.
     */
    private IBkmExpress.IBkmExpressInitCallback bkmCallback = new IBkmExpress.IBkmExpressInitCallback() {
        @Override
        public void onBkmExpressInitShowProgress() {
            getPaymentView(PaymentService.this).onBkmExpressInitShowProgress();
        }

        @Override
        public void onBkmExpressInitDismissProgress() {
            getPaymentView(PaymentService.this).onBkmExpressInitDismissProgress();
        }

        @Override
        public void onBkmExpressInitStart() {
            getServiceLabel(PaymentService.this);
        }

        @Override
        public void onBkmExpressInitSuccess(Object object) {
            getServiceLabel(PaymentService.this);
        }

        @Override
        public void onbkmExpressInitFailure(Object object) {
            getPaymentView(PaymentService.this).onbkmExpressInitFailure(object);
        }
    };

    public ClsPayPriceRequest getPayPriceRequest3() {
        return paymentObject.getPayPriceRequest();
    }

    /**
     * Builds the selection from the current products, validates it and posts it through
     * ShoppingRequests with this object as callback.
     */
    public void requestSelectItemsForPayment() {
        SelectItemsForPayment selectItemsForPayment = new SelectItemsForPayment(getProducts());
        selectItemsStore.validate(selectItemsForPayment);
        ShoppingRequests.selectItemsForPayment(itemMapper.toSelectItemsForPaymentRequest(selectItemsForPayment), this);
    }


    /**
     * Picks the card by its source: NEW returns the card being typed, SAVED returns the chosen
     * saved card, and any other value, null included, returns null. Most methods below depend on
     * this result, so changing the source changes the method, the BIN and the installments.
     */
    public ClsCreditCard getActiveCreditCard() {
        if (paymentObject.getCreditCardType() == CreditCardUtils.CreditCardSource.NEW_CREDITCARD)
            return paymentObject.getNewCreditCard();
        else if (paymentObject.getCreditCardType() == CreditCardUtils.CreditCardSource.SAVED_CREDITCARD)
            return paymentObject.getSavedCreditCard();
        return null;
    }


    public RequestThrottle getPaymentFlowState() {
        return paymentObject.getPaymentFlowState();
    }


    public ClsGetPaymentItemsResponse getPaymentItemsResponse() {
        return paymentObject.getPaymentItemsResponse();
    }


    /**
     * Goes through the static instance, which is this same object whenever this object came from
     * getInstance.
     */
    public void resetPaymentProps3() {
        instance.paymentObject.resetPaymentProps();
    }


    /**
     * Any active card with a non-empty token counts as Mobile Express and overrides the stored
     * method. Cards built by handleGalsaVoCards carry a token, so making one the active card sends
     * startPayment to the Mobile Express branch.
     */
    public PaymentHandler.PaymentMethod2 getPaymentMethod() {
        if (getActiveCreditCard() != null && !TextUtils.isEmpty(getActiveCreditCard().cardToken)) {
            return PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS;
        } else {
            return paymentObject.getPaymentMethod();
        }
    }

    /**
     * Besides storing the address and its id on the basket, this clears the basket's promotion id.
     * The address must not be null, because its id is read.
     */
    public void applyAddress(ClsAddress address) {
        paymentObject.setSelectedAddress(address);
        getPayPriceRequest3().basket.addressId = address.id;
        getPayPriceRequest3().basket.promotionId = null;
    }


    /**
     * The code comes from getPaymentMethod, so a card with a token yields the Mobile Express code.
     */
    public String getPaymentMethodCode() {
        return requestMapper.toPaymentTypeCode(getPaymentMethod());
    }


    /**
     * Refreshes the presenter's basket view only after applyAddress has updated the request.
     */
    public void applyAddressAndNotify(ClsAddress clsAddressFromBasketItems, Presenter addressSelectionListener) {
        applyAddress(clsAddressFromBasketItems);
        addressSelectionListener.refreshBasketView();
    }


    public ClsGetPaymentRestrictionsResponse getRestrictionsResponse() {
        return paymentObject.getPaymentRestrictionsResponse();
    }


    public void setBelbeTiaSubmitFragmentData(RalriToDetail belbeTiaSubmitFragmentData) {
        paymentObject.setBelbeTiaSubmitFragmentData(belbeTiaSubmitFragmentData);
    }


    public void setBestDealPromotionId(Integer bestDealPromotionId) {
        paymentObject.setBestDealPromotionId(bestDealPromotionId);
    }


    /**
     * Expects an init response with user info to be stored; isTaxNumberRequired is the variant
     * that tolerates a missing one.
     */
    public Requirement getTaxNumberRequirement() {
        return getUserInfo3().getPaymentUserTaxNumberRequirement();
    }

    public void setCreditCardType(CreditCardUtils.CreditCardSource savedCard) {
        paymentObject.setCreditCardType(savedCard);
    }


    /**
     * Builds the agreement text with two clickable, blue, non-underlined ranges. Tapping the first
     * range stores contract type "P" and the second stores "A"; either tap then shows progress and
     * loads the payment items. Both ranges are measured from separate string resources, so those
     * resources must line up with pre_info_sale_agreement_text.
     */
    public SpannableString createTermsSpannable(final Context context) {

        SpannableString acceptanceText = new SpannableString(context.getString(R.string.pre_info_sale_agreement_text));
        try {
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    setContractType("P");
                    dialogListener.showProgressDialog();
                    requestPaymentItems();
                }

                @Override
                public void updateDrawState(TextPaint ds) {// override updateDrawState
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false); // set to false to remove underline
                }
            };

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    setContractType("A");
                    dialogListener.showProgressDialog();
                    requestPaymentItems();
                }

                @Override
                public void updateDrawState(TextPaint ds) {// override updateDrawState
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false); // set to false to remove underline
                }
            };

            // The first range is [0, F), where F is the length of acceptPreInfoFormFirstPart. The
            // second starts at F + length of the "and" string + 2 and runs for the length of
            // acceptDistantSaleAgreementPart1. With F = 20, an "and" of length 2 and a part of
            // length 25, that gives [24, 49). setSpan throws on ranges past the text; the catch
            // swallows that, so the text comes back with whatever spans were set before.
            acceptanceText.setSpan(clickableSpan1, 0, context.getResources().getString(R.string.acceptPreInfoFormFirstPart).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            acceptanceText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gg_blue)), 0, context.getResources().getString(R.string.acceptPreInfoFormFirstPart).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            acceptanceText.setSpan(clickableSpan2, context.getResources().getString(R.string.acceptPreInfoFormFirstPart).length() + context.getResources().getString(R.string.and).length() + 2, context.getResources().getString(R.string.acceptPreInfoFormFirstPart).length() + context.getResources().getString(R.string.and).length() + 2 + context.getResources().getString(R.string.acceptDistantSaleAgreementPart1).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            acceptanceText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gg_blue)), context.getResources().getString(R.string.acceptPreInfoFormFirstPart).length() + context.getResources().getString(R.string.and).length() + 2, context.getResources().getString(R.string.acceptPreInfoFormFirstPart).length() + context.getResources().getString(R.string.and).length() + 2 + context.getResources().getString(R.string.acceptDistantSaleAgreementPart1).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {

        }

        return acceptanceText;
    }

    public void setDiscountSelectedFromBasketItems(Boolean discountSelectedFromBasketItemsFragment) {
        paymentObject.setDiscountSelectedFromBasketItemsFragment(discountSelectedFromBasketItemsFragment);
    }


    /**
     * Both store-type getters return null until setProductStoreTypeInternational has stored a
     * value.
     */
    public String getProductStoreTypeInternational() {
        if (paymentObject.getProductStoreTypeInternational() != null) {
            return paymentObject.getProductStoreTypeInternational().getProductStoreTypeInternational();
        }
        return null;
    }

    public void setDiscountCoupons(ArrayList<ClsDiscountCoupon> discountCoupons) {
        paymentObject.setDiscountCoupons(discountCoupons);
    }

    public String getProductStoreInfoUrl() {
        if (paymentObject.getProductStoreTypeInternational() != null) {
            return paymentObject.getProductStoreTypeInternational().getProductStoreTypeInternationalInfoUrl();
        }
        return null;
    }


    public ArrayList<ClsBasketItem> getProducts() {
        return paymentObject.getProducts();
    }


    /**
     * Builds a snapshot of the form for the view. It calls resolvePromotionId, which hands out the
     * best-deal id only once, so a second build without a reset may carry no promotion.
     * getSelectedAddress must not be null, because its id is read.
     */
    public PaymentFormState buildPaymentRequest(boolean pendingState) {
        PaymentFormState paymentReq = new PaymentFormState();
        paymentReq.setCardBin(getSelectedContractType());
        paymentReq.setPaymentItems(getPaymentItemsResponse());
        paymentReq.setInstallmentNumber(getPayPriceRequest3().getBasket().orderCode);
        paymentReq.setPromotionId(resolvePromotionId());
        paymentReq.setBuyerAddressId(getSelectedInstallmentNumber());
        paymentReq.setCreditCard(getActiveCreditCard());
        paymentReq.setPaymentOption(getPaymentMethod());
        paymentReq.setSaved(isThreeDSelected3() || isMandatory3dRequired());
        paymentReq.setPendingPayment(pendingState);
        paymentReq.setSelectedIndex(getSelectedAddress().id);
        return paymentReq;
    }

    /**
     * @return true if the InitPaymentResponse is not null and was stored, false otherwise
     */
    public boolean storeInitPaymentResponse(InitPaymentResponse response) {
        if (response == null) {
            FirebaseCrashlytics.getInstance().recordException(
                    new IllegalStateException(String.format("PaymentService response is null! PaymentMethodCode:%s", getPaymentMethodCode())));
            return false;
        } else {
            paymentObject.setInitPaymentResponse(response);
            return true;
        }
    }


    public ClsAddress getSelectedAddress() {
        return paymentObject.getSelectedAddress();
    }

    /**
     * Returns null when no address is chosen; the installment, coupon and pre-payment requests
     * read the address id through this.
     */
    public Integer getSelectedAddressId() {
        return (paymentObject.getSelectedAddress() == null) ? null : paymentObject.getSelectedAddress().id;
    }

    public void setInstallmentsResponse(ClsInstallmentsWithCCBinNumberResponse installmentsWithCCBinNumberResponse) {
        paymentObject.setInstallmentsResponse(installmentsWithCCBinNumberResponse);
    }

    public String getSelectedContractType() {
        return paymentObject.getSelectedContractType();
    }

    public void setInstallmentsViewParentViewId(int installmentsViewParentViewId) {
        paymentObject.setInstallmentsViewParentViewId(installmentsViewParentViewId);
    }

    public ClsDiscountCoupon getSelectedDiscount() {
        return paymentObject.getSelectedDiscount();
    }


    public void setNewDefinedPromotionId(Integer promotionId) {
        paymentObject.setNewDefinedPromotionId(promotionId);
    }


    /**
     * Handles validation results and synthetic errors. Both the message text "Mobil express
     * disabled" and err 11 on GalsaVoData are matched exactly. Progress is hidden whenever a
     * listener is attached.
     */
    @Override
    public void onModelResult(BaseModel model) {
        // getMsg is read only when err is -1, so a model with err -1 must carry a non-null
        // message.
        if (model.getErr() == -1 && model.getMsg().equals("Mobil express disabled")){
            if(dialogListener != null) {
                paymentObject.setGalsaVoCardCount(0);
                dialogListener.onPaymentFail("Mobil Express Disabled");
            }
        }else if(model instanceof GalsaVoData && model.getErr() == 11){
            dialogListener.onPaymentFail(new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.invalidCCNoPlusCVC) , 1005));
        }else if(model instanceof CreditCardData && dialogListener != null){
            dialogListener.onPaymentFail(model.getMsg());
        }
        // Runs after every branch, including models that matched none, and casts context to
        // GGMainActivity.
        if (dialogListener != null) {
            dialogListener.setMainActivity((GGMainActivity) context);
        }
    }


    /**
     * Defaults to 1 when nothing is selected, which also makes getCcPaymentTypeCode return "C".
     */
    public int getSelectedInstallmentNumber() {
        return paymentObject.getSelectedInstallment() == null ? 1 : paymentObject.getSelectedInstallment().number;
    }

    public void setCbPreInfoSaleAgreement(boolean isAgreed) {
        paymentObject.setCbPreInfoSaleAgreement(isAgreed);
    }


    @Override
    public void onFailure(ServiceFailure failure) {
        // Request code 243 only sets the GalsaVo card count to zero and is not shown to the user.
        // Any other failure goes to the listener if one is attached. The GalsaVo error callbacks
        // also end up here.
        if (failure.getRequest().requestCode == 243) {
            paymentObject.setGalsaVoCardCount(0);
        } else {
            if (dialogListener != null) {
                if (failure.getRequest().requestCode == 243)
                    paymentObject.setGalsaVoCardCount(0);
                dialogListener.onServiceFail(failure);
            }
        }
    }


    /**
     * Null when no coupon is selected; a selected coupon can still have a null promotionId.
     */
    public Integer getSelectedPromotionId() {
        return (paymentObject.getSelectedDiscount() == null) ? null : paymentObject.getSelectedDiscount().promotionId;
    }

    public void setProductStoreTypeInternational(ProductStoreTypeInternational protductStoreTypeInternational) {
        paymentObject.setProductStoreTypeInternational(protductStoreTypeInternational);
    }

    public ClsCreditCard getSavedCreditCard() {
        return paymentObject.getSavedCreditCard();
    }

    public void setProducts(ArrayList<ClsBasketItem> products) {
        paymentObject.setProducts(products);
    }

    public String getTotalPrice() {
        return paymentObject.getTotalPrice();
    }

    public void setSaveCCinfo(boolean save) {
        paymentObject.setSaveCCinfo(save);
    }

    public String getPaidAmount3() {
        return paymentObject.getInitPaymentResponse().getOrderInfo().getPaidAmount().toPlainString();
    }

    public void setSavedCCCount(int savedCCCount) {
        paymentObject.setSavedCCCount(savedCCCount);
    }

    public String getTotalPriceWithoutDelivery() {
        return paymentObject.getTotalPriceWithoutDelivery();
    }

    public void setSelectedAddress(ClsAddress selectedAddress) {
        paymentObject.setSelectedAddress(selectedAddress);
    }

    /**
     * Returns the product count, where a null list counts as 0. When the count is 0 and
     * defaultCount is 2 or 3, the result is 1 instead. So defaultCount 2 with no products gives 1,
     * defaultCount 5 with no products gives 0, and three products give 3 whatever defaultCount is.
     */
    public int getItemCountOrDefault(int defaultCount) {
        int count = getProducts() != null ? getProducts().size() : 0;
        if (count == 0 && (defaultCount == 2 || defaultCount == 3)) return 1;
        return count;
    }

    public void setSelectedDiscount(ClsDiscountCoupon clsDiscountCoupon) {
        paymentObject.setSelectedDiscount(clsDiscountCoupon);
    }

    public void incrementSavedCCCount() {
        paymentObject.incrementSavedCCCount();
    }


    public void setSelectedInstallment(ProductInstallmentData clsInstallment) {
        paymentObject.setSelectedInstallment(clsInstallment);
    }

    /**
     * Clears the map in place, so later loads keep using the same map; resetPaymentState replaces
     * it instead.
     */
    public void clearInstallmentsCache() {
        if (getInstallmentsCache() != null) {
            getInstallmentsCache().clear();
        }
    }

    /**
     * Replaces the listener and resets card, 3D, installment and best-deal state, so each attach
     * starts from a new, empty card.
     */
    public void attachView(ValidationListener listener) {
        dialogListener = listener;
        resetPaymentState();
    }

    public void setClickedSavedCcPosition(int view) {
        paymentObject.setClickedSavedCcPosition(view);
    }


    /**
     * Read from AppConfig on every call, so a changed flag applies to the next startPayment or
     * requestPaymentInit.
     */
    public boolean isGalsaVoEnabled() {
        return AppConfig.isGalsaVoEnabled();
    }

    public void setSavedCreditCard(ClsCreditCard clsCreditCard) {
        paymentObject.setSavedCreditCard(clsCreditCard);
    }

    /**
     * Serves installments from the cache or the server. A null card, or one with neither token nor
     * number, only hides progress. The lookup number is the raw number, or the masked number when
     * the raw one is empty, with spaces removed. Eight or more characters are needed; shorter
     * input clears the options through applyInstallmentsResponse(null).
     */
    public void loadInstallments(ClsCreditCard clsCreditCard) {

        if (clsCreditCard == null || (!AppUtils.isNotEmpty(clsCreditCard.cardToken) && !AppUtils.isNotEmpty(clsCreditCard.ccNumber))) {
            dialogListener.onProgressShouldHide();
        } else {

            String ccNumber = clsCreditCard.ccNumber.isEmpty() ? clsCreditCard.maskedCardNumber : clsCreditCard.ccNumber;

            ccNumber = ccNumber.trim().replace(" ", "");

            if (ccNumber.length() >= 8) {

                ClsInstallmentsWithCCBinNumberResponse installments = null;

                try {
                    String bin = binExtractor.extractBin(ccNumber);
                    int promotionId = getPromotionIdValue();
                    // The key is "B/-1" for BIN B with no promotion and "B/42" with promotion 42,
                    // the same key applyInstallmentsResponse writes. Any exception while building
                    // the key or reading the cache leaves installments null, which falls through
                    // to a network request.
                    String binkey = bin + "/" + promotionId;
                    installments = getInstallmentsCache().get(binkey);
                } catch (Exception e) {

                }

                // A miss shows progress and fetches without the spinner. A hit restores the cached
                // response and passes it to applyInstallmentsResponse, which stores it again under
                // the same key.
                if (installments == null) {
                    dialogListener.showProgressDialog();
                    requestInstallments(false);
                } else {
                    setInstallmentsResponse(installments);
                    dialogListener.setMainActivity((GGMainActivity) context);
                    applyInstallmentsResponse(installments);
                }

            } else {
                applyInstallmentsResponse(null);
            }

        }

    }

    public boolean isShouldResetSelectedInstallmentRow() {
        return paymentObject.isShouldResetSelectedInstallmentRow();
    }

    public void setShouldResetSelectedInstallmentRow(boolean shouldResetSelectedInstallmentRow) {
        paymentObject.setShouldResetSelectedInstallmentRow(shouldResetSelectedInstallmentRow);
    }

    /**
     * True for a plain card and for Mobile Express, including a card that its token turns into
     * Mobile Express.
     */
    public boolean isCreditCardOrGalsaVo() {
        return getPaymentMethod() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD
                || getPaymentMethod() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS;
    }

    public void setStartWithNewOrderCode(boolean startWithNewOrderCode) {
        paymentObject.setStartWithNewOrderCode(startWithNewOrderCode);
    }

    public int getClickedSavedCcPosition() {
        return paymentObject.getClickedSavedCcPosition();
    }

    public boolean isStartWithNewOrderCode() {
        return paymentObject.isStartWithNewOrderCode();
    }

    public void setTcRequired(Boolean tcRequired) {
        paymentObject.setTcRequired(tcRequired);
    }

    public CreditCardUtils.CreditCardSource getCreditCardType() {
        return paymentObject.getCreditCardType();
    }

    /**
     * Returns false when there is no init response, no user info or no tax requirement; otherwise
     * the requirement's own flag decides.
     */
    public boolean isTaxNumberRequired() {
        if (getUserInfo3() == null) return false;
        Requirement taxNumberRequirement = getUserInfo3().getPaymentUserTaxNumberRequirement();
        return taxNumberRequirement != null && taxNumberRequirement.getRequired();
    }

    public void setThreeDSelected(boolean threeDSelected) {
        paymentObject.setThreeDSelected(threeDSelected);
    }

    /**
     * Picks the promotion in a fixed order. If the discount was chosen from the basket items, the
     * selected coupon's promotion is returned. Otherwise a selected coupon wins, and only without
     * one is the best-deal id returned, and only once. With no coupon and best deal 42, the first
     * call returns 42 and sets bestDealConsumed; later calls return null until resetPaymentState
     * clears the flag.
     */
    public Integer resolvePromotionId() {
        if (paymentObject.isDiscountSelectedFromBasketItemsFragment()) return getSelectedPromotionId();
        ClsDiscountCoupon selectedCoupon = paymentObject.getSelectedDiscount();
        Integer bestDealId = paymentObject.getBestDealPromotionId();

        if(selectedCoupon == null && bestDealId == null){
            return null;
        }else if(selectedCoupon != null){
            return selectedCoupon.promotionId;
        }else{
            if(bestDealConsumed) return null;

            bestDealConsumed = true;
            return bestDealId;
        }
    }

    public boolean isThreeDSelected3() {
        return paymentObject.isThreeDSelected();
    }

    public void setTotalPrice(String totalPrice) {
        paymentObject.setTotalPrice(totalPrice);
    }

    public ArrayList<ClsDiscountCoupon> getDiscountCoupons() {
        return paymentObject.getDiscountCoupons();
    }

    public void onBillingInfoUpdated(UpdatePartialBillingInfoResponse response) {
        dialogListener.onBillingInfoUpdated(response);
    }

    public void setTotalPriceWithoutDelivery(String totalPriceWithoutDelivery) {
        paymentObject.setTotalPriceWithoutDelivery(totalPriceWithoutDelivery);
    }

    /**
     * Like loadInstallments but never uses the cache. A number of eight or more characters
     * triggers a request with the spinner. A null card, or one without token and number, clears
     * the options. A shorter number does nothing.
     */
    public void checkCardForInstallments(ClsCreditCard cc) {

        if (cc == null || (!AppUtils.isNotEmpty(cc.cardToken) && !AppUtils.isNotEmpty(cc.ccNumber))) {
            applyInstallmentsResponse(null);
            return;
        }

        String ccNumber = cc.ccNumber.isEmpty() ? cc.maskedCardNumber : cc.ccNumber;

        ccNumber = ccNumber.trim().replace(" ", "");

        if (ccNumber.length() >= 8) {
            dialogListener.showProgressDialog();
            requestInstallments(true);
        }

    }

    /**
     * Stops when the response is null. Otherwise the user-info requirements are stored before the
     * listener is told, so the listener can read the title and message.
     */
    public void handleInitPaymentResponse(InitPaymentResponse initPaymentResponse) {
        if (!storeInitPaymentResponse(initPaymentResponse)) return;
        storeUserInfoRequirements(initPaymentResponse.getUserInfo());
        dialogListener.onPaymentInitResult();
    }

    /**
     * True only for the plain card method with a NEW card and the save flag set. A card with a
     * token fails the first check, because getPaymentMethod turns it into Mobile Express.
     */
    public boolean isSaveableNewCreditCard() {

        return getPaymentMethod() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD
                && getActiveCreditCard() != null
                && paymentObject.getCreditCardType() == CreditCardUtils.CreditCardSource.NEW_CREDITCARD
                && paymentObject.isSaveCCinfo();

    }

    public String getIdentificationNumberRequirementMessage() {
        return paymentObject.getIdentificationNumberRequirementMessage();
    }

    public void notifyPaymentSuccess() {
        dialogListener.onPlaceOrderFail();
    }

    public void requestCardVerification(String cardToken, String email) {
        PaymentManager.getInstance().updateBillingInfo(cardToken, email, this);
    }

    public String getIdentificationNumberRequirementTitle() {
        return paymentObject.getIdentificationNumberRequirementTitle();
    }

    /**
     * Stores the coupons, the terms flag and the best-deal id, then notifies the listener. The
     * best-deal id is handed out only through resolvePromotionId. The response must not be null.
     */
    public void applyDiscountCouponResponse(ClsDiscountCouponResponse clsDiscountCouponResponse) {
        setDiscountCouponArray(clsDiscountCouponResponse.coupons);
        setTcRequired(clsDiscountCouponResponse.tcRequired);
        setBestDealPromotionId(clsDiscountCouponResponse.bestDealPromotionId);
        dialogListener.onDiscountCouponsFetched();
    }

    public InitPaymentResponse getInitPaymentResponse() {
        return paymentObject.getInitPaymentResponse();
    }


    /**
     * Wraps each returned card as a Mobile Express card with its masked number, BIN and token,
     * plus the response's single email. The count is updated only for a non-empty list, so an
     * empty or null reply keeps the earlier count. The listener still gets a list, empty when
     * nothing came back.
     */
    public void handleGalsaVoCards(GetCardsWithGalsaVoResponse payload) {
        ArrayList<ClsCreditCardWithDeleteMode> clsCreditCards = new ArrayList<>();
        if(payload != null && payload.getCards() != null && payload.getCards().length > 0){
            paymentObject.setGalsaVoCardCount(payload.getCards().length);
        }
        if (payload != null && payload.getCards() != null) {
            for (int i = 0; i < payload.getCards().length; i++) {
                ClsCreditCardWithDeleteMode clsCreditCard = new ClsCreditCardWithDeleteMode();
                clsCreditCard.maskedCardNumber = payload.getCards()[i].maskedCardNumber;
                clsCreditCard.binNumber = payload.getCards()[i].binNumber;
                clsCreditCard.cardToken = payload.getCards()[i].cardToken;
                clsCreditCard.email = payload.email;
                clsCreditCard.isMobileExpress = true;
                clsCreditCards.add(clsCreditCard);
            }
        }
        if (dialogListener != null)
            dialogListener.onSavedCardsLoaded(clsCreditCards);
    }

    /**
     * Stores the reply, which may be null, and caches it under "BIN/promotion" when the active
     * card has a raw number of eight or more characters; a card with only a masked number is not
     * cached. The listener then gets the installments list, or null for a null reply.
     */
    public void applyInstallmentsResponse(ClsInstallmentsWithCCBinNumberResponse payload) {
        paymentObject.setInstallmentsResponse(payload);

        if (getActiveCreditCard() != null && getActiveCreditCard().ccNumber != null && getActiveCreditCard().ccNumber.length() >= 8) {
            try {
                Integer promotionId = getPromotionIdValue();
                String bin = binExtractor.extractBin(getActiveCreditCard().ccNumber) + "/" + promotionId;
                // The cached value is read back from PaymentObject, so a null payload is stored
                // under the key too; loadInstallments treats that entry as a miss and requests
                // again.
                paymentObject.getInstallmentsCache().put(bin, paymentObject.getInstallmentsResponse());
            } catch (Exception e) {

            }
        }

        dialogListener.onInstallmentOptionsLoaded(payload == null ? null : payload.installments);
    }

    /**
     * Stores the debit flag and passes it to the listener's onThreeDSecureResult.
     */
    public void setDebitCard(boolean debitCard) {
        paymentObject.setDebitCard(debitCard);
        dialogListener.onThreeDSecureResult(debitCard);
    }

    public ClsInstallmentsWithCCBinNumberResponse getInstallmentsResponse() {
        return paymentObject.getInstallmentsResponse();
    }


    /**
     * The reply's order code replaces the basket's, and both total fields receive the same total
     * price. The store type is set before the listener is told.
     */
    public void applySelectItemsResponse(ClsSelectItemsForPaymentResponse payload) {
        getPayPriceRequest3().getBasket().setOrderCode(payload.orderCode);
        paymentObject.setTotalPrice(payload.totalPrice);
        paymentObject.setTotalPriceWithoutDelivery(payload.totalPrice);
        setProductStoreTypeInternational(payload.productStoreTypeInternational);
        dialogListener.onInstallmentsCleared();
    }

    /**
     * Handles the Mobile Express (GalsaVo) steps. It keeps the finish request between the process
     * and finish steps, and reports tracking for start and failure events. It also raises the
     * retry count in GalsaVoProps and opens the OTP or success screens on the activity held in
     * context.
     */
    private MobilExpressCallback galsaVoCallback = new MobilExpressCallback() {
        // Built from a process response by onProcessPaymentOtpRequired or
        // onProcessPaymentCompleted, and returned by getFinishPaymentRequest; it is null until one
        // of them has run.
        FinishPaymentWithGalsaVoRequest request;

        @Override
        public void onProcessPaymentOtpRequired(ProcessPaymentWithGalsaVoResponse payload) {
            // The request is built before the OTP screen opens, so it is already set when the
            // finish request is asked for.
            request = getRequestMapper(PaymentService.this).toFinishPaymentRequest(payload, getGalsaVoData());
            showPaymentFragment();
        }

        @Override
        public void onCardError(ServiceFailure failure) {

            // Every failure report in this callback sends the same checkout-failed name to props 4
            // to 7, the method label to prop 18 and a Mobile Express tag to evar 7.
            // onThreeDSecureError differs only in sending the 3D tag.
            ReporterData reporterData = new ReporterData<>();
            reporterData.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE);
            reporterData.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT);
            reporterData.addData(ReporterCommonTypes.REPORTING_NAME, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED));
            reporterData.addData(REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                    .addData(REPORTING_PROPS_4, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(REPORTING_PROPS_5, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(REPORTING_PROPS_6, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(REPORTING_PROPS_7, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(REPORTING_PROPS_18, CreditCardUtils.getPaymentMethodLabel(getInstance2().getPaymentMethod()))
                    .addData(REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
                    .addData(REPORTING_EVARS_7, ReportingConstants.MOBILE_EXPRESS);
            Reporter.report(reporterData);

            // The failure is reported first and then retried. The retry count is raised inside
            // onRetryableError, not here.
            onRetryableError(failure);
        }


        @Override
        public void onPaymentStarted() {

            // The 3D start report; onNormalPaymentStarted sends the same fields with the normal
            // card type.
            ReporterData reporterData = new ReporterData<>();

            reporterData.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                    .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.MOBILE_EXPRESS_PAYMENT_START)
                    .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.MOBILE_EXPRESS_SC_PAY)
                    .addData(ReporterCommonTypes.REPORTING_EVARS_80, ReportingConstants.MOBILE_EXPRESS)
                    .addData(ReporterCommonTypes.REPORTING_ME_CARD_TYPE, ReportingConstants.MOBILE_EXPRESS_CARD_TYPE_3D);

            Reporter.report(reporterData);

        }

        @Override
        public void onOtpPaymentSuccess(FinishPaymentWithGalsaVoResponse payload3D) {
            // Success screens receive a PaymentState2 built from the current request, products,
            // coupon and, when one is set, the address. This OTP success and
            // onFinishPaymentSuccess mark it as not 3D secure; onThreeDSecurePaymentSuccess marks
            // it as 3D secure.
            PaymentState2 paymentState2 = new PaymentState2();
            paymentState2.setPaymentOption(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS);
            paymentState2.setGalsaVoResponse(payload3D);
            paymentState2.setThreeDSecure(false);
            paymentState2.setPriceRequest(getPayPriceRequest3());
            paymentState2.setBasketItems(getProducts());
            paymentState2.setDiscountCoupon(getSelectedDiscount());
            if (getSelectedAddress() != null) {
                paymentState2.setAddress(getSelectedAddress());
            }
            ((GGMainActivity) getContext(PaymentService.this)).openPaymentSuccess(paymentState2);
        }

        @Override
        public void onProcessPaymentCompleted(ProcessPaymentWithGalsaVoResponse payload) {

            // Unlike the OTP path, no screen opens here; the finish request is only kept for
            // getFinishPaymentRequest.
            request = getRequestMapper(PaymentService.this).toFinishPaymentRequest(payload, getGalsaVoData());
        }

        @Override
        public void onGalsaVoPropsReset() {
            // Resets the payment props on the shared instance, then passes the activity held in
            // context to the view.
            getPaymentObject(getInstance2()).resetPaymentProps();
            getPaymentView(PaymentService.this).setMainActivity((GGMainActivity) getContext(PaymentService.this));
        }

        @Override
        public void onError(ServiceFailure failure) {
            // Routed through the outer onFailure, where request code 243 is absorbed and any other
            // failure reaches the listener.
            onFailure(failure);
        }

        @Override
        public void onFinishPaymentSuccess(FinishPaymentWithGalsaVoResponse payload2D_or_Normal) {
            PaymentState2 paymentState2 = new PaymentState2();
            paymentState2.setPaymentOption(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS);
            paymentState2.setGalsaVoResponse(payload2D_or_Normal);
            paymentState2.setThreeDSecure(false);
            paymentState2.setPriceRequest(getPayPriceRequest3());
            paymentState2.setBasketItems(getProducts());
            paymentState2.setDiscountCoupon(getSelectedDiscount());
            if (getSelectedAddress() != null) {
                paymentState2.setAddress(getSelectedAddress());
            }
            ((GGMainActivity) getContext(PaymentService.this)).openPaymentSuccess(paymentState2);
        }

        @Override
        public void onGalsaVoError(ServiceFailure failure) {
            ReporterData reporterData = new ReporterData<>();

            reporterData.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE);
            reporterData.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT);
            reporterData.addData(ReporterCommonTypes.REPORTING_NAME, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED));
            reporterData.addData(REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                    .addData(REPORTING_PROPS_4, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(REPORTING_PROPS_5, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(REPORTING_PROPS_6, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(REPORTING_PROPS_7, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(REPORTING_PROPS_18, CreditCardUtils.getPaymentMethodLabel(getInstance2().getPaymentMethod()))
                    .addData(REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
                    .addData(REPORTING_EVARS_7, ReportingConstants.MOBILE_EXPRESS);
            Reporter.report(reporterData);

            onRetryableError(failure);
        }

        @Override
        public void onLoadingFinished() {
            // Casts context to GGMainActivity and needs an attached listener.
            dialogListener.setMainActivity((GGMainActivity) context);
        }

        // Only raises the retry count in GalsaVoProps; onRetryableError raises it the same way and
        // then passes the failure on.
        @Override
        public void onRetry() {
            ((GalsaVoProps) getPaymentObject(getInstance2()).getPaymentProps()).incrementRetryCount();
        }

        @Override
        public ProcessPaymentWithGalsaVoRequest getProcessPaymentRequest() {
            // Built from the current state on every call, so any change to the card or the 3D
            // choice shows up in the process request.
            GalsaVoData galsaVoData = getGalsaVoData();
            return getRequestMapper(PaymentService.this).toProcessPaymentRequest(galsaVoData);
        }

        @Override
        public void onNormalPaymentStarted() {
            // Send tracking normal mobil express payment
            ReporterData reporterData2 = new ReporterData<>();
            reporterData2.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                    .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.MOBILE_EXPRESS_PAYMENT_START)
                    .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.MOBILE_EXPRESS_SC_PAY)
                    .addData(REPORTING_EVARS_80, ReportingConstants.MOBILE_EXPRESS)
                    .addData(ReporterCommonTypes.REPORTING_ME_CARD_TYPE, ReportingConstants.MOBILE_EXPRESS_CARD_TYPE_NORMAL);
            Reporter.report(reporterData2);
        }

        @Override
        public void onThreeDSecureError(ServiceFailure failure) {

            ReporterData reporterData = new ReporterData<>();

            reporterData.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE);
            reporterData.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT);
            reporterData.addData(ReporterCommonTypes.REPORTING_NAME, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED));
            reporterData.addData(REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                    .addData(REPORTING_PROPS_4, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(REPORTING_PROPS_5, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(REPORTING_PROPS_6, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(REPORTING_PROPS_7, String.format(FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(REPORTING_PROPS_18, CreditCardUtils.getPaymentMethodLabel(getInstance2().getPaymentMethod()))
                    .addData(REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
                    .addData(REPORTING_EVARS_7, ReportingConstants.MOBILE_EXPRESS3D);
            Reporter.report(reporterData);

            onRetryableError(failure);

        }


        // Each retryable error raises the count once before onFailure runs. onCardError,
        // onGalsaVoError and onThreeDSecureError all come here after their reports.
        @Override
        public void onRetryableError(ServiceFailure failure) {
            ((GalsaVoProps) getPaymentObject(getInstance2()).getPaymentProps()).incrementRetryCount();
            onFailure(failure);
        }


        @Override
        public void onThreeDSecurePaymentSuccess(FinishPaymentWithGalsaVoResponse payload3D) {
            PaymentState2 paymentState2 = new PaymentState2();
            paymentState2.setPaymentOption(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS);
            paymentState2.setGalsaVoResponse(payload3D);
            paymentState2.setPriceRequest(getPayPriceRequest3());
            paymentState2.setThreeDSecure(true);
            paymentState2.setBasketItems(getProducts());
            paymentState2.setDiscountCoupon(getSelectedDiscount());
            if (getSelectedAddress() != null) {
                paymentState2.setAddress(getSelectedAddress());
            }
            ((GGMainActivity) getContext(PaymentService.this)).openPaymentSuccess(paymentState2);
        }

        @Override
        public FinishPaymentWithGalsaVoRequest getFinishPaymentRequest() {
            return request;
        }


        // Rebuilds GalsaVoData from the same inputs the Mobile Express branch of startPayment
        // uses, but does not run the validator.
        public GalsaVoData getGalsaVoData() {
            return getRequestMapper(PaymentService.this).toGalsaVoData(
                    getContext(PaymentService.this),
                    getPaymentObject(PaymentService.this).getPayPriceRequest(),
                    (GalsaVoProps) getPaymentObject(PaymentService.this).getPaymentProps(),
                    getPaymentObject(PaymentService.this).isCbPreInfoSaleAgreement(),
                    getPaymentObject(PaymentService.this).isThreeDSelected(),
                    isMandatory3dRequired());

        }

        // Opens the OTP verification screen and passes it this same callback object.
        public void showPaymentFragment() {

            ((GGMainActivity) getContext(PaymentService.this)).openGalsaVoOtpVerify(14, getGalsaVoCallback(PaymentService.this));

        }

    };

    /**
     * These static accessors let the anonymous callbacks reach fields of a given instance.
     * getInstance2 returns the shared instance without creating it, so it is null if getInstance
     * has never run.
     */
    static String getServiceLabel(PaymentService service) {
        return service.serviceLabel;
    }

    static Context getContext(PaymentService service) {
        return service.context;
    }

    static ValidationListener getPaymentView(PaymentService service) {
        return service.dialogListener;
    }

    static MobilExpressCallback getGalsaVoCallback(PaymentService service) {
        return service.galsaVoCallback;
    }

    static PaymentRequestConverter getRequestMapper(PaymentService service) {
        return service.requestMapper;
    }

    static PaymentObject getPaymentObject(PaymentService service) {
        return service.paymentObject;
    }

    static PaymentService getInstance2() {
        return instance;
    }

    /** Set when a BKM Express payment came back failed from the BKM app. */
    private boolean bkmPaymentFailed;

    public void setBkmPaymentFailed(boolean bkmPaymentFailed) {
        this.bkmPaymentFailed = bkmPaymentFailed;
    }
}
