/*
 * Sends checkout analytics through the reporterFun callback given at construction. Every public
 * track method except trackBeginCheckout supplies an action and a label to track, which always
 * uses the category Checkout and sets the same three boolean flags. trackCard and trackAddress fix
 * the action to Card and Address. trackBeginCheckout builds a separate, larger payload for the
 * payment info step with product lists, price and coupon id. The class keeps no state, so calls
 * may come in any order.
 */
package app.factory.reporting

import com.elrino.reporter.GoogleAnalyticsProduct
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.v2.util.analytics.firebase.data.FirebaseAnalyticsProduct

class PaymentAnalyticsReporter(private val reporterFun: (ReporterData<String, Any>) -> Unit) {
    fun trackEditCart() {
        track("Shopping Summary", "Edit Shopping Cart")
    }

    fun trackMobexApprove() {
        track("Mobex OTP", "Approve")
    }

    fun trackMobexResend() {
        track("Mobex OTP", "Resend OTP")
    }

    fun trackMobexCancel() {
        track("Mobex OTP", "Cancel")
    }

    fun trackUseRegisteredAddress() {
        trackAddress("Use Registered Address")
    }

    fun trackPaymentType(label: String) {
        track("Payment Type", label)
    }

    fun trackChangeDiscountCoupon() {
        track("Discount", "Change Discount Coupon")
    }

    fun trackDiscountChanged() {
        track("Discount", "Discount Coupon Changed")
    }

    fun trackUseDifferentCard() {
        trackCard("Use Different Card")
    }

    fun trackViewRegisteredAddress() {
        trackAddress("View Registered Address")
    }

    fun trackViewCards() {
        trackCard("View Cards")
    }

    fun trackNewAddress() {
        trackAddress("New Address")
    }

    fun trackChangeCard() {
        trackCard("Change Card")
    }

    fun trackChangeAddress() {
        trackAddress("Change Address")
    }

    fun trackEditAddress() {
        trackAddress("Edit Address")
    }

    fun trackInstallmentType(label: String) {
        track("Installment Type", label)
    }

    fun trackThreeDChecked(checked: Boolean) {
        // The checkbox state is folded into the label, so checking and unchecking are reported as
        // two labels under the same Payment Info action.
        track("Payment Info", if (checked) "3D Checked" else "3D UnChecked")
    }

    fun trackPointChecked(checked: Boolean) {
        track("Payment Info", if (checked) "Point Checked" else "Point UnChecked")
    }

    fun trackAddressError(label: String) {
        track("Address Errors", label)
    }

    fun trackDeliveryView() {
        track("Delivery", "AGT View")
    }

    fun trackDeliveryClick() {
        track("Delivery", "AGT Click")
    }

    fun trackDeliverySelect() {
        track("Delivery", "AGT Select")
    }

    fun trackMobexSmsHalfView() {
        track("Mobex OTP", "SMS Confirmation half view")
    }

    fun trackMobexOtp(label: String) {
        track("Mobex OTP", label)
    }

    fun trackAlternativePaymentMethod(label: String) {
        track("AlternativePaymentMethods", label)
    }

    fun trackPaymentError(label: String) {
        track("Payment Errors", label)
    }

    /**
     * Reported under Payment Errors with a fixed Turkish text as the label. trackPaymentError uses
     * the same action for labels supplied by the caller.
     */
    fun trackPreInfoNotApproved() {
        track("Payment Errors", "Lütfen Ön Bilgilendirme Formunu Onaylayın")
    }

    fun trackApplyPromotion() {
        track("Promotion", "Apply Promotion")
    }

    fun trackPromotionError() {
        track("Promotion", "Error")
    }

    fun trackPromotionSuccess() {
        track("Promotion", "Success")
    }

