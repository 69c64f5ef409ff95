/*
 * Sends checkout analytics events through Reporter, choosing the event by an integer step code: 1
 * reports the payment-info screen state, 2 reports coupon and card-registration actions, 3 and 4
 * report edit-basket and edit-address actions, and 5 reports the checkout-failed state. Each event
 * is a ReporterData built by chained addData calls and sent at once, and nothing is kept between
 * calls. Cart, discount, payment method and basket data come from a PaymentService held in a
 * static field, so the caller must fill that session before reporting. reportCheckoutStepDefault
 * is a shorter entry point that always sends no coupon use.
 */
package com.obvevex.rentalin.shopping.payment;

import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.obvevex.rentalin.shopping.basket.basketitems.CartReporter;
import payment.PaymentService;

public class CheckoutReporter {

    /**
     * Fetched once when the class is initialized and shared by every call, so each report reads
     * whatever the session holds at call time rather than anything passed in.
     */
    private static PaymentService session = PaymentService.getInstance();

    /**
     * A step outside 1 to 5 matches no case and reports nothing.
     */
    public static void reportCheckoutStep(int step, Boolean isFirstCreditCardTransaction, CreditCardUtils.CreditCardSource creditCardSource, Boolean couponUse){

        if (couponUse == null) couponUse = false;

        // Needed because isFirstCreditCardTransaction is unboxed in the step 2 if, where a null
        // would throw a NullPointerException; couponUse is likewise passed on as false rather than
        // null.
        if (isFirstCreditCardTransaction == null) isFirstCreditCardTransaction = false;

        switch (step){
            case 1:
                // Step 1 builds its page name by joining CHECKOUT and PAYMENT_INFO through
                // FORMAT_x, repeats it into props 4 to 7, and puts the payment method label in
                // props 18. The gaco, gacos and gacoo keys carry the checkout option built from
                // the session's products, selected discount and coupon flag, a fixed number 4, and
                // the payment method label again.
                Reporter.report(new ReporterData()
                        .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                        .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.PAYMENT_INFO))
                        .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
                        .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                        .addData(ReporterCommonTypes.REPORTING_PROPS_4, String.format(ReportingConstants.FORMAT_x,ReportingConstants.CHECKOUT,ReportingConstants.PAYMENT_INFO))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_5, String.format(ReportingConstants.FORMAT_x,ReportingConstants.CHECKOUT,ReportingConstants.PAYMENT_INFO))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_6, String.format(ReportingConstants.FORMAT_x,ReportingConstants.CHECKOUT,ReportingConstants.PAYMENT_INFO))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_7, String.format(ReportingConstants.FORMAT_x,ReportingConstants.CHECKOUT,ReportingConstants.PAYMENT_INFO))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_18, CreditCardUtils.getPaymentMethodLabel(session.getPaymentMethod()))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
                        .addData("gaco", CartReporter.buildCheckoutOption(session.getProducts(), session.getSelectedDiscount(), couponUse))
                        .addData("gacos", 4)
                        .addData("gacoo", CreditCardUtils.getPaymentMethodLabel(session.getPaymentMethod())));
                break;
            case 2:
                // Filled only by the card branches below; when creditCardSource matches neither
                // NEW_CREDITCARD nor SAVED_CREDITCARD, it is still sent at the end of this case
                // with no keys added.
                ReporterData reporterData = new ReporterData();

                // Requires the session's pay price request and its basket to be non-null. A
                // non-null promotion id is sent as its own CART_DISCOUNT_COUPON action event.
                if (session.getPayPriceRequest3().getBasket().getPromotionId() != null) {
                    Reporter.report(new ReporterData().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                            .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CART_DISCOUNT_COUPON))
                            .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT));
                }

                // The coupon is reported on its own above, so the card keys do not overwrite it. A
                // null source, or any source other than new or saved, adds no card data.
                if (creditCardSource!=null && creditCardSource == CreditCardUtils.CreditCardSource.NEW_CREDITCARD) {
                    // For a new card, a first credit card transaction is reported as
                    // NEW_REGISTERED_CARD and any other as NON_REGISTERED_CARD; all three card
                    // events share the CARD_REGISTRATION name and differ only in the event key.
                    if (isFirstCreditCardTransaction) {
                        reporterData.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                                .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.CARD_REGISTRATION)
                                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.NEW_REGISTERED_CARD);
                    }else{
                        reporterData.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                                .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.CARD_REGISTRATION)
                                .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.NON_REGISTERED_CARD);
                    }

                } else if (creditCardSource!=null && creditCardSource == CreditCardUtils.CreditCardSource.SAVED_CREDITCARD){
                    reporterData.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                            .addData(ReporterCommonTypes.REPORTING_NAME, ReportingConstants.CARD_REGISTRATION)
                            .addData(ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.REGISTERED_CARD);
                }

                Reporter.report(reporterData);
                break;
            // Steps 3 and 4 are plain action events that differ only in the name suffix,
            // EDIT_BASKET or EDIT_ADDRESS.
            case 3:
                Reporter.report(new ReporterData()
                        .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                        .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.EDIT_BASKET))
                        .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT));
                break;
            case 4:
                Reporter.report(new ReporterData()
                        .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
                        .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.EDIT_ADDRESS))
                        .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT));
                break;
            case 5:
                // Step 5 mirrors the step 1 state event with CHECKOUT_FAILED in place of
                // PAYMENT_INFO, but carries none of the gaco checkout option keys.
                ReporterData reporterData5 = new ReporterData();

                reporterData5.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE);
                reporterData5.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT);
                reporterData5.addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED));
                reporterData5.addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                        .addData(ReporterCommonTypes.REPORTING_PROPS_4, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_5, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_6, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_7, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_FAILED))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_18, CreditCardUtils.getPaymentMethodLabel(session.getPaymentMethod()))
                        .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.CHECKOUT);

                Reporter.report(reporterData5);
                break;
        }
    }

    /**
     * Passes Boolean.FALSE for coupon use, and the primitive boolean is autoboxed, so the
     * null-to-false defaults in reportCheckoutStep never take effect on this path.
     */
    public static void reportCheckoutStepDefault(int step, boolean isFirstCreditCardTransaction, CreditCardUtils.CreditCardSource creditCardSource) {
        reportCheckoutStep(step, isFirstCreditCardTransaction, creditCardSource, Boolean.FALSE);
    }
}
