/*
 * Reads what address analytics needs from an AddressFragment: its calledFrom value and whether its
 * address is non-null. It also exposes Reporter::report as the reporting function.
 */
package com.v2.ui.profile.address.analiytics

import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData
import com.v2.ui.profile.address.AddressFragment

class AddressAnalyticsProvider {

    fun getSourceScreen(addressFragment: AddressFragment) = addressFragment.calledFrom

    fun isAddressPresent(addressFragment: AddressFragment) = addressFragment.address != null

    val reporterFunction: (ReporterData<String, Any>) -> Unit
        get() = Reporter::report

}
