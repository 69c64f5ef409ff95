/*
 * Reports a click on a recent-search entry; the label is the clicked keyword and the action text
 * is fixed, with no position index.
 */
package app.search2

import app.ClickAction
import com.elrino.reporter.ReporterData

class RecentSearchClick(private val clickedKeyword: String,
                        private val reporterFun: (reporterData: ReporterData<String, Any>) -> Unit) : ClickAction {
    override fun onClick() {
        val reporterData = ReporterData<String, Any>()
                .addData("gae", true)
                .addData("gaec", "SearchBox - AutoComplete")
                .addData("gaea", "Son Aramalar - Click")
                .addData("gael", clickedKeyword)
        reporterFun(reporterData)
    }
}