    /**
     * Category, action and label go under the last three keys, and the three boolean keys before
     * them are set to true on every event. A new data object is built on each call and handed to
     * reporterFun once.
     */
    private fun track(eventAction: String, eventLabel: String) {
        val eventCategory = "Checkout"
        val reporterData = ReporterData<String, Any>()

        reporterData.addData("fibae", true)
        reporterData.addData("checkout_events_prefix", true)
        reporterData.addData("gae", true)
        reporterData.addData("gaec", eventCategory)
        reporterData.addData("gaea", eventAction)
        reporterData.addData("gael", eventLabel)

        reporterFun(reporterData)
    }

    /**
     * Unlike trackAddress, this helper is public, so callers may report any Card label directly.
     */
    fun trackCard(eventLabel: String) {
        track("Card", eventLabel)
    }

    private fun trackAddress(eventLabel: String) {
        track("Address", eventLabel)
    }

    /**
     * The four parameters match, in order, the values PaymentAnalyticsMapper.build stores in
     * PaymentAnalyticsData.
     */
    fun trackBeginCheckout(
        googleAnalyticsProducts: List<GoogleAnalyticsProduct>,
        firebaseAnalyticsProducts: List<FirebaseAnalyticsProduct>,
        totalPrice: String,
        selectedCouponId: String
    ) {
        val reporterData = ReporterData<String, Any>()
        // Marked as a state report; the payloads built by track set no reporting type.
        reporterData.addData(
            ReporterCommonTypes.REPORTING_TYPE,
            ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE
        )
        // The name and props 4 to 7 all receive the same string: ReportingConstants.FORMAT_x
        // filled with CHECKOUT and PAYMENT_INFO.
        reporterData.addData(
            ReporterCommonTypes.REPORTING_NAME, String.format(
                ReportingConstants.FORMAT_x,
                ReportingConstants.CHECKOUT,
                ReportingConstants.PAYMENT_INFO
            )
        )
        // Channel, props 3 and props 9 carry CHECKOUT alone.
        reporterData.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT)
        reporterData.addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.CHECKOUT)
        reporterData.addData(
            ReporterCommonTypes.REPORTING_PROPS_4, String.format(
                ReportingConstants.FORMAT_x,
                ReportingConstants.CHECKOUT,
                ReportingConstants.PAYMENT_INFO
            )
        )
        reporterData.addData(
            ReporterCommonTypes.REPORTING_PROPS_5, String.format(
                ReportingConstants.FORMAT_x,
                ReportingConstants.CHECKOUT,
                ReportingConstants.PAYMENT_INFO
            )
        )
        reporterData.addData(
            ReporterCommonTypes.REPORTING_PROPS_6, String.format(
                ReportingConstants.FORMAT_x,
                ReportingConstants.CHECKOUT,
                ReportingConstants.PAYMENT_INFO
            )
        )
        reporterData.addData(
            ReporterCommonTypes.REPORTING_PROPS_7, String.format(
                ReportingConstants.FORMAT_x,
                ReportingConstants.CHECKOUT,
                ReportingConstants.PAYMENT_INFO
            )
        )
        // The payment option is a fixed text, sent here and again under gacoo, whatever the caller
        // passes.
        reporterData.addData(ReporterCommonTypes.REPORTING_PROPS_18, "Kredi Kartı")
        reporterData.addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.CHECKOUT)
        reporterData.addData("gaco", googleAnalyticsProducts)
        // Checkout step number
        reporterData.addData("gacos", 4)
        reporterData.addData("gacoo", "Kredi Kartı")
        reporterData.addData("fibae", true)
        // Coupon id and total price are stored as the given strings, with no parsing or checks.
        reporterData.addData("fibae_checkout_param_discount", selectedCouponId)
        reporterData.addData("fibae_checkout_param_price", totalPrice)
        reporterData.addData("fibae_checkout_param_products", firebaseAnalyticsProducts)
        // Added last, so reporterFun receives every checkout parameter in a single call.
        reporterData.addData("fibae_begin_checkout", true)

        reporterFun(reporterData)
    }
}
