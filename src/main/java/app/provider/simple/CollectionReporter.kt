/*
 * Sends collection-screen analytics through Reporter, either as a screen-state report named from a
 * collection title or as an event with a fixed category and action plus the caller's label.
 */
package app.provider.simple

import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData

class CollectionReporter {
    private fun reportCollectionEvent(label: String) {
        val data = ReporterData<String, Any>()
        data.addData("gae", true)
        data.addData("gaec", "Hesabım")
        data.addData("gaea", "Koleksiyonlarım")
        data.addData("gael", label)
        Reporter.report(data)
    }

    fun reportCollectionTitle(collectionTitle: String) {
        // The lone "$" before the closing quote is a literal character, not a template, and
        // replace swaps it for the title, so "Yaz" becomes "Hesabım:Koleksiyonlarım:Yaz".
        reportScreen("Hesabım:Koleksiyonlarım:$".replace("$", collectionTitle))
    }

    fun reportCollectionLabel(label: String) {
        reportCollectionEvent(label)
    }

    fun reportScreen(screen: String) {
        Reporter.report(
            ReporterData<String, Any>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, screen)
        )
    }
}
