/*
 * Turns a list of reporter action objects into Facebook App Events. logActions is the public
 * entry: it walks the list, skips null items and passes each one to dispatchAction, which picks
 * add-to-cart, purchase or view-content by the action's type string. Each of those builds a Bundle
 * with a content id, the content type "product", a JSON content description and the fixed currency
 * TRY. All of them send through one AppEventsLogger, created lazily from the application context
 * on first use.
 */
package analytics.facebook

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.elrino.base.GGMainApplication
import com.elrino.reporter.ReporterFacebookActionType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Currency

/**
 * Facebook Analytics (App Events) için standart ölçüm üreten yardımcı sınıf.
 *
 * Şu işlemleri yönetir:
 *  - İçeriği İncele (product view)
 *  - Sepete Ekle
 *  - Satın Al (purchase)
 *
 */
object FacebookEventLogger {



    /**
     * Facebook App Events logger erişimi.
     *
     * Lazy olarak oluşturulur.
     */
      private val logger by lazy { AppEventsLogger.newLogger(GGMainApplication.getAppContext()) }




    /**
     * Aksiyon tipine göre ilgili event'i raporlar.
     */
    private fun dispatchAction(type: ReporterFacebookActionType) {
        // The branches compare literal strings spelled like the constant names. Any other type
        // falls to else and logs nothing, so a new action type needs its own branch here.
        when (type.type) {
            "EVENT_NAME_ADDED_TO_CART" ->
                logAddToCart(type.data)
            "EVENT_NAME_PURCHASED" ->
                logPurchase(type)
            "EVENT_NAME_VIEWED_CONTENT" ->
                logViewContent(type.data)
            else -> return
        }
    }



    /**
     * Sepete ekleme event'i raporlar.
     *
     * Facebook standard event: fb_mobile_add_to_cart
     *
     * Parametreler:
     * - fb_content_id
     * - fb_content_type
     * - fb_content
     * - fb_currency
     */
    private fun logAddToCart(data: HashMap<String, String>?) {
        if (data.isNullOrEmpty()) return
        // Works on a copy, so removing item_price leaves the caller's map intact while the price
        // is still read from data below. For example, {id=42, item_price=19.90} gives content
        // [{"id":"42"}] and a value of 19.9.
        val dataCopy = LinkedHashMap(data)
        dataCopy.remove("item_price")
        val jsonArray = JSONArray()
        jsonArray.put(JSONObject(dataCopy))
        val params = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, data["id"])
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
            putString(AppEventsConstants.EVENT_PARAM_CONTENT, jsonArray.toString())
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "TRY")
        }
        // A missing or non-numeric price means no event is sent at all. Instead, the raw map and a
        // non-fatal exception are recorded in Crashlytics.
        val valueToSum = data["item_price"]
            ?.toDoubleOrNull()
        if (valueToSum != null) {
            logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, valueToSum.toDouble(), params)
        } else {
            FirebaseCrashlytics.getInstance().log("data = $data")
            FirebaseCrashlytics.getInstance().recordException(Exception("Facebook: logEventBasket valueToSum is null."))
        }
    }


    /**
     * Satın alma event'i raporlar.
     *
     * Facebook standard event: purchase
     *
     * Parametreler:
     * - fb_content_id
     * - fb_content_type
     * - fb_content
     * - fb_currency
     */
    private fun logPurchase(type : ReporterFacebookActionType) {
        val productList = type.productList
        if (productList.isNullOrEmpty()) return

        // One product gives its bare id. Several products give a JSON-style array string, so ids 7
        // and 9 become ["7","9"].
        val contentIds = if (productList.size == 1) {
            productList.first().id
        } else {
            // Birden fazla ürün varsa id'ler köşeli parantez içinde tek metinde birleştirilir
            productList.joinToString(separator = "\",\"", prefix = "[\"", postfix = "\"]") { it.id }
        }
        val params = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentIds)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
            // Gson with default settings serialises the product objects into a JSON array string.
            putString(AppEventsConstants.EVENT_PARAM_CONTENT, GsonBuilder().create().toJsonTree(productList).asJsonArray.toString())
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "TRY")
        }
        // BigDecimal.valueOf goes through the double's string form, so 149.9 stays 149.9 rather
        // than gaining binary noise.
        val price = BigDecimal.valueOf(type.purchaseAmount.toDouble())
        val currency = Currency.getInstance("TRY")

        logger.logPurchase(price,currency,params)
    }


    /**
     * Ürün görüntüleme event'i raporlar.
     *
     * Implementation standard Facebook content_view event şemasına uygun
     * Bundle yapısı hazırlar.
     */
    private fun logViewContent(data: Map<String, String>?) {
        // Unlike add-to-cart, item_price stays inside the fb_content JSON. A missing or
        // unparseable price still logs the event, with a value of 0.0.
        if (data.isNullOrEmpty()) return

        val jsonArray = JSONArray()
        jsonArray.put(JSONObject(data))

        val params = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, data["id"])
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
            putString(AppEventsConstants.EVENT_PARAM_CONTENT, jsonArray.toString())
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "TRY")
        }

        logger.logEvent(
            "fb_mobile_content_view",
            data["item_price"]?.toDoubleOrNull() ?: 0.0,
            params
        )
    }


   /**
    * Actions are sent in list order. A null or empty list, null items and items with a null type
    * produce no events.
    */
   fun logActions(list:List<ReporterFacebookActionType?>?){
       if (list.isNullOrEmpty()) return
       for (type in list){
           if (type?.type==null) continue
           dispatchAction(type)
       }
   }


}
