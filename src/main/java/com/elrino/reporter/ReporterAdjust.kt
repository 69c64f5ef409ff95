/*
 * Wraps the Adjust attribution SDK behind static entry points that Java can call. init builds an
 * AdjustConfig, picks a default tracker by package or device services, and starts the SDK.
 * onResume and onPause forward lifecycle calls, and deep links and push tokens go straight to
 * Adjust. report sends each event to a builder chosen by its reporting token; the builder adds
 * Criteo data and parameters keyed by the ReporterAdjustKt constants, then tracks the event.
 */
package com.elrino.reporter

import android.app.Application
import android.content.Context
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.oaid.AdjustOaid
import app.util.ScreenUtils
import app.di2.ServiceAvailability

object ReporterAdjust {

    @JvmStatic
    fun report(data: List<ReporterAdjustEventType>) {
        // Iterates a copy of the list. Tokens that match none of the four known constants are
        // tracked as bare events with no parameters.
        data.toList().forEach { eventType ->
            when (eventType.reportingToken) {
                ReportingConstants.REPORTING_TOKEN_DEEPLINK -> sendDeepLinkEvent(eventType)
                ReportingConstants.REPORTING_TOKEN_PRODUCT -> sendProductEvent(eventType)
                ReportingConstants.REPORTING_TOKEN_CART -> sendBasketEvent(eventType)
                ReportingConstants.REPORTING_TOKEN_PURCHASE -> sendPurchaseEvent(eventType)
                else -> AdjustEvent(eventType.reportingToken).track()
            }
        }
    }

    @JvmStatic
    fun onResume() {
        Adjust.onResume()
    }

    @JvmStatic
    fun onPause() {
        Adjust.onPause()
    }

    @JvmStatic
    fun init(application: Application) {
        // Comparing two equal literals is always false, so the production environment is always
        // selected.
        val environment = if ("prod" != "prod") {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }
        val config = AdjustConfig(
            application,
            ReporterSettings.ADJUST_APP_TOKEN,
            environment
        )

        // The Xiaomi package check runs first and wins even when Huawei services exist; if neither
        // branch matches, no default tracker is set.
        application.packageName.let { packageName ->
            when {
                ScreenUtils.isXiaomiPackage(packageName) -> {
                    config.setDefaultTracker(ReporterSettings.ADJUST_XIAOMI_TRACKER_ID)
                }
                ServiceAvailability.isHuaweiServicesAvailable(application.applicationContext) -> {
                    config.setDefaultTracker(ReporterSettings.ADJUST_HUAWEI_TRACKER_ID)
                    // The OAID is read only on the Huawei branch.
                    AdjustOaid.readOaid(application)
                }
            }
        }

        // Starts the SDK with the finished config, so tracker choices must be made before this
        // call.
        Adjust.onCreate(config)
    }

    @JvmStatic
    fun sendDeepLinkData(uri: Uri?, context: Context?) {
        // A null URI is ignored, and the context is passed on as given.
        uri?.let { Adjust.appWillOpenUrl(it, context) }
    }

    @JvmStatic
    fun reportPushToken(context: Context?, pushToken: String?) {
        Adjust.setPushToken(pushToken, context)
    }

    // Adjust Event
    private fun sendProductEvent(eventType: ReporterAdjustEventType) {
        val event = AdjustEvent(eventType.reportingToken).apply {
            // The Criteo view and all three product-id parameters carry the single productId. Both
            // category fields come from the first product only and are null when the list is
            // empty.
            AdjustCriteo.injectViewProductIntoEvent(this, eventType.productId)
            addParameter(CRITEO_P, eventType.productId)
            addParameter(CONTENT_ID, eventType.productId)
            addParameter(PRODUCT_ID, eventType.productId)
            addParameter(CUSTOMER_ID, eventType.customerId)
            addParameter(CATEGORY_ID, eventType.products.firstOrNull()?.categoryCode)
            addParameter(CATEGORY, eventType.products.firstOrNull()?.categoryNameTree)
        }

        event.track()
    }

    // Adjust Event
    private fun sendPurchaseEvent(eventType: ReporterAdjustEventType) {
        val event = AdjustEvent(eventType.reportingToken).apply {
            // Revenue is passed as a Double together with the event's currency.
            setRevenue(eventType.revenue.toDouble(), eventType.currency)
            AdjustCriteo.injectTransactionConfirmedIntoEvent(
                this,
                mapCriteoProduct(eventType.products),
                eventType.transactionId,
                eventType.customerId
            )
            // Unlike the product event, which uses one id, purchase and basket events describe
            // every product in the list.
            addParameter(CONTENT_ID, mapProductIds(eventType.products))
            addParameter(CUSTOMER_ID, eventType.customerId)
            addParameter(PRODUCT_ID, mapProductIds(eventType.products))
            addParameter(TRANSACTION_ID, eventType.transactionId)
            addParameter(CATEGORY_ID, mapCategoryIds(eventType.products))
            addParameter(CATEGORY, mapCategoryNames(eventType.products))
            addParameter(SALE_CODES, mapSaleCodes(eventType.products))
            addCriteoProducts(eventType.products)
        }

        event.track()
    }

    // Adjust Event
    private fun sendBasketEvent(eventType: ReporterAdjustEventType) {
        val event = AdjustEvent(eventType.reportingToken).apply {
            AdjustCriteo.injectCartIntoEvent(this, mapCriteoProduct(eventType.products))
            addParameter(CONTENT_ID, mapProductIds(eventType.products))
            addParameter(CUSTOMER_ID, eventType.customerId)
            addCriteoProducts(eventType.products)
        }

        event.track()
    }

    // Adjust Event
    private fun sendDeepLinkEvent(eventType: ReporterAdjustEventType) {
        val event = AdjustEvent(eventType.reportingToken).apply {
            // Without uriData the event is still tracked, only without the Criteo deep-link data.
            eventType.uriData?.let { uri ->
                AdjustCriteo.injectDeeplinkIntoEvent(this, uri)
                addParameter(CRITEO_DEEPLINK, uri.toString())
            }
        }

        event.track()
    }
}
