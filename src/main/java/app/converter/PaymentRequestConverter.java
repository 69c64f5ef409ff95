/*
 * Converts checkout models into the request objects sent for coupons, installments, payment items
 * and the GalsaVo card and payment calls, and wraps raw arguments into payment data holders.
 * Requests built through createRequest inherit the error code and message from their model. The
 * GalsaVo process and finish payment requests are instead built with new and copy fields from the
 * pay-price request inside GalsaVoData. A GalsaVo payment takes two calls: a process request, then
 * a finish request that combines the process response with the same GalsaVoData. toPaymentTypeCode
 * supplies the short method code that installment requests carry.
 */
package app.converter;

import android.content.Context;

import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsPayPriceRequest;
import com.obvevex.connection.requestclasses.galsavo.Card;
import com.obvevex.connection.requestclasses.galsavo.Finish3DPaymentWithGalsaVoRequest;
import com.obvevex.connection.requestclasses.galsavo.FinishPaymentWithGalsaVoRequest;
import com.obvevex.connection.requestclasses.galsavo.Process3DPaymentWithGalsaVoRequest;
import com.obvevex.connection.requestclasses.galsavo.ProcessPaymentWithGalsaVoRequest;
import com.obvevex.connection.requestclasses.galsavo.QueryCardWithGalsaVoRequest;
import com.obvevex.connection.requestclasses.galsavo.SaveCardWithGalsaVoRequest;
import com.obvevex.connection.requestclasses.galsavo.SendOtpForCardSaveWithGalsaVoRequest;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.galsavo.Process3DPaymentWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.QueryCardWithGalsaVoResponse;
import com.obvevex.rentalin.shopping.models.payment.BkmExpressData;
import com.obvevex.rentalin.shopping.models.payment.CreditCardData;
import com.obvevex.rentalin.shopping.models.payment.DiscountCoupons;
import com.obvevex.rentalin.shopping.models.payment.GarantiPayData;
import com.obvevex.rentalin.shopping.models.payment.Installment;
import com.obvevex.rentalin.shopping.models.payment.GalsaVoData;
import com.obvevex.rentalin.shopping.models.payment.PaymentItems;
import com.obvevex.rentalin.shopping.models.paymentprops.GalsaVoProps;
import com.obvevex.rentalin.shopping.models.paymentsuccess.QueryCard;
import com.obvevex.rentalin.shopping.models.paymentsuccess.SaveCard;
import com.obvevex.rentalin.shopping.models.paymentsuccess.SendOtp;
import com.obvevex.rentalin.shopping.models.request.payment.DiscountCouponsRequest;
import com.obvevex.rentalin.shopping.models.request.payment.InstallmentRequest;
import com.obvevex.rentalin.shopping.models.request.payment.PaymentItemsRequest;
import com.obvevex.rentalin.shopping.payment.CreditCardUtils;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;

import app.elmemex.RalriToDetail;

import java.util.ArrayList;

public class PaymentRequestConverter extends ModelConverter {

    /* ********************
     *      Credit Card
     ********************* */
    public CreditCardData toCreditCardData(Context context, ClsPayPriceRequest payPriceRequest, boolean showCross, boolean oneClickOrder, boolean isPaymentOpen, boolean isCartChanged) {
        // A plain factory: the arguments go to the CreditCardData constructor in the same order,
        // with no conversion.
        return new CreditCardData(context, payPriceRequest, showCross, oneClickOrder, isPaymentOpen, isCartChanged);
    }

    /* ********************
     *    Discount Coupons Request
     ********************* */
    public DiscountCouponsRequest toDiscountCouponsRequest(DiscountCoupons model, Integer buyerAddressId) {
        // Same mapping as PaymentCouponConverter: the credit card, order code and payment method
        // come from the model, and the buyer address from the caller.
        final DiscountCouponsRequest request = createRequest(model, DiscountCouponsRequest.class);
        request.setCreditCard(model.getCreditCard());
        request.setOrderCode(model.getOrderCode());
        request.setPaymentMethod(model.getPaymentMethod());
        request.setBuyerAddressId(buyerAddressId);
        return request;
    }



    public PaymentItemsRequest toPaymentItemsRequest(PaymentItems model) {
        // Only the order code is copied, beyond the error fields that createRequest already set.
        final PaymentItemsRequest request = createRequest(model, PaymentItemsRequest.class);
        request.setOrderCode(model.getOrderCode());
        return request;
    }

