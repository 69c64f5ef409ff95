/*
 * Groups a delivery notice's title, info, boldValues and optional same-day Overview.
 */
package com.v2.model

import com.obvevex.connection.responseclasses.Overview

data class DeliveryInfo(
        val boldValues: List<String>?,
        val title: String?,
        val info: String?,
        val sameDayDeliveryOverview: Overview?
)
