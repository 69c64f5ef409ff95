/*
 * Coordinates the payment step of checkout from one shared instance that keeps all per-checkout
 * state in a PaymentObject; most public getters and setters only pass through to it.
 * attachFragment resets that state and attachContext asks PaymentService for Mobil Express cards,
 * and both must run first because many methods use the fragment and the activity without null
 * checks. Service results come back through the BasketCallback methods and the named handlers,
 * which store data in the PaymentObject and then notify the submit fragment. startPayment writes
 * installment, payment type and promotion into the pay-price request and then builds the payment
 * object for the effective method, wired to paymentListener. Mobil Express payments also use
 * mobileExpressCallback, which builds the process request, keeps the finish request in
 * finishRequest, and opens the success screen with a PaymentState2.
 */
package app.payment.submit;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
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
import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse;
import com.obvevex.connection.responseclasses.ClsGetPaymentRestrictionsResponse;
import com.obvevex.connection.responseclasses.ClsInstallmentsWithCCBinNumberResponse;
import com.obvevex.connection.responseclasses.ClsPayPriceResponse;
import com.obvevex.connection.responseclasses.ProductInstallmentData;
import com.obvevex.connection.responseclasses.initpayment.InitPaymentResponse;
import com.obvevex.connection.responseclasses.initpayment.OrderInfo;
import com.obvevex.connection.responseclasses.initpayment.Requirement;
import com.obvevex.connection.responseclasses.initpayment.UserInfo;
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.GetCardsWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.PaymentObject;
import com.obvevex.rentalin.shopping.models.payment.CreditCardData;
import com.obvevex.rentalin.shopping.models.payment.GalsaVoData;
import com.obvevex.rentalin.shopping.models.payment.PaymentItems;
import com.obvevex.rentalin.shopping.models.paymentprops.GalsaVoProps;
import com.obvevex.rentalin.shopping.models.request.payment.PaymentItemsRequest;
import com.obvevex.rentalin.shopping.models.shopping.ProductStoreTypeInternational;
import com.obvevex.rentalin.shopping.models.shopping.SelectItemsForPayment;
import com.obvevex.rentalin.shopping.payment.CreditCardPayment;
import com.obvevex.rentalin.shopping.payment.CreditCardUtils;
import com.obvevex.rentalin.shopping.payment.GarantiPayPayment;
import com.obvevex.rentalin.shopping.payment.PayPalPayment;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;
import com.obvevex.rentalin.shopping.payment.v2.BelbeTiaSubmitFragmentV2;
import com.v2.model.updatebillinginfo.UpdatePartialBillingInfoResponse;

import payment.mobilexpress.MobilExpressCallback;
import galsavo.GalsaVoPayment;

import app.config.features.AppConfig;

import app.callback.AppUtils;

import app.elmemex.RalriToDetail;
import app.elmemex.PaymentFormState;
import app.elmemex.PaymentState2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import payment.BasketCallback;

import app.provider.module.CardValidator;

import app.payment4.CouponValidator;
import app.payment4.InstallmentValidator;
import app.payment4.GalsaVoValidator;
import app.payment4.PaymentItemsValidator;
import app.payment4.PaymentValidator;
import app.payment4.ValidationResult;

import validation.ItemsValidator;

import service.ServiceFailure;

import app.converter.PaymentRequestConverter;
import app.converter.ShoppingConverter;

import app.shopping.RequestThrottle;
import app.shopping.ShoppingRequests;

import app.payment.bkm.BkmExpressPayment;

import delivery.SameDayDeliveryHelper;

/**
 * Passed as the listener to PaymentService, ShoppingRequests and the payment handlers, so their
 * results come back through onModelResult and onFailure.
 */
public class PaymentService2 implements BasketCallback  {


    private String serviceLabel = "Payment service layer";
    /**
     * Created lazily by getInstance and kept for the life of the process, so checkout state
     * survives between screens until resetPaymentState or resetPaymentProps2 clears parts of it;
     * the Mobil Express callback also reaches paymentObject through this field.
     */
    private static PaymentService2 instance;
    /**
     * Holds every piece of checkout state: basket, pay-price request, selections, caches and
     * flags. The getters and setters below read and write it.
     */
    private PaymentObject paymentObject;
    private PaymentRequestConverter requestMapper;
    private ShoppingConverter selectMapper;
    private PaymentItemsValidator itemsHandler;
    private ItemsValidator selectItemsHandler;
    private PaymentValidator cardDataHandler;
    private GalsaVoValidator mobileExpressHandler;
    /**
     * Used only by getBinNumberForCard to take the BIN from a typed card number.
     */
    private final CardValidator binExtractor;
    /**
     * Lets getEffectivePromotionId hand out the best-deal promotion id only once;
     * resetPaymentState sets it back to false.
     */
    private boolean bestDealApplied = false;
    /**
     * Set by attachFragment. Most callbacks call it without a null check, so results that arrive
     * before a fragment is attached would throw.
     */
    private BelbeTiaSubmitFragmentV2 basketFragment;
    /**
     * Set by attachContext. The Mobil Express callbacks and onModelResult cast it to
     * GGMainActivity, so it must be that activity.
     */
    private Context context;

    /**
     * Private, so the only way to get an instance is getInstance. Builds a fresh PaymentObject and
     * the converters and validators the payment paths use.
     */
    private PaymentService2() {
        paymentObject = PaymentObject.getNewInstance();
        requestMapper = new PaymentRequestConverter();
        selectMapper = new ShoppingConverter();

        new CouponValidator();

        new InstallmentValidator();
        itemsHandler = new PaymentItemsValidator();
        selectItemsHandler = new ItemsValidator();
        cardDataHandler = new PaymentValidator();
        mobileExpressHandler = new GalsaVoValidator();
        binExtractor = new CardValidator();

    }

    /**
     * Creates the instance on first call and returns the same one afterwards.
     */
    public static PaymentService2 getInstance() {
        if (instance == null) {
            instance = new PaymentService2();
        }
        return instance;
    }

