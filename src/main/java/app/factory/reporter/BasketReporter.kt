/*
 * Builds analytics payloads for basket actions by chaining addData on new ReporterData objects and
 * hands each one to the injected reporter function. reportRemoveFromCart sends one payload, while
 * the collection and watch list methods each send two in a row. All three end with a named manager
 * event after their last report.
 */
package app.factory.reporter

import analytics.mapper.ProductAnalyticsMapper
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.elrino.utils.MivetraManager
import com.v2.model.PriceDetail

/**
 * Every event goes through reporterFun. mivetraManager is only used to set a user id after some
 * events.
 */
class BasketReporter(
    private val mivetraManager: MivetraManager,
    private val reporterFun: (ReporterData<String, Any>) -> Unit
) {

    fun reportRemoveFromCart(
        productId: String,
        title:String,
        priceList: List<PriceDetail>,
        quantity: Int,
    ) {
        // The report name comes from FORMAT_x applied to CART and MY_CART, and the product field
        // from FORMAT_semiColon applied to the product id. The fibae entry carries a product
        // object built from the id, title, prices and quantity.
        ReporterData<String, Any>().addData(
            ReporterCommonTypes.REPORTING_TYPE,
            ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE
        ).addData(
            ReporterCommonTypes.REPORTING_NAME, String.format(
                ReportingConstants.FORMAT_x,
                ReportingConstants.CART,
                ReportingConstants.MY_CART
            )
        ).addData(
            ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CART
        ).addData(
            ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CART_EVENT_REMOVE
        ).addData(
            ReporterCommonTypes.REPORTING_PRODUCTS,
            String.format(ReportingConstants.FORMAT_semiColon, productId)
        ).addData(
            "fibae", true
        ).addData(
            "fibae_remove_from_cart",
            ProductAnalyticsMapper.createAnalyticsProduct(productId, title, priceList, quantity = quantity)
        ).also {
            reporterFun(it)
            // The Mivetra event is sent only after the report has been passed to reporterFun.
            mivetraManager.sendEvent("RemoveCart")
        }
    }

    fun reportAddToCollections(
        productId: String,
        productTitle: String,
        collectionTitle: String,
        priceList: List<PriceDetail>,
        quantity: Int,
    ) {
        // Unlike the chained form, apply ignores what each addData returns and passes the original
        // ReporterData instance on to also.
        ReporterData<String, Any>().apply {
            addData("fibae", true)
            addData("add_to_collections", true)
            addData("product_id", productId)
            addData("product_title", productTitle)
            addData("collection_name", collectionTitle)
        }.also {
            reporterFun(it)
        }

        // A second, separate payload with the mapped product follows, and the manager event is
        // sent only after both reports have reached reporterFun.
        ReporterData<String, Any>().addData(
            "fibae", true
        ).addData(
            "fibae_remove_from_cart",
            ProductAnalyticsMapper.createAnalyticsProduct(productId, productTitle, priceList, quantity = quantity)
        ).also {
            reporterFun(it)
            mivetraManager.sendEvent("RemoveCart")
        }
    }

    /**
     * Favori Ürünler'e eklendiğini bildiren tracking isteği
     */
    fun reportAddToWatchList(
        productId: String,
        title:String,
        priceList: List<PriceDetail>,
        quantity: Int,
    ) {
        // Unlike the removal report, this one is typed as an action and sets no channel entry.
        ReporterData<String, Any>().addData(
            ReporterCommonTypes.REPORTING_TYPE,
            ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION
        ).addData(
            ReporterCommonTypes.REPORTING_NAME, String.format(
                ReportingConstants.FORMAT_x,
                ReportingConstants.CART,
                ReportingConstants.BUY_LATER_MY_BUY_LATER
            )
        ).addData(
            ReporterCommonTypes.REPORTING_EVENT, ReportingConstants.CART_BUYLATER_EVENT_VIEW
        ).addData(
            ReporterCommonTypes.REPORTING_PRODUCTS,
            String.format(ReportingConstants.FORMAT_semiColon, productId)
        ).addData(
            "fibae",
            true
        ).addData(
            "fibae_add_to_wish_list",
            ProductAnalyticsMapper.createAnalyticsProduct(productId, title, priceList, quantity = quantity)
        ).also {
            reporterFun(it)
        }

        // The second payload carries a product object built the same way, and AddWatchList is sent
        // only after both payloads have gone to reporterFun.
        ReporterData<String, Any>().addData(
            "fibae", true
        ).addData(
            "fibae_remove_from_cart",
            ProductAnalyticsMapper.createAnalyticsProduct(productId, title, priceList, quantity = quantity)
        ).also {
            reporterFun(it)
            mivetraManager.sendEvent("AddWatchList")
        }
    }
}
