/*
 * Reports a click on a keyword autocomplete suggestion, passing the event data to the supplied
 * reporter function.
 */
package app.search2

import app.ClickAction
import com.elrino.reporter.ReporterData

class KeywordSuggestionClick(private val keyword: String,
                              private val keywordIndex: Int,
                              private val reporterFun: (reporterData: ReporterData<String, Any>) -> Unit) : ClickAction {
    override fun onClick() {
        val reporterData = ReporterData<String, Any>()
                .addData("gae", true)
                .addData("gaec", "SearchBox - AutoComplete")
                .addData("gaea", "Keyword - ${keywordIndex + 1}")
                .addData("gael", keyword)
        reporterFun(reporterData)
    }
}
