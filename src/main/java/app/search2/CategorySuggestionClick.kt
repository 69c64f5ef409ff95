/*
 * Reports a click on a category autocomplete suggestion by building a ReporterData event and
 * handing it to the supplied reporter function.
 */
package app.search2

import app.ClickAction
import com.elrino.reporter.ReporterData

class CategorySuggestionClick(private val categoryFullName: String,
                              private val suggestedItemName: String,
                              private val categoryIndex: Int,
                              private val reporterFun: (reporterData: ReporterData<String, Any>) -> Unit) : ClickAction {
    override fun onClick() {
        val reporterData = ReporterData<String, Any>()
                .addData("gae", true)
                .addData("gaec", "SearchBox - AutoComplete")
                .addData("gaea", "Category - ${categoryIndex + 1}")
                .addData("gael", "$categoryFullName - $suggestedItemName")
        reporterFun(reporterData)
    }
}
