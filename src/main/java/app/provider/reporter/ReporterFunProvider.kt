/*
 * Supplies Reporter::report as the function that every reporter sends its ReporterData to.
 */
package app.provider.reporter

import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData

class ReporterFunProvider {

    fun getReporter(): (ReporterData<String, Any>) -> Unit {
        return Reporter::report
    }
}
