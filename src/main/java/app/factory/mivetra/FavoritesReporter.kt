/*
 * Sends analytics for the favorites page through the shared Reporter, plus a Mivetra page track
 * when the page is viewed. Each public method chains fields onto a fresh ReporterData and reports
 * it as its last step. An add-to-basket tap becomes an action report that also carries mapped
 * product data and a Facebook added-to-cart event. A page view becomes a state report. The context
 * given at construction must be an Activity, because it is cast to one before Mivetra tracking.
 */
package app.factory.mivetra

import android.app.Activity
import android.content.Context
import analytics.mapper.ProductAnalyticsMapper
import app.ContextResources
import com.elrino.R
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReporterFacebookActionType
import com.elrino.reporter.ReportingConstants
import com.elrino.utils.MivetraManager
import com.obvevex.connection.responseclasses.ClsWatchItem

class FavoritesReporter(
    private val resourceHelper: ContextResources,
    private val context: Context,
    private var miveTraManager: MivetraManager,
) {

    /**
     * The product id becomes a string, the price is the display string unchanged, and quantity is
     * always the literal one, because each call reports a single item.
     */
    private fun buildItemParams(item: ClsWatchItem): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put("id", "${item.productId}")
            put("item_price", item.priceToBeDisplayed)
            put("quantity", "1")
        }
    }

    private fun sendFavoritesMivetra() {
        miveTraManager.trackPage(context as Activity, "Mivetra:Favorites")
    }

    fun reportAddToBasket(product: ClsWatchItem) {
        // The name joins the MY_PAGE, IZLEDIKLERIM and ADD_TO_BASKET constants through FORMAT_xx.
        // The products field puts only the product id through the semicolon format.
        ReporterData<String, Any>()
            .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
            .addData(
                ReporterCommonTypes.REPORTING_NAME,
                String.format(
                    ReportingConstants.FORMAT_xx,
                    ReportingConstants.MY_PAGE,
                    ReportingConstants.IZLEDIKLERIM,
                    ReportingConstants.ADD_TO_BASKET
                )
            )
            .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE)
            .addData(ReporterCommonTypes.REPORTING_EVENT, resourceHelper.getString(R.string.O_Event_scAdd))
            .addData(ReporterCommonTypes.REPORTING_PRODUCTS, String.format(ReportingConstants.FORMAT_semiColon, product.productId))
            .addData("fibae", true)
            .also {
                // The first also block adds the mapped product under the fibae_add_to_cart key,
                // and then the Facebook event built from buildItemParams.
                it.addData("fibae_add_to_cart", ProductAnalyticsMapper.fromWatchItem(product))
                it.addData(
                    ReporterCommonTypes.FACEBOOK_PREFIX, ReporterFacebookActionType(
                        "EVENT_NAME_ADDED_TO_CART",
                        buildItemParams(product)
                    )
                )
            }.also {
                // The also blocks run in order, so the report is sent only after every field,
                // including the Facebook event, has been added.
                Reporter.report(it)
            }
    }

    fun reportFavoritesView() {
        // The Mivetra page view is tracked before the state report is built and sent.
        sendFavoritesMivetra()
        // This state report uses the shorter FORMAT_x name, made of page and section only, and it
        // carries no event or products field.
        ReporterData<String, Any>()
            .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
            .addData(
                ReporterCommonTypes.REPORTING_NAME,
                String.format(
                    ReportingConstants.FORMAT_x,
                    ReportingConstants.MY_PAGE,
                    ReportingConstants.IZLEDIKLERIM
                )
            )
            .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE)
            .also { Reporter.report(it) }
    }
}
