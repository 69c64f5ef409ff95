package bankaccount2

import app.ReporterProvider
import bankaccount.AccountApprovalReporter
import bankaccount.NewAccountReporter

/** The new bank account screen's page reports: the form when it opens, the approval when the account is added. */
object ReporterFactory {

    fun createReporter(openedFrom: Int): ReporterProvider = NewAccountReporter()

    fun createAlternateReporter(openedFrom: Int): ReporterProvider = AccountApprovalReporter()
}