    /* ********************
     *    Installment
     ********************* */
    public InstallmentRequest toInstallmentRequest(Installment model) {
        final InstallmentRequest request = createRequest(model, InstallmentRequest.class);
        // Order code, promotion, card number and buyer address are copied straight from the model.
        request.setOrderCode(model.getOrderCode());
        request.setPromotionId(model.getPromotionId());
        request.setCcNumber(model.getCcNumber());
        request.setBuyerAddressId(model.getBuyerAddressId());
        // The enum is not sent as it is but turned into its short code; PAYMENT_METHOD_CREDITCARD,
        // for example, becomes "cc".
        request.setPaymentType(toPaymentTypeCode(model.getPaymentMethod()));
        return request;
    }

    /* ********************
     *    Garanti Pay
     ********************* */
    public GarantiPayData toGarantiPayData(ClsPayPriceRequest payPriceRequest, ClsAddress clsAddress, boolean paymentView) {
        // Forwards the arguments to the GarantiPayData constructor unchanged.
        return new GarantiPayData(payPriceRequest, clsAddress, paymentView);
    }

    /* ********************
    *     Generic
    ********************* */
    public String toPaymentTypeCode(PaymentHandler.PaymentMethod2 paymentMethod) {
        // A null method skips the switch and returns this initial empty code, the same result as
        // any constant not listed below.
        String code = "";
        if (paymentMethod != null) {
            // Switching on a null enum throws a NullPointerException, which is why the null check
            // wraps the switch. PAYMENT_METHOD_BKM_EXPRESS, for example, yields "bex".
            switch (paymentMethod) {
                case PAYMENT_METHOD_CREDITCARD:
                    code = "cc";
                    break;
                case PAYMENT_METHOD_PAYPAL:
                    code = "pp";
                    break;
                case PAYMENT_METHOD_GARANTIPAY:
                    code = "gp";
                    break;
                case PAYMENT_METHOD_BKM_EXPRESS:
                    code = "bex";
                    break;
                case PAYMENT_METHOD_MOBIL_EXPRESS:
                    code = "mex";
                    break;
                default:
                    code = "";
                    break;
            }
        }
        return code;
    }

    public BkmExpressData toBkmExpressData(ArrayList<ClsBasketItem> placePaymenProducts, int selectedQueueItemCount, int selectedInstallment, Integer buyerAddressId, ClsAddress buyerClsAddress, RalriToDetail ralriToDetail, boolean should3DPayment) {
        // Forwards all seven arguments to BkmExpressData in order; should3DPayment is passed
        // through as given, not recomputed here.
        return new BkmExpressData(placePaymenProducts, selectedQueueItemCount, selectedInstallment, buyerAddressId, buyerClsAddress, ralriToDetail, should3DPayment);
    }


    public GalsaVoData toGalsaVoData(Context context, ClsPayPriceRequest payPriceRequest, GalsaVoProps galsaVoProps, boolean isFirstSavedCard, boolean isMandatory3dPayment, boolean isCartChanged) {
        // Forwards the arguments to GalsaVoData unchanged; the process and finish builders below
        // later read its pay-price request and props.
        return new GalsaVoData(context, payPriceRequest, galsaVoProps, isFirstSavedCard, isMandatory3dPayment, isCartChanged);
    }

    public QueryCardWithGalsaVoRequest toQueryCardRequest(QueryCard queryCard) {
        final QueryCardWithGalsaVoRequest request = createRequest(queryCard, QueryCardWithGalsaVoRequest.class);
        // Only the card number is copied, beyond the error fields set by createRequest.
        request.setCardNumber(queryCard.getCardNumber());
        return request;
    }

    public QueryCard toQueryCard(QueryCardWithGalsaVoRequest queryCardWithGalsaVoRequest, QueryCardWithGalsaVoResponse queryCardWithGalsaVoResponse) {
        // The card number comes from the request that was sent and the existence flag from the
        // response, so the request and response of the same call must be passed together.
        QueryCard queryCard = new QueryCard(queryCardWithGalsaVoRequest.cardNumber);
        queryCard.setCardExist(queryCardWithGalsaVoResponse.cardExits);
        return queryCard;
    }

    public SaveCardWithGalsaVoRequest toSaveCardRequest(SaveCard saveCard) {
        // Carries the card together with the OTP code, OTP session and phone number.
        final SaveCardWithGalsaVoRequest request = createRequest(saveCard, SaveCardWithGalsaVoRequest.class);
        request.card = saveCard.getCard();
        request.otpCode = saveCard.getOtpCode();
        request.otpSession = saveCard.getOtpSession();
        request.phoneNumber = saveCard.getPhoneNumber();
        return request;
    }

