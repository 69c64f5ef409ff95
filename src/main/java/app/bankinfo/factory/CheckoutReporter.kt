/*
 * Builds analytics payloads for the checkout flow and hands each one to the injected reporting
 * function. Each public method creates a fresh ReporterData keyed by ReporterCommonTypes constants
 * and passes it to reporterFun, so nothing is kept between calls. Four methods report checkout
 * states, two report Mobile Express payment-start actions, and reportCardRegistration reports
 * coupon and card registration actions. Only reportCheckoutState and reportCardRegistration read
 * the injected selection holders. They do so through getSelectedPaymentMethod, which resolves the
 * selection at the moment of the call, while the other methods hard-code the Mobile Express
 * values.
 */
package app.bankinfo.factory

import app.di.state.PaymentCardViewModel
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.obvevex.rentalin.shopping.payment.CreditCardUtils
import com.obvevex.rentalin.shopping.payment.PaymentHandler.PaymentMethod2
import com.v2.payment.v2.data.PaymentMethod2 as PaymentType
import payment.checkout2.PaymentPromotionSelectionRepository
import app.payment.inject2.PaymentMethodSelector

/**
 * reporterFun is the only place payloads leave this class. The three holders are only read here,
 * never written, so whatever they hold when a report method runs decides the payment method and
 * coupon data that get reported.
 */
