/*
 * Reports product-page analytics events through Reporter. Each public call fills a fresh
 * ReporterData with the fixed "Product Page" category, an action and a label.
 */
package app.provider.simple

import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData

class ProductPageReporter {
    private fun reportEvent(action: String, label: String) {
        val data = ReporterData<String, Any>()
        data.addData("gae", true)
        data.addData("gaec", "Product Page")
        data.addData("gaea", action)
        data.addData("gael", label)
        Reporter.report(data)
    }

    fun reportAddToCollection() {
        reportEvent("Koleksiyona Ekle", "Koleksiyona Ekle")
    }

    fun reportNewCollection(label: String) {
        reportEvent("Yeni Koleksiyon", label)
    }

    /**
     * Uses the same action as reportAddToCollection, but takes the label from the caller instead
     * of repeating the action text.
     */
    fun reportCollectionAdd(label: String) {
        reportEvent("Koleksiyona Ekle", label)
    }

    fun reportView() {
        reportEvent("Görüntüle", "Görüntüle")
    }
}