    public SendOtpForCardSaveWithGalsaVoRequest toSendOtpRequest(SendOtp sendOtp) {
        final SendOtpForCardSaveWithGalsaVoRequest request = createRequest(sendOtp, SendOtpForCardSaveWithGalsaVoRequest.class);
        // Only the OTP session and phone number are copied here; unlike the save-card request, no
        // card and no OTP code are sent.
        request.otpSession = sendOtp.getOtpSession();
        request.phoneNumber = sendOtp.getPhoneNumber();
        return request;
    }

    public Process3DPaymentWithGalsaVoRequest toProcess3DPaymentRequest(GalsaVoData galsaVoData) {
        // Built with new rather than createRequest, so no error code or message is carried over.
        Process3DPaymentWithGalsaVoRequest process3DPaymentWithGalsaVoRequest = new Process3DPaymentWithGalsaVoRequest();
        // Address, promotion and order code come from the basket inside the pay-price request,
        // while the installment comes from the pay-price request itself.
        process3DPaymentWithGalsaVoRequest.addressId = galsaVoData.getPayPriceRequest().getBasket().getAddressId();
        process3DPaymentWithGalsaVoRequest.installment = galsaVoData.getPayPriceRequest().getInstallment();
        process3DPaymentWithGalsaVoRequest.promotionId = galsaVoData.getPayPriceRequest().basket.getPromotionId();
        process3DPaymentWithGalsaVoRequest.orderCode = galsaVoData.getPayPriceRequest().getBasket().getOrderCode();
        // The card is identified only by its token, not by its number or CVV.
        process3DPaymentWithGalsaVoRequest.cardToken = galsaVoData.getPayPriceRequest().getCreditCard().cardToken;
        return process3DPaymentWithGalsaVoRequest;
    }

    public Finish3DPaymentWithGalsaVoRequest toFinish3DPaymentRequest(Process3DPaymentWithGalsaVoResponse process3DPaymentGalsaVoModel, GalsaVoData galsaVoData, String callbackPayi, String callback3Di) {
        // Second step of the 3D flow. The basket fields come from GalsaVoData as in the process
        // request, and the cart code, payment code, transaction id, order code and checkout token
        // come from the process response.
        Finish3DPaymentWithGalsaVoRequest finish3DPaymentWithGalsaVoRequest = new Finish3DPaymentWithGalsaVoRequest();
        finish3DPaymentWithGalsaVoRequest.addressId = galsaVoData.getPayPriceRequest().getBasket().getAddressId();
        finish3DPaymentWithGalsaVoRequest.orderCode = galsaVoData.getPayPriceRequest().getBasket().getOrderCode();
        finish3DPaymentWithGalsaVoRequest.promotionId = galsaVoData.getPayPriceRequest().basket.getPromotionId();
        finish3DPaymentWithGalsaVoRequest.installment = galsaVoData.getPayPriceRequest().getInstallment();
        finish3DPaymentWithGalsaVoRequest.cartCode = process3DPaymentGalsaVoModel.cartCode;
        finish3DPaymentWithGalsaVoRequest.paymentCode = process3DPaymentGalsaVoModel.paymentCode;
        finish3DPaymentWithGalsaVoRequest.transactionId = process3DPaymentGalsaVoModel.transactionId;
        finish3DPaymentWithGalsaVoRequest.orderCode = process3DPaymentGalsaVoModel.orderCode;
        finish3DPaymentWithGalsaVoRequest.checkoutToken = process3DPaymentGalsaVoModel.checkoutToken;
        // callbackPayi goes into hash and callback3Di into result3d; neither is checked or
        // transformed here.
        finish3DPaymentWithGalsaVoRequest.hash = callbackPayi;
        finish3DPaymentWithGalsaVoRequest.result3d = callback3Di;
        return finish3DPaymentWithGalsaVoRequest;
    }

    /**
     * Built directly without createRequest. It needs the GalsaVo props as well as the basket
     * and card.
     */
    public ProcessPaymentWithGalsaVoRequest toProcessPaymentRequest(GalsaVoData galsaVoData) {
        ProcessPaymentWithGalsaVoRequest processPaymentWithGalsaVoRequest = new ProcessPaymentWithGalsaVoRequest();
        // The OTP session comes from the GalsaVo props, which the 3D process request does not
        // send.
        processPaymentWithGalsaVoRequest.otpSession = galsaVoData.getGalsaVoProps().getOtpSession();
        processPaymentWithGalsaVoRequest.addressId = galsaVoData.getPayPriceRequest().getBasket().getAddressId();
        processPaymentWithGalsaVoRequest.installment = galsaVoData.getPayPriceRequest().getInstallment();
        processPaymentWithGalsaVoRequest.promotionId = galsaVoData.getPayPriceRequest().basket.getPromotionId();
        processPaymentWithGalsaVoRequest.orderCode = galsaVoData.getPayPriceRequest().getBasket().getOrderCode();
        // As in the 3D request, only the card token identifies the card.
        processPaymentWithGalsaVoRequest.cardToken = galsaVoData.getPayPriceRequest().getCreditCard().cardToken;
        return processPaymentWithGalsaVoRequest;
    }