class CheckoutReporter(
    private val reporterFun: (reportData: ReporterData<String, Any>) -> Unit,
    private val paymentTypeSelectionManager: PaymentMethodSelector,
    private val paymentCardRepository: PaymentCardViewModel,
    private val paymentPromotionSelectionRepository: PaymentPromotionSelectionRepository,
) {
    /**
     * Turns the current selection into a PaymentMethod2 in two steps: first the selected type id,
     * then, only for id 0, the stored card type. For example, id 0 with SAVED_CREDIT_CARD gives
     * PAYMENT_METHOD_MOBIL_EXPRESS, id 0 with any other non-Masterpass type gives
     * PAYMENT_METHOD_CREDITCARD, and id 2 gives PAYMENT_METHOD_GARANTIPAY. The result is nullable,
     * so callers must handle the case where no method is resolved.
     */
    private fun getSelectedPaymentMethod(): PaymentMethod2? {
        // Selected type ids: 0 = card, 1 = BKM Express, 2 = GarantiPay
        return when (paymentTypeSelectionManager.selectedPaymentType.value) {
            0L -> {
                // The card type is consulted only when id 0 is selected. A card type left over in
                // the repository has no effect while id 1 or 2 is selected.
                when (paymentCardRepository.cardType) {
                    PaymentType.SAVED_CREDIT_CARD -> {
                        PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS
                    }

                    // Masterpass gets its own method even though it is chosen under the card id;
                    // reportCardRegistration relies on this to send the NEW_REGISTERED_CARD event.
                    PaymentType.MASTERPASS -> {
                        PaymentMethod2.PAYMENT_METHOD_MASTERPASS
                    }
                    else -> PaymentMethod2.PAYMENT_METHOD_CREDITCARD
                }
            }
            1L -> {
                PaymentMethod2.PAYMENT_METHOD_BKM_EXPRESS
            }
            2L -> {
                PaymentMethod2.PAYMENT_METHOD_GARANTIPAY
            }
            else -> {
                // Any id other than 0, 1 or 2 ends here. With a null result,
                // reportCardRegistration sends no card report, while reportCheckoutState still
                // passes the null on to getPaymentMethodLabel.
                null
            }
        }
    }

    /**
     * Sends a state report whose name and props 4 to 7 all carry one string built from CHECKOUT
     * and CHECKOUT_FAILED through FORMAT_x. The payment method label is fixed to Mobile Express
     * whatever is selected, and EVARS_7 marks the flow as MOBILE_EXPRESS.
     */
    fun reportMobileExpressState() {
        // The same String.format call is repeated for the name and for props 4 to 7. A change to
        // this page name has to be made in all five places for the values to stay equal.
        val reportData = ReporterData<String, Any>().apply {
            addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE,
            )
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
                .addData(
                    ReporterCommonTypes.REPORTING_NAME,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_4,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_5,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_6,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_7,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_18,
                    CreditCardUtils.getPaymentMethodLabel(
                        PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS,
                    ),
                )
                .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
                .addData(ReporterCommonTypes.REPORTING_EVARS_7, ReportingConstants.MOBILE_EXPRESS)
        }
        // Exactly one payload is handed over per call. What happens to it afterwards is up to the
        // injected function.
        reporterFun.invoke(reportData)
    }

    /**
     * Carries the same state keys as the Mobile Express state reports, with two differences: no
     * EVARS_7 is added, and PROPS_18 comes from the live selection instead of a fixed method. For
     * example, with id 1 selected the label is built from PAYMENT_METHOD_BKM_EXPRESS.
     */
    fun reportCheckoutState() {
        val reportData = ReporterData<String, Any>().apply {
            addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE,
            )
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
                .addData(
                    ReporterCommonTypes.REPORTING_NAME,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_4,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_5,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_6,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_7,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_18,
                    CreditCardUtils.getPaymentMethodLabel(getSelectedPaymentMethod()),
                )
                .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
        }
        reporterFun.invoke(reportData)
    }

    /**
     * Can send up to two separate payloads per call, in a fixed order. The coupon report goes
     * first, then the card registration report. For example, with a promotion selected, id 0 and
     * card type MASTERPASS, reporterFun is called twice: once with the coupon action, then once
     * with the NEW_REGISTERED_CARD event.
     */
    fun reportCardRegistration() {
        // Allocated before the selection is known, but handed to reporterFun only in the three
        // card branches below; otherwise it is dropped unsent.
        val reportData = ReporterData<String, Any>()
        // A selected promotion is sent as its own coupon action report, whatever payment method
        // is selected.
        paymentPromotionSelectionRepository.selectedPromotionId?.let {
            // Only the presence of a promotion id matters: the id itself is not added to the
            // payload. This is a separate object from reportData and, unlike the card report, it
            // carries the CHECKOUT channel.
            ReporterData<String, Any>().addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION,
            )
                .addData(
                    ReporterCommonTypes.REPORTING_NAME,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CART_DISCOUNT_COUPON,
                    ),
                )
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
                .let { couponData -> reporterFun.invoke(couponData) }
        }
        // Each call sends at most one card registration report: each handled method invokes
        // reporterFun once, while a null selection, BKM Express and GarantiPay send nothing.
        getSelectedPaymentMethod()?.let { paymentMethod ->
            when (paymentMethod) {
                // Reached when id 0 is selected and the card type is neither a saved card nor
                // Masterpass. It is reported as NON_REGISTERED_CARD.
                PaymentMethod2.PAYMENT_METHOD_CREDITCARD -> {
                    // The coupon report is built separately above, so these keys are added once.
                    reportData.addData(
                        ReporterCommonTypes.REPORTING_TYPE,
                        ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION,
                    )
                        .addData(
                            ReporterCommonTypes.REPORTING_NAME,
                            ReportingConstants.CARD_REGISTRATION,
                        )
                        .addData(
                            ReporterCommonTypes.REPORTING_EVENT,
                            ReportingConstants.NON_REGISTERED_CARD,
                        )
                    reporterFun.invoke(reportData)
                }

                // Reached for id 0 with SAVED_CREDIT_CARD, so a saved card is reported as
                // REGISTERED_CARD. This report carries no channel key, like the other card
                // branches.
                PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS -> {
                    reportData.addData(
                        ReporterCommonTypes.REPORTING_TYPE,
                        ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION,
                    )
                        .addData(
                            ReporterCommonTypes.REPORTING_NAME,
                            ReportingConstants.CARD_REGISTRATION,
                        )
                        .addData(
                            ReporterCommonTypes.REPORTING_EVENT,
                            ReportingConstants.REGISTERED_CARD,
                        )
                    reporterFun.invoke(reportData)
                }

                // Reached for id 0 with MASTERPASS and reported with the NEW_REGISTERED_CARD
                // event.
                PaymentMethod2.PAYMENT_METHOD_MASTERPASS -> {
                    reportData.addData(
                        ReporterCommonTypes.REPORTING_TYPE,
                        ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION,
                    )
                        .addData(
                            ReporterCommonTypes.REPORTING_NAME,
                            ReportingConstants.CARD_REGISTRATION,
                        )
                        .addData(
                            ReporterCommonTypes.REPORTING_EVENT,
                            ReportingConstants.NEW_REGISTERED_CARD,
                        )
                    reporterFun.invoke(reportData)
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the same state payload as reportMobileExpressState, except that EVARS_7 is
     * MOBILE_EXPRESS3D instead of MOBILE_EXPRESS. That value is the only field that tells the 3D
     * flow apart in this report.
     */
    fun reportMobileExpress3dState() {
        val reportData = ReporterData<String, Any>().apply {
            addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE,
            )
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
                .addData(
                    ReporterCommonTypes.REPORTING_NAME,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_4,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_5,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_6,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_7,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_18,
                    CreditCardUtils.getPaymentMethodLabel(
                        PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS,
                    ),
                )
                .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
                .addData(
                    ReporterCommonTypes.REPORTING_EVARS_7,
                    ReportingConstants.MOBILE_EXPRESS3D,
                )
        }
        reporterFun.invoke(reportData)
    }

    /**
     * Sends an action report with no channel or props keys. ME_CARD_TYPE is set to
     * MOBILE_EXPRESS_CARD_TYPE_3D, and this value is the only difference from
     * reportMobileExpressPaymentStartNormal.
     */
    fun reportMobileExpressPaymentStart() {
        ReporterData<String, Any>()
            .addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION,
            )
            .addData(
                ReporterCommonTypes.REPORTING_NAME,
                ReportingConstants.MOBILE_EXPRESS_PAYMENT_START,
            )
            .addData(
                ReporterCommonTypes.REPORTING_EVENT,
                ReportingConstants.MOBILE_EXPRESS_SC_PAY,
            )
            .addData(
                ReporterCommonTypes.REPORTING_EVARS_80,
                ReportingConstants.MOBILE_EXPRESS,
            )
            .addData(
                ReporterCommonTypes.REPORTING_ME_CARD_TYPE,
                ReportingConstants.MOBILE_EXPRESS_CARD_TYPE_3D,
            )
            .let {
                // The finished object goes straight to reporterFun; the method returns nothing.
                reporterFun.invoke(it)
            }
    }

    /**
     * Its keys and values match reportMobileExpressState entry for entry, including the fixed
     * Mobile Express label and the EVARS_7 value. The two methods are separate copies, so a change
     * to one does not carry over to the other.
     */
    fun reportMobileExpressCardState() {
        val reportData = ReporterData<String, Any>().apply {
            addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE,
            )
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
                .addData(
                    ReporterCommonTypes.REPORTING_NAME,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_4,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_5,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_6,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_7,
                    String.format(
                        ReportingConstants.FORMAT_x,
                        ReportingConstants.CHECKOUT,
                        ReportingConstants.CHECKOUT_FAILED,
                    ),
                )
                .addData(
                    ReporterCommonTypes.REPORTING_PROPS_18,
                    CreditCardUtils.getPaymentMethodLabel(
                        PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS,
                    ),
                )
                .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
                .addData(ReporterCommonTypes.REPORTING_EVARS_7, ReportingConstants.MOBILE_EXPRESS)
        }
        reporterFun.invoke(reportData)
    }

    /**
     * Same action payload as reportMobileExpressPaymentStart, but with ME_CARD_TYPE set to
     * MOBILE_EXPRESS_CARD_TYPE_NORMAL. Both use the same event and name, so this value is the only
     * field that tells the two starts apart.
     */
    fun reportMobileExpressPaymentStartNormal() {
        ReporterData<String, Any>()
            .addData(
                ReporterCommonTypes.REPORTING_TYPE,
                ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION,
            )
            .addData(
                ReporterCommonTypes.REPORTING_NAME,
                ReportingConstants.MOBILE_EXPRESS_PAYMENT_START,
            )
            .addData(
                ReporterCommonTypes.REPORTING_EVENT,
                ReportingConstants.MOBILE_EXPRESS_SC_PAY,
            )
            .addData(
                ReporterCommonTypes.REPORTING_EVARS_80,
                ReportingConstants.MOBILE_EXPRESS,
            )
            .addData(
                ReporterCommonTypes.REPORTING_ME_CARD_TYPE,
                ReportingConstants.MOBILE_EXPRESS_CARD_TYPE_NORMAL,
            )
            .let {
                // One payload per call, handed over as soon as it is built.
                reporterFun.invoke(it)
            }
    }
}
