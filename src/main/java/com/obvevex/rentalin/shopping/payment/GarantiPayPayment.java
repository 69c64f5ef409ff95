/*
 * Checks the pre-information sale agreement flag and, if it passes, sends the delivery address
 * together with the basket's promotion id and order code to the payment service; otherwise it
 * reports the ValidationResult through the callback. The validator and address come from the
 * GarantiPayData given to the constructor.
 */
package com.obvevex.rentalin.shopping.payment;

import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.rentalin.shopping.models.payment.GarantiPayData;

import app.callback.AppData;
import app.payment3.PaymentAddressInfo;
import app.payment4.AgreementCheckValidator;
import app.payment4.ValidationResult;

public class GarantiPayPayment extends PaymentHandler {

    private ClsAddress address;

    public GarantiPayPayment(GarantiPayData paymentData, PaymentCallback paymentCallback) {
        super(paymentData.getPayPriceRequest(), paymentCallback);
        this.address = paymentData.getDeliveryAddress();
        this.validation =
                new AgreementCheckValidator.Builder()
                        .setAgreed(paymentData.isPreInfoSaleAgreementChecked())
                        .build();
    }

    /**
     * Never calls onPaymentMethodSelected; on success its only step is the submitAddress call.
     */
    public void submitPayment() {
        ValidationResult validationResult = validation.validate();
        if (validationResult.isValid()) {
            PaymentAddressInfo addressInfo =
                    new PaymentAddressInfo(
                            address,
                            payPriceRequest.getBasket().getPromotionId(),
                            payPriceRequest.getBasket().getOrderCode());
            AppData.paymentService.submitAddress(addressInfo);
        } else {
            callback.onError(validationResult);
        }
    }

}