    /**
     * A null userInfo is recorded as a non-fatal Crashlytics exception tagged with the current
     * payment method code, and nothing changes. The title and message are copied only when the
     * requirement and both strings are present; otherwise the values already stored stay.
     */
    private void applyIdentificationRequirement(UserInfo userInfo) {
        if (userInfo == null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(
                    String.format("PaymentServiceV2 userInfo is null! PaymentMethodCode:%s", getPaymentMethodCode())));
            return;
        }
        Requirement requirement = userInfo.getIdentificationNumberRequirement();
        if (requirement != null && requirement.getMessageTitle() != null && requirement.getMessage() != null) {
            paymentObject.setIdentificationNumberRequirementTitle(requirement.getMessageTitle());
            paymentObject.setIdentificationNumberRequirementMessage(requirement.getMessage());
        }
    }

    /**
     * Returns false after logging a non-fatal when the response is null, which makes
     * onInitPaymentResponse stop before it reads user info or notifies the fragment.
     */
    private boolean storeInitPaymentResponse(InitPaymentResponse initPaymentResponse) {
        if (initPaymentResponse == null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(
                    String.format("PaymentServiceV2 response is null! PaymentMethodCode:%s", getPaymentMethodCode())));
            return false;
        }
        paymentObject.setInitPaymentResponse(initPaymentResponse);
        return true;
    }

    /**
     * Replaces the whole map. resetPaymentState passes an empty HashMap, so clearInstallmentsCache
     * normally finds a map to clear.
     */
    private void storeInstallmentsCache(Map<String, ClsInstallmentsWithCCBinNumberResponse> map) {
        paymentObject.setInstallmentsCache(map);
    }

    private ClsGetPaymentRestrictionsResponse getPaymentRestrictionsResponse() {
        return paymentObject.getPaymentRestrictionsResponse();
    }

    private void storeSelectedContractType(String selectedContractType) {
        paymentObject.setSelectedContractType(selectedContractType);
    }

    /**
     * Null when no init response has been stored yet, so callers must check before reading
     * requirements.
     */
    private UserInfo getUserInfo2() {
        return getInitPaymentResponse() == null ? null : getInitPaymentResponse().getUserInfo();
    }


    /**
     * A saved Mobil Express card carries only a masked number, so its server-supplied binNumber is
     * used. A typed card gives its BIN through extractBin once it has at least 8 characters; a
     * card with 7 characters, or no active card, yields null, and null is then sent to
     * fetchPrePaymentData.
     */
    private String getBinNumberForCard() {
        if (getActiveCreditCard() != null &&
                getActiveCreditCard().isMobileExpress &&
                AppUtils.isNonEmpty(getActiveCreditCard().maskedCardNumber)) {
            return getActiveCreditCard().binNumber;
        } else if (getActiveCreditCard() != null &&
                getActiveCreditCard().ccNumber != null &&
                getActiveCreditCard().ccNumber.length() >= 8) {
            return binExtractor.extractBin(getActiveCreditCard().ccNumber);
        }
        return null;
    }

    /**
     * Builds the request from the basket's order code, runs it through the items validator and
     * converter, and asks PaymentService for the items with this object as listener. The two
     * agreement links in buildPreInfoAgreementText trigger this method.
     */
    private void loadPaymentItems() {
        PaymentItems paymentItems = new PaymentItems(getPayPriceRequest2().getBasket().getOrderCode());

        itemsHandler.validate(paymentItems);

        PaymentItemsRequest paymentItemsRequest = requestMapper.toPaymentItemsRequest(paymentItems);
        PaymentService.getInstance().fetchPaymentItems(paymentItemsRequest,
                this);
    }

    public boolean isDebitCard() {
        return paymentObject.isDebitCard();
    }

    public void setCreditCardType(CreditCardUtils.CreditCardSource creditCardType) {
        paymentObject.setCreditCardType(creditCardType);
    }

    public int getGalsaVoCardCount() {
        return paymentObject.getGalsaVoCardCount();
    }

    public void setDiscountCoupons(List<ClsDiscountCoupon> clsDiscountCouponList) {
        // The list is cast to ArrayList, so passing any other List implementation throws
        // ClassCastException.
        paymentObject.setDiscountCoupons((ArrayList<ClsDiscountCoupon>) clsDiscountCouponList);
    }

    public ClsCreditCard getNewCreditCard() {
        return paymentObject.getNewCreditCard();
    }

    /**
     * Returns null when no promotion id is defined, the id itself when an active coupon has the
     * same promotionId, and -1 otherwise. For example, defined id 42 with coupons {42 inactive, 42
     * active} gives 42; with an empty coupon list it gives -1.
     */
    public Integer getValidPromotionId() {
        int i = 0;
        if (getNewDefinedPromotionId() != null) {
            boolean isVaildPromotionId = false;
            while (i < getDiscountCoupons().size()) {
                if (getNewDefinedPromotionId() == getDiscountCoupons().get(i).promotionId &&
                        getDiscountCoupons().get(i).isActive) {
                    isVaildPromotionId = true;
                    break;
                } else {
                    i++;
                }
            }
            if (isVaildPromotionId) {
                return getNewDefinedPromotionId();
            } else {
                return -1;
            }
        } else {
            return null;
        }
    }

    public Integer getNewDefinedPromotionId() {
        return paymentObject.getNewDefinedPromotionId();
    }

    /**
     * Reads the chosen method rather than getEffectivePaymentMethod, so a tokenized card still
     * shows the chosen method's title. Credit card and PayPal share one title, and every other
     * method, Mobil Express included, falls back to the page title.
     */
    public int getPaymentMethodTitleResId() {
        switch (paymentObject.getPaymentMethod()) {
            case PAYMENT_METHOD_CREDITCARD:
            case PAYMENT_METHOD_PAYPAL:
                return R.string.payment_type_title_cc;
            case PAYMENT_METHOD_GARANTIPAY:
                return R.string.payment_type_title_garantipay;
            case PAYMENT_METHOD_BKM_EXPRESS:
                return R.string.payment_type_title_bkmexpress;
            default:
                return R.string.paymentSubmitPageTitle;
        }
    }

    public void setInstallmentsResponse(ClsInstallmentsWithCCBinNumberResponse installmentsResponse) {
        paymentObject.setInstallmentsResponse(installmentsResponse);
    }

    public ClsPayPriceRequest getPayPriceRequest2() {
        return paymentObject.getPayPriceRequest();
    }

    public void setInstallmentsViewParentViewId(int installmentsViewParentViewId) {
        paymentObject.setInstallmentsViewParentViewId(installmentsViewParentViewId);
    }

    /**
     * Picks between the typed card and the saved card by card source. Any other source, including
     * null, gives null, which startPayment reports as missing card info.
     */
    public ClsCreditCard getActiveCreditCard() {
        if (paymentObject.getCreditCardType() == CreditCardUtils.CreditCardSource.NEW_CREDITCARD) {
            return paymentObject.getNewCreditCard();
        } else if (paymentObject.getCreditCardType() == CreditCardUtils.CreditCardSource.SAVED_CREDITCARD) {
            return paymentObject.getSavedCreditCard();
        } else {
            return null;
        }
    }

    public void setNewDefinedPromotionId(Integer newDefinedPromotionId) {
        paymentObject.setNewDefinedPromotionId(newDefinedPromotionId);
    }

    public RequestThrottle getPaymentFlowState() {
        return paymentObject.getPaymentFlowState();
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        paymentObject.setOrderInfo(orderInfo);
    }

    public ClsGetPaymentItemsResponse getPaymentItemsResponse() {
        return paymentObject.getPaymentItemsResponse();
    }

    public void setCbPreInfoSaleAgreement(boolean isCbPreInfoSaleAgreement) {
        paymentObject.setCbPreInfoSaleAgreement(isCbPreInfoSaleAgreement);
    }

    /**
     * A non-empty token on the active card overrides the chosen method with Mobil Express. With no
     * active card or no token, the chosen method is returned.
     */
    public PaymentHandler.PaymentMethod2 getEffectivePaymentMethod() {
        if (getActiveCreditCard() != null && AppUtils.isNonEmpty(getActiveCreditCard().cardToken)) {
            return PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS;
        }

        return paymentObject.getPaymentMethod();
    }

    public void setSaveCCinfo(boolean isSaveCCinfo) {
        paymentObject.setSaveCCinfo(isSaveCCinfo);
    }

    /**
     * Derived from the effective method, so a card with a token reports the Mobil Express code
     * even when credit card was chosen.
     */
    public String getPaymentMethodCode() {
        return requestMapper.toPaymentTypeCode(getEffectivePaymentMethod());
    }

    public void setSavedCCCount(int savedCCCount) {
        paymentObject.setSavedCCCount(savedCCCount);
    }

    public void setSelectedAddress(ClsAddress selectedAddress) {
        paymentObject.setSelectedAddress(selectedAddress);
    }

    /**
     * Needs a stored init response that has user info, because getUserInfo2 returns null
     * otherwise; isTaxNumberRequired is the null-safe check.
     */
    public Requirement getPaymentUserTaxNumberRequirement2() {
        return getUserInfo2().getPaymentUserTaxNumberRequirement();
    }

    /**
     * Turns two parts of the agreement text into blue, non-underlined links. Each link stores its
     * contract type, shows progress and loads the payment items. The offsets assume the full text
     * starts with acceptPreInfoFormFirstPart, then the "and" string with one character on each
     * side, then acceptDistantSaleAgreementPart1.
     */
    public SpannableString buildPreInfoAgreementText(Context context) {
        SpannableString ss = new SpannableString(context.getString(R.string.pre_info_sale_agreement_text));
        try {

            ClickableSpan preInfoClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Contract type "P" is stored before the items request so that later reads of
                    // getSelectedContractType see the link that was tapped.
                    storeSelectedContractType("P");
                    // Uses basketFragment, so a tap before attachFragment would throw.
                    basketFragment.showProgressDialog();
                    loadPaymentItems();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Turns off the underline that ClickableSpan draws by default, leaving only
                    // the colour span to mark the link.
                    ds.setUnderlineText(false);
                }
            };

            ClickableSpan distantSaleClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // The second link stores "A" and then follows the same path as the first.
                    storeSelectedContractType("A");
                    basketFragment.showProgressDialog();
                    loadPaymentItems();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };

            // The first link covers offsets 0 to the length of the first part. Spans are set in
            // this order, so if a later setSpan throws, the spans already set stay on the returned
            // text.
            ss.setSpan(preInfoClickableSpan, 0, context.getResources().getString(R.string.acceptPreInfoFormFirstPart).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gg_blue)), 0, context.getResources().getString(R.string.acceptPreInfoFormFirstPart).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second link starts after the first part, the "and" string and 2 extra
            // characters, and spans acceptDistantSaleAgreementPart1. For example, with a
            // 20-character first part and a 2-character "and" it covers 24 to 24 plus the second
            // part's length.
            ss.setSpan(distantSaleClickableSpan, context.getResources().getString(R.string.acceptPreInfoFormFirstPart).length() +
                            context.getResources().getString(R.string.and).length() + 2,
                    context.getResources().getString(R.string.acceptPreInfoFormFirstPart).length() +
                            context.getResources().getString(R.string.and).length() + 2 +
                            context.getResources().getString(R.string.acceptDistantSaleAgreementPart1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gg_blue)), context.getResources().getString(R.string.acceptPreInfoFormFirstPart).length() +
                            context.getResources().getString(R.string.and).length() + 2,
                    context.getResources().getString(R.string.acceptPreInfoFormFirstPart).length() +
                            context.getResources().getString(R.string.and).length() + 2 +
                            context.getResources().getString(R.string.acceptDistantSaleAgreementPart1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            // Spans that do not fit the text are skipped; the plain text is returned
        }

        return ss;
    }

    public void setSelectedDiscount(ClsDiscountCoupon selectedDiscount) {
        paymentObject.setSelectedDiscount(selectedDiscount);
    }

    /**
     * Null when the basket has no international store type.
     */
    public String getProductStoreType() {
        ProductStoreTypeInternational productStoreTypeInternational = paymentObject.getProductStoreTypeInternational();
        if (productStoreTypeInternational != null) {
            return productStoreTypeInternational.getProductStoreTypeInternational();
        } else {
            return null;
        }
    }

    public void setSelectedInstallment(ProductInstallmentData selectedInstallment) {
        paymentObject.setSelectedInstallment(selectedInstallment);
    }

    /**
     * Null when the basket has no international store type, just like getProductStoreType.
     */
    public String getProductStoreTypeInfoUrl() {
        ProductStoreTypeInternational productStoreTypeInternational = paymentObject.getProductStoreTypeInternational();
        if (productStoreTypeInternational != null) {
            return productStoreTypeInternational.getProductStoreTypeInternationalInfoUrl();
        } else {
            return null;
        }
    }

    public void setClickedSavedCcPosition(int clickedSavedCcPosition) {
        paymentObject.setClickedSavedCcPosition(clickedSavedCcPosition);
    }

    public ArrayList<ClsBasketItem> getBasketItems() {
        return paymentObject.getProducts();
    }

    public void setSavedCreditCard(ClsCreditCard savedCreditCard) {
        paymentObject.setSavedCreditCard(savedCreditCard);
    }

    /**
     * Takes a snapshot of the current selections for the next step. getEffectivePromotionId can
     * use up the one-time best-deal id as a side effect, and getSelectedAddress must be set
     * because its id is read without a check.
     */
    public PaymentFormState buildPaymentRequestData(boolean pendingPayment) {
        PaymentFormState paymentFormState = new PaymentFormState();
        paymentFormState.setCardBin(getSelectedContractType());
        paymentFormState.setPaymentItems(getPaymentItemsResponse());
        paymentFormState.setInstallmentNumber(getPayPriceRequest2().getBasket().orderCode);
        paymentFormState.setPromotionId(getEffectivePromotionId());
        paymentFormState.setBuyerAddressId(getSelectedInstallmentNumber());
        paymentFormState.setCreditCard(getActiveCreditCard());
        paymentFormState.setPaymentOption(getEffectivePaymentMethod());
        // The flag is true when the user chose 3D Secure or when isMandatory3dPayment requires it.
        paymentFormState.setSaved(isThreeDSelected2() || isMandatory3dPayment());
        paymentFormState.setPendingPayment(pendingPayment);
        paymentFormState.setSelectedIndex(getSelectedAddress().id);
        return paymentFormState;
    }

    public void setStartWithNewOrderCode(boolean isStartWithNewOrderCode) {
        paymentObject.setStartWithNewOrderCode(isStartWithNewOrderCode);
    }

    public ClsAddress getSelectedAddress() {
        return paymentObject.getSelectedAddress();
    }

    public void setThreeDSelected(boolean isThreeDSelected) {
        paymentObject.setThreeDSelected(isThreeDSelected);
    }

    /**
     * Null-safe form of the address id, used by requestInstallments where no address may be chosen
     * yet.
     */
    public Integer getSelectedAddressId() {
        return paymentObject.getSelectedAddress() == null ? null : paymentObject.getSelectedAddress().id;
    }

    /**
     * True only when a newly typed card is paid under the plain credit-card method and the user
     * opted to save it. A card with a token moves the effective method to Mobil Express, so the
     * result is false for it.
     */
    public boolean isSaveNewCardAllowed() {
        return getEffectivePaymentMethod() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD &&
                getActiveCreditCard() != null &&
                paymentObject.getCreditCardType() == CreditCardUtils.CreditCardSource.NEW_CREDITCARD &&
                paymentObject.isSaveCCinfo();
    }

    public String getSelectedContractType() {
        return paymentObject.getSelectedContractType();
    }

    /**
     * The String parameters are passed as they stand to updateBillingInfo, with this object as
     * listener; the parameter named context here is not an Android Context.
     */
    public void requestPaymentFlow(String context, String contextList) {

        PaymentService.getInstance().updateBillingInfo(context, contextList,
                this);
    }

    public ClsDiscountCoupon getSelectedDiscount() {
        return paymentObject.getSelectedDiscount();
    }

    /**
     * Defaults to 1 when no installment is selected, which getCcPaymentTypeCode maps to "C".
     */
    public int getSelectedInstallmentNumber() {
        return paymentObject.getSelectedInstallment() == null ? 1 : paymentObject.getSelectedInstallment().number;
    }

    public Integer getSelectedDiscountPromotionId() {
        return paymentObject.getSelectedDiscount() == null ? null : paymentObject.getSelectedDiscount().promotionId;
    }

    public ClsCreditCard getSavedCreditCard() {
        return paymentObject.getSavedCreditCard();
    }

    public String getTotalPrice() {
        return paymentObject.getTotalPrice();
    }

    /**
     * Requires setOrderInfo to have been called. toPlainString writes the amount without exponent
     * notation, so 1E+2 becomes "100".
     */
    public String getPaidAmount2() {
        return paymentObject.getOrderInfo().getPaidAmount().toPlainString();
    }


    /**
     * The first branch matches the exact error -1 and message that startPayment builds for a
     * disabled Mobil Express and is tested before any type check. GalsaVoData with error 11
     * becomes an invalid card or CVC result with code 1005. A CreditCardData that fails validation
     * closes the dialog and shows its message.
     */
    @Override
    public void onModelResult(BaseModel baseModel) {
        if ((baseModel.getErr() == -1 && baseModel.getMsg().equals("Mobil express disabled"))) {
            if(basketFragment!=null) {
                paymentObject.setGalsaVoCardCount(0);
                basketFragment.onPaymentFail("Mobil Express Disabled");
            }
        }else if (baseModel instanceof GalsaVoData && baseModel.getErr() == 11) {
            basketFragment.onPaymentFail(new ValidationResult(false, GGMainApplication.getAppContext().getString(R.string.invalidCCNoPlusCVC), 1005));

        }else if (baseModel instanceof CreditCardData && basketFragment != null) {
            basketFragment.onDialogDismissed();
            basketFragment.onPaymentFail(baseModel.getMsg());
        }
        // Whatever branch ran, the fragment gets the activity again when one is attached.
        if (basketFragment != null) {
            basketFragment.setMainActivity((GGMainActivity) context);
        }
    }


    /**
     * In modes 2 and 3 an empty or missing basket still counts as 1; for example, an empty basket
     * gives 1 in mode 2 and 0 in mode 1.
     */
    public int getBasketItemCount(int mode) {
        int itemCount = getBasketItems() != null ? getBasketItems().size() : 0;
        if (itemCount == 0 && (mode == 2 || mode == 3)) {
            itemCount = 1; // force item count to appear at least 1
        }
        return itemCount;
    }

    /**
     * A failure whose request code is 243 only sets the Mobil Express card count to zero and does
     * not notify the fragment. Any other failure goes to the fragment when one is attached.
     */
    @Override
    public void onFailure(ServiceFailure serviceFailure) {
        if (serviceFailure.getRequest().requestCode == 243) {
            paymentObject.setGalsaVoCardCount(0);
        } else if(basketFragment!=null) {
            if (serviceFailure.getRequest().requestCode == 243)
                paymentObject.setGalsaVoCardCount(0);

            basketFragment.onServiceFail(serviceFailure);
        }
    }

    public void incrementSavedCCCount() {
        paymentObject.incrementSavedCCCount();
    }

    /**
     * Each attach resets the payment state, so the screen starts with a blank new card, no 3D
     * choice and no cached installments.
     */
    public void attachFragment(BelbeTiaSubmitFragmentV2 fragment) {
        basketFragment = fragment;
        resetPaymentState();
    }

    /**
     * Read from the app config each time it is called.
     */
    public boolean isMobileExpressEnabled() {
        return AppConfig.isGalsaVoEnabled();
    }

    public boolean isShouldResetSelectedInstallmentRow() {
        return paymentObject.isShouldResetSelectedInstallmentRow();
    }

    public boolean isCardPaymentMethod() {
        return getEffectivePaymentMethod() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD ||
                getEffectivePaymentMethod() == PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS;
    }

    public boolean isStartWithNewOrderCode() {
        return paymentObject.isStartWithNewOrderCode();
    }

    /**
     * False when no init response, no user info or no tax number requirement is stored.
     */
    public boolean isTaxNumberRequired() {
        if (getUserInfo2() == null) return false;

        Requirement requirement2 = getUserInfo2().getPaymentUserTaxNumberRequirement();
        return requirement2 != null && requirement2.getRequired();
    }

    /**
     * Empties the map in place and does nothing when no map is set.
     */
    public void clearInstallmentsCache() {
        if (getInstallmentsCache() != null) {
            getInstallmentsCache().clear();
        }
    }

    public boolean isThreeDSelected2() {
        return paymentObject.isThreeDSelected();
    }

    private Map<String, ClsInstallmentsWithCCBinNumberResponse> getInstallmentsCache() {
        return paymentObject.getInstallmentsCache();
    }

    /**
     * Passes the billing update to the fragment, which must be attached.
     */
    public void onBillingInfoUpdated(UpdatePartialBillingInfoResponse updatePartialBillingInfoResponse) {
        basketFragment.onBillingInfoUpdated(updatePartialBillingInfoResponse);
    }

    /**
     * A null response stops here, after it has been logged. Otherwise the identification
     * requirement is stored before the fragment is told, so the fragment can read the title and
     * message when it reacts.
     */
    public void onInitPaymentResponse(InitPaymentResponse initPaymentResponse) {
        if (!storeInitPaymentResponse(initPaymentResponse)) return;

        applyIdentificationRequirement(initPaymentResponse.getUserInfo());

        basketFragment.onPaymentInitResult();
    }

    public int getClickedSavedCcPosition() {
        return paymentObject.getClickedSavedCcPosition();
    }

    /**
     * Told by the fragment once the loaded payment data is on screen; nothing is pending then.
     */
    public void onPaymentDataShown() {
    }

    /**
     * A refreshed card list is reported to the fragment as a failed order placement.
     */
    public void onCardListRefreshed() {
        basketFragment.onPlaceOrderFail();
    }

    public CreditCardUtils.CreditCardSource getCreditCardType2() {
        return paymentObject.getCreditCardType();

    }

    /**
     * "C" for a single payment and "I" for installments; for example, 1 gives "C" and 6 gives "I".
     */
    private String getCcPaymentTypeCode() {
        return getSelectedInstallmentNumber() == 1 ? "C" : "I";
    }

    /**
     * The card count changes only when at least one card arrives, so a null or empty response
     * keeps the previous count. Each card becomes a saved-card entry with masked number, BIN,
     * token and the response's shared email, and is flagged as Mobil Express. That flag and the
     * token are what getBinNumberForCard and getEffectivePaymentMethod look at later.
     */
    public void onMobileExpressCardsLoaded(GetCardsWithGalsaVoResponse getCardsWithGalsaVoResponse) {
        ArrayList<ClsCreditCardWithDeleteMode> savedCreditCardList = new ArrayList<>();

        if (getCardsWithGalsaVoResponse != null && getCardsWithGalsaVoResponse.getCards() != null && getCardsWithGalsaVoResponse.getCards().length > 0) {
            paymentObject.setGalsaVoCardCount(getCardsWithGalsaVoResponse.getCards().length);
        }

        if (getCardsWithGalsaVoResponse != null && getCardsWithGalsaVoResponse.getCards() != null) {
            for (int i = 0; i < getCardsWithGalsaVoResponse.getCards().length; i++) {
                ClsCreditCardWithDeleteMode ClsCreditCard = new ClsCreditCardWithDeleteMode();
                ClsCreditCard.maskedCardNumber = getCardsWithGalsaVoResponse.getCards()[i].maskedCardNumber;
                ClsCreditCard.binNumber = getCardsWithGalsaVoResponse.getCards()[i].binNumber;
                ClsCreditCard.cardToken = getCardsWithGalsaVoResponse.getCards()[i].cardToken;

                ClsCreditCard.email = getCardsWithGalsaVoResponse.email;
                ClsCreditCard.isMobileExpress = true;
                savedCreditCardList.add(ClsCreditCard);
            }
        }

        // The fragment gets the list even when it is empty.
        if (basketFragment != null) {
            basketFragment.onSavedCardsLoaded(savedCreditCardList);
        }
    }

    /**
     * A discount picked on the basket items screen wins, even when its id is null. Next comes a
     * selected coupon, and then the best-deal id, which is given only once. For example, with no
     * coupon and best deal 7, the first call returns 7 and later calls return null until
     * resetPaymentState.
     */
    public Integer getEffectivePromotionId() {
        if (paymentObject.isDiscountSelectedFromBasketItemsFragment()) {
            return getSelectedDiscountPromotionId();
        }
        ClsDiscountCoupon clsDiscountCoupon = paymentObject.getSelectedDiscount();
        Integer bestDealPromotionId = paymentObject.getBestDealPromotionId();
        if (clsDiscountCoupon == null && bestDealPromotionId == null) {
            return null;
        }
        if (clsDiscountCoupon != null) {
            return clsDiscountCoupon.promotionId;
        }
        if (bestDealApplied) {
            return null;
        }
        bestDealApplied = true;
        return bestDealPromotionId;
    }

    /**
     * The flag is stored and then sent to the fragment's 3D Secure handler, so the fragment must
     * be attached.
     */
    public void setDebitCard(boolean isDebitCard) {
        paymentObject.setDebitCard(isDebitCard);
        basketFragment.onThreeDSecureResult(isDebitCard);
    }

    public ArrayList<ClsDiscountCoupon> getDiscountCoupons() {
        return paymentObject.getDiscountCoupons();
    }

    /**
     * Stored before the fragment is notified so the fragment can read it through
     * getPaymentItemsResponse.
     */
    public void onPaymentItemsLoaded(ClsGetPaymentItemsResponse getPaymentItemsResponse) {
        paymentObject.setPaymentItemsResponse(getPaymentItemsResponse);

        basketFragment.onPaymentFlowStarted(false);
    }

    public String getIdentificationNumberRequirementMessage(){
        return paymentObject.getIdentificationNumberRequirementMessage();
    }


    /**
     * Every method reads the pay-price request, so the payment type, installment and selected
     * discount id are written first. For example, 6 installments with coupon 42 give "I", 6 and
     * 42. The effective promotion id and its best-deal path are not used here.
     */
    public void startPayment(Context context, boolean isPostPayment) {
        paymentObject.getPayPriceRequest().setCcPaymentType(getCcPaymentTypeCode());
        paymentObject.getPayPriceRequest().setInstallment(getSelectedInstallmentNumber());
        paymentObject.getPayPriceRequest().getBasket().setPromotionId(getSelectedDiscountPromotionId());
        // The switch uses the effective method, so a card with a token takes the Mobil Express
        // branch. Methods without a case do nothing.
        switch (getEffectivePaymentMethod()){
            case PAYMENT_METHOD_CREDITCARD:
                basketFragment.showProgressDialog();
                // No card source chosen asks the user for a card after the progress dialog is
                // shown.
                if(getCreditCardType2() == null){
                    basketFragment.onCreditCardRequired();
                }
                else{
                    ClsCreditCard activeCard = getActiveCreditCard();
                    if(activeCard != null) {
                        // The converter's copyCreditCard result is put on the request before the
                        // payment data is built from that request.
                        getPayPriceRequest2().setCreditCard(this.requestMapper.copyCreditCard(activeCard));
                        basketFragment.onPaymentFlowLocationStarted();
                        CreditCardData creditCardData = requestMapper.toCreditCardData(context, paymentObject.getPayPriceRequest(), paymentObject.isCbPreInfoSaleAgreement(),
                                paymentObject.isThreeDSelected(), isMandatory3dPayment(), isPostPayment);
                        // The validator reports through the model's error code and message.
                        // Payment starts only with error 0 and a null or empty message; any other
                        // result goes to onModelResult, whose CreditCardData branch closes the
                        // dialog and shows the message.
                        cardDataHandler.validate(creditCardData);
                        if(creditCardData.getErr() == 0 &&  (creditCardData.getMsg() == null || creditCardData.getMsg().isEmpty())){
                            new CreditCardPayment(creditCardData, paymentListener).submitPayment();
                        }
                        else{
                            onModelResult(creditCardData);
                        }

                    }
                    else {
                        // A chosen source with no card object behind it is reported as missing
                        // card info.
                        basketFragment.onCardInfoMissing();

                    }

                }
                break;


            // PayPal receives the context and paymentListener and does not show the progress
            // dialog here.
            case PAYMENT_METHOD_PAYPAL:
                PayPalPayment payPalPayment = new PayPalPayment(context, paymentObject.getPayPriceRequest(), paymentObject.isCbPreInfoSaleAgreement(), paymentListener);
                payPalPayment.startPayment();
                break;

            case PAYMENT_METHOD_GARANTIPAY:
                basketFragment.showProgressDialog();
                // The GarantiPay payload is built from the request, the selected address and the
                // agreement flag.
                GarantiPayPayment garantiPayPayment = new GarantiPayPayment(
                        this.requestMapper.toGarantiPayData(getPayPriceRequest2(), getSelectedAddress(), paymentObject.isCbPreInfoSaleAgreement()),
                        paymentListener);
                garantiPayPayment.submitPayment();
                break;

            case PAYMENT_METHOD_BKM_EXPRESS:
                    // BKM Express also receives bkmExpressCallback, which forwards its progress
                    // and failure events to the fragment. The selected discount id is passed
                    // rather than the effective one.
                    BkmExpressPayment bkmExpressPayment = new BkmExpressPayment(requestMapper.toBkmExpressData(
                            getBasketItems(), getPayPriceRequest2().getBasket().getOrderCode(),
                            getPayPriceRequest2().getBasket().getAddressId(),
                            getSelectedDiscountPromotionId(), getSelectedAddress(),
                            paymentObject.getBelbeTiaSubmitFragmentData(), paymentObject.isCbPreInfoSaleAgreement()),
                            paymentListener, bkmExpressCallback);
                    bkmExpressPayment.startPayment();
                break;

            case PAYMENT_METHOD_MOBIL_EXPRESS:
                // When the feature is off, a synthetic model is built with the error and message
                // that onModelResult matches; the message text must stay the same in both places.
                if (!isMobileExpressEnabled()) {
                    BaseModel ex = new BaseModel();
                    ex.setErr(-1);
                    ex.setMsg("Mobil express disabled");
                    onModelResult(ex);
                } else {
                    ClsCreditCard activeCard = getActiveCreditCard();
                    // With no active card this branch does nothing, and no dialog is shown.
                    if (activeCard != null) {
                        basketFragment.showProgressDialog();
                        getPayPriceRequest2().setCreditCard(this.requestMapper.copyCreditCard(activeCard));
                        // The payment props are cast to GalsaVoProps, so any other props type
                        // throws ClassCastException here.
                        GalsaVoData galsaVoData = requestMapper.toGalsaVoData(
                                context,
                                paymentObject.getPayPriceRequest(),
                                (GalsaVoProps) paymentObject.getPaymentProps(),
                                paymentObject.isCbPreInfoSaleAgreement(),
                                paymentObject.isThreeDSelected(),
                                isMandatory3dPayment()
                        );
                        mobileExpressHandler.validate(galsaVoData);
                        // Payment starts only when the validator left error 0 and an empty
                        // message; otherwise the model goes to onModelResult.
                        if (galsaVoData.getErr() == 0 && galsaVoData.getMsg().isEmpty()) {
                            // mobileExpressCallback gives the payment its process and finish
                            // requests and receives every outcome.
                            new GalsaVoPayment(galsaVoData, paymentListener, mobileExpressCallback).startPayment();
                        } else {
                            onModelResult(galsaVoData);
                        }
                    }
                }
                break;

        }
    }
    public String getIdentificationNumberRequirementTitle(){
        return paymentObject.getIdentificationNumberRequirementTitle();
    }



    /**
     * Clears the per-card and per-installment parts of checkout and keeps the basket, address and
     * selected discount. The pay-price request must exist, because it is used without a check from
     * the first request line on.
     */
    public void resetPaymentState() {
        storeInstallmentsCache(new HashMap<>());

        setThreeDSelected(false);
        setSaveCCinfo(false);
        setCreditCardType(CreditCardUtils.CreditCardSource.NEW_CREDITCARD);
        // Lets the next getEffectivePromotionId call hand out the best-deal id again.
        bestDealApplied = false;
        getPayPriceRequest2().setCreditCard(new ClsCreditCard());
        getPayPriceRequest2().setCcPaymentType(getCcPaymentTypeCode());
        getPayPriceRequest2().setInstallment(getSelectedInstallmentNumber());
        paymentObject.setInstallmentsResponse(new ClsInstallmentsWithCCBinNumberResponse());
        paymentObject.setSelectedInstallment(null);
        paymentObject.setNewCreditCard(new ClsCreditCard());
        if(paymentObject.getPayPriceRequest() != null) {
            paymentObject.getPayPriceRequest().setCardPoint(null);
        }
        if(getPayPriceRequest2().getBasket() != null) {
            // The promotion id is set again from the selected discount, which this reset keeps.
            getPayPriceRequest2().getBasket().setPromotionId(getSelectedDiscountPromotionId());
        }
    }

    public InitPaymentResponse getInitPaymentResponse() {
        return paymentObject.getInitPaymentResponse();
    }


    /**
     * Stores the context that the callbacks cast to GGMainActivity. The card fetch is always
     * called; the flag is true only when services are enabled and the Mobil Express feature is on.
     */
    public void attachContext(Context context, boolean servicesDisabled) {
        this.context = context;
        boolean shouldFetchGalsaVo = !servicesDisabled && isMobileExpressEnabled();
        PaymentService.getInstance().fetchGalsaVoCards(this,
                shouldFetchGalsaVo);
    }

    /**
     * Collects the current selections into one pre-payment request: order code as a string,
     * selected discount id, installment (1 when none), BIN (null without a usable card), method
     * code and address id (null without an address).
     */
    public void requestInstallments(boolean isLoadingRequired) {
        String orderCode = String.valueOf(paymentObject.getPayPriceRequest().getBasket().getOrderCode());
        Integer selectedDiscountPromotionId = getSelectedDiscountPromotionId();
        Integer selectedInstallmentNumber = getSelectedInstallmentNumber();
        String binNumber = getBinNumberForCard();
        String paymentMethodCode = getPaymentMethodCode();
        Integer selectedAddressId = getSelectedAddressId();
        PaymentService.getInstance().fetchPrePaymentData(orderCode, selectedDiscountPromotionId,
                paymentMethodCode, selectedInstallmentNumber, binNumber, selectedAddressId,
                isLoadingRequired, this);
    }

    public ClsInstallmentsWithCCBinNumberResponse getInstallmentsResponse() {
        return paymentObject.getInstallmentsResponse();
    }


    /**
     * Validates the basket items and then sends the converted request through ShoppingRequests
     * with this object as listener.
     */
    public void requestSelectItemsPayment() {
        SelectItemsForPayment selectItemsForPayment = new SelectItemsForPayment(getBasketItems());
        selectItemsHandler.validate(selectItemsForPayment);

        ShoppingRequests.selectItemsForPayment(selectMapper.toSelectItemsForPaymentRequest(selectItemsForPayment), this);
    }

    public int getInstallmentsViewParentViewId() {
        return paymentObject.getInstallmentsViewParentViewId();
    }

    /**
     * Resets the props on the shared instance's PaymentObject, which is the same object this
     * instance holds.
     */
    public void resetPaymentProps2() {
        instance.paymentObject.resetPaymentProps();
    }

    /**
     * Since && binds tighter than ||, the result is true when the restriction map has a true value
     * for mandatory3dProductPay, or when any basket item has same-day delivery details. For
     * example, with no restrictions at all, a same-day item still forces 3D. The null check on the
     * value avoids unboxing a null.
     */
    public boolean isMandatory3dPayment() {
        return getPaymentRestrictionsResponse() != null &&
                getPaymentRestrictionsResponse().getRestrictions() != null &&
                getPaymentRestrictionsResponse().getRestrictions().containsKey("mandatory3dProductPay") &&
                getPaymentRestrictionsResponse().getRestrictions().get("mandatory3dProductPay") != null &&
                getPaymentRestrictionsResponse().getRestrictions().get("mandatory3dProductPay") ||
                SameDayDeliveryHelper.hasDeliveryDetails(getBasketItems());
    }
    /**
     * Stored for the BKM Express payload in startPayment.
     */
    public void setBelbeTiaSubmitFragmentData(RalriToDetail ralriToDetail) {
        paymentObject.setBelbeTiaSubmitFragmentData(ralriToDetail);
    }

    /**
     * Shared by every payment method. A result closes the dialog and reaches onRetryResult with
     * the response only when it is a ClsPayPriceResponse, and null otherwise; an error goes to
     * onPaymentFail.
     */
    private final PaymentHandler.PaymentCallback paymentListener = new PaymentHandler.PaymentCallback() {
        @Override
        public void onPaymentMethodSelected(Object response, PaymentHandler.PaymentMethod2 paymentMethod, Context context) {
            basketFragment.onDialogDismissed();
            basketFragment.onRetryResult(paymentMethod, response instanceof ClsPayPriceResponse ? (ClsPayPriceResponse) response : null);
        }

        @Override
        public void onError(Object error) {
            basketFragment.onPaymentFail(error);
        }
    };

    /**
     * The start and success events do nothing. Failure and progress show or dismiss are sent to
     * the fragment.
     */
    private final IBkmExpress.IBkmExpressInitCallback bkmExpressCallback = new IBkmExpress.IBkmExpressInitCallback() {
        @Override
        public void onBkmExpressInitStart() {
        }

        @Override
        public void onBkmExpressInitSuccess(Object data) {

        }

        @Override
        public void onbkmExpressInitFailure(Object error) {
            basketFragment.onbkmExpressInitFailure(error);
        }
        @Override
        public void onBkmExpressInitShowProgress() {
            basketFragment.onBkmExpressInitShowProgress();
        }

        @Override
        public void onBkmExpressInitDismissProgress() {
            basketFragment.onBkmExpressInitDismissProgress();

        }
    };
    /**
     * Set when the process step completes or needs an OTP, and returned by
     * getFinishPaymentRequest; it stays null until one of those runs.
     */
    private FinishPaymentWithGalsaVoRequest finishRequest;

    /**
     * Drives a Mobil Express payment: it supplies the process and finish requests, reports start
     * and failure events, counts retries, and opens the success screen.
     */
    private final MobilExpressCallback mobileExpressCallback = new MobilExpressCallback() {
        public void showGalsaVoPage() {
            // Opens the OTP page on the activity and passes this same callback, so its results
            // come back here.
            int activityResultRequestCode = 14;
            ((GGMainActivity) context).openGalsaVoOtpVerify(activityResultRequestCode, mobileExpressCallback);
        }

        @Override
        public void onProcessPaymentCompleted(ProcessPaymentWithGalsaVoResponse processPaymentWithGalsaVoResponse) {
            // The finish request is built from the process response together with GalsaVoData
            // rebuilt from current state.
            finishRequest = requestMapper.toFinishPaymentRequest(processPaymentWithGalsaVoResponse, getGalsaVoData());
        }

        @Override
        public void onOtpPaymentSuccess(FinishPaymentWithGalsaVoResponse finishPaymentWithGalsaVoResponse) {
            // Both OTP success and plain finish success build a non-3D success state from the
            // current request, basket, discount and, if set, address.
            PaymentState2 paymentState = new PaymentState2();
            paymentState.setPaymentOption(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS);
            paymentState.setGalsaVoResponse(finishPaymentWithGalsaVoResponse);
            paymentState.setThreeDSecure(false);
            paymentState.setPriceRequest(getPayPriceRequest2());
            paymentState.setBasketItems(getBasketItems());
            paymentState.setDiscountCoupon(getSelectedDiscount());

            if (getSelectedAddress() != null)
                paymentState.setAddress(getSelectedAddress());

            ((GGMainActivity) context).openPaymentSuccess(paymentState);
        }

        @Override
        public void onFinishPaymentSuccess(FinishPaymentWithGalsaVoResponse finishPaymentWithGalsaVoResponse) {
            // Same state as onOtpPaymentSuccess, with 3D Secure false.
            PaymentState2 paymentState = new PaymentState2();
            paymentState.setPaymentOption(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS);
            paymentState.setGalsaVoResponse(finishPaymentWithGalsaVoResponse);
            paymentState.setThreeDSecure(false);
            paymentState.setPriceRequest(getPayPriceRequest2());
            paymentState.setBasketItems(getBasketItems());
            paymentState.setDiscountCoupon(getSelectedDiscount());

            if (getSelectedAddress() != null)
                paymentState.setAddress(getSelectedAddress());

            ((GGMainActivity) context).openPaymentSuccess(paymentState);
        }

        @Override
        public void onNormalPaymentStarted() {
            // Reports the payment start with the normal card type; onPaymentStarted sends the same
            // event with the 3D card type.
            Reporter.report(new ReporterData()
                    .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                    .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.MOBILE_EXPRESS_PAYMENT_START)
                    .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.MOBILE_EXPRESS_SC_PAY)
                    .addData(ReporterCommonTypes.REPORTING_EVARS_80, ReportingConstants.MOBILE_EXPRESS)
                    .addData(ReporterCommonTypes.REPORTING_ME_CARD_TYPE, ReportingConstants.MOBILE_EXPRESS_CARD_TYPE_NORMAL));
        }

        @Override
        public void onPaymentStarted() {
            Reporter.report(new ReporterData()
                    .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                    .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.MOBILE_EXPRESS_PAYMENT_START)
                    .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.MOBILE_EXPRESS_SC_PAY)
                    .addData(ReporterCommonTypes.REPORTING_EVARS_80, ReportingConstants.MOBILE_EXPRESS)
                    .addData(ReporterCommonTypes.REPORTING_ME_CARD_TYPE, ReportingConstants.MOBILE_EXPRESS_CARD_TYPE_3D));
        }

        // Reports the failure and then goes through onRetryableError, which counts a retry and
        // forwards the failure. The 3D variant differs only in the eVar 7 value.
        @Override
        public void onCardError(ServiceFailure serviceFailure) {
            Reporter.report(new ReporterData()
                    .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                    .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
                    .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                    .addData(ReporterCommonTypes.REPORTING_PROPS_4, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_5, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_6, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_7, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_18, CreditCardUtils.getPaymentMethodLabel(getEffectivePaymentMethod()))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
                    .addData(ReporterCommonTypes.REPORTING_EVARS_7, ReportingConstants.MOBILE_EXPRESS));
            onRetryableError(serviceFailure);
        }

        @Override
        public void onThreeDSecureError(ServiceFailure serviceFailure) {
            Reporter.report(new ReporterData()
                    .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                    .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
                    .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                    .addData(ReporterCommonTypes.REPORTING_PROPS_4, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_5, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_6, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_7, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_18, CreditCardUtils.getPaymentMethodLabel(getEffectivePaymentMethod()))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
                    .addData(ReporterCommonTypes.REPORTING_EVARS_7, ReportingConstants.MOBILE_EXPRESS3D));
            onRetryableError(serviceFailure);
        }

        // Counts a retry in the Mobil Express props; the cast needs the props to be GalsaVoProps.
        @Override
        public void onRetry() {
            ((GalsaVoProps) instance.paymentObject.getPaymentProps()).incrementRetryCount();
        }

        // Counts the retry and then passes the failure to the outer onFailure, where request code
        // 243 only sets the card count to zero.
        @Override
        public void onRetryableError(ServiceFailure serviceFailure) {
            ((GalsaVoProps) instance.paymentObject.getPaymentProps()).incrementRetryCount();
            PaymentService2.this.onFailure(serviceFailure);
        }

        @Override
        public void onThreeDSecurePaymentSuccess(FinishPaymentWithGalsaVoResponse finishPaymentWithGalsaVoResponse) {
            // The same success state as the non-3D paths, but with 3D Secure set to true.
            PaymentState2 paymentState = new PaymentState2();
            paymentState.setPaymentOption(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS);
            paymentState.setGalsaVoResponse(finishPaymentWithGalsaVoResponse);
            paymentState.setPriceRequest(getPayPriceRequest2());
            paymentState.setThreeDSecure(true);
            paymentState.setBasketItems(getBasketItems());
            paymentState.setDiscountCoupon(getSelectedDiscount());

            if (getSelectedAddress() != null)
                paymentState.setAddress(getSelectedAddress());

            ((GGMainActivity) context).openPaymentSuccess(paymentState);
        }

        @Override
        public void onProcessPaymentOtpRequired(ProcessPaymentWithGalsaVoResponse processPaymentWithGalsaVoResponse) {
            // Built the same way as in onProcessPaymentCompleted, but only this path opens the
            // Mobil Express page.
            finishRequest = requestMapper.toFinishPaymentRequest(processPaymentWithGalsaVoResponse, getGalsaVoData());
            showGalsaVoPage();
        }

        @Override
        public void onGalsaVoError(ServiceFailure serviceFailure) {
            // Sends the same checkout-failed report as onCardError, then goes through
            // onRetryableError.
            Reporter.report(new ReporterData()
                    .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                    .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
                    .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                    .addData(ReporterCommonTypes.REPORTING_PROPS_4, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_5, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_6, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_7, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_18, CreditCardUtils.getPaymentMethodLabel(getEffectivePaymentMethod()))
                    .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
                    .addData(ReporterCommonTypes.REPORTING_EVARS_7, ReportingConstants.MOBILE_EXPRESS));
            onRetryableError(serviceFailure);
        }

        @Override
        public void onLoadingFinished() {
            // Gives the fragment the activity again once loading ends.
            basketFragment.setMainActivity((GGMainActivity) context);
        }

        @Override
        public void onError(ServiceFailure serviceFailure) {
            // Passes the failure on without counting a retry, unlike onRetryableError.
            PaymentService2.this.onFailure(serviceFailure);
        }

        @Override
        public void onGalsaVoPropsReset() {
            // Props are reset before the fragment gets the activity again, so a later payment
            // starts with fresh props and a zero retry state.
            instance.paymentObject.resetPaymentProps();
            basketFragment.setMainActivity((GGMainActivity) context);
        }

        @Override
        public ProcessPaymentWithGalsaVoRequest getProcessPaymentRequest() {
            // Built from current state at each call, so changes to the 3D or agreement choice made
            // after startPayment are included.
            GalsaVoData galsaVoData = getGalsaVoData();
            return requestMapper.toProcessPaymentRequest(galsaVoData);
        }

        @Override
        public FinishPaymentWithGalsaVoRequest getFinishPaymentRequest() {
            return finishRequest;
        }

        // Rebuilt at each call from the same inputs startPayment uses, so the process and finish
        // requests always match the current request and props.
        public GalsaVoData getGalsaVoData() {
            return requestMapper.toGalsaVoData(
                    context,
                    getPayPriceRequest2(),
                    (GalsaVoProps) paymentObject.getPaymentProps(),
                    paymentObject.isCbPreInfoSaleAgreement(),
                    paymentObject.isThreeDSelected(),
                    isMandatory3dPayment()

            );
        }
    };

}
