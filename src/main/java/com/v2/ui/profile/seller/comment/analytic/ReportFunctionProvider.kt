/*
 * Exposes the static Reporter::report call as a plain function value that can be injected.
 */
package com.v2.ui.profile.seller.comment.analytic

import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData

class ReportFunctionProvider {

    fun getReportFunction(): (ReporterData<String, Any>) -> Unit = Reporter::report
}
