/*
 * Builds one analytics payload per call and hands it to Reporter.report. Each method creates a
 * fresh ReporterData keyed by short string keys, fills it from its arguments, and reports it once,
 * so calls share no state and may come in any order. The event methods set "gae" to true and store
 * the category, action and label under "gaec", "gaea" and "gael". The promotion method wraps its
 * data in a Promotion object. The product methods wrap a single GoogleAnalyticsProduct in a list.
 */
package analytics

import android.net.Uri
import android.util.SparseArray
import com.elrino.reporter.GoogleAnalyticsProduct
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.google.android.gms.analytics.ecommerce.Promotion
import com.obvevex.connection.responseclasses.ClsBaseCategory
import com.obvevex.connection.responseclasses.ClsProduct
import app.callback.AppUtils

object AnalyticsReporter
{
    @JvmStatic
    fun trackPromotion(position: Int, id: String, name: String,
                       creative: String? = null, category: String? = null,
                       action: String? = null, url: String? = null, screenName: String? = null)
    {
        var rData = ReporterData<String, Any?>()
        // The position is sent as text, so 3 becomes "3".
        var promotion = Promotion().setId(id).setName(name).setCreative(creative).setPosition(position.toString());
        rData.put("gapr", promotion);
        rData.put("gaec", category);
        rData.put("gaea", action);
        rData.put("gasn", screenName);
        // If url is null or empty, no "gael" entry is added.
        if(!url.isNullOrEmpty())
        {
            // For an http or https URL, only the path and query are kept. A path of /a/b with
            // query x=1 yields "/a/b?x=1", and a missing path counts as "".
            if (url.startsWith("http://") || url.startsWith("https://")) {
                var uri = Uri.parse(url);
                rData.put("gael", (uri.path ?: "") + (uri.query?.let { "?" + it } ?: ""));
            } else {
                // Any other non-empty string, such as a relative path, is stored unchanged.
                rData.put("gael", url);
            }
        }
        Reporter.report(rData)
    }
    @JvmStatic
    fun trackEvent(category: String, action: String, label: String)
    {
        var rData= ReporterData<String, Any?>();
        rData.addData("gae", true);
        rData.addData("gaec", category);
        rData.addData("gaea", action);
        rData.addData("gael", label);

        Reporter.report(rData)
    }
    @JvmStatic
    fun trackHeaderClick(screenName : String){
        var rData= ReporterData<String, Any?>();
        rData.addData("gae", true);
        // The category and label are fixed, and the screen name is used as the action.
        rData.addData("gaec", "Header");
        rData.addData("gaea", screenName);
        rData.addData("gael", "GG Logo");

        Reporter.report(rData)
    }
    @JvmStatic
    fun trackProductAction(position: Int, id: String, name: String,
                           category: String? = null, brand: String? = null,
                           variant: String? = null, productImpressionName: String? = null,
                           productActionList: String? = null, screenName: String? = null)
    {
        var rData = ReporterData<String, Any?>()

        var productList = ArrayList<GoogleAnalyticsProduct>()
        var googleAnalyticsProduct = GoogleAnalyticsProduct()
        googleAnalyticsProduct.setId(id)
        googleAnalyticsProduct.setName(name)
        googleAnalyticsProduct.setCategory(category)
        googleAnalyticsProduct.setBrand(brand)
        googleAnalyticsProduct.setVariant(variant)
        googleAnalyticsProduct.setPosition(position)
        googleAnalyticsProduct.setProductImpressionName(productImpressionName)
        googleAnalyticsProduct.setProductActionList(productActionList)
        googleAnalyticsProduct.setScreenName(screenName)
        productList.add(googleAnalyticsProduct)
        // A non-empty productActionList files the list under "gaa"; otherwise the list goes under
        // "gai".
        if(AppUtils.isNotEmpty(productActionList))
        {
            rData.put("gaa", productList);
        }
        else
        {
            rData.put("gai", productList);
        }

        Reporter.report(rData)
    }
    @JvmStatic
    fun trackSearchResult(position: Int, product: ClsProduct, categories: Array<ClsBaseCategory?>?) {
        var rData = ReporterData<String, Any?>()
        rData.addData(ReporterCommonTypes.REPORTING_CURRENCY_CODE, ReportingConstants.TRL)

        var productList = ArrayList<GoogleAnalyticsProduct>()
        var googleAnalyticsProduct = GoogleAnalyticsProduct()
        // The numeric id is sent as its string form.
        googleAnalyticsProduct.setId(product.id.toString())
        googleAnalyticsProduct.setName(product.title)
        googleAnalyticsProduct.setPosition(position)
        googleAnalyticsProduct.setProductActionList(ReportingConstants.SRP_ACTION)
        googleAnalyticsProduct.setScreenName(ReportingConstants.SRP_SEARCH)
        var sparseArray = SparseArray<String>()
        // Custom dimension indices for the category levels
        var dimensionsPositions = arrayOf(12, 13, 14, 15).toList()
        // Dimensions are filled only for a non-null, non-empty category array. Otherwise the
        // product carries an empty SparseArray.
        if (categories.isNullOrEmpty().not()) {
            sparseArray.put(11, categories?.firstOrNull()?.code);
            // A null element becomes the text "null" here, because toString is called on a
            // nullable name.
            googleAnalyticsProduct.setCategory(categories?.joinToString("/") { it?.name.toString() })
            var categoryIndex = 0;
            // Levels deeper than the category path repeat the deepest available category.
            var lastCategoryIndex = 0
            // With two categories A and B, dimensions 12 to 15 get A, B, B, B, since
            // lastCategoryIndex stops advancing past the last index.
            for(i in dimensionsPositions){
                if (categoryIndex < (categories?.size ?: 0)) lastCategoryIndex = categoryIndex
                sparseArray.put(i, categories?.get(lastCategoryIndex)?.name)
                categoryIndex ++;
            }
            // Dimension 76 is set only when categories exist.
            sparseArray.put(76, ReportingConstants.ADD_TO_BASKET);
        }
        googleAnalyticsProduct.setCustomDimensions(sparseArray);
        productList.add(googleAnalyticsProduct)
        // Search results always go under "gaa".
        rData.addData("gaa", productList)

        Reporter.report(rData)
    }
    // This method works like trackEvent but accepts nulls. Without @JvmStatic, Java callers must
    // reach it through INSTANCE.
    fun reportEvent(category: String?, action: String?, label: String?) {
        val data = ReporterData<String, Any?>()
        data.addData("gae", true)
        data.addData("gaec", category)
        data.addData("gaea", action)
        data.addData("gael", label)

        Reporter.report(data)
    }
}
