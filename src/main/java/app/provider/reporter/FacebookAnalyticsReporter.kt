/*
 * Sends one purchased event for Facebook through reporterFun. Each response item becomes a
 * product, and the event carries the total paid price.
 */
package app.provider.reporter

import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReporterFacebookActionType
import com.elrino.reporter.ReporterFacebookProduct
import com.v2.payment.success.data.PostPaymentDataResponse

class FacebookAnalyticsReporter(private val reporterFun: (ReporterData<String, Any>) -> Unit) {

    /**
     * Price uses toPlainString, so the string never has an exponent. Amount and id are passed per
     * item.
     */
    private fun toFacebookProducts(
            it: PostPaymentDataResponse
    ): List<ReporterFacebookProduct> = it.itemInfo.items.map { item ->
        ReporterFacebookProduct(
                item.price.toPlainString(),
                item.amount,
                item.productId.toString()
        )
    }

    fun reportPurchase(
            postPaymentDataResponse: PostPaymentDataResponse
    ) {
        // The event name is a literal string, and the value is the paid total converted to Double.
        reporterFun.invoke(ReporterData<String, Any>().addData(ReporterCommonTypes.FACEBOOK_PREFIX,
                ReporterFacebookActionType(
                        "EVENT_NAME_PURCHASED",
                        toFacebookProducts(postPaymentDataResponse),
                        postPaymentDataResponse.paidPrice.toDouble())))
    }
}