    /**
     * Like the 3D variant, but it carries the OTP session from the GalsaVo props instead of
     * callback values.
     */
    public FinishPaymentWithGalsaVoRequest toFinishPaymentRequest(ProcessPaymentWithGalsaVoResponse processPaymentWithGalsaVoResponse, GalsaVoData galsaVoData) {
        FinishPaymentWithGalsaVoRequest finishPaymentWithGalsaVoRequest = new FinishPaymentWithGalsaVoRequest();
        // Basket fields and the OTP session are read from GalsaVoData the same way as in
        // toProcessPaymentRequest.
        finishPaymentWithGalsaVoRequest.addressId = galsaVoData.getPayPriceRequest().getBasket().getAddressId();
        finishPaymentWithGalsaVoRequest.orderCode = galsaVoData.getPayPriceRequest().getBasket().getOrderCode();
        finishPaymentWithGalsaVoRequest.promotionId = galsaVoData.getPayPriceRequest().basket.getPromotionId();
        finishPaymentWithGalsaVoRequest.installment = galsaVoData.getPayPriceRequest().getInstallment();
        finishPaymentWithGalsaVoRequest.otpSession = galsaVoData.getGalsaVoProps().getOtpSession();
        // Cart code, payment code, transaction id, order code and checkout token come from the
        // non-3D process response.
        finishPaymentWithGalsaVoRequest.cartCode = processPaymentWithGalsaVoResponse.cartCode;
        finishPaymentWithGalsaVoRequest.paymentCode = processPaymentWithGalsaVoResponse.paymentCode;
        finishPaymentWithGalsaVoRequest.transactionId = processPaymentWithGalsaVoResponse.transactionId;
        finishPaymentWithGalsaVoRequest.orderCode = processPaymentWithGalsaVoResponse.orderCode;
        finishPaymentWithGalsaVoRequest.checkoutToken = processPaymentWithGalsaVoResponse.checkoutToken;
        finishPaymentWithGalsaVoRequest.otpCode = "";
        return finishPaymentWithGalsaVoRequest;
    }

    public ClsCreditCard copyCreditCard(ClsCreditCard clsCreditCard) {
        // Builds a separate instance by assigning each listed field from the input; no other field
        // is set.
        final ClsCreditCard creditCard = new ClsCreditCard();
        creditCard.ccOwnerName = clsCreditCard.ccOwnerName;
        creditCard.ccOwnerSurname = clsCreditCard.ccOwnerSurname;
        creditCard.ccNumber = clsCreditCard.ccNumber;
        creditCard.expireMonth = clsCreditCard.expireMonth;
        // The expiry year is the only field passed through CreditCardUtils.stripLeadingTwo instead
        // of copied as it is; toCard below keeps it unchanged.
        creditCard.expireYear = CreditCardUtils.stripLeadingTwo(clsCreditCard.expireYear);
        creditCard.cvv = clsCreditCard.cvv;
        creditCard.cardToken = clsCreditCard.cardToken;
        creditCard.maskedCardNumber = clsCreditCard.maskedCardNumber;
        creditCard.isMobileExpress = clsCreditCard.isMobileExpress;
        creditCard.email = clsCreditCard.email;
        creditCard.binNumber = clsCreditCard.binNumber;
        return creditCard;
    }

    /**
     * Only owner name and surname, number, expiry and CVV are carried. Token, masked number,
     * email, BIN and the GalsaVo flag are left out, and the expiry year is not stripped.
     */
    public Card toCard(ClsCreditCard clsCreditCard) {
        Card card = new Card();
        card.cardOwnerName = clsCreditCard.ccOwnerName;
        card.cardOwnerSurname = clsCreditCard.ccOwnerSurname;
        card.cardNumber = clsCreditCard.ccNumber;
        card.expireMonth = clsCreditCard.expireMonth;
        card.expireYear = clsCreditCard.expireYear;
        card.cvv = clsCreditCard.cvv;
        return card;
    }


}
