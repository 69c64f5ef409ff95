/*
 * Returns Reporter::report, whose type fits the constructor parameter of
 * BankAccountListAnalyticsReporter.
 */
package com.v2.ui.profile.bankinfo.list.analytics

import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData

class BankAccountReporterFactory {

    fun getReportFunction() : (data: ReporterData<String, Any>) -> Unit{
        return Reporter::report
    }
}
